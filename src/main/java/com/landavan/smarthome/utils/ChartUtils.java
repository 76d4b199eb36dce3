/*
 * Styles an MPAndroidChart LineChart as a white-on-dark plot, loads entries as one smooth line,
 * and labels the X axis with seven time labels counted back from the current time. initChart is
 * meant to run first. notifyDataSetChanged then installs the label formatter and passes the
 * entries to setChartData. setChartData updates the chart's first data set in place when the chart
 * already has data, and builds a styled data set otherwise.
 */
package com.landavan.smarthome.utils;

import android.graphics.Color;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.util.Calendar;
import java.util.List;

public class ChartUtils {
    /**
     * dayValue, weekValue and monthValue are the valueType selectors compared with == in
     * xValuesProcess; any other value produces no labels.
     */
    public static int dayValue = 0;
    public static int weekValue = 1;
    public static int monthValue = 2;

    /**
     * Turns off the description, legend, right axis and scaling, styles both axes white at size
     * 12, and sets both axis minimums to 0; returns the same chart it was given.
     */
    public static LineChart initChart(LineChart lineChart) {
        Description description = lineChart.getDescription();
        description.setEnabled(false);
        lineChart.setNoDataText("暂无数据");
        lineChart.setDrawGridBackground(false);
        lineChart.setScaleEnabled(false);
        YAxis rightAxis = lineChart.getAxisRight();
        rightAxis.setEnabled(false);
        Legend legend = lineChart.getLegend();
        legend.setEnabled(false);
        // A negative extra offset shifts the content area left.
        lineChart.setExtraLeftOffset(-15);

        XAxis xAxis = lineChart.getXAxis();
        xAxis.setDrawAxisLine(false);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setTextColor(Color.WHITE);
        xAxis.setTextSize(12f);
        xAxis.setGridColor(Color.parseColor("#30FFFFFF"));
        xAxis.setYOffset(-12);
        // An X minimum of 0 matches the formatter, which uses the axis value as an index into the
        // seven labels.
        xAxis.setAxisMinimum(0);
        YAxis leftAxis = lineChart.getAxisLeft();
        leftAxis.setDrawAxisLine(false);
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        leftAxis.setDrawGridLines(false);
        leftAxis.setTextColor(Color.WHITE);
        leftAxis.setTextSize(12f);
        leftAxis.setXOffset(30);
        leftAxis.setYOffset(-3);
        leftAxis.setAxisMinimum(0);

        lineChart.invalidate();
        return lineChart;
    }

    /**
     * With existing data, only data set 0 gets the new values; otherwise a single white cubic line
     * is created with no circles, values or highlight.
     */
    public static void setChartData(LineChart lineChart, List<Entry> entries) {

        if (lineChart.getData() != null && lineChart.getData().getDataSetCount() > 0) {
            LineDataSet set1 = (LineDataSet) lineChart.getData().getDataSetByIndex(0);
            set1.setValues(entries);
            // LineData recalculates its min and max from the new values, and then the chart
            // recalculates its axes from them.
            lineChart.getData().notifyDataChanged();
            lineChart.notifyDataSetChanged();
        } else {
            LineDataSet lineDataSet = new LineDataSet(entries, "");// 把数据entries填充到LineDataSet中, 这里需要注意 --> 每个LineDataSet就是一种线条
            lineDataSet.setColor(Color.parseColor("#FFFFFF"));// 设置折线的颜色 --> 当折线有很多条的时候，可以通过不同的颜色来区分
            lineDataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);// 设置折线圆滑 LINEAR = 折线; CUBIC_BEZIER = 圆滑
            lineDataSet.setDrawCircles(false);// 设置折线圆点是否显示
            lineDataSet.setDrawValues(false);// 是否在折线的点上显示数值
            lineDataSet.setHighlightEnabled(false);// 打开点击后，十字交叉线是否显示
            LineData lineData = new LineData(lineDataSet);// 将lineDataSet放到lineData中
            lineChart.setData(lineData); // 给线条加载lineData
            lineChart.invalidate();// 刷新折线图
        }
    }

    /**
     * Replaces the X axis formatter with one that labels according to valueType, redraws, and then
     * loads the entries.
     */
    public static void notifyDataSetChanged(LineChart lineChart, List<Entry> entries, int valueType) {
        lineChart.getXAxis().setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {

                // The label array is rebuilt from the current time on every call, and the value is
                // truncated to an index, so 2.7 gives label 2.
                return xValuesProcess(valueType)[(int) value];
            }
        });
        lineChart.invalidate();
        setChartData(lineChart, entries);
    }

    /**
     * Returns seven labels from oldest to newest, with index 6 being now; an unknown valueType
     * returns an empty array.
     */
    private static String[] xValuesProcess(int valueType) {
        String[] weekDays = new String[]{"周日", "周一", "周二", "周三", "周四", "周五", "周六"}; // 周日到周六
        int length = weekDays.length;
        String[] xValues;
        if (valueType == dayValue) {
            xValues = new String[length];
            long timeStamp = System.currentTimeMillis();
            // Filling from the end makes index 6 the current time and index 0 eighteen hours
            // earlier (6 steps of 3 hours).
            for (int i = length - 1; i >= 0; i--) {
                xValues[i] = TimeUtils.dateToString(timeStamp, TimeUtils.dateFormat_day);
                timeStamp = timeStamp - 3 * 60 * 60 * 1000; // 每次自减 3个小时
            }
        } else if (valueType == weekValue) {
            xValues = new String[length];
            Calendar cal = Calendar.getInstance();
            int today = cal.get(Calendar.DAY_OF_WEEK); // 星期天是1， 周一到周六是 2 - 7
            for (int i = length - 1; i >= 0; i--) {
                // Calendar's DAY_OF_WEEK runs from 1 (Sunday) to 7, so today - 1 indexes weekDays,
                // which starts at Sunday.
                String dayOfWeek = weekDays[today - 1];
                xValues[i] = dayOfWeek;
                // Sunday (1) wraps back to Saturday (7); if today is Wednesday (4), indices 0 to 6
                // read Thu, Fri, Sat, Sun, Mon, Tue, Wed.
                if (today == 1) {
                    today = 7;
                } else {
                    today = today - 1;
                }
            }
        } else if (valueType == monthValue) {
            xValues = new String[length];
            long timeStamp = System.currentTimeMillis();
            // Index 6 is today and index 0 is 24 days earlier (6 steps of 4 days).
            for (int i = length - 1; i >= 0; i--) {
                xValues[i] = TimeUtils.dateToString(timeStamp, TimeUtils.dateFormat_month);
                timeStamp = timeStamp - 4 * 24 * 60 * 60 * 1000; // 每次自减 4天
            }
        } else {
            xValues = new String[0];
        }
        return xValues;
    }
}
