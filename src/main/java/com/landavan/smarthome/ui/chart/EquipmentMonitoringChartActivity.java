/*
 * Shows a line chart of one device's readings over a chosen date range, with a bottom-sheet list
 * for switching which reading is shown. initData reads the reading types from a JSON asset and
 * makes the first one the default. search then sends the device code, the chosen check code and
 * the two date strings to one of three presenter requests, picked by check code. Each success
 * callback turns the reply into string arrays kept in fields, sets the unit labels and calls one
 * of three chart builders, for one, three or four lines. The chart arrays, the selected check name
 * and code, and the date strings are shared fields that each step reads and overwrites.
 */
package com.landavan.smarthome.ui.chart;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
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
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jaeger.library.StatusBarUtil;
import com.landavan.smarthome.R;
import com.landavan.smarthome.base.BaseActivity;
import com.landavan.smarthome.bean.GetDeviceCheckDataABCxiangBean;
import com.landavan.smarthome.bean.GetDeviceCheckDataBean;
import com.landavan.smarthome.bean.GetDeviceCheckDataGLBean;
import com.landavan.smarthome.bean.GetWDDeviceParamModelsBean;
import com.landavan.smarthome.bean.MyDeviceListModule;
import com.landavan.smarthome.utils.LanguageUtils;
import com.landavan.smarthome.utils.TimeUtils;
import com.landavan.smarthome.widget.MyMarkerView;
import com.softgarden.baselibrary.base.BaseRVAdapter;
import com.softgarden.baselibrary.dialog.LoadingDialog;
import com.softgarden.baselibrary.utils.ToastUtil;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

/**
 * Serves as the view for the presenter built in createPresenter. That presenter answers through
 * getSuccess, GetDeviceCheckDataABCxiangSuccess, GetDeviceCheckDataGLSuccess, the matching failure
 * methods and onError, and each of these dismisses loadingDialog as its first step.
 */
