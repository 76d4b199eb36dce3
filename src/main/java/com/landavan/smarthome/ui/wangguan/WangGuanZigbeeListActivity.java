package com.landavan.smarthome.ui.wangguan;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.jaeger.library.StatusBarUtil;
import com.lxj.xpopup.XPopup;
import com.landavan.smarthome.R;
import com.landavan.smarthome.app.Constants;
import com.landavan.smarthome.base.BaseActivity;
import com.landavan.smarthome.bean.GetCuanQuanDetailListBean;
import com.landavan.smarthome.bean.GetUserDeviceWithParamV2Bean;
import com.landavan.smarthome.bean.MyDeviceListModule;
import com.landavan.smarthome.ui.chuangquandevice.ChuangQuanCaoZuoActivity;
import com.landavan.smarthome.ui.devices.MicroBreakOrplasticDeviceActivity;
import com.landavan.smarthome.ui.devices.SmokeDeviceActivity;
import com.landavan.smarthome.ui.jiankongdevice.JankongDeviceActivity;
import com.landavan.smarthome.ui.lockmanager.LockManagerActivity;
import com.landavan.smarthome.ui.nbmensuo.NBMensuoActivity;
import com.landavan.smarthome.utils.DensityUtils;
import com.landavan.smarthome.utils.WebSocketUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.softgarden.baselibrary.base.BaseRVAdapter;
import com.softgarden.baselibrary.base.BaseRVHolder;
import com.softgarden.baselibrary.utils.ToastUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements WangGuanZigbeeListView so the presenter can deliver load, rename and delete results
 * to the callbacks further down.
 */
