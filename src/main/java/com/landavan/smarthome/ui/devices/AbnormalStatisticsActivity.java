/*
 * Charts the name/value series the presenter returns for one device over a chosen period. initView
 * reads the device from the launching Intent and creates the loading dialog, and initData then
 * runs the first search, so initView must run first. Each search sends the device code and the
 * sType period code to the presenter, which answers through getGetYiCangTongJiAbTypeSuccess or one
 * of the failure callbacks. On success the pairs become x labels and y values, addChartView
 * rebuilds the axes and a single line, and picking a period in the list dialog changes sType and
 * searches again.
 */
package com.landavan.smarthome.ui.devices;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.jaeger.library.StatusBarUtil;
import com.landavan.smarthome.R;
import com.landavan.smarthome.base.BaseActivity;
import com.landavan.smarthome.bean.GetYiCangTongJiAbTypeBean;
import com.landavan.smarthome.bean.MyDeviceListModule;
import com.landavan.smarthome.ui.energyconsumptionofranking.EnergyConsumptionOfRankingActivity;
import com.landavan.smarthome.widget.MyMarkerView2;
import com.softgarden.baselibrary.dialog.LoadingDialog;
import com.softgarden.baselibrary.utils.ToastUtil;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 设备异常统计
 */
public class AbnormalStatisticsActivity extends BaseActivity<AbnormalStatisticsPrenster> implements AbnormalStatisticsView {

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
    private LineChart mLineChart;
    /**
     * Display names for the five periods. The index order must match the sType codes assigned in
     * showBottomDialog.
     */
    private String[] periodArray;
    private Window window;
    private WindowManager.LayoutParams params;
    private Dialog inputDialog;
    private AlertDialog alertDialog;
    MyDeviceListModule module;
    /**
     * The labels and values of the last successful result, index-aligned. Both stay null until the
     * first result arrives.
     */
    private String[] xLabels;
    private String[] yValues;
    /**
     * Period code sent to the server; starts as "ri" to match the first entry of periodArray.
     */
    private String sType = "ri";
    Calendar calender = Calendar.getInstance();
    DatePickerDialog dialog;
    private LoadingDialog loadingDialog;

