/*
 * Shows each DeviceInfoBean's name in a row and registers the name text and the row container as
 * child-click targets, so the host's item-child-click listener receives taps on either.
 */
package com.landavan.smarthome.ui.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landavan.smarthome.R;
import com.landavan.smarthome.bean.DeviceInfoBean;

import java.util.List;

public class EquipmentNameAdapterCopy extends BaseQuickAdapter<DeviceInfoBean, BaseViewHolder> {
    public EquipmentNameAdapterCopy(int layoutResId,  @Nullable List<DeviceInfoBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DeviceInfoBean item) {
        helper.addOnClickListener(R.id.tv_equipment_name)
                .addOnClickListener(R.id.ll_equipment);
        helper.setText(R.id.tv_equipment_name,item.getDeviceName());
    }
}
