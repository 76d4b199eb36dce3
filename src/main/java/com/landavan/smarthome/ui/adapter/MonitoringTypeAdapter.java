/*
 * Shows each monitoring type's check name in a row and registers that text as a child-click
 * target, so taps reach the host's item-child-click listener.
 */
package com.landavan.smarthome.ui.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landavan.smarthome.R;
import com.landavan.smarthome.bean.MonitoringTypeBean;

import java.util.List;

public class MonitoringTypeAdapter extends BaseQuickAdapter<MonitoringTypeBean, BaseViewHolder> {
    public MonitoringTypeAdapter(int layoutResId, @Nullable List<MonitoringTypeBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MonitoringTypeBean item) {
        helper.addOnClickListener(R.id.tv_monitoring_type);
        helper.setText(R.id.tv_monitoring_type,item.getCheckName());
    }
}