public class WangGuanZigbeeListActivity extends BaseActivity<WangGuanZigbeeListPrensenter> implements WangGuanZigbeeListView {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_head)
    TextView tvHead;

    @BindView(R.id.view_right)
    FrameLayout viewRight;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.mRefreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.iv_voice)
    ImageView ivVoice;
    /**
     * Empty-state view given to whichever adapter is built; each mode inflates its own copy.
     */
    private View empty;
    private GetUserDeviceWithParamV2Bean getUserDeviceWithParamV2Bean;
    private BaseRVAdapter<MyDeviceListModule> adapter;
    /**
     * Row index of the device being renamed, set when the dialog opens and read in
     * onDeviceEditSuccess to find the row to update.
     */
    int preEditPosition;
    /**
     * Shared by most click handlers; each click overwrites it before starting an activity.
     */
    private Intent intent;
    private int refreshType;
    private BaseRVAdapter<GetCuanQuanDetailListBean> adapterCuanQuanDetailListBean;
    /**
     * The device passed in for the detail-list mode; when null, the activity skips that mode and
     * relabels tv_right as the delete action.
     */
    private MyDeviceListModule data;

    @Override
    protected WangGuanZigbeeListPrensenter createPresenter() {
        return new WangGuanZigbeeListPrensenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wang_guan_zigbee_list;
    }

    @Override
    protected void setStatusBar() {
        StatusBarUtil.setLightMode(this);
    }

    @Override
    public void initView() {
        viewRight.setVisibility(View.VISIBLE);
        // Both extras are read, and each non-null one runs its own setup block. The second block
        // runs last, so if both are present its header, refresh listener and adapter win.
        getUserDeviceWithParamV2Bean = getIntent().getParcelableExtra("GetUserDeviceWithParamV2Bean");
        data = getIntent().getParcelableExtra("MyDeviceListModule");
        if (data != null) {
            tvHead.setText(data.getUserDeviceName());

            // The first load is requested before the adapter exists; the results land in
            // GetCuanQuanDetailListSuccess.
            presenter.GetCuanQuanDetailList(data.getDeviceCode());

            int width = DensityUtils.getScreenWidth(WangGuanZigbeeListActivity.this);
            int margin = DensityUtils.dp2px(WangGuanZigbeeListActivity.this, 30);
            int height = DensityUtils.dp2px(WangGuanZigbeeListActivity.this, 110);
            int itemWith = width - 5 * 2 - margin;


            adapterCuanQuanDetailListBean = new BaseRVAdapter<GetCuanQuanDetailListBean>(R.layout.item_my_advice_wangguan) {
                @Override
                public void onBindVH(BaseRVHolder holder, GetCuanQuanDetailListBean item, int position) {
                    ImageView mIvAdvicImg = holder.getView(R.id.iv_advice_img);
                    ImageView mTvOnlineStatus = holder.getView(R.id.tv_online_status);
                    LinearLayout cardView = holder.getView(R.id.cv_content);
                    holder.setText(R.id.tv_advice_type, item.getDiZhiMaHex());
                    // "1".equals(...) also handles a null online value, which shows the offline
                    // icon.
                    int img = "1".equals(item.getOnline()) ? R.drawable.zaixian : R.drawable.buzaixian;
                    Glide.with(WangGuanZigbeeListActivity.this).load(img).into(mIvAdvicImg);

                    // Even switch state values show the breaker as open
                    if ("0".equals(item.getKgztVal()) || "2".equals(item.getKgztVal())
                            || "4".equals(item.getKgztVal()) || "6".equals(item.getKgztVal())
                            || "8".equals(item.getKgztVal())) {
                        mTvOnlineStatus.setImageResource(R.drawable.fenzha1);
                    } else {
                        // Any other value, including null or odd numbers, shows hezha1.
                        mTvOnlineStatus.setImageResource(R.drawable.hezha1);
                    }

                    // Joins four readings, each with a fixed label and unit, one per line; a null
                    // reading is appended as the text "null" by string concatenation.
                    String tv_param = "\u7535\u91cf\uff1a" + item.getZygdn() + "kw/h\n\u7535\u538b\uff1a" + item.getDyyxz() + "V\n\u7535\u6d41\uff1a" + item.getDlyxz() + "A\n\u6f0f\u7535\uff1a"
                            + item.getLdl() + "mA\n";

                    String status = "\u5f00\u5173\u72b6\u6001\uff1a" + item.getKgzt();
                    holder.setText(R.id.tv_param1, tv_param + status);
                    // Uses plain startActivity, so this screen gets no result back from
                    // ChuangQuanCaoZuoActivity.
                    cardView.setOnClickListener(v -> {
                        intent = new Intent(WangGuanZigbeeListActivity.this, ChuangQuanCaoZuoActivity.class);
                        intent.putExtra("GetCuanQuanDetailListBean", item);
                        startActivity(intent);
                    });
                }
            };
            // The adapter shows this view, with the no_equipment text, whenever its list is empty.
            empty = LayoutInflater.from(this).inflate(R.layout.layout_empty_view, null, false);
            TextView tv_content = empty.findViewById(R.id.tv_content);
            tv_content.setText(getString(R.string.no_equipment));
            adapterCuanQuanDetailListBean.setEmptyView(empty);
            // Load-more is off; only pull-to-refresh reloads, and it fetches the whole list again.
            mRefreshLayout.setEnableLoadMore(false);
            mRefreshLayout.setOnRefreshListener(refreshLayout -> {
                refreshType = 0;
                presenter.GetCuanQuanDetailList(data.getDeviceCode());
            });
            // Two columns. Staggered layout lets cards with different amounts of parameter text
            // have different heights.
            mRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
            mRecyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
            mRecyclerView.setAdapter(adapterCuanQuanDetailListBean);


        } else {
            // tv_right shows the delete label only in this branch. Tapping it still runs
            // onViewClicked, which reads getUserDeviceWithParamV2Bean.
            tvRight.setText(R.string.delect_wangguan_device);
        }

        // Device-list mode, keyed by the getJiZhongQi() value of the bean passed in.
        if (getUserDeviceWithParamV2Bean != null) {
            tvHead.setText(getUserDeviceWithParamV2Bean.getUserDeviceName());
            presenter.GetUserDeviceDataV2_ZigbeeGroup(getUserDeviceWithParamV2Bean.getJiZhongQi());

            int width = DensityUtils.getScreenWidth(WangGuanZigbeeListActivity.this);
            int margin = DensityUtils.dp2px(WangGuanZigbeeListActivity.this, 30);
            int height = DensityUtils.dp2px(WangGuanZigbeeListActivity.this, 110);
            // Card width in pixels, used below as the size of the requested background image.
            // Example: on a 1080 px wide screen at density 3, margin is 90 px, so itemWith = 1080
            // - 10 - 90 = 980 and height = 330.
            int itemWith = width - 5 * 2 - margin;
            adapter = new BaseRVAdapter<MyDeviceListModule>(R.layout.item_my_advice_wangguan) {
                @Override
                public void onBindVH(BaseRVHolder holder, MyDeviceListModule item, int position) {
                    ImageView mIvIsMyhomeDevice = holder.getView(R.id.iv_is_myhome_device);
                    // A badge appears only for values 2 and 3; any other value sets a transparent
                    // image so a recycled view does not keep an old badge.
                    if (item.getIsMyHomeDevice() == 2) {
                        mIvIsMyhomeDevice.setImageResource(R.drawable.icon_relevance_device);
                    } else if (item.getIsMyHomeDevice() == 3) {
                        mIvIsMyhomeDevice.setImageResource(R.drawable.icon_relevance_device3);
                    } else {
                        mIvIsMyhomeDevice.setImageResource(R.color.transparent);
                    }
                    ImageView mTvOnlineStatus = holder.getView(R.id.tv_online_status);
                    // Here switchStatus 1 means hezha1 and anything else means fenzha1.
                    mTvOnlineStatus.setImageResource(item.getSwitchStatus() == 1 ? R.drawable.hezha1 : R.drawable.fenzha1);
                    View cardView = holder.getView(R.id.cv_content);
                    // Storing the bound position on the view lets the async image callback below
                    // detect that the view has since been rebound to a different row.
                    cardView.setTag(R.id.cv_content, position);
                    if (!TextUtils.isEmpty(item.getBackPhoto())) {
                        // Glide loads the background at itemWith × height and delivers it to a
                        // SimpleTarget instead of an ImageView, because the drawable becomes the
                        // card background.
                        Glide.with(WangGuanZigbeeListActivity.this).load(item.getBackPhoto()).into(new SimpleTarget<Drawable>(itemWith, height) {

                            @Override
                            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                                // Skip if the view has been recycled for another position
                                if (position != (int) cardView.getTag(R.id.cv_content)) {
                                    return;
                                }
                                cardView.setBackground(resource);
                            }
                        });
                    } else {
                        // With no photo the card gets a plain white background. This also replaces
                        // a photo left on a recycled view.
                        cardView.setBackground(new ColorDrawable(getResources().getColor(R.color.white)));
                    }
                    holder.setText(R.id.tv_advice_type, item.getUserDeviceName());

                    ImageView mIvAdvicImg = holder.getView(R.id.iv_advice_img);


                    // Category 1 shows both the switch and online icons, category 2 hides both,
                    // and every other category hides only the switch icon.
                    switch (item.getCatTypeId()) {
                        case 1:
                            mTvOnlineStatus.setVisibility(View.VISIBLE);
                            mIvAdvicImg.setVisibility(View.VISIBLE);
                            break;
                        case 2:
                            mTvOnlineStatus.setVisibility(View.INVISIBLE);
                            mIvAdvicImg.setVisibility(View.INVISIBLE);
                            break;
                        default:
                            mTvOnlineStatus.setVisibility(View.INVISIBLE);
                            mIvAdvicImg.setVisibility(View.VISIBLE);
                    }

                    int img = item.isIsOnline() ? R.drawable.zaixian : R.drawable.buzaixian;
                    Glide.with(WangGuanZigbeeListActivity.this).load(img).into(mIvAdvicImg);

                    // The edit area opens the rename dialog for this row.
                    holder.getView(R.id.ll_edit).setOnClickListener(v -> showInputDialog(item, position));

                    holder.getView(R.id.cv_content).setOnClickListener(v -> {

                        // Saved before any activity starts so onActivityResult can tell which row
                        // the result applies to.
                        clickPosition = position;
                        if (item.getCatTypeId() == 1) {
                            // Only the category 1 path closes the shared WebSocketUtils socket
                            // before opening the detail screen. It uses a local Intent rather than
                            // the field.
                            WebSocketUtils.getInstance().closeSocket();
                            Intent intent = new Intent(WangGuanZigbeeListActivity.this, MicroBreakOrplasticDeviceActivity.class);
                            intent.putExtra("MyDeviceListModule", item);
                            startActivityForResult(intent, REQUEST_DETAIL);
                        }
                        else if (item.getCatTypeId() == 2 && "990ee782-cbff-412a-836e-0436da31a9c9".equals(item.getDeviceItemId())) {
                            intent = new Intent(WangGuanZigbeeListActivity.this, LockManagerActivity.class);
                            intent.putExtra("MyDeviceListModule", item);
                            startActivityForResult(intent, REQUEST_DETAIL);
                        }
                        else if (item.getCatTypeId() == 6) {
                            intent = new Intent(WangGuanZigbeeListActivity.this, SmokeDeviceActivity.class);
                            intent.putExtra("MyDeviceListModule", item);
                            startActivityForResult(intent, REQUEST_DETAIL);
                        }
                        else if (item.getCatTypeId() == 4) {
                            intent = new Intent(WangGuanZigbeeListActivity.this, SmokeDeviceActivity.class);
                            intent.putExtra("MyDeviceListModule", item);
                            startActivityForResult(intent, REQUEST_DETAIL);
                        }
                        else if (item.getCatTypeId() == 3) {
                            intent = new Intent(WangGuanZigbeeListActivity.this, MicroBreakOrplasticDeviceActivity.class);
                            intent.putExtra("MyDeviceListModule", item);
                            startActivityForResult(intent, REQUEST_DETAIL);
                        }
                        else if (item.getCatTypeId() == 10) {
                            intent = new Intent(WangGuanZigbeeListActivity.this, SmokeDeviceActivity.class);
                            intent.putExtra("MyDeviceListModule", item);
                            startActivityForResult(intent, REQUEST_DETAIL);
                        }
                        else if (item.getCatTypeId() == 2 && "ad1ae2cb-3899-403d-ba96-f3c1d9c83651".equals(item.getDeviceItemId())) {
                            intent = new Intent(WangGuanZigbeeListActivity.this, NBMensuoActivity.class);
                            intent.putExtra("MyDeviceListModule", item);
                            startActivityForResult(intent, REQUEST_DETAIL);
                        }
                        else if (item.getCatTypeId() == 14) {
                            intent = new Intent(WangGuanZigbeeListActivity.this, JankongDeviceActivity.class);
                            intent.putExtra("MyDeviceListModule", item);
                            startActivityForResult(intent, REQUEST_DETAIL);
                        }
                    });

                    // Builds one "name:valueunit" line per parameter. A unit that is empty, "null"
                    // or "NULL" is dropped, and such a value is replaced by not_available.
                    // Example: name "P", value "220", unit "NULL" gives "P:220\n".
                    StringBuffer buffer = new StringBuffer();
                    for (int i = 0; i < item.getListParam().size(); i++) {
                        String unit = item.getListParam().get(i).getParamUnit();
                        String value = item.getListParam().get(i).getParamValue();

                        if (TextUtils.isEmpty(unit) || "null".equals(unit) || "NULL".equals(unit)) {
                            unit = "";
                        }
                        if ("null".equals(value) || TextUtils.isEmpty(value) || "NULL".equals(value)) {
                            value = getResources().getString(R.string.not_available);
                        }
                        buffer.append(item.getListParam().get(i).getParamName())
                                .append(":").append(value).append(unit).append("\n");
                    }
                    // The StringBuffer is passed as the CharSequence, so no toString call is
                    // needed.
                    holder.setText(R.id.tv_param1, buffer);
                }
            };
            empty = LayoutInflater.from(this).inflate(R.layout.layout_empty_view, null, false);
            TextView tv_content = empty.findViewById(R.id.tv_content);
            tv_content.setText(getString(R.string.no_equipment));
            adapter.setEmptyView(empty);
            mRefreshLayout.setEnableLoadMore(false);
            mRefreshLayout.setOnRefreshListener(refreshLayout -> {
                refreshType = 0;
                presenter.GetUserDeviceDataV2_ZigbeeGroup(getUserDeviceWithParamV2Bean.getJiZhongQi());
            });
            mRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
            mRecyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
            mRecyclerView.setAdapter(adapter);


        }


    }


    @Override
    public void initData() {

    }

    /**
     * Request code for every detail screen started from the device-list cards; onActivityResult
     * checks it.
     */
    private static final int REQUEST_DETAIL = 305;
    /**
     * Index of the card last tapped, set in the click handler before the detail screen starts.
     */
    private int clickPosition;


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == REQUEST_DETAIL) {
            adapter.remove(clickPosition);
        }

        if (resultCode == Constants.refresh) {
            refreshType = 0;
            presenter.GetUserDeviceDataV2_ZigbeeGroup(getUserDeviceWithParamV2Bean.getJiZhongQi());
        }

        if (resultCode == 600 && requestCode == REQUEST_DETAIL) {

            // The detail screen can return its updated device under "module". Only the switch
            // status is copied onto the row held by the adapter.
            MyDeviceListModule module = data.getParcelableExtra("module");
            if (module != null) {
                MyDeviceListModule item = adapter.getItem(clickPosition);
                item.setSwitchStatus(module.getSwitchStatus());
                // Redraws only the tapped card, so its switch icon changes without reloading the
                // list.
                adapter.notifyItemChanged(clickPosition, item);
            } else {
                refreshType = 0;
                // With no module returned, the whole list is fetched again instead.
                presenter.GetUserDeviceDataV2_ZigbeeGroup(getUserDeviceWithParamV2Bean.getJiZhongQi());
            }
        }

    }

    /**
     * Opens a dialog to rename one device. Only a non-empty, changed name is sent to the
     * presenter, and the reply arrives in onDeviceEditSuccess or onDeviceEditFailed.
     */
    private void showInputDialog(MyDeviceListModule module, int position) {
        preEditPosition = position;
        Dialog dialog = new Dialog(WangGuanZigbeeListActivity.this);
        dialog.setContentView(R.layout.dialog_edit_device_name);
        dialog.setCancelable(true);
        // A transparent window background means only the dialog layout's own background is
        // visible.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.transparent)));
        dialog.findViewById(R.id.iv_cancel).setOnClickListener(view -> {
            dialog.dismiss();
        });
        // The dialog's name field starts with the current name so an unchanged submit can be
        // detected.
        EditText etName = dialog.findViewById(R.id.et_password);
        etName.setText(module.getUserDeviceName());
        dialog.findViewById(R.id.btn_confirm).setOnClickListener(view -> {
            final Editable newName = etName.getText();
            // Empty and unchanged names both show a toast and return before dismiss, so the dialog
            // stays open for correction.
            if (TextUtils.isEmpty(newName)) {
                ToastUtil.s(getString(R.string.please_edit_name));
                return;
            }
            if (newName.toString().equals(module.getUserDeviceName())) {
                ToastUtil.s(getString(R.string.name_not_modified));
                return;
            }
            dialog.dismiss();
            // The loading indicator shown here is hidden in onDeviceEditSuccess or
            // onDeviceEditFailed.
            showLoading(getResources().getString(R.string.loading_updata));
            Map<String, Object> map = new HashMap<>();
            // onDeviceEditSuccess reads the new name under the same "UserDeviceName" key used
            // here.
            map.put("Id", module.getId());
            map.put("UserDeviceName", etName.getText().toString());
            presenter.updateUserDeviceName(map);
        });
        dialog.show();
    }

    @Override
    public void GetUserDeviceDataV2_ZigbeeGroupSuccess(List<MyDeviceListModule> data) {
        if (data != null) {

            if (refreshType == 0) {
                mRefreshLayout.finishRefresh();
                mRefreshLayout.setNoMoreData(false);
            }
            adapter.setNewData(data);
        }
    }

    @Override
    public void GetUserDeviceDataV2_ZigbeeGroupFailed(String desc) {
        // Failure stops the pull-to-refresh animation and shows the message; the current list
        // stays as it is.
        mRefreshLayout.finishRefresh();
        ToastUtil.s(desc);
    }

    @Override
    public void onError() {
        mRefreshLayout.finishRefresh();
    }

    @Override
    public void onDeviceEditSuccess(Map<String, Object> map) {
        hideLoading();
        Object name = map.get("UserDeviceName");
        MyDeviceListModule item = adapter.getItem(preEditPosition);
        if (item != null) {
            item.setUserDeviceName(String.valueOf(name));
            adapter.notifyItemChanged(preEditPosition, item);
        }
    }

    @Override
    public void onDeviceEditFailed(String desc) {
        hideLoading();
        ToastUtil.s(desc);
    }

    @Override
    public void DelUserDevice_ZigbeeWgSuccess(String desc) {
        hideLoading();
        ToastUtil.s(desc);
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void DelUserDevice_ZigbeeWgFailed(String desc) {
        hideLoading();
        ToastUtil.s(desc);
    }

    @Override
    public void GetCuanQuanDetailListSuccess(List<GetCuanQuanDetailListBean> data) {
        if (data != null) {

            // refreshType is reset to 0 before every reload, so each successful response ends the
            // pull-to-refresh animation.
            if (refreshType == 0) {
                mRefreshLayout.finishRefresh();
                mRefreshLayout.setNoMoreData(false);
            }

            adapterCuanQuanDetailListBean.setNewData(data);
        }
    }

    @Override
    public void GetCuanQuanDetailListFailed(String msg) {
        mRefreshLayout.finishRefresh();

        ToastUtil.s(msg);


    }


    @OnClick({R.id.iv_back, R.id.tv_right})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.tv_right) {

            new XPopup.Builder(this).asConfirm(getString(R.string.pop_tip), getString(R.string.confirm_delect),
                    () -> {
                        showLoading("");
                        presenter.DelUserDevice_ZigbeeWg(getUserDeviceWithParamV2Bean.getId(), 1);
                    }).show();


        }
    }
}