    @Override
    protected AbnormalStatisticsPrenster createPresenter() {
        return new AbnormalStatisticsPrenster(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_abnormal_statistics;
    }

    @Override
    public void initData() {
        periodArray = new String[]{getString(R.string.ri), getString(R.string.zhou), getString(R.string.yue), getString(R.string.ji), getString(R.string.nian)};
        // The first load uses the default sType "ri" before the user has picked a period.
        search();
    }

    private void search() {
        // Shows the loading dialog before the request goes out; each result callback dismisses it.
        // A search reissues the request with whatever sType is current.
        loadingDialog.show();
        presenter.GetYiCangTongJiAbType(module.getDeviceCode(), sType);
    }

    @Override
    public void initView() {
        loadingDialog = new LoadingDialog(this, getResources().getString(R.string.loading));
        mLineChart = findViewById(R.id.linechart);
        // The launching Intent must carry a Parcelable under "MyDeviceListModule". Without it
        // module is null, and the next line throws.
        module = getIntent().getParcelableExtra("MyDeviceListModule");
        tvHead.setText(module.getUserDeviceName());
        tvTip.setText(getResources().getString(R.string.yichangcishu));
    }

    @Override
    protected void setStatusBar() {
        StatusBarUtil.setLightMode(this);
    }

    @OnClick({R.id.btn_search, R.id.iv_back, R.id.iv_right, R.id.tv_seeType})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_search:
                search();
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_right:
                startActivity(new Intent(this, EnergyConsumptionOfRankingActivity.class));
                break;
            case R.id.tv_seeType:
                showBottomDialog();
                break;
        }
    }

    private void showBottomDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.input_village_details));
        builder.setItems(periodArray, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // which is the position in periodArray; a value outside 0 to 4 changes nothing
                // but still dismisses.
                if (which == 0) {
                    tvSeeType.setText(periodArray[0]);
                    sType = "ri";
                    search();
                } else if (which == 1) {
                    tvSeeType.setText(periodArray[1]);
                    sType = "zhou";
                    search();
                } else if (which == 2) {
                    tvSeeType.setText(periodArray[2]);
                    sType = "yue";
                    search();
                } else if (which == 3) {
                    tvSeeType.setText(periodArray[3]);
                    sType = "ji";
                    search();
                } else if (which == 4) {
                    tvSeeType.setText(periodArray[4]);
                    sType = "nian";
                    search();
                }
                dialog.dismiss();
            }
        });

        // A null listener means Cancel only closes the list, leaving sType and the chart
        // unchanged.
        builder.setNegativeButton((getString(R.string.cancel)), null);  //添加一个取消按钮

        alertDialog = builder.create();
        alertDialog.show();

        // Applied after show(), once the dialog window exists, to widen it to 95% of the display
        // width. For example, a 1080 px wide screen gives 1026 px.
        Display display = this.getWindowManager().getDefaultDisplay(); //为获取屏幕宽、高
        WindowManager.LayoutParams layoutParams = alertDialog.getWindow().getAttributes();  //获取对话框当前的参数值
        layoutParams.width = (int) (display.getWidth() * 0.95);    //宽度设置为屏幕的0.95
        layoutParams.gravity = Gravity.CENTER;
        alertDialog.getWindow().setAttributes(layoutParams);     //设置生效
    }

    @Override
    public void getGetYiCangTongJiAbTypeSuccess(List<GetYiCangTongJiAbTypeBean> data) {
        loadingDialog.dismiss();
        // Names and values are copied pairwise, so xLabels[i] labels yValues[i].
        List<String> names=new ArrayList<>();
        List<String> values=new ArrayList<>();
        for (int i=0;i<data.size();i++){
            names.add(data.get(i).getName());
            values.add(data.get(i).getValue());
        }
        xLabels = names.toArray(new String[names.size()]);
        yValues = values.toArray(new String[values.size()]);
        // clear() drops the previous line, so a period with no rows shows the no-data text instead
        // of the old chart.
        if (xLabels.length <= 0) {
            mLineChart.setNoDataText(getResources().getString(R.string.no_data));
            mLineChart.invalidate();
            mLineChart.clear();
            tvTip.setText("");
        } else {
            // This branch runs only with at least one row, which addChartView relies on when it
            // reads values[0].
            addChartView(xLabels, yValues, mLineChart);
            dataListener(xLabels);
        }

    }

    @Override
    public void getGetYiCangTongJiAbTypeFailed(String message) {
        loadingDialog.dismiss();
        ToastUtil.s(message);
    }
    @Override
    public void getcofFailed(Throwable e) {
        loadingDialog.dismiss();
    }

    private void dataListener(final String[] xdata) {
        // The marker is built from the same labels as the x axis and becomes the chart's highlight
        // marker, drawn for a tapped point.
        MyMarkerView2 mv = new MyMarkerView2(this, R.layout.item_chart,  xdata);
        mv.setChartView(mLineChart);
        mLineChart.setMarker(mv);
        mv.setDataCallback(new MyMarkerView2.DataCallback() {
            @Override
            public void setData(String x, String value, int index) {

            }
        });
    }

    /**
     * Rebuilds both axes and the single data line from index-aligned labels and values. The x axis
     * runs from 0 to length - 0.5, so 5 labels give a range of 0 to 4.5, just past the last point
     * at x = 4.
     */
    private void addChartView(final String[] xValueList, final String[] datas, LineChart mLineChart) {
        XAxis xAxis = mLineChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setGranularity(1f);
        xAxis.setGridColor(Color.BLUE);
        // Entries sit at x = 0..n-1, so the value truncated to an int is the label index. The
        // modulo wraps any larger value: with 7 labels, 8 maps to xValueList[1].
        xAxis.setValueFormatter((value, axis) -> {
            int index = (int) value;
            return xValueList[index % xValueList.length];
        });
        xAxis.setAxisLineWidth(0);//设置x轴线宽度0
        xAxis.setDrawAxisLine(true);//是否绘制坐标线
        xAxis.setDrawLabels(true);
        xAxis.setLabelCount(xValueList.length);//设置几根线
        xAxis.setTextColor(Color.parseColor("#000000"));//设置x轴文字颜色
        xAxis.setDrawGridLines(true);
        xAxis.setLabelRotationAngle(-45);//旋转45度
        xAxis.enableGridDashedLine(10f, 10f, 0f);//格网线以虚线显示
        // / X坐标轴线最小坐标
        xAxis.setAxisMinimum(0f);
        // / X坐标轴线最大坐标
        xAxis.setAxisMaximum(xValueList.length - 0.5f);


        YAxis axisLeft = mLineChart.getAxisLeft();
        axisLeft.setEnabled(true);
        axisLeft.setAxisMinimum(0f);
        axisLeft.setDrawLimitLinesBehindData(true);
        axisLeft.setDrawAxisLine(true);
        axisLeft.setValueFormatter((value, axis) -> {
            // One decimal place, then trailing zeros and the dot are removed, so 3.0 is shown as
            // "3" and 2.5 stays "2.5".
            DecimalFormat decimalFormat = new DecimalFormat("#0.0");
            return subZeroAndDot(decimalFormat.format(value));
        });
        axisLeft.setDrawGridLines(true);
        axisLeft.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        axisLeft.setTextColor(Color.parseColor("#000000"));
        // A step of 0.1 matches the single decimal place shown by the formatter.
        axisLeft.setGranularity(0.1f);
        axisLeft.setSpaceBottom(10f);//设置底部空隙
        axisLeft.setLabelCount(6);
        // A fresh, empty LineData is set before the line is added, so each search replaces the
        // previous line instead of stacking a new one on it.
        mLineChart.setData(new LineData());
        addLineDataSet(datas, mLineChart);
        // This runs after addLineDataSet, so it replaces the visible range that method set from
        // datas.length.
        mLineChart.setVisibleXRangeMaximum(5.5f);//设置可见区域大小
        mLineChart.setVisibleXRangeMinimum(2f);//设置可见区域大小
        // Reads the field yValues, which the caller set to the same array as datas.
        float[] values = StringToInt(yValues);
        // values has at least one element here, because addChartView is reached only for a
        // non-empty result.
        float max = values[0];
        for (int i = 0; i < values.length; i++) {
            if (values[i] > max) {
                max = values[i];
            }
        }
        // Leaves headroom above the highest value. For example, values 2, 7 and 3 give a maximum
        // of 7 and an axis top of 12.
        axisLeft.setAxisMaximum(max + 5);
    }

    /**
     * Parses each string as a float, in order. A null or non-numeric entry throws
     * NumberFormatException.
     */
    public float[] StringToInt(String[] y) {
        float[] values = new float[y.length];
        for (int i = 0; i < y.length; i++) {
            values[i] = Float.parseFloat(y[i]);
        }
        return values;
    }

    /**
     * 使用正则表达式去掉末尾多余的0与小数点
     */
    public static String subZeroAndDot(String s) {
        // Trimming happens only when a dot appears after the first character. "10.0" loses its
        // trailing zero and then the dot, giving "10"; "25" is returned unchanged.
        if (s.indexOf(".") > 0) {
            s = s.replaceAll("0+?$", "");
            s = s.replaceAll("[.]$", "");
        }
        return s;
    }

    // 定义一个用来向Linechart添加点的方法
    private void addLineDataSet(String[] datas, LineChart mLineChart) {
        List<Entry> values = new ArrayList<>();
        for (int i = 0; i < datas.length; i++) {
            String data = datas[i];
            // The x value is the array index, which the x-axis formatter maps back to its label.
            values.add(new Entry(i, Float.parseFloat(data)));
        }
        LineData data = mLineChart.getData();
        // addChartView has just set a new LineData, so on that path this check passes and the set
        // is added.
        if (data != null) {
            // 通过现有值创建新的数据集
            LineDataSet lineDataSet = new LineDataSet(values, null);
            lineDataSet.setLineWidth(1.5f);
            lineDataSet.setCircleRadius(3.5f);
            lineDataSet.setColor(Color.parseColor("#31BAC0"));//设置线的颜色
            lineDataSet.setDrawCircleHole(false);
            lineDataSet.setHighlightLineWidth(1.5f);
            lineDataSet.setValueTextSize(10f);
            lineDataSet.setDrawValues(false);//不显示文字信息
            lineDataSet.setDrawCircles(true);//显示点
            lineDataSet.setCircleColor(Color.parseColor("#31BAC0"));
            lineDataSet.setValueTextColor(Color.parseColor("#000000"));
            lineDataSet.setDrawFilled(true);
            lineDataSet.setFillColor(Color.parseColor("#ffffff"));//背景色
            // The data and the chart are both notified before invalidate(), so the new set is
            // measured and drawn on the next frame.
            data.addDataSet(lineDataSet);
            data.notifyDataChanged();
            mLineChart.notifyDataSetChanged();
            mLineChart.setVisibleXRangeMaximum(datas.length);
            mLineChart.invalidate();

        }
        mLineChart.getLegend().setEnabled(false);   //不显示图例
        mLineChart.getAxisRight().setEnabled(false);//不显示右边的y轴
        Description description = new Description();
        description.setText("");
        mLineChart.setDescription(null);
        mLineChart.setNoDataText("正在加载中，请稍后");
        mLineChart.setDrawBorders(false);  //不绘制边框
        mLineChart.setBorderWidth((float) 0.5);//设置线宽
        mLineChart.setBorderColor(Color.parseColor("#000000")); //设置边框颜色
        mLineChart.setTouchEnabled(true); // 设置是否可以触摸
        mLineChart.setDragEnabled(true);// 是否可以拖拽
        mLineChart.setDoubleTapToZoomEnabled(true);
        // 设置是否能扩大扩小
        mLineChart.setScaleXEnabled(true); // x轴支持缩放
        mLineChart.setScaleYEnabled(true);
    }
}
