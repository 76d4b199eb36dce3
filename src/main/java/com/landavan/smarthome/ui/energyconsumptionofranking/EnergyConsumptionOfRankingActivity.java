/*
 * Shows devices ranked by electricity use over a chosen date range as a line chart. initView
 * creates the loading dialog and fills the range with the last three days, and initData runs
 * search, which asks the presenter for the ranking. The presenter answers through getSuccess,
 * getFailed or getcofFailed, and each of these dismisses the dialog. getSuccess turns the list
 * into parallel name and value arrays and, when it is not empty, addChartView styles the axes
 * while addLineDataSet plots one point per device. The two date fields open pickers that rewrite
 * startD and endD for the next search.
 */
package com.landavan.smarthome.ui.energyconsumptionofranking;

import android.app.DatePickerDialog;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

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
import com.jaeger.library.StatusBarUtil;
import com.landavan.smarthome.R;
import com.landavan.smarthome.base.BaseActivity;
import com.landavan.smarthome.bean.GetUserDeviceElecRankBean;
import com.landavan.smarthome.utils.TimeUtils;
import com.landavan.smarthome.widget.MyMarkerView;
import com.softgarden.baselibrary.dialog.LoadingDialog;
import com.softgarden.baselibrary.utils.ToastUtil;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 能耗排行
 */
