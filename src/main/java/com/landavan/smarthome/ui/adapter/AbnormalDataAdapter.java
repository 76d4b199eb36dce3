/*
 * Binds abnormal-data records to list rows. It turns single-letter or two-letter type codes into
 * Chinese labels, keeps only the date part of the timestamp, and prefixes the current, rated and
 * difference values with resource labels after trimming trailing zeros.
 */
package com.landavan.smarthome.ui.adapter;

import android.content.Context;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landavan.smarthome.R;
import com.landavan.smarthome.bean.AbnormalModule;

import java.util.List;

/***
 * 异常数据适配器
 */
public class AbnormalDataAdapter extends BaseQuickAdapter<AbnormalModule.DataBean, BaseViewHolder> {

    /**
     * Overwritten on every bind, so it holds only the label of the last row bound.
     */
    private String abnormalType;
    private Context context;

    public AbnormalDataAdapter(int layoutResId, @Nullable List<AbnormalModule.DataBean> data, Context context) {
        super(layoutResId, data);
        // Used only to read the label strings placed in front of each value.
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, AbnormalModule.DataBean item) {

        String abnormalDate = item.getAbnormalDate();
        // Replacing "T" turns a timestamp shaped like date-T-time into date-space-time. The
        // substring below then keeps the first 10 characters, so the value must be at least 10
        // long.
        abnormalDate = abnormalDate.replace("T", " ");
        abnormalType = item.getAbnormalType();
        // A code not matched by any branch is shown as it came from the server.
        if ("A".equals(abnormalType)){
            abnormalType = "A相异常";
        }else if ("B".equals(abnormalType)){
            abnormalType = "B相异常";
        }else if ("C".equals(abnormalType)){
            abnormalType = "C相异常";
        }else if ("O".equals(abnormalType)){
            abnormalType = "0线异常";
        }else if ("Z".equals(abnormalType)){
            abnormalType = "总路异常";
        }else if ("QG".equals(abnormalType)){
            abnormalType = "气感异常";
        }else if ("YG".equals(abnormalType)){
            abnormalType = "烟感异常";
        }

        helper.setText(R.id.tv_deviceCode, item.getDeviceCode())
                .setText(R.id.tv_exception, abnormalType)
                .setText(R.id.tv_time, abnormalDate.substring(0, 10))
                .setText(R.id.tv_exception_name, item.getAbnormalName())
                .setText(R.id.tv_current_value, context.getResources().getString(R.string.tv_current_value)+subZeroAndDot(item.getCurrentValue()))
                .setText(R.id.tv_rated_value, context.getResources().getString(R.string.tv_rated_value)+subZeroAndDot(item.getRatedValue()))
                .setText(R.id.tv_difference_value, context.getResources().getString(R.string.tv_difference_value)+subZeroAndDot(item.getBalaceValue()));
    }



    /**
     * Trims trailing zeros only when a dot sits after the first character. For example, "12.500"
     * becomes "12.5", "3.000" becomes "3." and then "3", while "1200" and ".50" are returned
     * unchanged.
     */
    public static String subZeroAndDot(String s){
        if(s.indexOf(".") > 0){
            s = s.replaceAll("0+?$", "");//去掉多余的0
            s = s.replaceAll("[.]$", "");//如最后一位是.则去掉
        }
        return s;
    }


}
