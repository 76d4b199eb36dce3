package com.landavan.smarthome.ui.newadddevice;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.jaeger.library.StatusBarUtil;
import com.landavan.smarthome.R;
import com.landavan.smarthome.base.BaseActivity;
import com.landavan.smarthome.bean.DeviceCatBean;
import com.landavan.smarthome.bean.DeviceItemBean;
import com.softgarden.baselibrary.base.BaseRVAdapter;
import com.softgarden.baselibrary.base.BaseRVHolder;
import com.softgarden.baselibrary.utils.ToastUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 添加设备: device categories on the left, the device items of the chosen category on the right.
 * Tapping an item opens the add flow it needs: Zigbee devices the hint/radar flow, cameras the
 * Wi-Fi setup, Bluetooth locks the lock scan, everything else the add form. When the add form
 * reports RESULT_OK this screen passes it on to the home list and closes.
 */
public class NewAddDeviceActivityCopy extends BaseActivity<NewAddDevicePrensterCopy> implements NewAddDeviceView {

    private static final int REQUEST_ADD = 300;

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_head)
    TextView tvHead;
    @BindView(R.id.view_right)
    FrameLayout viewRight;
    @BindView(R.id.rv_left)
    RecyclerView rvLeft;
    @BindView(R.id.rv_right)
    RecyclerView rvRight;

    private BaseRVAdapter<DeviceCatBean> leftAdapter;
    private BaseRVAdapter<DeviceItemBean> rightAdapter;
    /**
     * Index of the highlighted category in leftAdapter.
     */
    private int selectedPosition = 0;

    @Override
    protected NewAddDevicePrensterCopy createPresenter() {
        return new NewAddDevicePrensterCopy(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_add_device_copy;
    }

    @Override
    public void initView() {
        tvHead.setText(getString(R.string.head_add_equipment));
        viewRight.setVisibility(View.GONE);
        leftAdapter = new BaseRVAdapter<DeviceCatBean>(R.layout.item_device_left) {
            @Override
            public void onBindVH(BaseRVHolder holder, DeviceCatBean data, int position) {
                holder.setText(R.id.tv_device_type, data.getName());
                TextView view = holder.getView(R.id.tv_device_type);
                if (position == selectedPosition) {
                    view.setTextColor(getResources().getColor(R.color.colorPrimary));
                    view.setBackgroundColor(getResources().getColor(R.color.white));
                } else {
                    view.setTextColor(getResources().getColor(R.color.black));
                    view.setBackgroundColor(getResources().getColor(R.color.color_adddevice_left_notselected));
                }
                view.setOnClickListener(v -> selectCategory(holder.getAdapterPosition()));
            }
        };
        rvLeft.setLayoutManager(new GridLayoutManager(this, 1));
        rvLeft.setAdapter(leftAdapter);

        rightAdapter = new BaseRVAdapter<DeviceItemBean>(R.layout.item_child_detail) {
            @Override
            public void onBindVH(BaseRVHolder holder, DeviceItemBean data, int position) {
                holder.setText(R.id.tv_title, data.getDeviceItemName());
                ImageView iv = holder.getView(R.id.iv_device_img);
                if (data.getPicUrls() != null && !data.getPicUrls().isEmpty()) {
                    Glide.with(NewAddDeviceActivityCopy.this).load(data.getPicUrls().get(0)).into(iv);
                }
                holder.getView(R.id.iv_device_img).setOnClickListener(v -> openAddFlow(data));
                holder.getView(R.id.tv_title).setOnClickListener(v -> openAddFlow(data));
            }
        };
        rvRight.setLayoutManager(new GridLayoutManager(this, 3));
        rvRight.setAdapter(rightAdapter);
    }

    @Override
    public void initData() {
        showLoading("");
        presenter.getTypeData();
    }

    @Override
    protected void setStatusBar() {
        StatusBarUtil.setLightMode(this);
    }

    private void selectCategory(int position) {
        if (position < 0 || position >= leftAdapter.getData().size()) {
            return;
        }
        selectedPosition = position;
        leftAdapter.notifyDataSetChanged();
        DeviceCatBean cat = leftAdapter.getData().get(position);
        Map<String, Object> map = new HashMap<>();
        map.put("PageIndex", 1);
        map.put("PageSize", 100);
        map.put("DeviceCatId", cat.getId());
        showLoading("");
        presenter.getItemData(map, cat.getId());
    }

    /**
     * Opens the add flow of one device item, by its category id.
     */
    private void openAddFlow(DeviceItemBean item) {
        DeviceCatBean cat = leftAdapter.getData().get(selectedPosition);
        Intent intent;
        if (item.getDeviceCatId() == 10) {
            // zigbee 网关及子设备: 先看提示再扫码
            intent = new Intent(this, HintAddDeviceActivity.class);
            intent.putExtra("data", item);
            startActivity(intent);
        } else if (item.getDeviceCatId() == 14) {
            // 萤石摄像头: 先配网
            intent = new Intent(this, PeiwangActivity.class);
            intent.putExtra("data", item);
            intent.putExtra("CatTypeId", cat.getCatTypeId());
            startActivity(intent);
        } else if (item.getDeviceCatId() == 13) {
            // 蓝牙门锁: 先搜索配对
            intent = new Intent(this, ScanNBMensuoActivity.class);
            intent.putExtra("data", item);
            startActivity(intent);
        } else {
            intent = new Intent(this, NewAddActivity.class);
            intent.putExtra("data", item);
            intent.putExtra("CatTypeId", cat.getCatTypeId());
            startActivityForResult(intent, REQUEST_ADD);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_ADD && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        finish();
    }

    @Override
    public void onGetDataSuccess(List<DeviceCatBean> data) {
        hideLoading();
        leftAdapter.setNewData(data);
        if (data != null && !data.isEmpty()) {
            selectCategory(0);
        }
    }

    @Override
    public void onGetDataFailed(String msg) {
        hideLoading();
        ToastUtil.s(msg);
    }

    @Override
    public void onError(Throwable e) {
        hideLoading();
    }

    /**
     * A reply for a category that is no longer selected is dropped.
     */
    @Override
    public void onGetDeviceItemSuccess(List<DeviceItemBean> data, int id) {
        hideLoading();
        if (leftAdapter.getData().size() > selectedPosition && leftAdapter.getData().get(selectedPosition).getId() == id) {
            rightAdapter.setNewData(data);
        }
    }

    @Override
    public void onGetDeviceItemFailed(String msg) {
        hideLoading();
        ToastUtil.s(msg);
    }

    /**
     * This screen adds nothing itself; the add flows it opens do.
     */
    @Override
    public void addDeviceSuccess() {
        hideLoading();
    }

    @Override
    public void addDeviceFailed(String msg) {
        hideLoading();
        ToastUtil.s(msg);
    }
}
