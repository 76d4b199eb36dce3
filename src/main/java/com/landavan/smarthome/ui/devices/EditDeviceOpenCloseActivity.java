/*
 * Edits one timed open/close task of a device: the task is loaded by id through the presenter, its
 * values are shown, the user changes them through list dialogs and a time picker, and the result
 * is sent back as a map. The chosen values live in fields that every handler shares. TaskType,
 * OperateTimeType and the three TaskValue strings hold what will be submitted. dayW mirrors the
 * repeat mode and decides both which picker opens and which values are packed on submit. The load
 * callback fills the views and fields, dialog choices then overwrite them, and a successful save
 * returns RESULT_OK and closes the screen.
 */
package com.landavan.smarthome.ui.devices;

import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.jaeger.library.StatusBarUtil;
import com.landavan.smarthome.R;
import com.landavan.smarthome.base.BaseActivity;
import com.landavan.smarthome.bean.GetUserDeviceOpenCloseByTimeBean;
import com.landavan.smarthome.utils.TimeUtils;
import com.softgarden.baselibrary.utils.ToastUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * Implements the view callbacks that the presenter calls after loading or saving a task, and
 * handles every click through one ButterKnife method.
 */
public class EditDeviceOpenCloseActivity extends BaseActivity<EditDeviceOpenClosePrenster> implements EditDeviceOpenCloseView {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(2131364525)
    TextView tvHead;
    @BindView(R.id.tv_device_name)
    TextView tvDeviceName;
    @BindView(R.id.tv_device_code)
    TextView tvDeviceCode;
    @BindView(R.id.rl_open_close)
    RelativeLayout rlOpenClose;
    @BindView(R.id.rl_month)
    RelativeLayout rlMonth;
    @BindView(R.id.rl_day)
    RelativeLayout rlDay;
    @BindView(R.id.rl_hour)
    RelativeLayout rlHour;
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.btn_affirm_edit)
    Button btnAffirmEdit;

    /**
     * Record id taken from the launching intent; it is used both to load the task and as "_id"
     * when saving.
     */
    private String id;
    /**
     * Device code from the intent. It is sent as "DeviceCodes" on save, while the loaded record's
     * codes are only displayed.
     */
    private String deviceCode;

    /**
     * Index 0 of this array maps to TaskType 1 and index 1 to TaskType 2 in showBottomDialog.
     */
    private String[] taskTypeArray = {"合闸", "分闸"};
    /**
     * Index i of this array becomes OperateTimeType i + 1 in showDialogMonth, so the order must
     * match the server codes 1 to 4.
     */
    private String[] monthArray = {"每月", "每周", "每天", "自定义",};
    /**
     * Items of the day dialog. This array is replaced with the seven weekday labels in weekly mode
     * and with the 31 month days in monthly mode, so showDialogDay always lists the labels for the
     * current mode.
     */
    private String[] dayArray = {"1号", "2号", "3号", "4号", "5号", "6号", "7号", "8号", "9号", "10号", "11号",
            "12号", "13号", "14号", "15号", "16号", "17号", "18号", "19号", "20号", "21号", "22号", "23号", "24号",
            "25号", "26号", "27号", "28号", "29号", "30号", "31号"};

    @BindView(R.id.tv_open_close)
    TextView tvOpenClose;
    @BindView(R.id.tv_month)
    TextView tvMonth;
    @BindView(R.id.tv_day)
    TextView tvDay;
    @BindView(R.id.tv_hour)
    TextView tvHour;
    private AlertDialog alertDialog;

    /**
     * Besides 1 and 2, the launching intent can pass 3, which hides the task-type row; the load
     * callback only overwrites it when the record says 1 or 2.
     */
    private Integer TaskType = 1;//任务类型 1合闸 2分闸

    private Integer OperateTimeType; //时间操作类型:1每月 2每周 3每天 4自定义
    /**
     * The default "1" means a monthly or weekly task that is saved without opening the day dialog
     * submits the first day.
     */
    private String TaskValue1 = "1";//每月几号 ，每周周一周日，时分 具体某一天
    private String TaskValue2;//每月、每周时的时分
    private String TaskValue3;//自定义时的日期时间

    /**
     * Read once in initView, and used as the default time written into the TaskValue fields
     * whenever the user picks a new repeat mode.
     */
    private long nowTime;

    @BindView(R.id.cv_day)
    CardView cvDay;

    /**
     * Repeat mode kept for the click handlers: 1 monthly, 2 weekly, 3 daily, 4 custom, the same
     * codes as OperateTimeType. It stays 0 until the record loads or a mode is chosen, and 0 falls
     * into the monthly/weekly branches of the picker and of submit.
     */
    private int dayW;

    private TimePickerView pvTime;


    @Override
    protected EditDeviceOpenClosePrenster createPresenter() {
        return new EditDeviceOpenClosePrenster(this);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_device_open_close;
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        // A missing extra gives null here, and that null is passed on to the load request
        // unchanged.
        id = intent.getStringExtra("id");
        deviceCode = intent.getStringExtra("deviceCode");

        // Defaults to task type 1 when the extra is absent.
        TaskType = intent.getIntExtra("TaskType", 1);

        // The request is asynchronous; the views are filled later in
        // getGetUserDeviceOpenCloseByTimeSuccess.
        presenter.GetUserDeviceOpenCloseByTime(id);
        // For type 3 there is nothing to choose between the two switch actions, so the row that
        // opens the task-type dialog is hidden.
        if (TaskType == 3) {
            rlOpenClose.setVisibility(View.GONE);
        }
    }

    @Override
    public void initView() {
        tvHead.setText(R.string.edit_open_close);
        // Captured once per screen, so every mode change in the month dialog stamps the same start
        // time rather than the time of the click.
        nowTime = TimeUtils.getTimeStame();


    }

    @Override
    protected void setStatusBar() {
        StatusBarUtil.setLightMode(this);
    }

    @Override
    public void getcofFailed() {

    }

    @Override
    public void getConfigFailed(Throwable e) {

    }

    @Override
    public void getGetUserDeviceOpenCloseByTimeSuccess(GetUserDeviceOpenCloseByTimeBean data) {
        if (data != null) {

            tvDeviceName.setText(data.getDeviceNames());
            tvDeviceCode.setText(data.getDeviceCodes());

            if (data.getTaskType() == 1) {
                tvOpenClose.setText("合闸");
                TaskType = 1;
            } else if (data.getTaskType() == 2) {
                tvOpenClose.setText("分闸");
                TaskType = 2;
            }

            // dayArray is rebuilt for monthly and weekly records so that a later day dialog offers
            // the right labels. The daily and custom cases keep whatever array was there before.
            OperateTimeType = data.getOperateTimeType();
            if (OperateTimeType == 1) {
                tvMonth.setText("每月");
                dayW = 1;
                dayArray = new String[]{"1号", "2号", "3号", "4号", "5号", "6号", "7号", "8号", "9号", "10号", "11号",
                        "12号", "13号", "14号", "15号", "16号", "17号", "18号", "19号", "20号", "21号", "22号", "23号", "24号",
                        "25号", "26号", "27号", "28号", "29号", "30号", "31号"};
            } else if (OperateTimeType == 2) {
                tvMonth.setText("每周");
                dayW = 2;
                dayArray = new String[]{"星期一", "星期二", "星期三", "星期四", "星期五", "星期六", "星期日",};
            } else if (OperateTimeType == 3) {
                tvMonth.setText("每天");
                dayW = 3;
            } else if (OperateTimeType == 4) {
                tvMonth.setText("自定义");
                dayW = 4;
            }


            // TaskValue3 receives TaskValue1 as well: for custom tasks the record keeps its full
            // date-time in TaskValue1, and submit in mode 4 sends TaskValue3.
            TaskValue1 = data.getTaskValue1();
            TaskValue2 = data.getTaskValue2();
            TaskValue3 = data.getTaskValue1();

            // Monthly records store the day number in TaskValue1, so "15" is shown as the 15th
            // with the day card visible.
            if (!TextUtils.isEmpty(data.getTaskValue1()) && data.getOperateTimeType() == 1) {

                tvDay.setText(data.getTaskValue1() + "号");
                cvDay.setVisibility(View.VISIBLE);
            } else if (!TextUtils.isEmpty(data.getTaskValue1()) && data.getOperateTimeType() == 2) {

                // Weekly records store 1 to 7 in TaskValue1, counted from Monday; a value outside
                // that range leaves the day label unchanged but still shows the card.
                if ("1".equals(data.getTaskValue1())) {
                    tvDay.setText("星期一");
                } else if ("2".equals(data.getTaskValue1())) {
                    tvDay.setText("星期二");
                } else if ("3".equals(data.getTaskValue1())) {
                    tvDay.setText("星期三");
                } else if ("4".equals(data.getTaskValue1())) {
                    tvDay.setText("星期四");
                } else if ("5".equals(data.getTaskValue1())) {
                    tvDay.setText("星期五");
                } else if ("6".equals(data.getTaskValue1())) {
                    tvDay.setText("星期六");
                } else if ("7".equals(data.getTaskValue1())) {
                    tvDay.setText("星期日");
                }
                cvDay.setVisibility(View.VISIBLE);
            } else {
                // Daily and custom records keep their time, or their date-time, in TaskValue1, so
                // it goes into the hour field and the day card is hidden. An empty TaskValue1 on a
                // monthly or weekly record also ends up here.
                tvHour.setText(data.getTaskValue1());
                cvDay.setVisibility(View.GONE);
            }

            // Monthly and weekly records keep their HH:mm time in TaskValue2, which overrides
            // whatever the branch above put in the hour field.
            if (!TextUtils.isEmpty(data.getTaskValue2())) {
                tvHour.setText(data.getTaskValue2());
            }

            if (!TextUtils.isEmpty(data.getRemark())) {
                etRemark.setText(data.getRemark());
            }

        }


    }

    @Override
    public void getGetUserDeviceOpenCloseByTimeFailed(String message) {
        ToastUtil.s(message);
    }

    @Override
    public void getSetUserDeviceOpenCloseByTimeSuccess(String message) {
        ToastUtil.s(message);
        setResult(RESULT_OK, getIntent());
        finish();
    }

    @Override
    public void getSetUserDeviceOpenCloseByTimeFailed(String message) {
        ToastUtil.s(message);
    }

    /**
     * Lets the user pick the switch action. The chosen label is shown and TaskType becomes the
     * chosen index + 1; Cancel changes nothing.
     */
    private void showBottomDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.input_village_details));
        builder.setItems(taskTypeArray, (dialog, which) -> {

            if (which == 0) {
                tvOpenClose.setText(taskTypeArray[0]);
                TaskType = 1;
            } else if (which == 1) {
                tvOpenClose.setText(taskTypeArray[1]);
                TaskType = 2;
            }
            dialog.dismiss();

        });
        builder.setNegativeButton("取消", null);

        alertDialog = builder.create();
        alertDialog.show();
        Window window = alertDialog.getWindow();
        Display display = getWindowManager().getDefaultDisplay(); // 为获取屏幕宽、高
        WindowManager.LayoutParams layoutParams = window.getAttributes(); // 获取对话框当前的参数值
        // Example: on a 1080-pixel-wide display the dialog becomes 1026 pixels wide, because the
        // product is truncated to an int.
        layoutParams.width = (int) (display.getWidth() * 0.95); // 宽度设置为屏幕的0.95
        layoutParams.gravity = Gravity.CENTER;
        window.setAttributes(layoutParams); // 设置生效
    }

    /**
     * Picking a repeat mode resets the dependent values so that they match the new mode. Monthly
     * and weekly reset the day to the first entry and the time to nowTime as HH:mm. Daily puts the
     * HH:mm time into TaskValue1. Custom puts a full date-time into both TaskValue1 and
     * TaskValue3.
     */
    private void showDialogMonth() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.input_village_details));
        builder.setItems(monthArray, (dialog, which) -> {

            if (which == 0) {
                dayW = 1;
                cvDay.setVisibility(View.VISIBLE);
                tvMonth.setText(monthArray[0]);
                OperateTimeType = 1;
                // The day labels are swapped here so that the next day dialog lists 31 days of the
                // month in monthly mode, or seven weekdays in weekly mode.
                dayArray = new String[]{"1号", "2号", "3号", "4号", "5号", "6号", "7号", "8号", "9号", "10号", "11号",
                        "12号", "13号", "14号", "15号", "16号", "17号", "18号", "19号", "20号", "21号", "22号", "23号", "24号",
                        "25号", "26号", "27号", "28号", "29号", "30号", "31号"};
                tvDay.setText("1号");
                TaskValue1 = "1";
                TaskValue2 = TimeUtils.dateToString(nowTime, "HH:mm");
                tvHour.setText(TaskValue2);
            } else if (which == 1) {
                dayW = 2;
                cvDay.setVisibility(View.VISIBLE);
                tvMonth.setText(monthArray[1]);
                OperateTimeType = 2;
                dayArray = new String[]{"星期一", "星期二", "星期三", "星期四", "星期五", "星期六", "星期日",};
                tvDay.setText("星期一");
                TaskValue1 = "1";
                TaskValue2 = TimeUtils.dateToString(nowTime, "HH:mm");
                tvHour.setText(TaskValue2);
            } else if (which == 2) {
                tvMonth.setText(monthArray[2]);
                OperateTimeType = 3;
                // Daily and custom modes have no day to choose, so the day card is hidden; its old
                // TaskValue2 is left as it was, and submit ignores it in those modes.
                cvDay.setVisibility(View.GONE);
                dayW = 3;
                TaskValue1 = TimeUtils.dateToString(nowTime, "HH:mm");
                tvHour.setText(TaskValue1);
            } else if (which == 3) {
                dayW = 4;
                tvMonth.setText(monthArray[3]);
                OperateTimeType = 4;
                cvDay.setVisibility(View.GONE);
                // 自定义提交的是TaskValue3，与显示的时间保持一致
                TaskValue3 = TaskValue1 = TimeUtils.dateToString(nowTime, "yyyy-MM-dd HH:mm");
                tvHour.setText(TaskValue1);
            }

            dialog.dismiss();

        });
        builder.setNegativeButton("取消", null);

        alertDialog = builder.create();
        alertDialog.show();
        Window window = alertDialog.getWindow();
        Display display = getWindowManager().getDefaultDisplay(); // 为获取屏幕宽、高
        WindowManager.LayoutParams layoutParams = window.getAttributes(); // 获取对话框当前的参数值
        layoutParams.width = (int) (display.getWidth() * 0.95); // 宽度设置为屏幕的0.95
        layoutParams.gravity = Gravity.CENTER;
        window.setAttributes(layoutParams); // 设置生效
    }

    /**
     * Stores the chosen position + 1 as a string in TaskValue1, so the 10th item gives "10" in
     * monthly mode and the 3rd weekday gives "3" in weekly mode. The items come from dayArray as
     * it stands when the dialog opens.
     */
    private void showDialogDay() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.input_village_details));
        builder.setItems(dayArray, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {


                // Weekly mode lists only seven items, so just the first seven branches can be
                // reached then.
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
            }
        });
        builder.setNegativeButton("取消", null);

        alertDialog = builder.create();
        alertDialog.show();
        Window window = alertDialog.getWindow();
        Display display = getWindowManager().getDefaultDisplay(); // 为获取屏幕宽、高
        WindowManager.LayoutParams layoutParams = window.getAttributes(); // 获取对话框当前的参数值
        layoutParams.width = (int) (display.getWidth() * 0.95); // 宽度设置为屏幕的0.95
        layoutParams.gravity = Gravity.CENTER;
        window.setAttributes(layoutParams); // 设置生效
    }

    //格式化时间
    private String getTime(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("HH:mm");
        return format.format(date);
    }

    /**
     * Produces date and time to the minute, for example "2020-03-01 08:30", which is the value
     * custom tasks submit.
     */
    private String getDateTime(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        return format.format(date);
    }

    @OnClick({R.id.iv_back, R.id.rl_open_close, R.id.rl_month, R.id.rl_day, R.id.rl_hour, R.id.btn_affirm_edit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.rl_open_close:
                showBottomDialog();
                break;
            case R.id.rl_month:
                showDialogMonth();
                break;
            case R.id.rl_day:
                showDialogDay();
                break;
            case R.id.rl_hour:
                // In custom mode the picker shows year, month, day, hour and minute, and the
                // choice goes into TaskValue3, which is the value submitted for that mode.
                if (dayW == 4) {
                    pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
                        @Override
                        public void onTimeSelect(Date date, View v) {//选中事件回调
                            TaskValue3 = getDateTime(date);
                            tvHour.setText(TaskValue3);
                        }
                    }).setType(new boolean[]{true, true, true, true, true, false})
                            .setDividerColor(getResources().getColor(R.color.colorAccent))
                            .setSubmitColor(getResources().getColor(R.color.colorAccent))
                            .setCancelColor(getResources().getColor(R.color.colorAccent))
                            .build();

                    pvTime.show();
                } else if (dayW == 3) {
                    pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
                        @Override
                        public void onTimeSelect(Date date, View v) {//选中事件回调
                            TaskValue1 = getTime(date);
                            tvHour.setText(TaskValue1);
                        }
                    }).setType(new boolean[]{false, false, false, true, true, false})
                            .setDividerColor(getResources().getColor(R.color.colorAccent))
                            .setSubmitColor(getResources().getColor(R.color.colorAccent))
                            .setCancelColor(getResources().getColor(R.color.colorAccent))
                            .build();

                    pvTime.show();
                } else {
                    pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
                        @Override
                        public void onTimeSelect(Date date, View v) {//选中事件回调
                            TaskValue2 = getTime(date);
                            tvHour.setText(TaskValue2);
                        }
                    }).setType(new boolean[]{false, false, false, true, true, false})
                            .setDividerColor(getResources().getColor(R.color.colorAccent))
                            .setSubmitColor(getResources().getColor(R.color.colorAccent))
                            .setCancelColor(getResources().getColor(R.color.colorAccent))
                            .build();

                    pvTime.show();
                }
                break;
            case R.id.btn_affirm_edit:

                // Daily mode sends only the HH:mm time, as TaskValue1.
                if (dayW == 3) {
                    Map<String, Object> map = new HashMap<>();
                    map.put("_id", id);
                    map.put("DeviceCodes", deviceCode);
                    map.put("TaskType", TaskType);
                    map.put("OperateTimeType", OperateTimeType);
                    map.put("TaskValue1", TaskValue1);
                    map.put("Remark", etRemark.getText().toString());

                    presenter.SetUserDeviceOpenCloseByTime(map);
                } else if (dayW == 4) {
                    Map<String, Object> map = new HashMap<>();
                    map.put("_id", id);
                    map.put("DeviceCodes", deviceCode);
                    map.put("TaskType", TaskType);
                    map.put("OperateTimeType", OperateTimeType);
                    map.put("TaskValue1", TaskValue3);
                    map.put("Remark", etRemark.getText().toString());

                    presenter.SetUserDeviceOpenCloseByTime(map);
                } else {
                    Map<String, Object> map = new HashMap<>();
                    map.put("_id", id);
                    map.put("DeviceCodes", deviceCode);
                    map.put("TaskType", TaskType);
                    map.put("OperateTimeType", OperateTimeType);
                    map.put("TaskValue1", TaskValue1);
                    map.put("TaskValue2", TaskValue2);
                    map.put("Remark", etRemark.getText().toString());
                    presenter.SetUserDeviceOpenCloseByTime(map);
                }

                break;
        }
    }
}
