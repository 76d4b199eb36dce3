/*
 * Loads one repair order and its photos through the presenter and fills the screen from the
 * callbacks. initView takes the id, status, order code and electrician from the intent. initData
 * then sends two requests: the order by id and its files by order code. Each reply has its own
 * success and failure callback. The loaded order is kept in order and handed whole to
 * UpdateOrderActivity, and after a successful edit the same two requests run again. Cancelling
 * sends the id as JSON and closes the screen when the reply succeeds.
 */
package com.landavan.smarthome.ui.maintain;

import android.content.Intent;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.jaeger.library.StatusBarUtil;
import com.landavan.smarthome.R;
import com.landavan.smarthome.base.BaseActivity;
import com.landavan.smarthome.bean.GetNeedOrderFilesBean;
import com.landavan.smarthome.bean.PreNeedOrderBean;
import com.landavan.smarthome.bean.UserPreNeedOrderBean;
import com.landavan.smarthome.ui.newadddevice.PictureViewActivity;
import com.lxj.xpopup.XPopup;
import com.softgarden.baselibrary.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 维修订单详情. Opened from AnorderListFragment with the order's "id", "status", "POrderCode",
 * "Electrician_Name" and "Electrician_MobilePhone". Shows the order and its photos; while the order
 * is only published (status 1) it can be edited in UpdateOrderActivity or cancelled. Any change is
 * reported back with RESULT_OK so the list reloads.
 */
public class OrderParticularsActivity extends BaseActivity<OrderParticularsPrensenter> implements OrderParticularsView {