public class EnergyConsumptionOfRankingActivity extends BaseActivity<EnergyConsumptionOfRankingPrenster> implements EnergyConsumptionOfRankingView {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_head)
    TextView tvHead;
    @BindView(R.id.start_date)
    TextView startDate;
    @BindView(R.id.end_date)
    TextView endDate;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.btn_search)
    Button btnSearch;
    /**
     * Device names from the last successful response, one per chart point, in response order.
     */
    private String[] x1;
    /**
     * Shared by both date pickers; each click first moves it to the date shown in the field, so
     * the dialog opens on that date.
     */
    Calendar calender = Calendar.getInstance();
    DatePickerDialog dialog;
    /**
     * Energy totals as strings, parallel to x1; addChartView reads this field to find the y-axis
     * maximum.
     */
    private String y[];
    private LineChart mLineChart;
    /**
     * Dates in yyyy-MM-dd form sent with each search; set in initView and by the picker listeners.
     */
    private String startD;
    private String endD;
    private LoadingDialog loadingDialog;

    @Override
    protected EnergyConsumptionOfRankingPrenster createPresenter() {
        return new EnergyConsumptionOfRankingPrenster(this);
    }

    @Override
    public void initData() {
        search();
    }

    @Override
    public void initView() {
        loadingDialog = new LoadingDialog(this, getResources().getString(R.string.loading));
        mLineChart =  findViewById(R.id.linechart);
        tvHead.setText(getString(R.string.energy_consumption_of_ranking));
        // 3 * 24 * 60 * 60 * 1000 is 259,200,000 ms, three days, which still fits in an int before
        // it is subtracted from the current timestamp.
        String threeDaysAgo = TimeUtils.dateToString(TimeUtils.getTimeStame() - 3 * 24 * 60 * 60 * 1000, "yyyy-MM-dd");
        startD = threeDaysAgo;
        startDate.setText(threeDaysAgo);
        String today = TimeUtils.dateToString(TimeUtils.getTimeStame(), "yyyy-MM-dd");
        endD = today;
        endDate.setText(today);
        tvTip.setText(getString(R.string.total_energy_consumption));
    }

    private void search() {
        // Needs loadingDialog from initView; only page 1 with a page size of 100 is ever
        // requested.
        loadingDialog.show();
        presenter.GetUserDeviceElecRank(1, 100, startD, endD);
    }

    @Override
    public void getSuccess(List<GetUserDeviceElecRankBean> data) {
        loadingDialog.dismiss();
        List<String> x1 = new ArrayList<>();
        List<String> y = new ArrayList<>();
        // Builds parallel lists, so index i holds a device's name and String.valueOf its total,
        // and chart point i and label i describe the same device.
        for (int i = 0; i < data.size(); i++) {
            x1.add(data.get(i).getUserDeviceName());
            y.add(String.valueOf(data.get(i).getEtotal()));
        }
        // The arrays are stored in the x1 and y fields, and addChartView later reads y from there.
        String[] strings = new String[x1.size()];
        this.x1 = x1.toArray(strings);
        String[] strings1 = new String[y.size()];
        this.y = y.toArray(strings1);
        // Only a non-empty result is charted, because addChartView seeds its maximum from the
        // first value.
        if (this.x1.length > 0) {
            tvTip.setVisibility(View.VISIBLE);
            addChartView(x1.toArray(strings), y.toArray(strings1), mLineChart);
            dataListener(x1.toArray(strings));
        } else {
            // For an empty list the previous chart is cleared so the no_data text shows instead of
            // old points, and the total tip is hidden.
            mLineChart.setNoDataText(getResources().getString(R.string.no_data));
            mLineChart.invalidate();
            mLineChart.clear();
            tvTip.setVisibility(View.GONE);
        }
    }

    @Override
    public void getcofFailed() {
        loadingDialog.dismiss();
    }

    @Override
    public void getFailed(String message) {
        loadingDialog.dismiss();
        // A server-side failure shows the returned message as a toast.
        ToastUtil.s(message);
    }

    @Override
    protected void setStatusBar() {
        StatusBarUtil.setLightMode(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_energy_consumption_of_ranking;
    }

    @OnClick({R.id.iv_back, R.id.start_date, R.id.end_date, R.id.btn_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.start_date:
                // Starts the picker on the date already shown; if the field is empty, calender
                // keeps whatever date it last held.
                if (!TextUtils.isEmpty(startDate.getText().toString())) {
                    Date date = TimeUtils.parseServerTime(startDate.getText().toString(), "yyyy-MM-dd");
                    calender.setTime(date);
                }
                DatePickerDialog.OnDateSetListener startListener = (view1, year, month, dayOfMonth) -> {
                    String monthS;
                    // DatePicker months are 0-based, so month < 9 means a shown month of 1 to 9
                    // that needs a leading zero: month 8 gives 09 and month 9 gives 10.
                    if (month < 9) {
                        monthS = "0" + (month + 1);
                    } else {
                        monthS = String.valueOf(month + 1);
                    }
                    String daDayOfMonth;
                    // Days 1 to 9 are zero-padded, so 5 becomes 05, which keeps the yyyy-MM-dd
                    // form that parseServerTime reads back on the next click.
                    if (dayOfMonth <= 9) {
                        daDayOfMonth = "0" + dayOfMonth;
                    } else {
                        daDayOfMonth = String.valueOf(dayOfMonth);
                    }
                    // Only the field and startD change; nothing is fetched until the search button
                    // is pressed.
                    startD = year + "-" + monthS + "-" + daDayOfMonth;
                    startDate.setText(startD);
                };
                dialog = new DatePickerDialog(EnergyConsumptionOfRankingActivity.this, startListener, calender.get(Calendar.YEAR),
                        calender.get(Calendar.MONTH),
                        calender.get(Calendar.DAY_OF_MONTH));
                dialog.show();
                break;
            case R.id.end_date:
                if (!TextUtils.isEmpty(endDate.getText().toString())) {
                    Date date = TimeUtils.parseServerTime(endDate.getText().toString(), "yyyy-MM-dd");
                    calender.setTime(date);
                }
                // Same padding as the start picker, but the result goes to endD and the end field.
                DatePickerDialog.OnDateSetListener endListener = (view1, year, month, dayOfMonth) -> {
                    String monthE;
                    if (month < 9) {
                        monthE = "0" + (month + 1);
                    } else {
                        monthE = String.valueOf(month + 1);
                    }
                    String daDayOfMonthE;
                    if (dayOfMonth <= 9) {
                        daDayOfMonthE = "0" + dayOfMonth;
                    } else {
                        daDayOfMonthE = String.valueOf(dayOfMonth);
                    }
                    endD = year + "-" + monthE + "-" + daDayOfMonthE;
                    endDate.setText(endD);
                };
                dialog = new DatePickerDialog(EnergyConsumptionOfRankingActivity.this, endListener, calender.get(Calendar.YEAR),
                        calender.get(Calendar.MONTH),
                        calender.get(Calendar.DAY_OF_MONTH));
                dialog.show();
                break;
            case R.id.btn_search:
                search();
                break;
        }
    }

    private void dataListener(String[] x1data) {
        // Attaches a MyMarkerView, built from the item_chart layout and the device names, as the
        // chart's marker.
        MyMarkerView mv = new MyMarkerView(this, R.layout.item_chart, x1data);
        mv.setChartView(mLineChart);
        mLineChart.setMarker(mv);
        mv.setDataCallback(new MyMarkerView.DataCallback() {
            @Override
            public void setData(String title, String value, int number) {
            }
        });
    }

    private void addChartView(final String[] x1data, String[] y1Data, LineChart mLineChart) {
        XAxis xAxis = mLineChart.getXAxis();                //x轴
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);  //将x轴显示在底部
        xAxis.setGranularity(1f);                            //设置最小间隔，防止出现重复标签
        xAxis.setGridColor(Color.BLUE);                    //设置X轴网格线颜色
        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override                                       //用于设置x轴上的标签
            public String getFormattedValue(float value, AxisBase axis) {
                // Maps an axis position to a device name; the modulo keeps the index inside the
                // array, so with 3 names the value 4 shows names[1].
                return x1data[(int) value % x1data.length];
            }
        });
        xAxis.setAxisLineWidth(0);                                  //设置x轴线的宽度
        xAxis.setDrawAxisLine(true);
        xAxis.setDrawLabels(true);                   //设置是否显示标签(即x轴上的文字)，默认是true
        // One label per device, with granularity 1 keeping the labels on whole indices.
        xAxis.setLabelCount(x1data.length);                 //设置标签个数
        xAxis.setTextColor(Color.parseColor("#000000"));
        xAxis.setDrawGridLines(true);                 //设置是否显示网格线，默认是true
        xAxis.setLabelRotationAngle(0);                     //设置x轴标签旋转角度
        xAxis.enableGridDashedLine(10f, 10f, 0f);   //设置虚线样式的网格线
        xAxis.setAxisMinimum(0);                         //x轴起点
        // Points sit at 0 to length-1, so ending half a unit past the last one leaves room on the
        // right; with 4 devices the axis ends at 3.5.
        xAxis.setAxisMaximum(x1data.length - 0.5f);
        /*----------------------------------------------------*/
        //获取左边的y轴：
        YAxis axisLeft = mLineChart.getAxisLeft();
        axisLeft.setEnabled(true);                      //设置显示左边y轴
        axisLeft.setAxisMinimum(0f);                    //设置y轴起点
        axisLeft.setDrawLimitLinesBehindData(true);     //LimitLine设置在折线（点）后面
        axisLeft.setDrawAxisLine(true);                 //绘制y轴线
        axisLeft.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                DecimalFormat format = new DecimalFormat("#0.0");
                // Values print with one decimal and then lose a trailing .0, so 2.0 shows as 2 and
                // 2.5 stays 2.5.
                return subZeroAndDot(String.valueOf(format.format(value)));
            }
        });
        axisLeft.setDrawGridLines(true);
        axisLeft.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        axisLeft.setTextColor(Color.parseColor("#000000"));
        axisLeft.setGranularity(0.1f);
        axisLeft.setSpaceBottom(10f);
        axisLeft.setLabelCount(6);
        // 图表数据，数据集在addLineDataSet中添加
        LineData lineData = new LineData();
        // A fresh LineData on each call means a repeat search replaces the old data set rather
        // than adding a second one.
        mLineChart.setData(lineData);
        addLineDataSet(y1Data, mLineChart);
        // Called after the data is set and after addLineDataSet, so this 5.5 limit overrides the
        // length set there: about five and a half devices fit on screen, and dragging reaches the
        // rest.
        mLineChart.setVisibleXRangeMaximum(5.5f);
        mLineChart.setVisibleXRangeMinimum(2f);

        // Reads the y field filled in getSuccess, which holds the same values as y1Data; y1f[0]
        // needs at least one entry.
        float[] y1f = StringToInt(y);
        // 找出最大值，作为y轴上限的依据
        float maxY = y1f[0];
        for (int i = 0; i < y1f.length; i ++) {
            if (y1f[i] > maxY) {
                maxY = y1f[i];
            }
        }
        // The top sits one unit above the largest total, so totals 3.2 and 7.5 give an axis up to
        // 8.5.
        axisLeft.setAxisMaximum(maxY + 1);
    }

    public float[] StringToInt(String[] s) {
        float floats[] = new float[s.length];
        for (int j = 0; j < s.length; j++) {
            // Float.parseFloat throws NumberFormatException on text that is not a number.
            floats[j] = Float.parseFloat(s[j]);
        }
        return floats;
    }

    public static String subZeroAndDot(String s) {
        // Only strings with a dot after the first character are trimmed, so 10 stays 10 while
        // 12.50 becomes 12.5 and 3.0 becomes 3.
        if (s.indexOf(".") > 0) {
            s = s.replaceAll("0+?$", "");//去掉多余的0
            s = s.replaceAll("[.]$", "");//如最后一位是.则去掉
        }
        return s;
    }


    /**
     * 设置LineDataSet
     */
    private void addLineDataSet(String[] y1Data, LineChart mLineChart) {
        List<Entry> entries = new ArrayList<>();
        for (int i = 0; i < y1Data.length; i++) {
            // Each point's x is its index, which the x-axis formatter turns back into device name
            // i.
            entries.add(new Entry(i, Float.parseFloat(y1Data[i])));
        }
        LineData data = mLineChart.getData();
        // getData returns the LineData that addChartView set just before, so this branch runs on
        // that path.
        if (data != null) {
            LineDataSet set1 = new LineDataSet(entries, null);
            set1.setLineWidth(1.5f);                                  //折线宽度
            set1.setCircleRadius(3.5f);
            set1.setColor(Color.parseColor("#31BAC0"));               //设置折线的颜色
            set1.setDrawCircleHole(false);                          //设置是否有空心
            set1.setHighlightLineWidth(1.5f);

            set1.setValueTextSize(10f);
            set1.setDrawValues(false);
            set1.setDrawCircles(true);
            set1.setCircleColor(Color.parseColor("#31BAC0"));
            set1.setValueTextColor(Color.parseColor("#000000"));    //折线上的数值的颜色
            set1.setDrawFilled(true);                               //设置是否显示图表填充区域
            set1.setFillColor(Color.parseColor("#ffffff"));
            data.addDataSet(set1);
            data.notifyDataChanged();
            mLineChart.notifyDataSetChanged();
            mLineChart.setVisibleXRangeMaximum(y1Data.length);
        }
        //设置图表的一些特殊样式
        Legend legend = mLineChart.getLegend();          //设置比例图标
        legend.setEnabled(false);                        //设置不显示比例图标
        YAxis rightYAxis = mLineChart.getAxisRight();
        rightYAxis.setEnabled(false);               //不显示右边y轴
        Description desc = new Description();
        desc.setText("");
        mLineChart.setDescription(null);                //设置图表右下角的文字
        // Shown only while the chart holds no data; the empty branch of getSuccess sets the
        // no_data text instead.
        mLineChart.setNoDataText("正在加载中，请稍后");
        //设置图表
        mLineChart.setDrawBorders(false);               //是否在折线图上添加边框
        mLineChart.setBorderWidth(0.5f);
        mLineChart.setBorderColor(Color.parseColor("#000000"));
        // 设置可触摸
        mLineChart.setTouchEnabled(true);
        // 设置移动
        mLineChart.setDragEnabled(true);
        // 设置缩放
        mLineChart.setDoubleTapToZoomEnabled(true);
        mLineChart.setScaleXEnabled(true);
        mLineChart.setScaleYEnabled(true);
    }
}
