/*
 * Shows a two-column grid of LiusiwuDeviceBean rows for the device passed in the intent as
 * MyDeviceListModule, and reloads from the presenter on every onResume. Each row shows an online
 * icon, a name that falls back to the device code, and status text. Tapping the card opens
 * MicroBreakOrplasticDeviceActivity with the row and the parent module, and tapping the name opens
 * a rename dialog. A rename stores the row position and the new name in fields.
 * UpdateSydl645DeviceNameSuccess then uses them to patch that one row instead of reloading the
 * list.
 */
package com.landavan.smarthome.ui.devices;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jaeger.library.StatusBarUtil;
import com.landavan.smarthome.R;
import com.landavan.smarthome.base.BaseActivity;
import com.landavan.smarthome.bean.LiusiwuDeviceBean;
import com.landavan.smarthome.bean.MyDeviceListModule;
import com.softgarden.baselibrary.utils.ToastUtil;

import java.util.List;

/**
 * 六四五设备列表
 */
public class LiusiwuDeviceActivity extends BaseActivity<LiusiwuDevicePrenster> implements LiusiwuDeviceView {



    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;

    private BaseQuickAdapter<LiusiwuDeviceBean, BaseViewHolder> adapter;
    private View empty;
    @BindView(R.id.iv_back)
    ImageView ivback;
    @BindView(R.id.tv_head)
    TextView tvhead;
    /**
     * PageIndex is never changed in this class, so every load asks for page 1 with at most 50
     * items.
     */
    public static final int PageSize = 50;
    private int PageIndex = 1;
    private MyDeviceListModule module;
    /**
     * preEditPosition and updatename hold the row position and the new name of the most recently
     * sent rename, for use when its success callback arrives.
     */
    private int preEditPosition;
    private String updatename;