    /**
     * Request code for the edit screen; onActivityResult reloads only when this code comes back
     * together with RESULT_OK.
     */
    private static final int REQUEST_UPDATE = 301;

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_head)
    TextView tvHead;
    @BindView(R.id.view_right)
    FrameLayout viewRight;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_device_sn)
    TextView tvDeviceSn;
    @BindView(R.id.tv_device_name)
    TextView tvDeviceName;
    @BindView(R.id.tv_fix_type)
    TextView tvFixType;
    @BindView(R.id.tv_fix_time)
    TextView tvFixTime;
    @BindView(R.id.tv_address_detail)
    TextView tvAddressDetail;
    @BindView(R.id.tv_contract)
    TextView tvContract;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_electrician)
    TextView tvElectrician;
    @BindView(R.id.ll_pics)
    LinearLayout llPics;
    @BindView(R.id.btn_update)
    Button btnUpdate;
    @BindView(R.id.btn_cancel)
    Button btnCancel;

    /**
     * Read once from the intent in initView. A missing id or status extra becomes 0, and status 0
     * gives an empty status label and hides both buttons.
     */
    private int id;
    private int status;
    /**
     * Order code used only to fetch the photos; it is null when the intent has no "POrderCode".
     */
    private String pOrderCode;
    /**
     * Null until the order reply arrives, and set back to null if that reply carries no data. The
     * update button does nothing while it is null.
     */
    private UserPreNeedOrderBean.DataBean order;

    @Override
    protected OrderParticularsPrensenter createPresenter() {
        return new OrderParticularsPrensenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_particulars;
    }

    @Override
    public void initView() {
        tvHead.setText("订单详情");
        viewRight.setVisibility(View.GONE);
        id = getIntent().getIntExtra("id", 0);
        status = getIntent().getIntExtra("status", 0);
        pOrderCode = getIntent().getStringExtra("POrderCode");
        tvStatus.setText(statusName(status));
        // The phone shows only with a name. With an empty name the line is blank even if a phone
        // was passed; with a name and no phone it reads the name followed by two spaces.
        String name = getIntent().getStringExtra("Electrician_Name");
        String phone = getIntent().getStringExtra("Electrician_MobilePhone");
        // 未接单时没有电工
        tvElectrician.setText(TextUtils.isEmpty(name) ? "" : name + "  " + (phone == null ? "" : phone));
        // 只有已发布(未接单)的订单可以修改和取消
        btnUpdate.setVisibility(status == 1 ? View.VISIBLE : View.GONE);
        btnCancel.setVisibility(status == 1 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void initData() {
        // One loading dialog covers both requests. Only the order callbacks and getFailed hide it;
        // the photo callbacks leave it as it is.
        showLoading("");
        presenter.getUserPreNeedOrder(id);
        presenter.getNeedOrderFiles(pOrderCode);
    }

    @Override
    protected void setStatusBar() {
        StatusBarUtil.setLightMode(this);
    }

    /**
     * Maps the status from the intent to its label. Codes 1 to 4 and 9 have labels; any other
     * code, including the default 0, gives an empty string.
     */
    private String statusName(int status) {
        switch (status) {
            case 1:
                return "已发布";
            case 2:
                return "已接单";
            case 3:
                return "已取消";
            case 4:
                return "已完成";
            case 9:
                return "已报修";
            default:
                return "";
        }
    }

    @OnClick({R.id.iv_back, R.id.btn_update, R.id.btn_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_update:
                // Ignores the tap until the order has loaded, so UpdateOrderActivity always gets a
                // fetched order under "result2".
                if (order == null) {
                    return;
                }
                Intent intent = new Intent(this, UpdateOrderActivity.class);
                intent.putExtra("result2", order);
                startActivityForResult(intent, REQUEST_UPDATE);
                break;
            case R.id.btn_cancel:
                // Asks for confirmation first; only the confirm action shows loading and sends the
                // cancel request.
                new XPopup.Builder(this)
                        .asConfirm(getString(R.string.tips), "确定取消该维修订单吗？", () -> {
                            showLoading("");
                            // The body is a JSON object with the single key "Id"; for id 57 Gson
                            // writes {"Id":57}.
                            Map<String, Object> map = new HashMap<>();
                            map.put("Id", id);
                            presenter.deleteUserPreNeedOrder(RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), new Gson().toJson(map)));
                        })
                        .show();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 修改成功后刷新详情, 返回列表时也要刷新
        if (requestCode == REQUEST_UPDATE && resultCode == RESULT_OK) {
            // The result is set before reloading, so leaving afterwards still reports RESULT_OK to
            // the caller with no further change needed.
            setResult(RESULT_OK, new Intent());
            showLoading("");
            presenter.getUserPreNeedOrder(id);
            presenter.getNeedOrderFiles(pOrderCode);
        }
    }

    @Override
    public void getUserPreNeedOrderSuccess(UserPreNeedOrderBean.DataBean dataBean) {
        // order is assigned before the null check, so a reply without data also disables the
        // update button.
        hideLoading();
        order = dataBean;
        if (dataBean == null) {
            return;
        }
        tvDeviceSn.setText(dataBean.getUserDeviceName());
        tvDeviceName.setText(dataBean.getDeviceName());
        int fixType = dataBean.getFixType();
        // fixType values 1, 2 and 3 pick the three repair-size labels; any other value shows
        // nothing.
        tvFixType.setText(fixType == 1 ? "大修" : fixType == 2 ? "中修" : fixType == 3 ? "小修" : "");
        String time = dataBean.getCanFixTime();
        // Keeps at most the first 16 characters. A 19-character time is cut to 16; a shorter value
        // or null is shown as it is.
        tvFixTime.setText(time != null && time.length() > 16 ? time.substring(0, 16) : time);
        // Province, city, area and detail are joined with no separator, and each null part counts
        // as empty.
        tvAddressDetail.setText(nonNull(dataBean.getProvince()) + nonNull(dataBean.getCity())
                + nonNull(dataBean.getArea()) + nonNull(dataBean.getAddressDetail()));
        tvContract.setText(nonNull(dataBean.getContractName()) + "  " + nonNull(dataBean.getContractMobile()));
        tvContent.setText(dataBean.getContent());
    }

    /**
     * Turns null into an empty string so the joins above never print "null".
     */
    private static String nonNull(String s) {
        return s == null ? "" : s;
    }

    @Override
    public void getUserPreNeedOrderFailed(String message) {
        hideLoading();
        ToastUtil.s(message);
    }

    @Override
    public void getFailed(Throwable e) {
        hideLoading();
        // e must not be null. A null or empty message shows no toast.
        if (!TextUtils.isEmpty(e.getMessage())) {
            ToastUtil.s(e.getMessage());
        }
    }

    @Override
    public void deleteUserPreNeedOrderSuccess(PreNeedOrderBean preNeedOrderBean) {
        hideLoading();
        ToastUtil.s(preNeedOrderBean.getMessage());
        // The result is set before finish so it reaches the screen that started this one.
        setResult(RESULT_OK, new Intent());
        finish();
    }

    @Override
    public void deleteUserPreNeedOrderFailed(String message) {
        hideLoading();
        ToastUtil.s(message);
    }

    /**
     * Shows the order photos in a row; a tap opens the pager on that photo.
     */
    @Override
    public void getNeedOrderFilesSuccess(List<GetNeedOrderFilesBean.DataBean> dataBeans) {
        // Clearing first keeps a reload after an edit from adding a second row of photos. A null
        // list leaves the row empty.
        llPics.removeAllViews();
        if (dataBeans == null) {
            return;
        }
        // This one url list is shared by every photo's click listener, so each tap opens the pager
        // over all the photos.
        ArrayList<String> urls = new ArrayList<>();
        for (GetNeedOrderFilesBean.DataBean bean : dataBeans) {
            urls.add(bean.getFileUrl());
        }
        // 80dp converted to pixels for the screen density. At density 2.0 that is 160 px, with a
        // right margin of size/10 = 16 px.
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 80, getResources().getDisplayMetrics());
        for (int i = 0; i < urls.size(); i++) {
            ImageView imageView = new ImageView(this);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(size, size);
            lp.rightMargin = size / 10;
            llPics.addView(imageView, lp);
            Glide.with(this).load(urls.get(i)).into(imageView);
            // A final copy of i, because the lambda cannot capture the loop variable. It becomes
            // the pager's start position.
            final int position = i;
            imageView.setOnClickListener(v -> {
                Intent intent = new Intent(this, PictureViewActivity.class);
                intent.putStringArrayListExtra("UserDevicePhotosBeans", urls);
                intent.putExtra("currentPosition", position);
                startActivity(intent);
            });
        }
    }

    @Override
    public void getNeedOrderFilesFailed(String message) {
        // A failed photo load only shows the message. The row keeps whatever it showed before.
        ToastUtil.s(message);
    }
}
