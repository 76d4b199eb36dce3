/*
 * Screen where the user schedules a timed operation for one device. The user picks a repeat mode
 * (每天, 每周, 每月 or 自定义), then a day where that mode needs one, then a time, and submits. The
 * selection lives in dayW, OperateTimeType and TaskValue1 to TaskValue3. The list dialogs and time
 * pickers write these fields, and the confirm button reads them into a request map for the
 * presenter. A successful result toasts, reports RESULT_OK and closes the screen. A rejection
 * toasts and stays open, and a request error only hides the loading indicator.
 */
package com.landavan.smarthome.ui.devices;

import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.jaeger.library.StatusBarUtil;
import com.landavan.smarthome.R;
import com.landavan.smarthome.base.BaseActivity;
import com.landavan.smarthome.bean.MyDeviceListModule;
import com.landavan.smarthome.utils.TimeUtils;
import com.softgarden.baselibrary.utils.ToastUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @func 选择时间
 */
public class AddDingshiClooseDiancifaActivity extends BaseActivity<AddDingshiClooseDiancifaPrensenter> implements AddDingshiClooseDiancifaView {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_head)
    TextView tvHead;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.iv_voice)
    ImageView ivVoice;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.view_right)
    FrameLayout viewRight;
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.rl_month)
    RelativeLayout rlMonth;
    @BindView(R.id.rl_day)
    RelativeLayout rlDay;
    @BindView(R.id.cv_day)
    CardView cvDay;
    @BindView(R.id.rl_hour)
    RelativeLayout rlHour;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;
    /**
     * Captured once in initView and used only to seed both default time strings.
     */
    private long nowTime;
    @BindView(R.id.tv_month)
    TextView tvMonth;
    @BindView(R.id.tv_day)
    TextView tvDay;
    @BindView(R.id.tv_hour)
    TextView tvHour;
    private AlertDialog alertDialog;

    /**
     * Read from the "MyDeviceListModule" intent extra in initView. Confirm reads its device code,
     * so the screen expects that extra to be present.
     */
    MyDeviceListModule module;

    private List<String> ids;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_dingshi_cloose_diancifa;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        tvHead.setText(R.string.dingshi_cloose_diancifa_setting);
        // Both time formats are seeded from the same instant. For example, 14:05 on a given day
        // gives TaskValue2 "14:05" and TaskValue3 "<that date> 14:05". Switching modes therefore
        // always has a time to show.
        nowTime = TimeUtils.getTimeStame();
        TaskValue2 = TimeUtils.dateToString(nowTime, "HH:mm");
        TaskValue3 = TimeUtils.dateToString(nowTime, "yyyy-MM-dd HH:mm");
        tvHour.setText(TaskValue2);
        // The default mode is daily (dayW 2), which needs no day, so the day card starts hidden.
        cvDay.setVisibility(View.GONE);
        module = getIntent().getParcelableExtra("MyDeviceListModule");
    }

    @Override
    protected AddDingshiClooseDiancifaPrensenter createPresenter() {
        return new AddDingshiClooseDiancifaPrensenter(this);
    }

    /**
     * Single click handler for back, mode, day, time and confirm. The branches for the time picker
     * and for confirm depend on the current dayW.
     */
    @OnClick({R.id.iv_back, R.id.rl_month, R.id.rl_day, R.id.rl_hour, R.id.btn_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.rl_month:
                showDialogMonth();
                break;
            case R.id.rl_day:
                showDialogDay();
                break;
            case R.id.rl_hour:
                // Custom mode (dayW 3) opens a picker showing year, month, day, hour and minute,
                // and stores a full date-time in TaskValue3. Every other mode shows only hour and
                // minute and stores the result in TaskValue2. Because the two values are kept
                // apart, switching modes does not overwrite the other mode's time.
                if (dayW == 3) {
                    pvTime = new TimePickerBuilder(this, (date, v) -> {
                        TaskValue3 = getDateTime(date);
                        tvHour.setText(TaskValue3);
                    }).setType(new boolean[]{true, true, true, true, true, false}).setDividerColor(getResources().getColor(R.color.colorAccent))//设置分割线的颜色
                            .setSubmitColor(getResources().getColor(R.color.colorAccent))//确定按钮文字颜色
                            .setCancelColor(getResources().getColor(R.color.colorAccent)).build();//取消按钮文字颜色
                    pvTime.show();
                } else {
                    pvTime = new TimePickerBuilder(this, (date, v) -> {
                        TaskValue2 = getTime(date);
                        tvHour.setText(TaskValue2);
                    }).setType(new boolean[]{false, false, false, true, true, false}).setDividerColor(getResources().getColor(R.color.colorAccent))//设置分割线的颜色
                            .setSubmitColor(getResources().getColor(R.color.colorAccent))//确定按钮文字颜色
                            .setCancelColor(getResources().getColor(R.color.colorAccent)).build();//取消按钮文字颜色
                    pvTime.show();
                }
                break;
            case R.id.btn_confirm:
                // The loading indicator is shown before the request, and each of the three view
                // callbacks hides it again.
                showLoading("");
                // The map shape depends on the mode. Daily sends its time as TaskValue1. Custom
                // sends its date-time as TaskValue1. Weekly and monthly send the day number as
                // TaskValue1 and the time as TaskValue2. For example, monthly with 15号 at 08:30
                // sends OperateTimeType 1, TaskValue1 "15" and TaskValue2 "08:30".
                if (dayW == 2) {
                    Map<String, Object> paramsMap = new HashMap<>();
                    paramsMap.put("DeviceCodes", module.getDeviceCode());
                    paramsMap.put("TaskType", 3);
                    paramsMap.put("OperateTimeType", OperateTimeType);
                    paramsMap.put("TaskValue1", TaskValue2);
                    paramsMap.put("Remark", etRemark.getText().toString());
                    presenter.SetUserDeviceOpenCloseByTime(paramsMap);
                } else if (dayW == 3) {
                    Map<String, Object> paramsMap = new HashMap<>();
                    paramsMap.put("DeviceCodes", module.getDeviceCode());
                    paramsMap.put("TaskType", 3);
                    paramsMap.put("OperateTimeType", OperateTimeType);
                    paramsMap.put("TaskValue1", TaskValue3);
                    paramsMap.put("Remark", etRemark.getText().toString());
                    presenter.SetUserDeviceOpenCloseByTime(paramsMap);
                } else {
                    Map<String, Object> paramsMap = new HashMap<>();
                    paramsMap.put("DeviceCodes", module.getDeviceCode());
                    paramsMap.put("TaskType", 3);
                    paramsMap.put("OperateTimeType", OperateTimeType);
                    paramsMap.put("TaskValue1", TaskValue1);
                    paramsMap.put("TaskValue2", TaskValue2);
                    paramsMap.put("Remark", etRemark.getText().toString());
                    presenter.SetUserDeviceOpenCloseByTime(paramsMap);
                }
                break;
            default:
                break;
        }
    }

    /**
     * The labels listed by the day dialog. showDialogMonth swaps this array between seven weekday
     * labels and 31 day-of-month labels, so its length decides which indices the day dialog can
     * return.
     */
    private String[] dayArray = {"1号", "2号", "3号", "4号", "5号", "6号", "7号", "8号", "9号", "10号", "11号", "12号", "13号", "14号", "15号", "16号", "17号", "18号", "19号", "20号", "21号", "22号", "23号", "24号", "25号", "26号", "27号", "28号", "29号", "30号", "31号"};
    private TimePickerView pvTime;
    /**
     * The one-based index of the chosen weekday or day of month, kept as a string. It defaults to
     * "1".
     */
    private String TaskValue1 = "1";
    private String TaskValue2;
    private String TaskValue3;
    private String[] monthArray = {"每天", "每周", "每月", "自定义"};
    /**
     * The mode code sent to the server, as set by showDialogMonth: 3 for daily, 2 for weekly, 1
     * for monthly and 4 for custom. It starts at 3 to match the default daily mode.
     */
    private Integer OperateTimeType = 3;
    /**
     * The local mode selector, as set by showDialogMonth: 2 for daily, 1 for weekly, 0 for monthly
     * and 3 for custom. The time picker and the confirm branch both switch on it.
     */
    private int dayW = 2;

    @Override
    protected void setStatusBar() {
        StatusBarUtil.setLightMode(this);
    }

    private void showDialogDay() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.input_village_details));
        // Each branch shows dayArray[which] and stores which + 1 as text, so index 4 becomes "5".
        // With the weekly array only indices 0 to 6 exist, so 星期一 maps to "1" and 星期日 to "7".
        builder.setItems(dayArray, (dialog, which) -> {
            if (which == 0) {
                tvDay.setText(dayArray[0]);
                TaskValue1 = "1";
            } else if (which == 1) {
                tvDay.setText(dayArray[1]);
                TaskValue1 = "2";
            } else if (which == 2) {
                tvDay.setText(dayArray[2]);
                TaskValue1 = "3";
            } else if (which == 3) {
                tvDay.setText(dayArray[3]);
                TaskValue1 = "4";
            } else if (which == 4) {
                tvDay.setText(dayArray[4]);
                TaskValue1 = "5";
            } else if (which == 5) {
                tvDay.setText(dayArray[5]);
                TaskValue1 = "6";
            } else if (which == 6) {
                tvDay.setText(dayArray[6]);
                TaskValue1 = "7";
            } else if (which == 7) {
                tvDay.setText(dayArray[7]);
                TaskValue1 = "8";
            } else if (which == 8) {
                tvDay.setText(dayArray[8]);
                TaskValue1 = "9";
            } else if (which == 9) {
                tvDay.setText(dayArray[9]);
                TaskValue1 = "10";
            } else if (which == 10) {
                tvDay.setText(dayArray[10]);
                TaskValue1 = "11";
            } else if (which == 11) {
                tvDay.setText(dayArray[11]);
                TaskValue1 = "12";
            } else if (which == 12) {
                tvDay.setText(dayArray[12]);
                TaskValue1 = "13";
            } else if (which == 13) {
                tvDay.setText(dayArray[13]);
                TaskValue1 = "14";
            } else if (which == 14) {
                tvDay.setText(dayArray[14]);
                TaskValue1 = "15";
            } else if (which == 15) {
                tvDay.setText(dayArray[15]);
                TaskValue1 = "16";
            } else if (which == 16) {
                tvDay.setText(dayArray[16]);
                TaskValue1 = "17";
            } else if (which == 17) {
                tvDay.setText(dayArray[17]);
                TaskValue1 = "18";
            } else if (which == 18) {
                tvDay.setText(dayArray[18]);
                TaskValue1 = "19";
            } else if (which == 19) {
                tvDay.setText(dayArray[19]);
                TaskValue1 = "20";
            } else if (which == 20) {
                tvDay.setText(dayArray[20]);
                TaskValue1 = "21";
            } else if (which == 21) {
                tvDay.setText(dayArray[21]);
                TaskValue1 = "22";
            } else if (which == 22) {
                tvDay.setText(dayArray[22]);
                TaskValue1 = "23";
            } else if (which == 23) {
                tvDay.setText(dayArray[23]);
                TaskValue1 = "24";
            } else if (which == 24) {
                tvDay.setText(dayArray[24]);
                TaskValue1 = "25";
            } else if (which == 25) {
                tvDay.setText(dayArray[25]);
                TaskValue1 = "26";
            } else if (which == 26) {
                tvDay.setText(dayArray[26]);
                TaskValue1 = "27";
            } else if (which == 27) {
                tvDay.setText(dayArray[27]);
                TaskValue1 = "28";
            } else if (which == 28) {
                tvDay.setText(dayArray[28]);
                TaskValue1 = "29";
            } else if (which == 29) {
                tvDay.setText(dayArray[29]);
                TaskValue1 = "30";
            } else if (which == 30) {
                tvDay.setText(dayArray[30]);
                TaskValue1 = "31";
            }
            dialog.dismiss();
        });
        builder.setNegativeButton("取消", null);
        alertDialog = builder.create();
        alertDialog.show();
        Window mWindow = alertDialog.getWindow();
        Display display = getWindowManager().getDefaultDisplay();
        final WindowManager.LayoutParams layoutParams = mWindow.getAttributes();
        // After the dialog is shown, its window is widened to 95% of the display width and
        // centred. A 1080-pixel-wide display, for example, gives 1026 pixels.
        layoutParams.width = (int) (display.getWidth() * 0.95);
        layoutParams.gravity = Gravity.CENTER;
        mWindow.setAttributes(layoutParams);
    }

    private String getTime(Date date) {
        // A new formatter is built on every call, using the default locale and time zone. A picked
        // 7:45 pm yields "19:45".
        SimpleDateFormat format = new SimpleDateFormat("HH:mm");
        return format.format(date);
    }

    /**
     * Used only by the custom-mode picker. It yields date and minute, such as "2024-03-09 07:45",
     * with no seconds.
     */
    private String getDateTime(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        return format.format(date);
    }


    private void showDialogMonth() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.input_village_details));
        // Every mode choice resets the state that mode depends on. Weekly and monthly reset
        // TaskValue1 to "1" and the day label, so a day picked from the other list is never sent.
        // Daily and custom hide the day card. Custom shows TaskValue3, while every other mode
        // shows TaskValue2.
        builder.setItems(monthArray, (dialog, which) -> {
            if(which == 0){
                tvMonth.setText(monthArray[0]);
                OperateTimeType = 3;
                cvDay.setVisibility(View.GONE);
                dayW = 2;
                tvHour.setText(TaskValue2);
            }else if(which == 1){
                dayW = 1;
                cvDay.setVisibility(View.VISIBLE);
                tvMonth.setText(monthArray[1]);
                OperateTimeType = 2;
                // Replacing the array changes what the next showDialogDay lists, and monthly
                // restores the 31-entry version.
                dayArray = new String[]{"星期一", "星期二", "星期三", "星期四", "星期五", "星期六", "星期日"};
                tvDay.setText("星期一");
                TaskValue1 = "1";
                tvHour.setText(TaskValue2);
            }else if(which == 2){
                dayW = 0;
                cvDay.setVisibility(View.VISIBLE);
                tvMonth.setText(monthArray[2]);
                OperateTimeType = 1;
                dayArray = new String[]{"1号", "2号", "3号", "4号", "5号", "6号", "7号", "8号", "9号", "10号", "11号", "12号", "13号", "14号", "15号", "16号", "17号", "18号", "19号", "20号", "21号", "22号", "23号", "24号", "25号", "26号", "27号", "28号", "29号", "30号", "31号"};
                tvDay.setText("1号");
                TaskValue1 = "1";
                tvHour.setText(TaskValue2);
            }else if(which == 3){
                dayW = 3;
                tvMonth.setText(monthArray[3]);
                OperateTimeType = 4;
                cvDay.setVisibility(View.GONE);
                tvHour.setText(TaskValue3);
            }
            dialog.dismiss();
        });
        builder.setNegativeButton("取消", null);
        alertDialog = builder.create();
        alertDialog.show();
        Window mWindow = alertDialog.getWindow();
        Display display = getWindowManager().getDefaultDisplay();
        final WindowManager.LayoutParams layoutParams = mWindow.getAttributes();
        layoutParams.width = (int) (display.getWidth() * 0.95);
        layoutParams.gravity = Gravity.CENTER;
        mWindow.setAttributes(layoutParams);
    }

    @Override
    public void getSetUserDeviceOpenCloseByTimeSuccess(String msg) {
        hideLoading();
        ToastUtil.s(msg);
        // Returns the launching intent with RESULT_OK before closing, so the caller can tell the
        // schedule was saved.
        setResult(RESULT_OK, getIntent());
        finish();
    }

    @Override
    public void getSetUserDeviceOpenCloseByTimeFailed(String msg) {
        hideLoading();
        ToastUtil.s(msg);
    }

    /**
     * The request-error path only hides the loading indicator, with no toast, and leaves the
     * screen open.
     */
    @Override
    public void getConfigFailed(Throwable e) {
        hideLoading();
    }
}
