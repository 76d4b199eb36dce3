package com.landavan.smarthome.widget;

import android.content.Context;

/**
 * 异常统计折线图的提示框：与 MyMarkerView 相同，只是数值显示为整数次数。
 */
public class MyMarkerView2 extends MyMarkerView {

    public MyMarkerView2(Context context, int layoutResource, String[] xData) {
        super(context, layoutResource, xData);
    }

    @Override
    protected String formatValue(float value) {
        return String.valueOf(Math.round(value));
    }
}
