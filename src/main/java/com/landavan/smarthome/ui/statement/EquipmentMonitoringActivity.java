/*
 * Shows one device's monitoring readings for a date range as a line chart. onCreate binds the
 * views and sets the range to the three days up to now. It then registers pull-to-refresh and
 * calls initData, which requests the device list and loads the monitoring types from a bundled
 * JSON asset. The device-list response posts message 2 to the handler, which selects the first
 * device and calls initSearch. The search response is split into two JSON arrays and posted as
 * message 1, and the handler then draws the chart and attaches the marker. deviceCode, checkCode,
 * startD and endD are shared fields; the pickers set them and initSearch reads them.
 */
package com.landavan.smarthome.ui.statement;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.landavan.smarthome.R;
import com.landavan.smarthome.base.ApiServer;
import com.landavan.smarthome.bean.DeviceNameBean;
import com.landavan.smarthome.bean.EquipmentMonitoringModule;
import com.landavan.smarthome.bean.MonitoringTypeBean;
import com.landavan.smarthome.ui.login.UserModule;
import com.landavan.smarthome.utils.TimeUtils;
import com.landavan.smarthome.widget.CheckCodePopWindow;
import com.landavan.smarthome.widget.EquipmentPopWindow;
import com.landavan.smarthome.widget.MyMarkerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.softgarden.baselibrary.dialog.LoadingDialog;
import com.softgarden.baselibrary.interceptor.Transformer;
import com.softgarden.baselibrary.utils.RxHttpUtils;
import com.softgarden.baselibrary.utils.SPUtil;
import com.softgarden.baselibrary.utils.ToastUtil;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class EquipmentMonitoringActivity extends AppCompatActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_head)
    TextView tvHead;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.view_right)
    FrameLayout viewRight;
    @BindView(R.id.tv_equipment)
    TextView tvEquipment;
    @BindView(R.id.iv)
    ImageView iv;
    @BindView(R.id.ll_equipment)
    LinearLayout llEquipment;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.iv2)
    ImageView iv2;
    @BindView(R.id.ll_type)
    LinearLayout llType;
    @BindView(R.id.start_date)
    TextView startDate;
    @BindView(R.id.end_date)
    TextView endDate;
    @BindView(R.id.btn_search)
    Button btnSearch;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.srl)
    SmartRefreshLayout srl;
    DatePickerDialog dialog;
    CheckCodePopWindow checkCodePopWindow;
    EquipmentPopWindow equipmentPopWindow;

    private String startD, endD, type, deviceCode, checkCode, monitoringName, data;
    private String[] x1, y;
    private LineChart mLineChart;
    RotateAnimation rAnim;
    Gson gson = new Gson();
    Calendar calender = Calendar.getInstance();
    /**
     * Handler created during field initialization on the main thread, so the network callbacks'
     * messages are processed there. Message 1 draws the search result from the field list, and
     * message 2 applies the device list from dataBeanList.
     */
    Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    // list.get(0) is the JSON array of time strings and list.get(1) is the JSON
                    // array of values, produced by the "|" split in initSearch.
                    List<String> datas = gson.fromJson(list.get(0), new TypeToken<List<String>>() {
                    }.getType());
                    String[] xData = datas.toArray(new String[datas.size()]);
                    List<String> ydatas = gson.fromJson(list.get(1), new TypeToken<List<String>>() {
                    }.getType());
                    y = ydatas.toArray(new String[ydatas.size()]);
                    // At least two points are needed to draw. With zero or one point, the chart is
                    // cleared, the tip text is emptied and the no-data text is shown.
                    if (xData.length > 1) {
                        tvTip.setText(type);
                        List<String> xDatas = new ArrayList<>();
                        for (String xTime : xData) {
                            // Each time string needs at least 10 characters, and characters 5 to 9
                            // are kept. For a yyyy-MM-dd... value this keeps the MM-dd part as the
                            // axis label.
                            xDatas.add(xTime.substring(5, 10));
                        }
                        x1 = xDatas.toArray(new String[xDatas.size()]);
                        addChartView(x1, y, mLineChart);
                        dataListener(x1);
                    } else {
                        mLineChart.clear();
                        tvTip.setText("");
                        // The no-data text is set 100 ms after clear(), through a new Handler on
                        // the main looper, and invalidate() makes the chart redraw with it.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                mLineChart.setNoDataText(getResources().getString(R.string.no_data));
                                mLineChart.invalidate();
                            }
                        }, 100);
                        ToastUtil.s(getResources().getString(R.string.no_data));
                    }
                    break;
                case 2:
                    // An empty or null device list stops here, so no search is started and the
                    // chart shows only the no-data text.
                    if (dataBeanList == null || dataBeanList.isEmpty()) {
                        tvEquipment.setText(getString(R.string.not_equipment));
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                mLineChart.setNoDataText(getResources().getString(R.string.no_data));
                                mLineChart.invalidate();
                            }
                        }, 100);
                    } else {
                        // The first device becomes the current selection, and a search for it
                        // starts at once with the current type and dates.
                        monitoringName = dataBeanList.get(0).getDeviceName();
                        tvEquipment.setText(monitoringName);
                        deviceCode = dataBeanList.get(0).getDeviceCode();
                        initSearch();
                    }

                    break;
                default:
                    break;

            }

        }
    };

    /**
     * Replaced wholesale by each device-list response. It is read by message 2 and by the
     * equipment popup.
     */
    List<DeviceNameBean.DataBean> dataBeanList = new ArrayList<>();
    /**
     * Filled from the asset in readTextFromSDcard and shown by the type popup.
     */
    List<MonitoringTypeBean> monitoringTypeList = new ArrayList<>();
    /**
     * Holds the parts of the last search response split on "|". It is written in onNext and read
     * in the handler's message 1.
     */
    private List<String> list;
    /**
     * Read once from SPUtil under the key "token" when the activity is constructed. Its codes and
     * status go into every request body.
     */
    UserModule userModule = SPUtil.getObject("token", UserModule.class);
    private LoadingDialog loadingDialog;


    /**
     * Starts this activity from any Context without extras.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, EquipmentMonitoringActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ButterKnife.bind must run before initView, which uses the bound views. initData then
        // needs srl's listener and tvType to be in place.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_equipment_monitoring);
        ButterKnife.bind(this);
        initView();
        loadData();
        initData();

    }

    private void initView() {
        mLineChart = findViewById(R.id.linechart);
        tvHead.setText(R.string.equipment_normal_monitoring);
        viewRight.setVisibility(View.INVISIBLE);
        // 1000*60*60*72 is 259,200,000 ms, which is three days and still fits in an int. So the
        // default range starts three days before now and ends today, both as yyyy-MM-dd.
        startD = TimeUtils.dateToString( (TimeUtils.getTimeStame()-(1000*60*60*72)), "yyyy-MM-dd");
        startDate.setText(startD);
        endD = TimeUtils.dateToString(TimeUtils.getTimeStame(), "yyyy-MM-dd");
        endDate.setText(endD);
        // Only pull-down refresh is used, and loading more is disabled.
        srl.setEnableLoadMore(false);
    }

    private void loadData() {
        srl.setRefreshHeader(new ClassicsHeader(this).setEnableLastTime(true));
        srl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                initData();
                initSearch();
                if (null != srl) {
                    refreshLayout.finishRefresh();
                }
            }
        });
    }

    /**
     * Builds a MyMarkerView with the MM-dd labels so that touched points can be matched to their
     * labels, and sets it as the chart's marker.
     */
    private void dataListener(final String[] xData) {
        MyMarkerView mv = new MyMarkerView(this, R.layout.item_chart, xData);
        // 设置当前的图表视图
        mv.setChartView(mLineChart);
        mLineChart.setMarker(mv);
        // 设置数据回调
        mv.setDataCallback(new MyMarkerView.DataCallback() {
            @Override
            public void setData(String data, String x, int i) {

            }
        });
    }

    /**
     * Sets up both axes, adds the single data set, then fixes the visible x range and the y
     * maximum. The x formatter maps each point index to its label with a modulo, so with 4 labels
     * the value 5 gives label 1.
     */
    private void addChartView(final String[] xValues, final String[] yString, LineChart mLineChart) {
        XAxis xAxis = mLineChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setGranularity(1f);
        xAxis.setGridColor(Color.BLUE);
        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // value为x轴的每一个点的位置
                return xValues[(int) value % xValues.length];
            }
        });
        xAxis.setAxisLineWidth(0);
        //是否绘制X轴上的每个轴线
        xAxis.setDrawAxisLine(true);
        //是否绘制X轴上的每个值
        xAxis.setDrawLabels(true);
        xAxis.setLabelCount(xValues.length);
        xAxis.setTextColor(Color.parseColor("#000000"));
        xAxis.setDrawGridLines(true);
        xAxis.setLabelRotationAngle(0);
        xAxis.setAxisMinimum(0f);
        // With 4 points the x axis spans 0 to 3.5, leaving half a unit of space after the last
        // point.
        xAxis.setAxisMaximum(xValues.length - 0.5f);

        YAxis leftAxis = mLineChart.getAxisLeft();
        leftAxis.setEnabled(true);
        // The y axis always starts at 0, and the integer formatter with granularity 1 keeps the
        // labels whole numbers.
        leftAxis.setAxisMinimum(0f);
        leftAxis.setDrawLimitLinesBehindData(true);
        leftAxis.setDrawAxisLine(false);
        leftAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                return String.valueOf((int) value);
            }
        });
        leftAxis.setDrawGridLines(true);
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        leftAxis.setTextColor(Color.parseColor("#000000"));
        leftAxis.setGranularity(1f);
        leftAxis.setSpaceBottom(10f);
        leftAxis.setLabelCount(6);

        // An empty LineData is set first so that addLineDataSet finds non-null data. Each search
        // therefore replaces the previous line rather than adding to it.
        LineData lineData = new LineData();
        mLineChart.setData(lineData);
        addLineDataSet(yString, mLineChart);
        // Called after addLineDataSet, so 5.5 replaces the data.length range set there. At most
        // about 5.5 x units are visible, and the rest is reached by dragging.
        mLineChart.setVisibleXRangeMaximum(5.5f);
        mLineChart.setVisibleXRangeMinimum(2f);
        // Reads the field y, which the handler set to the same array passed in as yString. y must
        // have at least one entry for yValues[0] to exist.
        float[] yValues = StringToInt(y);
        float MaxValue = yValues[0];
        for (int a = 0; a < yValues.length; a++) {
            if (MaxValue < yValues[a]) {
                MaxValue = yValues[a];
            }
        }
        // Top of the y axis is the largest value plus 5. For values 3, 12 and 7 the axis runs from
        // 0 to 17.
        leftAxis.setAxisMaximum(MaxValue + 5f);
    }

    /**
     * Parses each string with Float.parseFloat into an array of the same length. Any non-numeric
     * entry throws NumberFormatException.
     */
    public float[] StringToInt(String[] source) {
        float[] result = new float[source.length];
        for (int i = 0; i < source.length; i++) {
            result[i] = Float.parseFloat(source[i]);
        }
        return result;
    }

    private void addLineDataSet(String[] data, LineChart mLineChart) {
        List<Entry> list = new ArrayList<>();
        // Each value becomes an Entry whose x is its index, matching the label index used by the
        // x-axis formatter.
        for (int i = 0; i < data.length; i++) {
            list.add(new Entry(i, Float.parseFloat(data[i])));
        }
        LineData lineData = mLineChart.getData();
        // The line is added only when the chart already holds data, which addChartView ensures by
        // setting an empty LineData first.
        if (lineData != null) {
            LineDataSet lineDataSet = new LineDataSet(list, null);
            // 线宽
            lineDataSet.setLineWidth(1.5f);
            // 设置顶点圆大小
            lineDataSet.setCircleRadius(3.5f);
            //设置线的颜色
            lineDataSet.setColor(Color.parseColor("#2CB0E9"));
            //顶点圆不绘制内孔
            lineDataSet.setDrawCircleHole(false);
            // 高亮线
            lineDataSet.setHighlightLineWidth(1.5f);
            lineDataSet.setValueTextSize(10f);
            lineDataSet.setDrawValues(false);  // 不显示折线坐标点的值
            lineDataSet.setDrawCircles(true);   // 绘制顶点圆
            lineDataSet.setCircleColor(Color.parseColor("#2CB0E9"));
            lineDataSet.setValueTextColor(Color.parseColor("#000000"));
            lineDataSet.setDrawFilled(true);  // 设置是否填充
            lineDataSet.setFillColor(Color.parseColor("#ffffff"));   // 设置填充部分颜色
            // notifyDataChanged recalculates the LineData and notifyDataSetChanged lets the chart
            // recompute its bounds. Both must run before the visible range and redraw use the new
            // points.
            lineData.addDataSet(lineDataSet);
            lineData.notifyDataChanged();
            mLineChart.notifyDataSetChanged();
            mLineChart.setVisibleXRangeMaximum(data.length);
            mLineChart.invalidate();
        }
        mLineChart.getLegend().setEnabled(false);
        mLineChart.getAxisRight().setEnabled(false);
        Description description = new Description();
        description.setText("");

        mLineChart.setDescription(null);
        // Text shown whenever the chart has no data. The handler swaps it for the no_data string
        // when a result is empty.
        mLineChart.setNoDataText("正在加载中，请稍后");

        mLineChart.setDrawBorders(true);//是否显示边界
        mLineChart.setBorderWidth(0.5f);
        mLineChart.setBorderColor(Color.parseColor("#000000"));

        mLineChart.setTouchEnabled(true); // 设置是否可以触摸，如为false，则不能拖动，缩放等
        mLineChart.setDragEnabled(true); // 是否可以拖拽
        mLineChart.setDoubleTapToZoomEnabled(true);
        mLineChart.setScaleXEnabled(true);  // x轴可以缩放
        // Only the x axis can be zoomed, so the y range set in addChartView stays fixed while the
        // user zooms.
        mLineChart.setScaleYEnabled(false);  // y轴不可以缩放
    }


    private void initData() {


        // Requests up to 1000 devices in one page, filtered by the user's group, company,
        // department and status.
        HashMap<String, Object> dataMap = new HashMap<>();
        dataMap.put("GroupCode", userModule.getGroupCode());
        dataMap.put("CompanyCode", userModule.getCompanyCode());
        dataMap.put("DepartmentCode", userModule.getDepartmentCode());
        dataMap.put("Status", userModule.getStatus());
        dataMap.put("page", 1);
        dataMap.put("limit", 1000);
        String devicenamedata = gson.toJson(dataMap);
        //把请求参数转化为string类型的json数据
        RequestBody deviceNameData = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), devicenamedata);  //第一个参数设置请求体的ContentType，第二个参数设置你的json数据
        RxHttpUtils.createApi(ApiServer.class).getAbnormalName(deviceNameData)
                .compose(Transformer.<DeviceNameBean>switchSchedulers())
                .subscribe(new Observer<DeviceNameBean>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(DeviceNameBean deviceNameBean) {
                        // The whole list is replaced and then handed to the handler as message 2,
                        // which updates the UI and may start a search.
                        dataBeanList = deviceNameBean.getData();
                        Message message = new Message();
                        message.what = 2;
                        handler.sendMessage(message);

                    }

                    @Override
                    public void onError(Throwable e) {
                        // String.valueOf keeps the toast from receiving null when the exception
                        // has no message.
                        ToastUtil.s(String.valueOf(e.getMessage()));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
        // Runs right after the request is started and independently of its response. It sets the
        // default type and checkCode that the first search sends.
        readTextFromSDcard();
    }

    private void initSearch() {
        // A new LoadingDialog is created for each search and passed to switchSchedulers; it is
        // dismissed in both onNext and onError.
        loadingDialog = new LoadingDialog(EquipmentMonitoringActivity.this, getResources().getString(R.string.base_dialog_loading));
        HashMap<String, Object> dataMap = new HashMap<>();
        dataMap.put("GroupCode", userModule.getGroupCode());
        dataMap.put("CompanyCode", userModule.getCompanyCode());
        dataMap.put("DepartmentCode", userModule.getDepartmentCode());
        dataMap.put("Status", userModule.getStatus());
        // Sends whatever device, check code and dates are current. These come from the first
        // device and type loaded, or from the latest popup and date choices.
        dataMap.put("DeviceCode", deviceCode);
        dataMap.put("CheckCode", checkCode);
        dataMap.put("StartDate", startD);
        dataMap.put("EndDate", endD);
        String deviceData = gson.toJson(dataMap);
        //把请求参数转化为string类型的json数据
        RequestBody dataRequest = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), deviceData);  //第一个参数设置请求体的ContentType，第二个参数设置你的json数据
        RxHttpUtils.createApi(ApiServer.class).getEquipmentMonitoring(dataRequest)
                .compose(Transformer.<EquipmentMonitoringModule>switchSchedulers(loadingDialog))
                .subscribe(new Observer<EquipmentMonitoringModule>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(EquipmentMonitoringModule equipmentMonitoringModule) {
                        data = equipmentMonitoringModule.getData();
                        // The pattern "[|]" is a character class matching a literal pipe. A
                        // response of "[a]|[b]" becomes two parts. The handler reads index 1, so
                        // the data must contain at least one "|".
                        list = new ArrayList<>(Arrays.asList(data.split("[|]")));
                        Message message = new Message();
                        message.what = 1;
                        handler.sendMessage(message);
                        loadingDialog.dismiss();

                    }

                    @Override
                    public void onError(Throwable e) {
                        loadingDialog.dismiss();
                        ToastUtil.s(String.valueOf(e.getMessage()));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * The popups and date pickers only change the selection fields. A new request is sent only by
     * btn_search, by a refresh, or after a device list arrives.
     */
    @OnClick({R.id.iv_back, R.id.start_date, R.id.end_date, R.id.btn_search, R.id.ll_equipment, R.id.ll_type})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;

            case R.id.ll_equipment:
                // Without loaded devices the equipment popup is not opened.
                if (dataBeanList == null || dataBeanList.isEmpty()) {
                    return;
                } else {
                    // Rotates the arrow 180 degrees about its centre over 500 ms. fillAfter keeps
                    // it turned while the popup, which also receives iv, is open.
                    rAnim = new RotateAnimation(0, 180,
                            Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                    rAnim.setDuration(500);
                    rAnim.setFillAfter(true);

                    iv.startAnimation(rAnim);
                    equipmentPopWindow = new EquipmentPopWindow(EquipmentMonitoringActivity.this, dataBeanList, new EquipmentPopWindow.PriorityListener() {
                        @Override
                        public void refreshPriorityUI(String name, String code) {
                            // Changing the device updates the label and deviceCode but sends no
                            // request until the next search.
                            monitoringName = name;
                            tvEquipment.setText(monitoringName);
                            deviceCode = code;

                        }
                    },iv);
                    equipmentPopWindow.showAtBottom(tvEquipment);
                }

                break;

            case R.id.ll_type:
                rAnim = new RotateAnimation(0, 180,
                        Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                rAnim.setDuration(500);
                rAnim.setFillAfter(true);

                iv2.startAnimation(rAnim);
                checkCodePopWindow = new CheckCodePopWindow(EquipmentMonitoringActivity.this, monitoringTypeList, new CheckCodePopWindow.PriorityListener() {
                    @Override
                    public void refreshPriorityUI(String name, String code) {
                        // The chosen check code is sent by the next search. tvTip only shows the
                        // new type after a search returns at least two points.
                        checkCode = code;
                        type = name;
                        tvType.setText(type);
                    }
                },iv2);
                checkCodePopWindow.showAtBottom(tvType);
                break;
            case R.id.start_date:
                // The picker always opens on the date captured when the activity was created, not
                // on the currently chosen start date.
                dialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        // monthOfYear is zero-based, so 1 is added. Month and day are zero-padded
                        // to keep the yyyy-MM-dd form used in initView; month index 2 and day 5
                        // become "03" and "05".
                        int month = monthOfYear + 1;
                        String paddedMonth = month <= 9 ? "0" + month : month + "";
                        String day = dayOfMonth <= 9 ? "0" + dayOfMonth : dayOfMonth + "";
                        startD = year + "-" + paddedMonth + "-" + day;
                        startDate.setText(startD);
                    }
                }, calender.get(Calendar.YEAR), calender.get(Calendar.MONTH), calender.get(Calendar.DAY_OF_MONTH));
                dialog.show();
                break;

            case R.id.end_date:
                dialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        int month = monthOfYear + 1;
                        String paddedMonth = month <= 9 ? "0" + month : month + "";
                        String day = dayOfMonth <= 9 ? "0" + dayOfMonth : dayOfMonth + "";
                        // Same conversion as the start date. The order of start and end dates is
                        // not checked before searching.
                        endD = year + "-" + paddedMonth + "-" + day;
                        endDate.setText(endD);
                    }
                }, calender.get(Calendar.YEAR), calender.get(Calendar.MONTH), calender.get(Calendar.DAY_OF_MONTH));
                dialog.show();
                break;

            case R.id.btn_search:
                initSearch();
                break;
        }
    }

    private void readTextFromSDcard() {
        try {
            // Reads the monitoring types from the app's assets, decoded as UTF-8.
            InputStreamReader inputStreamReader = new InputStreamReader(this.getAssets().open("jiankongleixing.json"), "UTF-8");
            BufferedReader reader = new BufferedReader(inputStreamReader);
            String line;
            StringBuilder builder = new StringBuilder();
            while ((line = reader.readLine()) != null) {
                // Lines are joined without separators, which is enough for JSON that does not rely
                // on line breaks.
                builder.append(line);
            }
            inputStreamReader.close();
            reader.close();
            monitoringTypeList = gson.fromJson(builder.toString(), new TypeToken<List<MonitoringTypeBean>>() {
            }.getType());
            // The asset must hold at least one entry, and the first one becomes the default type
            // and check code.
            type = monitoringTypeList.get(0).getCheckName();
            tvType.setText(type);
            checkCode = monitoringTypeList.get(0).getCheckCode();

        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (IOException ex) {
            ex.printStackTrace();
        }

    }
}
