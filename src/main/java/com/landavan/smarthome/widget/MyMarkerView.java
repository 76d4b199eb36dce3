package com.landavan.smarthome.widget;

import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.landavan.smarthome.R;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 折线图选中点的提示框：显示该点的横轴标签和数值（最多两位小数），
 * 同时通过 DataCallback 把（标签, 数值, 下标）回调给页面。
 * layoutResource 由调用方传入（R.layout.item_chart），其中需有 id 为 tvContent 的 TextView。
 */
public class MyMarkerView extends MarkerView {

    private final TextView tvContent;
    private final String[] xData;
    private DataCallback dataCallback;

    /**
     * @param context        上下文
     * @param layoutResource 提示框布局
     * @param xData          横轴标签，按点的 x 下标取值
     */
    public MyMarkerView(Context context, int layoutResource, String[] xData) {
        super(context, layoutResource);
        this.xData = xData;
        this.tvContent = findViewById(R.id.tvContent);
    }

    public void setDataCallback(DataCallback dataCallback) {
        this.dataCallback = dataCallback;
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        int index = (int) e.getX();
        String label = labelAt(index);
        String value = formatValue(e.getY());
        if (tvContent != null) {
            tvContent.setText(label.isEmpty() ? value : label + "\n" + value);
        }
        if (dataCallback != null) {
            dataCallback.setData(label, value, index);
        }
        super.refreshContent(e, highlight);
    }

    @Override
    public MPPointF getOffset() {
        // 提示框水平居中，显示在选中点上方
        return new MPPointF(-(getWidth() / 2f), -getHeight());
    }

    private String labelAt(int index) {
        if (xData == null || xData.length == 0 || index < 0) {
            return "";
        }
        String label = xData[index % xData.length];
        return label == null ? "" : label;
    }

    /**
     * 提示框里的数值文本
     */
    protected String formatValue(float value) {
        return new BigDecimal(Float.toString(value)).setScale(2, RoundingMode.HALF_UP)
                .stripTrailingZeros().toPlainString();
    }

    /**
     * 选中点变化时的回调
     */
    public interface DataCallback {
        /**
         * @param x      横轴标签
         * @param value  数值
         * @param index  点的 x 下标
         */
        void setData(String x, String value, int index);
    }
}