public class EquipmentMonitoringChartActivity extends BaseActivity<EquipmentMonitoringChartPrenster> implements EquipmentMonitoringChartView {
    BaseRVAdapter<GetWDDeviceParamModelsBean> adapter;
    @BindView(R.id.start_date)
    TextView startDate;
    @BindView(R.id.end_date)
    TextView endDate;
    @BindView(R.id.btn_search)
    Button btnSearch;
    /**
     * Holds the most recently built date picker; each click on a date field replaces it with a new
     * one.
     */
    DatePickerDialog datePickerDialog;
    @BindView(R.id.rl_type)
    RelativeLayout rlType;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    private Dialog dialog;
    private View dialogView;
    @BindView(R.id.tv_device_param)
    TextView tvDeviceParam;
    /**
     * Range bounds in yyyy-MM-dd form sent with every request. initView sets them to three days
     * ago and today, and the two date pickers overwrite them.
     */
    private String startD;
    private String endD;
    /**
     * Value strings of the last reply, index-aligned with x1. y holds the single series or the
     * first of several, y2 and y3 hold the next two, and yTotal holds the fourth series of the
     * four-line reply. Each success callback overwrites them, and the chart builders parse them
     * back to floats.
     */
    private String[] y;
    private String[] y2;
    private String[] y3;
    private String[] yTotal;
    @BindView(R.id.ll_abc)
    LinearLayout llAbc;
    /**
     * Time labels of the last reply, one per point. The x-axis formatter and the marker both index
     * into this array, so it must match the point count.
     */
    private String[] x1;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.tv_head)
    TextView tvHead;
    /**
     * The selected reading. checkName is shown in the labels and may be an English translation,
     * while checkCode picks the presenter request in search and the unit suffix in the callbacks.
     */
    private String checkName;
    private String checkCode;
    @BindView(R.id.tv_a)
    TextView tvA;
    @BindView(R.id.tv_b)
    TextView tvB;
    @BindView(R.id.tv_c)
    TextView tvC;
    @BindView(R.id.tv_gl_a)
    TextView tvGlA;
    @BindView(R.id.tv_gl_b)
    TextView tvGlB;
    @BindView(R.id.tv_gl_c)
    TextView tvGlC;
    @BindView(R.id.tv_gl_total)
    TextView tvGlTotal;
    @BindView(R.id.ll_gl)
    LinearLayout llGl;
    private LoadingDialog loadingDialog;
    private MonitoringTypeAdapter monitoringTypeAdapter;

    @Override
    protected EquipmentMonitoringChartPrenster createPresenter() {
        return new EquipmentMonitoringChartPrenster(this);
    }

    @Override
    public void initData() {
        // Loading the reading types also selects the first one and runs the first search, so the
        // chart fills without any user input.
        readTextFromSDcard();
    }

    /**
     * Despite its name, this reads a bundled asset, not external storage. The file is joined line
     * by line into one string and parsed by Gson into monitoringTypeList. The asset must hold at
     * least one entry, because entry 0 becomes the default check name and code. On an encoding or
     * I/O error the stack trace is printed and no search is made.
     */
    private void readTextFromSDcard() {
        try {
            InputStreamReader inputStreamReader = new InputStreamReader(getAssets().open("jiankongleixing.json"), "UTF-8");
            BufferedReader bufReader = new BufferedReader(inputStreamReader);
            String line = "";
            StringBuilder Result = new StringBuilder();
            while ((line = bufReader.readLine()) != null)
                Result.append(line);
            inputStreamReader.close();
            bufReader.close();
            String bufferString = Result.toString();
            // The anonymous TypeToken subclass keeps the generic List element type at run time, so
            // Gson builds GetWDDeviceParamModelsBean items rather than untyped maps.
            Type listType = new TypeToken<List<GetWDDeviceParamModelsBean>>() {
            }.getType();
            monitoringTypeList = gson.fromJson(bufferString, listType);

            checkName = monitoringTypeList.get(0).getCheckName();
            checkCode = monitoringTypeList.get(0).getCheckCode();
            // In a non-Chinese locale the label is looked up in chineseToEnglistMap. A name with
            // no entry there yields a null lookup rather than falling back to the Chinese name,
            // unlike the dialog click handler, which checks containsKey.
            tvDeviceParam.setText(LanguageUtils.isChinese(context) ? checkName : chineseToEnglistMap.get(checkName));
            //显示特殊。电流。功率。
            if ("Zongloudian".equals(checkCode) || "Nxiandianliu".equals(checkCode)) {
                // Unit suffix by check code: a name N with code Zongdianya shows as N(V), and
                // codes not listed show the bare name. The same chain appears in initView and
                // getSuccess, so a new unit has to be added in all three places.
                tvTip.setText(checkName + "(mA)");
            } else if ("Zongdianya".equals(checkCode)) {
                tvTip.setText(checkName + "(V)");
            } else if ("Cxiangdianliu".equals(checkCode)) {
                tvTip.setText(checkName + "(A)");
            } else if ("Zongyougonggonglv".equals(checkCode)
                    || "Zongwugonggonglv".equals(checkCode)) {
                tvTip.setText(checkName + "(W)");
            } else if ("Nxianwendu".equals(checkCode)
                    || "Axiangwendu".equals(checkCode)) {
                tvTip.setText(checkName + "(℃)");
            } else {
                tvTip.setText(checkName);
            }
            // search calls show on loadingDialog and reads module, and both are set in initView,
            // so initView must have run before this point.
            search();

        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the loading dialog, then routes by check code. The three A-phase codes request the
     * A/B/C reply, yggl and wggl request the power reply with a total, and every other code
     * requests a single series. Only a presenter callback dismisses the dialog, so each request
     * has to end in one of them.
     */
    private void search() {
        loadingDialog.show();
        if ("Axiangdianya".equals(checkCode) || "Axiangdianliu".equals(checkCode) || "Axiangwendu".equals(checkCode)) {
            presenter.GetDeviceCheckDataABCxiang(module.getDeviceCode(), checkCode, startD, endD);
        } else if ("yggl".equals(checkCode) || "wggl".equals(checkCode)) {
            presenter.GetDeviceCheckDataGL(module.getDeviceCode(), checkCode, startD, endD);
        } else {
            presenter.GetDeviceCheckData(module.getDeviceCode(), checkCode, startD, endD);
        }
    }

    /**
     * Device taken from the launching intent. Its code goes with every request, and its user name
     * fills the header.
     */
    MyDeviceListModule module;

    @Override
    public void initView() {
        // The loading dialog is created here, before any search can call show on it.
        loadingDialog = new LoadingDialog(this, getResources().getString(R.string.loading));
        mLineChart = findViewById(R.id.linechart);//图
        // The parcelable extra must be present, because the next line reads the device name with
        // no null check.
        module = getIntent().getParcelableExtra("MyDeviceListModule");
        tvHead.setText(module.getUserDeviceName());
        // The start defaults to three days before now. 3*24*3600*1000 is 259200000 ms, which still
        // fits in int range before it is subtracted from the timestamp.
        startD = TimeUtils.dateToString(TimeUtils.getTimeStame() - 3 * 24 * 3600 * 1000, "yyyy-MM-dd");
        startDate.setText(startD);
        endD = TimeUtils.dateToString(TimeUtils.getTimeStame(), "yyyy-MM-dd");
        endDate.setText(endD);
        // This chain uses whatever checkName and checkCode hold at this moment. The same unit
        // table is applied again once the types are loaded and again when data arrives.
        if ("Zongloudian".equals(checkCode) || "Nxiandianliu".equals(checkCode)) {
            tvTip.setText(checkName + "(mA)");
        } else if ("Zongdianya".equals(checkCode)) {
            tvTip.setText(checkName + "(V)");
        } else if ("Cxiangdianliu".equals(checkCode)) {
            tvTip.setText(checkName + "(A)");
        } else if ("Zongyougonggonglv".equals(checkCode)
                || "Zongwugonggonglv".equals(checkCode)) {
            tvTip.setText(checkName + "(W)");
        } else if ("Nxianwendu".equals(checkCode)
                || "Axiangwendu".equals(checkCode)) {
            tvTip.setText(checkName + "(℃)");
        } else {
            tvTip.setText(checkName);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_equipment_monitoring_chart;
    }

    @Override
    protected void setStatusBar() {
        StatusBarUtil.setLightMode(this);
    }

    /**
     * One handler for the back arrow, the search button, the type row and the two date fields,
     * bound by ButterKnife through the ids listed in the annotation.
     */
    @OnClick({R.id.iv_back, R.id.start_date, R.id.end_date, R.id.btn_search, R.id.rl_type
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_search:
                search();
                break;
            case R.id.rl_type:
                showInputDialog();
                break;
            case R.id.start_date:
                // The shared calendar is moved to the field's current date, so the picker opens on
                // it. An empty field leaves the calendar wherever the last picker put it.
                if (!TextUtils.isEmpty(startDate.getText().toString())) {
                    calender.setTime(TimeUtils.parseServerTime(startDate.getText().toString(), "yyyy-MM-dd"));
                }

                // The picker reports a zero-based month, so one is added, and months below 9 get a
                // leading zero: month 8 becomes 09 and month 9 becomes 10. Days up to 9 are padded
                // too, so day 5 gives 05. This keeps the text in yyyy-MM-dd form for
                // parseServerTime and the request. Choosing a start date only stores it; the
                // search button does the fetch.
                datePickerDialog = new DatePickerDialog(EquipmentMonitoringChartActivity.this, (view12, year, month, dayOfMonth) -> {
                    StringBuilder sb = new StringBuilder();
                    sb.append(year).append("-");
                    if (month < 9)
                        sb.append("0").append(month + 1).append("-");
                    else sb.append(month + 1).append("-");
                    if (dayOfMonth <= 9)
                        sb.append("0").append(dayOfMonth);
                    else sb.append(dayOfMonth);
                    startD = sb.toString();
                    startDate.setText(sb.toString());
                }, calender.get(Calendar.YEAR)
                        , calender.get(Calendar.MONTH)
                        , calender.get(Calendar.DAY_OF_MONTH));

                datePickerDialog.show();
                break;
            case R.id.end_date:
                // Same seeding as for the start field, this time from the end field's text.
                if (!TextUtils.isEmpty(endDate.getText().toString())) {
                    calender.setTime(TimeUtils.parseServerTime(endDate.getText().toString(), "yyyy-MM-dd"));
                }

                // Unlike the start picker, choosing an end date fetches again at once with the
                // current start date. It uses the same three-way routing by check code as search.
                datePickerDialog = new DatePickerDialog(EquipmentMonitoringChartActivity.this, (view1, year, month, dayOfMonth) -> {
                    StringBuilder sb = new StringBuilder();
                    sb.append(year).append("-");
                    if (month < 9)
                        sb.append("0").append(month + 1).append("-");
                    else sb.append(month + 1).append("-");
                    if (dayOfMonth <= 9)
                        sb.append("0").append(dayOfMonth);
                    else sb.append(dayOfMonth);
                    endD = sb.toString();
                    endDate.setText(sb.toString());
                    // reload without the loading dialog
                    if ("Axiangdianya".equals(checkCode) || "Axiangdianliu".equals(checkCode) || "Axiangwendu".equals(checkCode)) {
                        presenter.GetDeviceCheckDataABCxiang(module.getDeviceCode(), checkCode, startD, endD);
                    } else if ("yggl".equals(checkCode) || "wggl".equals(checkCode)) {
                        presenter.GetDeviceCheckDataGL(module.getDeviceCode(), checkCode, startD, endD);
                    } else {
                        presenter.GetDeviceCheckData(module.getDeviceCode(), checkCode, startD, endD);
                    }
                }, calender.get(Calendar.YEAR)
                        , calender.get(Calendar.MONTH)
                        , calender.get(Calendar.DAY_OF_MONTH));
                datePickerDialog.show();

                break;
            default:
                break;
        }
    }

    /**
     * Builds a new bottom-sheet dialog on every call, holding a one-column vertical list of
     * reading types. Tapping a row closes the dialog, stores that row's name and code, and
     * searches. The list shown is monitoringTypeList itself, so a translation applied here also
     * changes the names used later.
     */
    private void showInputDialog() {

        /*@setContentView 决定Dialog的窗口属性（如高宽）
         */

        dialog = new Dialog(this, R.style.ActionSheetDialogStyle);
        dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_name, null);

        RecyclerView dialogHistory = dialogView.findViewById(R.id.rl_device_name);
        // A StaggeredGridLayoutManager with a single span lays the rows out as a plain vertical
        // list.
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        manager.setOrientation(StaggeredGridLayoutManager.VERTICAL);
        dialogHistory.setLayoutManager(manager);

        //如果不是中文，把数据源进行翻译。
        if (!LanguageUtils.isChinese(context)) {
            changeLanguage(monitoringTypeList);
        }
        monitoringTypeAdapter = new MonitoringTypeAdapter(R.layout.item_dialog_param, monitoringTypeList);
        dialogHistory.setAdapter(monitoringTypeAdapter);

        monitoringTypeAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The position is used to index monitoringTypeList, the same list passed to the
                // adapter, so rows and items line up.
                dialog.dismiss();
                String name = monitoringTypeList.get(position).getCheckName();
                // Translation applies only when the locale is not Chinese and the map has the
                // name, so 电流 becomes electric current. A name already made English by
                // changeLanguage has no key and is kept as it is.
                checkName = LanguageUtils.isChinese(context) || !chineseToEnglistMap.containsKey(name) ? name : chineseToEnglistMap.get(name);
                tvDeviceParam.setText(checkName);
                checkCode = monitoringTypeList.get(position).getCheckCode();
                search();
            }
        });
        //将布局设置给Dialog
        dialog.setContentView(dialogView);
        //获取当前Activity所在的窗体
        Window dialogWindow = dialog.getWindow();
        //设置Dialog从窗体底部弹出
        dialogWindow.setGravity(Gravity.BOTTOM);
        //获得窗体的属性
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.y = 0;//设置Dialog距离底部的距离
        lp.width = WindowManager.LayoutParams.MATCH_PARENT; // 宽度

        //将属性设置给窗体
        dialogWindow.setAttributes(lp);
        dialog.show();//显示对话框
    }

    /**
     * Replaces each item's Chinese name with its English entry from chineseToEnglistMap. Names
     * without an entry, including names already in English, stay unchanged, and a null list is
     * ignored.
     */
    private void changeLanguage(List<GetWDDeviceParamModelsBean> data) {
        if (data != null) {
            for (GetWDDeviceParamModelsBean item : data) {
                String english = chineseToEnglistMap.get(item.getCheckName());
                if (english != null) {
                    item.setCheckName(english);
                }
            }
        }
    }

    /**
     * Reading types loaded from the asset. readTextFromSDcard fills the list, and the dialog
     * adapter and the row click handler both read it.
     */
    List<GetWDDeviceParamModelsBean> monitoringTypeList = new ArrayList<>();

    Gson gson = new Gson();

    /**
     * Binds each reading type to one row. tv_name is registered as a child click target, which is
     * what makes the OnItemChildClickListener set in showInputDialog fire.
     */
    class MonitoringTypeAdapter extends BaseQuickAdapter<GetWDDeviceParamModelsBean, BaseViewHolder> {

        public MonitoringTypeAdapter(int layoutResId, List<GetWDDeviceParamModelsBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, GetWDDeviceParamModelsBean item) {
            helper.addOnClickListener(R.id.tv_name);
            helper.setText(R.id.tv_name, item.getCheckName());
        }
    }

    /**
     * Double-brace map from Chinese check names to English labels, used for the parameter label,
     * the dialog rows and checkName. Names not listed here stay in Chinese.
     */
    HashMap<String, String> chineseToEnglistMap = new HashMap<String, String>() {

        {
            put("电压", "Voltage");
            put("电流", "electric current");
            put("温度", "temperature");
            put("有功功率", "Active power");
            put("无功功率", "Reactive power");
            put("漏电", "electric leakage");
        }
    };

    /**
     * Shared by both date pickers. Each date click first moves it to that field's date, so it only
     * decides where a picker opens.
     */
    Calendar calender = Calendar.getInstance();
    private LineChart mLineChart;

    /**
     * Handles the single-series reply, where each item gives one time label and one value string
     * at the same index. An empty reply clears the chart and hides the tip text's content and both
     * multi-line panels. Otherwise the tip shows the name with its unit and the one-line chart is
     * built.
     */
    @Override
    public void getSuccess(List<GetDeviceCheckDataBean> data) {
        loadingDialog.dismiss();
        List<String> values = new ArrayList<>();
        List<String> time = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            time.add(data.get(i).getCreateDate());
            values.add(String.valueOf(data.get(i).getCheckValue()));
        }

        x1 = time.toArray(new String[time.size()]);
        y = values.toArray(new String[values.size()]);
        // Labels and values come from the same loop, so a non-empty x1 also means y has a first
        // element for the maximum search in addChartView.
        if (x1.length <= 0) {
            mLineChart.setNoDataText(getResources().getString(R.string.no_data));
            mLineChart.invalidate();
            mLineChart.clear();
            tvTip.setText("");
            llAbc.setVisibility(View.GONE);
            llGl.setVisibility(View.GONE);
        } else {
            llAbc.setVisibility(View.GONE);
            llGl.setVisibility(View.GONE);
            tvTip.setVisibility(View.VISIBLE);
            //显示特殊。电流。功率。
            if ("Zongloudian".equals(checkCode) || "Nxiandianliu".equals(checkCode)) {
                tvTip.setText(checkName + "(mA)");
            } else if ("Zongdianya".equals(checkCode)) {
                tvTip.setText(checkName + "(V)");
            } else if ("Cxiangdianliu".equals(checkCode)) {
                tvTip.setText(checkName + "(A)");
            } else if ("Zongyougonggonglv".equals(checkCode)
                    || "Zongwugonggonglv".equals(checkCode)) {
                tvTip.setText(checkName + "(W)");
            } else if ("Nxianwendu".equals(checkCode)
                    || "Axiangwendu".equals(checkCode)) {
                tvTip.setText(checkName + "(℃)");
            } else {
                tvTip.setText(checkName);
            }

            addChartView(x1, y, mLineChart);
            dataListener(x1);
        }
    }

    /**
     * The failure callbacks for all three requests only dismiss the dialog and show the message as
     * a toast. The previous chart stays on screen.
     */
    @Override
    public void getFailed(String msg) {
        loadingDialog.dismiss();
        ToastUtil.s(msg);
    }

    @Override
    public void GetDeviceCheckDataABCxiangFailed(String msg) {
        loadingDialog.dismiss();
        ToastUtil.s(msg);
    }

    @Override
    public void GetDeviceCheckDataABCxiangSuccess(GetDeviceCheckDataABCxiangBean data) {
        loadingDialog.dismiss();
        if (null == data || null == data.getListA()) {
            return;
        }
        List<String> valuesA = new ArrayList<>();
        List<String> time = new ArrayList<>();
        for (int i = 0; i < data.getListA().size(); i++) {
            time.add(data.getListA().get(i).getCreateDate());
            valuesA.add(String.valueOf(data.getListA().get(i).getCheckValue()));
        }

        x1 = time.toArray(new String[time.size()]);
        y = valuesA.toArray(new String[valuesA.size()]);

        List<String> valuesB = new ArrayList<>();
        for (int i = 0; i < data.getListB().size(); i++) {
            valuesB.add(String.valueOf(data.getListB().get(i).getCheckValue()));
        }
        y2 = valuesB.toArray(new String[valuesB.size()]);

        List<String> valuesC = new ArrayList<>();
        for (int i = 0; i < data.getListC().size(); i++) {
            valuesC.add(String.valueOf(data.getListC().get(i).getCheckValue()));
        }
        y3 = valuesC.toArray(new String[valuesC.size()]);
        // Emptiness is judged by list A alone. B and C may still be empty, and addChartView2 falls
        // back to A's maximum for them.
        if (x1.length <= 0) {
            mLineChart.setNoDataText(getResources().getString(R.string.no_data));
            mLineChart.invalidate();
            mLineChart.clear();
            tvTip.setText("");
            llAbc.setVisibility(View.GONE);
            llGl.setVisibility(View.GONE);

        } else {
            // The three-phase label panel replaces the tip line. Its labels get V, A or ℃, chosen
            // by which of the three A-phase codes is selected.
            llAbc.setVisibility(View.VISIBLE);
            llGl.setVisibility(View.GONE);
            tvTip.setVisibility(View.GONE);
            if ("Axiangdianya".equals(checkCode)) {
                tvA.setText(getString(R.string.a_xiang_dianya) + "(V)");
                tvB.setText(getString(R.string.b_xiang_dianya) + "(V)");
                tvC.setText(getString(R.string.c_xiang_dianya) + "(V)");
            } else if ("Axiangdianliu".equals(checkCode)) {
                tvA.setText(getString(R.string.a_xiang_dianliu) + "(A)");
                tvB.setText(getString(R.string.b_xiang_dianliu) + "(A)");
                tvC.setText(getString(R.string.c_xiang_dianliu) + "(A)");
            } else if ("Axiangwendu".equals(checkCode)) {
                tvA.setText(getString(R.string.a_xiang_wendu) + "(℃)");
                tvB.setText(getString(R.string.b_xiang_wendu) + "(℃)");
                tvC.setText(getString(R.string.c_xiang_wendu) + "(℃)");
            }
            addChartView2(x1, y, y2, y3, mLineChart);
            dataListener(x1);
        }

    }

    @Override
    public void GetDeviceCheckDataGLSuccess(GetDeviceCheckDataGLBean data) {
        loadingDialog.dismiss();
        if (null == data || null == data.getListA()) {
            return;
        }
        List<String> valuesA = new ArrayList<>();
        List<String> time = new ArrayList<>();
        for (int i = 0; i < data.getListA().size(); i++) {
            time.add(data.getListA().get(i).getCreateDate());
            valuesA.add(String.valueOf(data.getListA().get(i).getCheckValue()));
        }

        x1 = time.toArray(new String[time.size()]);
        y = valuesA.toArray(new String[valuesA.size()]);

        List<String> valuesB = new ArrayList<>();
        for (int i = 0; i < data.getListB().size(); i++) {
            valuesB.add(String.valueOf(data.getListB().get(i).getCheckValue()));
        }
        y2 = valuesB.toArray(new String[valuesB.size()]);

        List<String> valuesC = new ArrayList<>();
        for (int i = 0; i < data.getListC().size(); i++) {
            valuesC.add(String.valueOf(data.getListC().get(i).getCheckValue()));
        }
        y3 = valuesC.toArray(new String[valuesC.size()]);

        List<String> valuesTotal = new ArrayList<>();
        for (int i = 0; i < data.getListTotal().size(); i++) {
            valuesTotal.add(String.valueOf(data.getListTotal().get(i).getCheckValue()));
        }
        yTotal = valuesTotal.toArray(new String[valuesTotal.size()]);
        // As in the three-phase case, emptiness is judged by list A only, and the other three
        // lists may be shorter.
        if (x1.length <= 0) {
            mLineChart.setNoDataText(getResources().getString(R.string.no_data));
            mLineChart.invalidate();
            mLineChart.clear();
            tvTip.setText("");
            llGl.setVisibility(View.GONE);
            llAbc.setVisibility(View.GONE);
        } else {
            llGl.setVisibility(View.VISIBLE);
            llAbc.setVisibility(View.GONE);
            tvTip.setVisibility(View.GONE);
            if ("yggl".equals(checkCode)) {
                tvGlA.setText(getString(R.string.a_xiang_yougonggonglb) + "(W)");
                tvGlB.setText(getString(R.string.b_xiang_yougongonglv) + "(W)");
                tvGlC.setText(getString(R.string.c_xiang_yougonggonglv) + "(W)");
                tvGlTotal.setText(getString(R.string.zong_yougonggonglv) + "(W)");
            } else if ("wggl".equals(checkCode)) {
                tvGlA.setText(getString(R.string.a_xiang_wugonggonglv) + "(W)");
                tvGlB.setText(getString(R.string.b_xiang_wugonggonglv) + "(W)");
                tvGlC.setText(getString(R.string.c_xiang_wugonggonglv) + "(W)");
                tvGlTotal.setText(getString(R.string.zong_wuagonggonglv) + "(W)");
            }
            addChartView3(x1, y, y2, y3, yTotal, mLineChart);
            dataListener(x1);
        }
    }

    @Override
    public void GetDeviceCheckDataGLFailed(String msg) {
        loadingDialog.dismiss();
        ToastUtil.s(msg);
    }

    @Override
    public void onError(Throwable e) {
        loadingDialog.dismiss();

    }

    /**
     * Installs a marker that receives the current time labels, so a highlighted point can show its
     * own time. A new marker is made after each non-empty reply because x1 is replaced each time.
     * The data callback is left empty.
     */
    private void dataListener(String[] x) {

        MyMarkerView myMarkerView = new MyMarkerView(this, R.layout.item_chart, x);
        myMarkerView.setChartView(mLineChart);
        mLineChart.setMarker(myMarkerView);
        myMarkerView.setDataCallback(new MyMarkerView.DataCallback() {
            @Override
            public void setData(String x, String y, int position) {

            }
        });
    }

    /**
     * Sets up both axes and draws one line. Order matters: an empty LineData is set first so that
     * addLineDataSet sees non-null data and adds the set, and the visible-range limits come after
     * that call. The y axis runs from 0 to the largest value plus 1, so for values 2.4, 7.5 and 5
     * it ends at 8.5.
     */
    private void addChartView(final String[] x, final String[] y, LineChart pLineChart) {
        XAxis x_axis = pLineChart.getXAxis();    //获取x轴
        x_axis.setPosition(XAxis.XAxisPosition.BOTTOM);      //设置x轴的数据在底部，默认是在顶部。
        x_axis.setGranularity(1f);   //设置x轴的间隔，若设置为1，则在x轴上每1个单位就有一个竖线。取值越大，分割线越稀疏，反之则越密集。
        x_axis.setGridColor(Color.BLUE);     //设置x轴网格线的颜色
        x_axis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {

                // Axis values are point indexes. Casting to int drops the fraction, so 2.7 shows
                // label 2, and the modulo wraps any index past the end, so with 4 labels a value
                // of 5.0 shows label 1.
                return x[(int) value % x.length];  //格式化每个点的值
            }
        });
        x_axis.setAxisLineWidth(0f);  //设置x轴线宽
        x_axis.setDrawAxisLine(true);  //是否绘制轴线
        x_axis.setDrawLabels(true);  //是否显示坐标轴的值（x军坐标轴的值是否显示）
        x_axis.setLabelCount(x.length);  //设置X轴的数据个数
        x_axis.setTextColor(Color.parseColor("#000000"));  //设置坐标轴值的颜色
        x_axis.setDrawGridLines(true);  //是否绘制坐标轴的网格线

        x_axis.setLabelRotationAngle(0); //设置x轴标签的显示角度
        x_axis.enableGridDashedLine(10f, 10f, 0f);  //设置是否绘制网格线（虚线）

        x_axis.setAxisMinimum(0);
        // The axis ends half a step past the last index, so with 5 points it spans 0 to 4.5 and
        // the last point sits inside the edge.
        x_axis.setAxisMaximum(x.length - 0.5f);

        //----------------------------设置y轴的属性------------------------
        YAxis leftAxis = pLineChart.getAxisLeft();   //获取左侧y轴
        leftAxis.setEnabled(true);  //是否绘制Y轴以及上面的标签

        leftAxis.setAxisMinimum(0);  //设置Y轴坐标的最小值
        leftAxis.setDrawLimitLinesBehindData(true);  //设置绘制在图表柱状图的后面

        leftAxis.setDrawAxisLine(true);  //是否绘制Y轴
        leftAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // Labels get one decimal and then lose a trailing zero and dot through
                // subZeroAndDot: 3.0 shows as 3, and 2.5 stays 2.5.
                DecimalFormat decimalFormat = new DecimalFormat("#0.0");
                return subZeroAndDot(String.valueOf(decimalFormat.format(value)));

            }
        });

        leftAxis.setDrawGridLines(true);
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);  //设置坐标值在坐标轴的位置
        leftAxis.setTextColor(Color.parseColor("#000000"));//设置文字颜色
        leftAxis.setGranularity(0.1f);//设置间隔为0.1
        leftAxis.setSpaceBottom(10f);
        leftAxis.setLabelCount(6);

        //设置折线
        LineData data = new LineData();
        // setData replaces the chart's data, so the lines from an earlier reply are dropped before
        // the new set is added.
        pLineChart.setData(data);
        addLineDataSet(y, pLineChart);

        // These limits are set after addLineDataSet, which had set the maximum to the point count,
        // so 5.5 is the value that finally applies.
        pLineChart.setVisibleXRangeMaximum(5.5f);//设置最大显示数量，x轴0-4显示5个
        pLineChart.setVisibleXRangeMinimum(2f);//设置最小显示数量，x轴0-1显示2个

        float[] yy = StringToInt(y);//转换
        float max = yy[0];//定义最大值为data[0]
        for (int i = 0; i < yy.length; i++) {
            if (yy[i] > max) { //比较大小
                max = yy[i];
            }
        }
        // yy has at least one value here because the caller builds a chart only when x1, and so y,
        // is non-empty.
        leftAxis.setAxisMaximum((float) (max + 1));
    }

    /**
     * Same axis setup as addChartView, drawing the three phase lines. The y maximum covers all
     * three series: the largest value of each is found, and the axis top is the greatest of them
     * plus 1. For example, maxima 220, 223.5 and 221 give a top of 224.5.
     */
    private void addChartView2(final String[] x, final String[] y, final String[] y2, final String[] y3, LineChart pLineChart) {
        XAxis x_axis = pLineChart.getXAxis();    //获取x轴
        x_axis.setPosition(XAxis.XAxisPosition.BOTTOM);      //设置x轴的数据在底部，默认是在顶部。
        x_axis.setGranularity(1f);   //设置x轴的间隔，若设置为1，则在x轴上每1个单位就有一个竖线。取值越大，分割线越稀疏，反之则越密集。
        x_axis.setGridColor(Color.BLUE);     //设置x轴网格线的颜色
        x_axis.setValueFormatter((value, axis) -> x[(int) value % x.length]);

        x_axis.setAxisLineWidth(0f);  //设置x轴线宽
        x_axis.setDrawAxisLine(true);  //是否绘制轴线
        x_axis.setDrawLabels(true);  //是否显示坐标轴的值（x军坐标轴的值是否显示）
        x_axis.setLabelCount(x.length);  //设置X轴的数据个数
        x_axis.setTextColor(Color.parseColor("#000000"));  //设置坐标轴值的颜色
        x_axis.setDrawGridLines(true);  //是否绘制坐标轴的网格线

        x_axis.setLabelRotationAngle(0); //设置x轴标签的显示角度
        x_axis.enableGridDashedLine(10f, 10f, 0f);  //设置是否绘制网格线（虚线）

        x_axis.setAxisMinimum(0);
        x_axis.setAxisMaximum(x.length - 0.5f);

        //----------------------------设置y轴的属性------------------------
        YAxis leftAxis = pLineChart.getAxisLeft();   //获取左侧y轴
        leftAxis.setEnabled(true);  //是否绘制Y轴以及上面的标签

        leftAxis.setAxisMinimum(0);  //设置Y轴坐标的最小值
        leftAxis.setDrawLimitLinesBehindData(true);  //设置绘制在图表柱状图的后面

        leftAxis.setDrawAxisLine(true);  //是否绘制Y轴
        leftAxis.setValueFormatter((value, axis) -> {
            DecimalFormat decimalFormat = new DecimalFormat("#0.0");
            return subZeroAndDot(String.valueOf(decimalFormat.format(value)));

        });

        leftAxis.setDrawGridLines(true);
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);  //设置坐标值在坐标轴的位置
        leftAxis.setTextColor(Color.parseColor("#000000"));//设置文字颜色
        leftAxis.setGranularity(0.1f);//设置间隔为0.1
        leftAxis.setSpaceBottom(10f);
        leftAxis.setLabelCount(6);

        //设置折线
        LineData data = new LineData();
        pLineChart.setData(data);
        addLineDataSet2(y, y2, y3, pLineChart);

        pLineChart.setVisibleXRangeMaximum(5.5f);//设置最大显示数量，x轴0-4显示5个
        pLineChart.setVisibleXRangeMinimum(2f);//设置最小显示数量，x轴0-1显示2个

        float[] yy = StringToInt(y);//转换
        float max = yy[0];//定义最大值为data[0]
        for (int i = 0; i < yy.length; i++) {
            if (yy[i] > max) { //比较大小
                max = yy[i];
            }
        }
        float[] y2y2 = StringToInt(y2);//转换
        // When series B is empty, its maximum starts as A's maximum, so it ties with A instead of
        // affecting the result or reading a missing element.
        float maxb = y2y2.length > 0 ? y2y2[0] : max;//定义最大值为data[0]
        for (int i = 0; i < y2y2.length; i++) {
            if (y2y2[i] > maxb) { //比较大小
                maxb = y2y2[i];
            }
        }
        float[] y3y3 = StringToInt(y3);//转换
        float maxc = y3y3.length > 0 ? y3y3[0] : max;//定义最大值为data[0]
        for (int i = 0; i < y3y3.length; i++) {
            if (y3y3[i] > maxc) { //比较大小
                maxc = y3y3[i];
            }
        }
        float maxabc = max > maxb ? max : maxb;
        maxabc = maxabc > maxc ? maxabc : maxc;
        leftAxis.setAxisMaximum((float) (maxabc + 1));
    }

    /**
     * Parses each value string back to a float in the same order; despite the name, the result is
     * a float array. Any string that is not a number makes parseFloat throw NumberFormatException.
     */
    public float[] StringToInt(String[] y) {
        float[] x = new float[y.length];
        for (int i = 0; i < y.length; i++) {
            x[i] = Float.parseFloat(y[i]);
        }
        return x;
    }

    /**
     * Four-line version for the power readings: phases A, B and C plus the total. The y top is the
     * greatest of the four maxima plus 1, and an empty B, C or total series falls back to A's
     * maximum.
     */
    private void addChartView3(final String[] x, final String[] y, final String[] y2, final String[] y3, final String[] yTotal, LineChart pLineChart) {
        XAxis x_axis = pLineChart.getXAxis();    //获取x轴
        x_axis.setPosition(XAxis.XAxisPosition.BOTTOM);      //设置x轴的数据在底部，默认是在顶部。
        x_axis.setGranularity(1f);   //设置x轴的间隔，若设置为1，则在x轴上每1个单位就有一个竖线。取值越大，分割线越稀疏，反之则越密集。
        x_axis.setGridColor(Color.BLUE);     //设置x轴网格线的颜色
        x_axis.setValueFormatter((value, axis) -> x[(int) value % x.length]);

        x_axis.setAxisLineWidth(0f);  //设置x轴线宽
        x_axis.setDrawAxisLine(true);  //是否绘制轴线
        x_axis.setDrawLabels(true);  //是否显示坐标轴的值（x军坐标轴的值是否显示）
        x_axis.setLabelCount(x.length);  //设置X轴的数据个数
        x_axis.setTextColor(Color.parseColor("#000000"));  //设置坐标轴值的颜色
        x_axis.setDrawGridLines(true);  //是否绘制坐标轴的网格线

        x_axis.setLabelRotationAngle(0); //设置x轴标签的显示角度
        x_axis.enableGridDashedLine(10f, 10f, 0f);  //设置是否绘制网格线（虚线）

        x_axis.setAxisMinimum(0);
        x_axis.setAxisMaximum(x.length - 0.5f);

        //----------------------------设置y轴的属性------------------------
        YAxis leftAxis = pLineChart.getAxisLeft();   //获取左侧y轴
        leftAxis.setEnabled(true);  //是否绘制Y轴以及上面的标签

        leftAxis.setAxisMinimum(0);  //设置Y轴坐标的最小值
        leftAxis.setDrawLimitLinesBehindData(true);  //设置绘制在图表柱状图的后面

        leftAxis.setDrawAxisLine(true);  //是否绘制Y轴
        leftAxis.setValueFormatter((value, axis) -> {
            DecimalFormat decimalFormat = new DecimalFormat("#0.0");
            return subZeroAndDot(String.valueOf(decimalFormat.format(value)));

        });

        leftAxis.setDrawGridLines(true);
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);  //设置坐标值在坐标轴的位置
        leftAxis.setTextColor(Color.parseColor("#000000"));//设置文字颜色
        leftAxis.setGranularity(0.1f);//设置间隔为0.1
        leftAxis.setSpaceBottom(10f);
        leftAxis.setLabelCount(6);

        //设置折线
        LineData data = new LineData();
        pLineChart.setData(data);
        addLineDataSet3(y, y2, y3, yTotal, pLineChart);

        pLineChart.setVisibleXRangeMaximum(5.5f);//设置最大显示数量，x轴0-4显示5个
        pLineChart.setVisibleXRangeMinimum(2f);//设置最小显示数量，x轴0-1显示2个

        float[] yy = StringToInt(y);//转换
        float max = yy[0];//定义最大值为data[0]
        for (int i = 0; i < yy.length; i++) {
            if (yy[i] > max) { //比较大小
                max = yy[i];
            }
        }
        float[] y2y2 = StringToInt(y2);//转换
        float maxb = y2y2.length > 0 ? y2y2[0] : max;//定义最大值为data[0]
        for (int i = 0; i < y2y2.length; i++) {
            if (y2y2[i] > maxb) { //比较大小
                maxb = y2y2[i];
            }
        }
        float[] y3y3 = StringToInt(y3);//转换
        float maxc = y3y3.length > 0 ? y3y3[0] : max;//定义最大值为data[0]
        for (int i = 0; i < y3y3.length; i++) {
            if (y3y3[i] > maxc) { //比较大小
                maxc = y3y3[i];
            }
        }
        float[] yTotalyTotal = StringToInt(yTotal);//转换
        float maxTotal = yTotalyTotal.length > 0 ? yTotalyTotal[0] : max;//定义最大值为data[0]
        for (int i = 0; i < yTotalyTotal.length; i++) {
            if (yTotalyTotal[i] > maxTotal) { //比较大小
                maxTotal = yTotalyTotal[i];
            }
        }
        float maxabc = max > maxb ? max : maxb;
        maxabc = maxabc > maxc ? maxabc : maxc;
        maxabc = maxabc > maxTotal ? maxabc : maxTotal;
        leftAxis.setAxisMaximum((float) (maxabc + 1));
    }

    /**
     * Strips trailing zeros and then a bare trailing dot, but only when a dot appears after the
     * first character. 12.50 gives 12.5, and 3.0 gives 3. and then 3. 100 has no dot, so it is
     * left whole and its zeros survive.
     */
    public static String subZeroAndDot(String s) {
        if (s.indexOf(".") > 0) {
            // Although 0+? is lazy, the $ anchor makes it take the whole run of trailing zeros, so
            // 1.500 loses both zeros in one pass.
            s = s.replaceAll("0+?$", "");//去掉多余的0
            s = s.replaceAll("[.]$", "");//如最后一位是.则去掉
        }
        return s;
    }

    /**
     * Turns the value strings into entries at x = 0, 1, 2 and so on, and adds them as one line
     * with its own color when the chart already holds a LineData. After that it turns off the
     * legend, the right axis and the description, and enables touch, drag and scaling.
     */
    private void addLineDataSet(String[] yValue, LineChart pLineChart) {
        List<Entry> yVals = new ArrayList<Entry>();    //用于保存点的类
        for (int i = 0; i < yValue.length; i++) {
            String s = yValue[i];

            // The x value is the array index, which matches the label index the x-axis formatter
            // uses in x1.
            yVals.add(new Entry(i, Float.parseFloat(s)));   //点对象
        }

        LineData data = pLineChart.getData();   //获取数据
        // With no LineData set, no line is added, but the styling below still applies. All three
        // chart builders set an empty LineData before calling this.
        if (data != null) {
            LineDataSet set = new LineDataSet(yVals, null);
            set.setLineWidth(1.5f);   //设置线的宽度
            set.setCircleRadius(3.5f);  //设置点的半径
            set.setColor(Color.parseColor("#31BAC0"));
            set.setDrawCircleHole(false);
            set.setHighlightLineWidth(1.5f);
            set.setValueTextSize(10f);
            set.setDrawValues(false);
            set.setDrawCircles(true);
            set.setCircleColor(Color.parseColor("#31BAC0"));
            set.setValueTextColor(Color.parseColor("#000000"));
            set.setDrawFilled(true);
            set.setFillColor(Color.parseColor("#ffffff"));

            data.addDataSet(set);
            // Both the data and the chart are notified before the redraw, so the chart recomputes
            // its ranges to include the new set.
            data.notifyDataChanged();
            pLineChart.notifyDataSetChanged();   //刷新数据
            pLineChart.setVisibleXRangeMaximum(yValue.length);//设置最大显示数量
            pLineChart.invalidate();  //重新绘制，防止bug

        }

        Legend legend = pLineChart.getLegend(); //图例
        legend.setEnabled(false);
        pLineChart.getAxisRight().setEnabled(false);
        Description description = new Description();
        description.setText("");
        pLineChart.setDescription(null);  //设置右下角对图表的描述信息

        // This placeholder is replaced with the no_data string by the callbacks when a later reply
        // comes back empty.
        pLineChart.setNoDataText("正在加载中，请稍后");  //没有数据时显示的文字
        pLineChart.setDrawBorders(false);  //设置是否绘制图表边框的线

        pLineChart.setBorderWidth(0.5f);   //设置图表边框线的宽度，单位dp
        pLineChart.setBorderColor(Color.parseColor("#000000"));  //设置图表边框线的颜色
        pLineChart.setTouchEnabled(true);  //设置是否可以触摸点击
        pLineChart.setDragEnabled(true);  //是否可以拖拽
        pLineChart.setDoubleTapToZoomEnabled(true);
        pLineChart.setScaleXEnabled(true);  //是否可以缩放 反正x和y轴
        pLineChart.setScaleYEnabled(true);


    }

    /**
     * Builds three entry lists, one per phase, each indexed from 0, and adds them as three lines
     * in separate colors in A, B, C order. The visible maximum is taken from A's length. The chart
     * styling after the block matches addLineDataSet.
     */
    private void addLineDataSet2(String[] yValue, String[] y2Value, String[] y3Value, LineChart pLineChart) {

        List<Entry> yVals = new ArrayList<Entry>();    //用于保存点的类
        for (int i = 0; i < yValue.length; i++) {
            String s = yValue[i];

            yVals.add(new Entry(i, Float.parseFloat(s)));   //点对象
        }

        List<Entry> y2Vals = new ArrayList<Entry>();    //用于保存点的类
        for (int i = 0; i < y2Value.length; i++) {
            String s = y2Value[i];

            y2Vals.add(new Entry(i, Float.parseFloat(s)));   //点对象
        }
        List<Entry> y3Vals = new ArrayList<Entry>();    //用于保存点的类
        for (int i = 0; i < y3Value.length; i++) {
            String s = y3Value[i];

            y3Vals.add(new Entry(i, Float.parseFloat(s)));   //点对象
        }

        LineData data = pLineChart.getData();   //获取数据
        if (data != null) {
            LineDataSet set = new LineDataSet(yVals, null);
            set.setLineWidth(1.5f);   //设置线的宽度
            set.setCircleRadius(3.5f);  //设置点的半径
            set.setColor(Color.parseColor("#FFF200"));
            set.setDrawCircleHole(false);
            set.setHighlightLineWidth(1.5f);
            set.setValueTextSize(10f);
            set.setDrawValues(false);
            set.setDrawCircles(true);
            set.setCircleColor(Color.parseColor("#FFF200"));
            set.setValueTextColor(Color.parseColor("#000000"));
            set.setDrawFilled(true);
            set.setFillColor(Color.parseColor("#ffffff"));

            data.addDataSet(set);

            LineDataSet set2 = new LineDataSet(y2Vals, null);
            set2.setLineWidth(1.5f);   //设置线的宽度
            set2.setCircleRadius(3.5f);  //设置点的半径
            set2.setColor(Color.parseColor("#22B14C"));
            set2.setDrawCircleHole(false);
            set2.setHighlightLineWidth(1.5f);
            set2.setValueTextSize(10f);
            set2.setDrawValues(false);
            set2.setDrawCircles(true);
            set2.setCircleColor(Color.parseColor("#22B14C"));
            set2.setValueTextColor(Color.parseColor("#000000"));
            set2.setDrawFilled(true);
            set2.setFillColor(Color.parseColor("#ffffff"));

            data.addDataSet(set2);

            LineDataSet set3 = new LineDataSet(y3Vals, null);
            set3.setLineWidth(1.5f);   //设置线的宽度
            set3.setCircleRadius(3.5f);  //设置点的半径
            set3.setColor(Color.parseColor("#ED1C24"));
            set3.setDrawCircleHole(false);
            set3.setHighlightLineWidth(1.5f);
            set3.setValueTextSize(10f);
            set3.setDrawValues(false);
            set3.setDrawCircles(true);
            set3.setCircleColor(Color.parseColor("#ED1C24"));
            set3.setValueTextColor(Color.parseColor("#000000"));
            set3.setDrawFilled(true);
            set3.setFillColor(Color.parseColor("#ffffff"));

            data.addDataSet(set3);
            data.notifyDataChanged();
            pLineChart.notifyDataSetChanged();   //刷新数据
            pLineChart.setVisibleXRangeMaximum(yValue.length);//设置最大显示数量
            pLineChart.invalidate();  //重新绘制，防止bug

        }

        Legend legend = pLineChart.getLegend(); //图例
        legend.setEnabled(false);
        pLineChart.getAxisRight().setEnabled(false);
        Description description = new Description();
        description.setText("");
        pLineChart.setDescription(null);  //设置右下角对图表的描述信息

        pLineChart.setNoDataText("正在加载中，请稍后");  //没有数据时显示的文字
        pLineChart.setDrawBorders(false);  //设置是否绘制图表边框的线

        pLineChart.setBorderWidth(0.5f);   //设置图表边框线的宽度，单位dp
        pLineChart.setBorderColor(Color.parseColor("#000000"));  //设置图表边框线的颜色
        pLineChart.setTouchEnabled(true);  //设置是否可以触摸点击
        pLineChart.setDragEnabled(true);  //是否可以拖拽
        pLineChart.setDoubleTapToZoomEnabled(true);
        pLineChart.setScaleXEnabled(true);  //是否可以缩放 反正x和y轴
        pLineChart.setScaleYEnabled(true);
    }

    /**
     * Four-line form: phases A, B and C and the total, added in that order and each keyed by its
     * own index. The remaining chart settings match the one-line and three-line forms.
     */
    private void addLineDataSet3(String[] yValue, String[] y2Value, String[] y3Value, String[] yTotalValue, LineChart pLineChart) {
        List<Entry> yVals = new ArrayList<Entry>();    //用于保存点的类
        for (int i = 0; i < yValue.length; i++) {
            String s = yValue[i];

            yVals.add(new Entry(i, Float.parseFloat(s)));   //点对象
        }

        List<Entry> y2Vals = new ArrayList<Entry>();    //用于保存点的类
        for (int i = 0; i < y2Value.length; i++) {
            String s = y2Value[i];

            y2Vals.add(new Entry(i, Float.parseFloat(s)));   //点对象
        }
        List<Entry> y3Vals = new ArrayList<Entry>();    //用于保存点的类
        for (int i = 0; i < y3Value.length; i++) {
            String s = y3Value[i];

            y3Vals.add(new Entry(i, Float.parseFloat(s)));   //点对象
        }

        List<Entry> yTotalVals = new ArrayList<Entry>();    //用于保存点的类
        for (int i = 0; i < yTotalValue.length; i++) {
            String s = yTotalValue[i];

            yTotalVals.add(new Entry(i, Float.parseFloat(s)));   //点对象
        }

        LineData data = pLineChart.getData();   //获取数据
        if (data != null) {
            LineDataSet set = new LineDataSet(yVals, null);
            set.setLineWidth(1.5f);   //设置线的宽度
            set.setCircleRadius(3.5f);  //设置点的半径
            set.setColor(Color.parseColor("#FF7F50"));
            set.setDrawCircleHole(false);
            set.setHighlightLineWidth(1.5f);
            set.setValueTextSize(10f);
            set.setDrawValues(false);
            set.setDrawCircles(true);
            set.setCircleColor(Color.parseColor("#FF7F50"));
            set.setValueTextColor(Color.parseColor("#000000"));
            set.setDrawFilled(true);
            set.setFillColor(Color.parseColor("#ffffff"));

            data.addDataSet(set);

            LineDataSet set2 = new LineDataSet(y2Vals, null);
            set2.setLineWidth(1.5f);   //设置线的宽度
            set2.setCircleRadius(3.5f);  //设置点的半径
            set2.setColor(Color.parseColor("#87CEFA"));
            set2.setDrawCircleHole(false);
            set2.setHighlightLineWidth(1.5f);
            set2.setValueTextSize(10f);
            set2.setDrawValues(false);
            set2.setDrawCircles(true);
            set2.setCircleColor(Color.parseColor("#87CEFA"));
            set2.setValueTextColor(Color.parseColor("#000000"));
            set2.setDrawFilled(true);
            set2.setFillColor(Color.parseColor("#ffffff"));

            data.addDataSet(set2);

            LineDataSet set3 = new LineDataSet(y3Vals, null);
            set3.setLineWidth(1.5f);   //设置线的宽度
            set3.setCircleRadius(3.5f);  //设置点的半径
            set3.setColor(Color.parseColor("#DA70D6"));
            set3.setDrawCircleHole(false);
            set3.setHighlightLineWidth(1.5f);
            set3.setValueTextSize(10f);
            set3.setDrawValues(false);
            set3.setDrawCircles(true);
            set3.setCircleColor(Color.parseColor("#DA70D6"));
            set3.setValueTextColor(Color.parseColor("#000000"));
            set3.setDrawFilled(true);
            set3.setFillColor(Color.parseColor("#ffffff"));

            data.addDataSet(set3);

            LineDataSet setTotal = new LineDataSet(yTotalVals, null);
            setTotal.setLineWidth(1.5f);   //设置线的宽度
            setTotal.setCircleRadius(3.5f);  //设置点的半径
            setTotal.setColor(Color.parseColor("#32CD32"));
            setTotal.setDrawCircleHole(false);
            setTotal.setHighlightLineWidth(1.5f);
            setTotal.setValueTextSize(10f);
            setTotal.setDrawValues(false);
            setTotal.setDrawCircles(true);
            setTotal.setCircleColor(Color.parseColor("#32CD32"));
            setTotal.setValueTextColor(Color.parseColor("#000000"));
            setTotal.setDrawFilled(true);
            setTotal.setFillColor(Color.parseColor("#ffffff"));

            data.addDataSet(setTotal);


            data.notifyDataChanged();
            pLineChart.notifyDataSetChanged();   //刷新数据
            // The visible range here is sized by the first series only, and addChartView3 then
            // narrows it to 5.5 points after this method returns.
            pLineChart.setVisibleXRangeMaximum(yValue.length);//设置最大显示数量
            pLineChart.invalidate();  //重新绘制，防止bug

        }

        Legend legend = pLineChart.getLegend(); //图例
        legend.setEnabled(false);
        pLineChart.getAxisRight().setEnabled(false);
        Description description = new Description();
        description.setText("");
        pLineChart.setDescription(null);  //设置右下角对图表的描述信息

        pLineChart.setNoDataText("正在加载中，请稍后");  //没有数据时显示的文字
        pLineChart.setDrawBorders(false);  //设置是否绘制图表边框的线

        pLineChart.setBorderWidth(0.5f);   //设置图表边框线的宽度，单位dp
        pLineChart.setBorderColor(Color.parseColor("#000000"));  //设置图表边框线的颜色
        pLineChart.setTouchEnabled(true);  //设置是否可以触摸点击
        pLineChart.setDragEnabled(true);  //是否可以拖拽
        pLineChart.setDoubleTapToZoomEnabled(true);
        pLineChart.setScaleXEnabled(true);  //是否可以缩放 反正x和y轴
        pLineChart.setScaleYEnabled(true);
    }
}
