/*
 * Shows each device name in a row and registers both the name text and the row container as
 * child-click targets, so the host's item-child-click listener receives taps on either view.
 */
package com.landavan.smarthome.ui.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landavan.smarthome.R;
import com.landavan.smarthome.bean.DeviceNameBean;

import java.util.List;

public class EquipmentNameAdapter extends BaseQuickAdapter<DeviceNameBean.DataBean, BaseViewHolder> {
    public EquipmentNameAdapter(int layoutResId,  @Nullable List<DeviceNameBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DeviceNameBean.DataBean item) {
        helper.addOnClickListener(R.id.tv_equipment_name)
                .addOnClickListener(R.id.ll_equipment);
        helper.setText(R.id.tv_equipment_name,item.getDeviceName());
    }
}
