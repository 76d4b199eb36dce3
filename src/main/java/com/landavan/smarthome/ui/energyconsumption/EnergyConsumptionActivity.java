/*
 * Charts one device's electricity totals over a chosen period in a line chart. initView reads the
 * device from the launching Intent and seeds a custom range of three days ago through today;
 * initData then builds the period labels and calls search. search shows the loading dialog and
 * asks the presenter for statistics for the period code in sType, sending start and end dates only
 * for the custom code "zdy". The presenter answers through getSuccess, getFailed or getcofFailed,
 * and each of them dismisses the loading dialog. getSuccess turns results into parallel label and
 * value arrays for addChartView and addLineDataSet, which configure the axes and draw one line.
 */
package com.landavan.smarthome.ui.energyconsumption;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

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
import com.landavan.smarthome.bean.GetUserDeviceElecStatisticsBean;
import com.landavan.smarthome.bean.MyDeviceListModule;
import com.landavan.smarthome.ui.energyconsumptionofranking.EnergyConsumptionOfRankingActivity;
import com.landavan.smarthome.utils.TimeUtils;
import com.landavan.smarthome.widget.MyMarkerView;
import com.softgarden.baselibrary.dialog.LoadingDialog;
import com.softgarden.baselibrary.utils.ToastUtil;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class EnergyConsumptionActivity extends BaseActivity<EnergyConsumptionPrenster> implements EnergyConsumptionView {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_head)
    TextView tvHead;
    @BindView(R.id.tv_seeType)
    TextView tvSeeType;
    @BindView(R.id.btn_search)
    Button btnSearch;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.start_date)
    TextView startDate;
    @BindView(R.id.end_date)
    TextView endDate;
    @BindView(R.id.ll_zdy)
    LinearLayout llZdy;
    /**
     * x-axis labels from the latest successful result, one per point, in the same order as y.
     */
    private String[] x1;
    /**
     * Totals kept as strings and parsed to floats when drawn; always the same length as x1.
     */
    private String[] y;
    private LineChart mLineChart;
    private LoadingDialog loadingDialog;
    /**
     * Six period labels; index i matches the i-th code set in showBottomDialog (ri, zhou, yue, ji,
     * nian, zdy).
     */
    private String[] periodNames;
    MyDeviceListModule module;
    /**
     * Period code sent to the presenter; starts as "ri", matching periodNames[0].
     */
    private String sType = "ri";
    private AlertDialog alertDialog;
    /**
     * Custom range in yyyy-MM-dd, sent only when sType is "zdy"; the date pickers overwrite these.
     */
    private String startD;
    private String endD;
    /**
     * Shared by both date pickers and reset from the tapped field's text before each picker opens.
     */
    Calendar calender = Calendar.getInstance();
    DatePickerDialog dialog;
    private WindowManager.LayoutParams params;
    private Window window;
    private Dialog inputDialog;

    @Override
    protected EnergyConsumptionPrenster createPresenter() {
        return new EnergyConsumptionPrenster(this);
    }

    @Override
    public void initData() {
        periodNames = new String[]{getString(R.string.ri), getString(R.string.zhou), getString(R.string.yue),
                getString(R.string.ji),getString(R.string.nian),getString(R.string.zidingyi)};

        search();
    }

    private void search() {
        // Shown on every request; only the three presenter callbacks dismiss it.
        loadingDialog.show();
        if ("zdy".equals(sType)) {
            llZdy.setVisibility(View.VISIBLE);
            // The row with the two date fields is visible only in custom mode.
            presenter.GetUserDeviceElecStatisticsByType(module.getDeviceCode(), sType, startD, endD);
        } else {
            llZdy.setVisibility(View.GONE);
            // Every other period sends empty strings in place of dates.
            presenter.GetUserDeviceElecStatisticsByType(module.getDeviceCode(), sType, "", "");
        }


    }

    @Override
    public void initView() {
        loadingDialog = new LoadingDialog(this, getResources().getString(R.string.loading));
        mLineChart = findViewById(R.id.linechart);
        // Expects the launching Intent to carry the device under this key; both the header name
        // and the device code used by search come from it.
        module = getIntent().getParcelableExtra("MyDeviceListModule");
        tvHead.setText(module.getUserDeviceName());
        // 3 * 24 * 60 * 60 * 1000 = 259,200,000 ms, three days before now, which fits in an int;
        // the default custom range is therefore three days ago through today.
        startD = TimeUtils.dateToString(TimeUtils.getTimeStame() - 3 * 24 * 60 * 60 * 1000, "yyyy-MM-dd");
        startDate.setText(startD);
        endD = TimeUtils.dateToString(TimeUtils.getTimeStame(), "yyyy-MM-dd");
        endDate.setText(endD);
        tvTip.setText(getString(R.string.total_energy_consumption));
        ivRight.setImageResource(R.drawable.icon_ronking);
    }

    @Override
    protected void setStatusBar() {
        StatusBarUtil.setLightMode(this);
    }

    @OnClick({R.id.tv_seeType, R.id.btn_search, R.id.start_date, R.id.iv_back, R.id.end_date,R.id.iv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_right:
                startActivity(new Intent(this,EnergyConsumptionOfRankingActivity.class));
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_seeType:
                showBottomDialog();
                break;
            case R.id.btn_search:
                search();
                break;
            case R.id.start_date:
                // Parses the field with the same pattern the picker writes, so the dialog opens on
                // the shown date; an empty field leaves calender unchanged.
                if (!TextUtils.isEmpty(startDate.getText().toString())) {
                    Date date = TimeUtils.parseServerTime(startDate.getText().toString(), "yyyy-MM-dd");
                    calender.setTime(date);
                }
                dialog = new DatePickerDialog(
                        EnergyConsumptionActivity.this,//需要dialog显示的activity的context
                        (view1, year, month, dayOfMonth) -> {

                            // DatePickerDialog months are 0-based, so month + 1 is written and
                            // zero-padded below 10: month 8, day 5 gives "-09-05", and month 9
                            // gives "-10". Picking a date only stores it; btn_search sends the
                            // request.
                            startD = year + "-" + (month < 9 ? "0" + (month + 1) : String.valueOf(month + 1)) + "-" + (dayOfMonth <= 9 ? "0" + dayOfMonth : String.valueOf(dayOfMonth));
                            startDate.setText(startD);
                        }, calender.get(Calendar.YEAR),   //默认日期
                        calender.get(Calendar.MONTH),
                        calender.get(Calendar.DAY_OF_MONTH));
                dialog.show();
                break;
            case R.id.end_date:
                if (!TextUtils.isEmpty(endDate.getText().toString())) {
                    Date date = TimeUtils.parseServerTime(endDate.getText().toString(), "yyyy-MM-dd");
                    calender.setTime(date);
                }
                dialog = new DatePickerDialog(
                        EnergyConsumptionActivity.this,//需要dialog显示的activity的context
                        (view12, year, month, dayOfMonth) -> {
                            // Built the same way as the start date, so both fields keep the
                            // yyyy-MM-dd pattern that parseServerTime reads back.
                            endD = year + "-" + (month < 9 ? "0" + (month + 1) : String.valueOf(month + 1)) + "-" + (dayOfMonth <= 9 ? "0" + dayOfMonth : String.valueOf(dayOfMonth));
                            endDate.setText(endD);
                        }, calender.get(Calendar.YEAR),   //默认日期
                        calender.get(Calendar.MONTH),
                        calender.get(Calendar.DAY_OF_MONTH));
                dialog.show();
                break;
            default:
                break;
        }
    }

    private void showBottomDialog() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.input_village_details));
        builder.setItems(periodNames, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // which is the item index in periodNames. Every choice sends a new request at
                // once.
                if (which == 0) {
                    tvSeeType.setText(periodNames[0]);
                    sType = "ri";
                    search();
                } else if (which == 1) {
                    tvSeeType.setText(periodNames[1]);
                    sType = "zhou";
                    search();
                } else if (which == 2) {
                    tvSeeType.setText(periodNames[2]);
                    sType = "yue";
                    search();
                } else if (which == 3) {
                    tvSeeType.setText(periodNames[3]);
                    sType = "ji";
                    search();
                } else if (which == 4) {
                    tvSeeType.setText(periodNames[4]);
                    sType = "nian";
                    search();
                } else if (which == 5) {
                    tvSeeType.setText(periodNames[5]);
                    sType = "zdy";
                    search();
                }
                dialog.dismiss();
            }
        });
        // Cancelling leaves sType and the chart unchanged.
        builder.setNegativeButton("取消", null);
        alertDialog = builder.create();
        alertDialog.show();

        //设置dialog的宽度
        Window windows = alertDialog.getWindow();
        Display display = getWindowManager().getDefaultDisplay(); // 去取手机屏幕的默认分辨率
        WindowManager.LayoutParams attributes = windows.getAttributes();
        // Width is 95% of the screen width, truncated by the cast: a 1080 px screen gives 1026 px.
        attributes.width = (int) (display.getWidth() * 0.95); // 宽度为屏幕的0.95
        attributes.gravity = Gravity.CENTER;
        windows.setAttributes(attributes);
    }

    @Override
    public void getSuccess(List<GetUserDeviceElecStatisticsBean> data) {
        loadingDialog.dismiss();
        // Builds parallel lists from each result's name and etotal, kept in result order.
        List<String> names = new ArrayList<>();
        List<String> totals = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            names.add(data.get(i).getName());
            totals.add(String.valueOf(data.get(i).getEtotal()));
        }
        x1 = names.toArray(new String[names.size()]);
        y = totals.toArray(new String[totals.size()]);

        // An empty result shows the no_data text, clears the previous line, hides the total tip,
        // and returns before addChartView, which reads the first value.
        if (x1.length <= 0) {
            mLineChart.setNoDataText(getResources().getString(R.string.no_data));
            mLineChart.invalidate();
            mLineChart.clear();
            tvTip.setVisibility(View.GONE);
            return;
        }
        tvTip.setVisibility(View.VISIBLE);
        addChartView(x1, y, mLineChart);
        // The marker gets the same labels as the x axis.
        dataListener(x1);
    }

    @Override
    public void getFailed(String msg) {
        loadingDialog.dismiss();
        ToastUtil.s(msg);
    }

    @Override
    public void getcofFailed(Throwable throwable) {
        // A failure carrying a Throwable closes the dialog without a toast, unlike getFailed.
        loadingDialog.dismiss();
    }

    private void dataListener(String[] xLabels) {
        // MyMarkerView receives the x labels used on the axis and is attached to this chart as its
        // marker.
        MyMarkerView markerView = new MyMarkerView(this, R.layout.item_chart, xLabels);
        markerView.setChartView(mLineChart);
        mLineChart.setMarker(markerView);
        markerView.setDataCallback(new MyMarkerView.DataCallback() {
            @Override
            public void setData(String date, String num, int typePosition) {

            }
        });
    }


    /**
     * Configures both axes, then replaces the chart data with an empty LineData so addLineDataSet
     * finds non-null data and adds one fresh line. It finishes by fixing the top of the y axis at
     * the largest value plus 1.
     */
    private void addChartView(final String[] xData, final String[] yData, LineChart mLineChart) {
        XAxis xAxis = mLineChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM); //x轴文字的位置  顶部还是底部
        xAxis.setGranularity(1f);
        xAxis.setGridColor(Color.BLUE);
        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // value is an x position; the cast plus modulo maps it to an index inside the
                // array, e.g. with 7 labels position 3.0 gives xData[3].
                return xData[(int) value % xData.length];
            }
        });
        xAxis.setAxisLineWidth(0f);
        xAxis.setDrawAxisLine(true);
        xAxis.setDrawLabels(true);
        // One label per point, with granularity 1 keeping labels on whole positions.
        xAxis.setLabelCount(xData.length);
        xAxis.setTextColor(Color.parseColor("#000000"));
        xAxis.setDrawGridLines(true);
        xAxis.setLabelRotationAngle(-45);
        xAxis.enableGridDashedLine(10f, 10f, 0f);
        xAxis.setAxisMinimum(0f);
        // Points sit at 0 to length - 1, so with 7 points the axis spans 0 to 6.5, leaving half a
        // unit after the last point.
        xAxis.setAxisMaximum(xData.length - 0.5f);

        YAxis yAxis = mLineChart.getAxisLeft();
        yAxis.setEnabled(true);
        yAxis.setAxisMinimum(0);//起始值（y轴）
        yAxis.setDrawLimitLinesBehindData(true);
        yAxis.setDrawAxisLine(true);
        yAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // "#0.0" always yields one decimal, which subZeroAndDot trims: 3.0 becomes "3.0"
                // and then "3", while 1.5 stays "1.5".
                return subZeroAndDot(String.valueOf(new DecimalFormat("#0.0").format(value)));
            }
        });
        yAxis.setDrawGridLines(true);
        yAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        yAxis.setTextColor(Color.parseColor("#000000"));
        yAxis.setGranularity(0.1f);
        yAxis.setSpaceBottom(10f);
        yAxis.setLabelCount(6);


        LineData mLineData = new LineData();

        // Each call starts from an empty LineData, so a new search replaces the previous line
        // instead of adding a second one.
        mLineChart.setData(mLineData);
        addLineDataSet(yData, mLineChart);
        // Runs after addLineDataSet, so 5.5 replaces the mY.length range set there; points beyond
        // it are reached by dragging.
        mLineChart.setVisibleXRangeMaximum(5.5f);//初始显示的个数（x轴）
        mLineChart.setVisibleXRangeMinimum(2f);
        // Reads the field y, which getSuccess set to the same array passed as yData; getSuccess
        // returns before this point when it is empty, so floats[0] exists.
        float[] floats = StringToInt(y);
        float max = floats[0];
        for (int i = 0; i < floats.length; i++) {
            if (floats[i] > max) {
                max = floats[i];
            }
        }
        // Top of the y axis is the largest total plus one unit, e.g. totals 2.5, 4 and 3 give 5.
        yAxis.setAxisMaximum(max + 1);


    }

    /**
     * Parses each string with Float.parseFloat and returns floats; a string that is not a number
     * throws NumberFormatException.
     */
    public float[] StringToInt(String[] arr) {
        float[] floats = new float[arr.length];
        for (int i = 0; i < arr.length; i++) {
            // Float类型强制转换;
            floats[i] = Float.parseFloat(arr[i]);
        }
        return floats;
    }

    public static String subZeroAndDot(String s) {
        // Trims only when a dot appears after the first character, so "10" keeps its zero; the
        // anchored zero run is removed whole, turning "12.50" into "12.5" and "12.0" into "12."
        // and then "12".
        if (s.indexOf(".") > 0) {
            s = s.replaceAll("0+?$", "");//去掉后面无用的零
            s = s.replaceAll("[.]$", "");//如小数点后面全是零则去掉小数点
        }
        return s;
    }

    //设置折线
    private void addLineDataSet(String[] mY, LineChart mLineChart) {
        List<Entry> values = new ArrayList();
        for (int i = 0; i < mY.length; i++) {
            // Entry x is the point index i and y the parsed total, which is why the x formatter
            // looks labels up by position.
            float val = Float.parseFloat(mY[i]);
            values.add(new Entry(i, val));
        }


        LineData lineData = mLineChart.getData();
        // addChartView sets a LineData just before calling this, so on that path this branch
        // always runs.
        if (lineData != null) {

            LineDataSet set1 = new LineDataSet(values, null);
            set1.setLineWidth(1.5f);
            set1.setCircleRadius(3.5f);
            set1.setColor(Color.parseColor("#31BAC0"));
            set1.setDrawCircleHole(false);
            set1.setHighlightLineWidth(1.5f);
            set1.setValueTextSize(10f);
            set1.setDrawValues(false);
            set1.setDrawCircles(true);
            set1.setCircleColor(Color.parseColor("#31BAC0"));
            set1.setValueTextColor(Color.parseColor("#000000"));
            set1.setDrawFilled(true);
            set1.setFillColor(Color.parseColor("#ffffff"));

            lineData.addDataSet(set1);

            lineData.notifyDataChanged();
            mLineChart.notifyDataSetChanged();
            mLineChart.setVisibleXRangeMaximum(mY.length);
            mLineChart.invalidate();
        }
        Legend mLegend = mLineChart.getLegend();  //设置比例图标示

        mLegend.setEnabled(false);

        YAxis rightYAxis = mLineChart.getAxisRight();  //获取右边的轴线
        rightYAxis.setEnabled(false);


        Description description = new Description();
        description.setText("");
        mLineChart.setDescription(null);
        // Shown while the chart has no data; getSuccess switches it to the no_data text for empty
        // results.
        mLineChart.setNoDataText("正在加载中，请稍后");


        mLineChart.setDrawBorders(false);
        mLineChart.setBorderWidth(0.5f);
        mLineChart.setBorderColor(Color.parseColor("#000000"));


        mLineChart.setTouchEnabled(true);
        mLineChart.setDragEnabled(true);
        mLineChart.setDoubleTapToZoomEnabled(true);
        mLineChart.setScaleXEnabled(true);
        mLineChart.setScaleYEnabled(true);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_energy_consumption;
    }
}
