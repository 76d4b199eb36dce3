package com.landavan.smarthome.widget;

import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.landavan.smarthome.R;

/**
 * 异常统计折线图的提示框：显示选中点的横轴标签和次数（整数），
 * 同时通过 DataCallback 把（标签, 次数, 下标）回调给页面。
 * layoutResource 由调用方传入（R.layout.item_chart），其中需有 id 为 tvContent 的 TextView。
 */
public class MyMarkerView2 extends MarkerView {

    private final TextView tvContent;
    private final String[] xData;
    private DataCallback dataCallback;

    /**
     * @param context        上下文
     * @param layoutResource 提示框布局
     * @param xData          横轴标签，按点的 x 下标取值
     */
    public MyMarkerView2(Context context, int layoutResource, String[] xData) {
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
        String count = String.valueOf(Math.round(e.getY()));
        if (tvContent != null) {
            tvContent.setText(label.isEmpty() ? count : label + "\n" + count);
        }
        if (dataCallback != null) {
            dataCallback.setData(label, count, index);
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
     * 选中点变化时的回调
     */
    public interface DataCallback {
        /**
         * @param x     横轴标签
         * @param count 次数
         * @param index 点的 x 下标
         */
        void setData(String x, String count, int index);
    }
}