    @Override
    protected LiusiwuDevicePrenster createPresenter() {
        return new LiusiwuDevicePrenster(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_liusiwu_device;
    }

    @Override
    public void initData() {
        // The caller must supply this extra. initData uses it for the title, and onResume reads
        // its device code, so it must be set before the first onResume.
        module = getIntent().getParcelableExtra("MyDeviceListModule");
        tvhead.setText(module.getDeviceName());
        ivback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading here rather than once in initData refreshes the list whenever the screen comes
        // back to the foreground, for example after returning from the device detail screen.
        presenter.Get645DeviceList(PageIndex, PageSize, module.getDeviceCode(), 1);
    }

    @Override
    public void initView() {
        adapter = new BaseQuickAdapter<LiusiwuDeviceBean, BaseViewHolder>(R.layout.adapter_item_liusiwudevice) {
            @Override
            protected void convert(BaseViewHolder helper, LiusiwuDeviceBean item) {
                TextView tvDeviceName = helper.getView(R.id.tv_device_name);
                TextView tvDeviceaddress = helper.getView(R.id.tv_device_code);
                TextView tvDeviceNumber = helper.getView(R.id.tv_device_number);
                TextView zhanhao = helper.getView(R.id.tv_device_zhanhao);
                TextView deviceaddress = helper.getView(R.id.tv_device_address);
                ImageView ivStatus = helper.getView(R.id.iv_status);
                // The layout's own icon is kept on first bind so a recycled row can show it again.
                Object offlineIcon = ivStatus.getTag(R.id.iv_status);
                if (offlineIcon == null) {
                    offlineIcon = ivStatus.getDrawable() != null ? ivStatus.getDrawable() : "";
                    ivStatus.setTag(R.id.iv_status, offlineIcon);
                }
                // Only an online value equal to "1" shows the online image. Null or any other
                // value restores the drawable cached in the tag, or clears the image if the layout
                // had none, because the cached "" is not a Drawable.
                if (item.getOnline() != null && item.getOnline().equals("1")) {
                    ivStatus.setImageResource(R.drawable.image_jizhongqi_online);
                } else {
                    ivStatus.setImageDrawable(offlineIcon instanceof Drawable ? (Drawable) offlineIcon : null);
                }
                tvDeviceName.setText(item.getDeviceName());
                // A null or empty name is replaced by the device code.
                if (TextUtils.isEmpty(item.getDeviceName())) {
                    tvDeviceName.setText(item.getDeviceCode());
                }
                tvDeviceName.setOnClickListener(
                        v -> {
                            // getAdapterPosition is read at click time, not at bind time, so the
                            // position stays correct if rows have shifted since binding.
                            showInputDialog(item, helper.getAdapterPosition());
                        }
                );
                tvDeviceaddress.setText("设备地址:" + item.getDeviceCode());
                tvDeviceNumber.setText("开关状态:" + item.getKaiguanStatus());
                zhanhao.setText("创建时间:" + item.getCreateTime());
                deviceaddress.setText("通讯时间:" + item.getUpdateTime());
                helper.getView(R.id.cv_content).setOnClickListener(
                        v -> {

                            Intent intent = new Intent(mContext, MicroBreakOrplasticDeviceActivity.class);
                            intent.putExtra("LuisDeviceBean", item);
                            intent.putExtra("MyDeviceListModule", module);
                            startActivity(intent);
                        }
                );
            }
        };
        // Two columns. The inflated empty view, carrying the no_equipment text, is shown when the
        // data list is empty.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        mRecyclerView.setAdapter(adapter);
        empty = LayoutInflater.from(this).inflate(R.layout.layout_empty_view, null, false);
        TextView emptyTv = empty.findViewById(com.landavan.smarthome.R.id.tv_content);
        emptyTv.setText(getString(R.string.no_equipment));
        adapter.setEmptyView(empty);
    }

    @Override
    protected void setStatusBar() {
        StatusBarUtil.setLightMode(this);
    }

    /**
     * 展示修改设备名称的Dialog。
     */
    private void showInputDialog(LiusiwuDeviceBean device, int preEditPosition) {
        // Records the tapped row's position for UpdateSydl645DeviceNameSuccess, even if the dialog
        // is later cancelled without saving.
        this.preEditPosition = preEditPosition;
        final Dialog showDialog = new Dialog(this);
        showDialog.setContentView(R.layout.dialog_edit_device_name);
        showDialog.setCancelable(true);
        // A transparent window background leaves only the dialog layout's own shape visible.
        showDialog.getWindow().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.transparent)));

        showDialog.findViewById(R.id.iv_cancel).setOnClickListener(view -> showDialog.dismiss());

        EditText editText = showDialog.findViewById(R.id.et_password);
        editText.setText(device.getDeviceName());
        // Moves the cursor to the end of the current name. This is skipped for a null or empty
        // name, where there is nothing to move past.
        if (!(device.getDeviceName() == null) && !device.getDeviceName().isEmpty()) {
            editText.setSelection(device.getDeviceName().length());
        }
        showDialog.findViewById(R.id.btn_confirm).setOnClickListener(view -> {
            Editable text = editText.getText();
            // There are three outcomes. An empty field or an unchanged name only shows a toast and
            // leaves the dialog open; for example, editing the name "A" back to "A" gives the
            // not-modified toast. Any other text closes the dialog, shows a loading indicator and
            // sends the request.
            if (TextUtils.isEmpty(text)) {
                ToastUtil.s(getString(R.string.please_edit_name));
            } else if (text.toString().equals(device.getDeviceName())) {
                ToastUtil.s(getString(R.string.name_not_modified));
            } else {
                showDialog.dismiss();
                showLoading(getResources().getString(R.string.loading_updata));
                // Saved before the request so the success callback can write it into the row.
                updatename = text.toString();

                presenter.UpdateSydl645DeviceName(device.getDeviceNo(), device.getDeviceCode(), updatename);
            }
        });
        showDialog.show();
    }


    @Override
    public void Get645DeviceListSuccess(List<LiusiwuDeviceBean> data, int type) {
        hideLoading();
        // setNewData replaces the whole list, so each load discards the earlier rows. The type
        // argument is not used.
        adapter.setNewData(data);
    }

    @Override
    public void Get645DeviceListFailed(String message, int type) {
        hideLoading();
        ToastUtil.s(message);

    }

    @Override
    public void UpdateSydl645DeviceNameSuccess(String message) {
        hideLoading();
        // Patches the in-memory item at the stored position and redraws only that row, passing the
        // item as the payload. The list is not fetched again.
        LiusiwuDeviceBean item = adapter.getItem(preEditPosition);
        item.setDeviceName(updatename);
        adapter.notifyItemChanged(preEditPosition, item);
    }

    @Override
    public void UpdateSydl645DeviceNameFailed(String message) {
        // On failure the list is left unchanged and the server message is shown.
        hideLoading();
        ToastUtil.s(message);

    }
}
