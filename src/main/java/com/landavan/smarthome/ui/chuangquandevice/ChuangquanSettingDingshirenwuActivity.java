/*
 * Edits four timed tasks for either one device or a batch of ticked devices, then sends them to a
 * presenter. Each task row has its own fields: on/off flags, action type, repeat cycle, one-off
 * datetime, hour and minute, and weekday and month-day strings. The row's switch, dialogs and time
 * pickers update these fields. In single mode initView requests the stored tasks, and
 * GetCuanQuanWdDsrwSuccess copies them into the fields and labels. In batch mode initView requests
 * a device list shown with checkboxes instead. Save packs the four rows into clockGroup0 to
 * clockGroup3 together with the target devices.
 */
package com.landavan.smarthome.ui.chuangquandevice;

import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.jaeger.library.StatusBarUtil;
import com.landavan.smarthome.R;
import com.landavan.smarthome.base.BaseActivity;
import com.landavan.smarthome.bean.CuanQuanDetailList;
import com.landavan.smarthome.bean.GetCuanQuanDetailListBean;
import com.landavan.smarthome.bean.GetCuanQuanWdDsrwBean;
import com.landavan.smarthome.bean.MyDeviceListModule;
import com.landavan.smarthome.utils.TimeUtils;
import com.softgarden.baselibrary.base.BaseRVAdapter;
import com.softgarden.baselibrary.base.BaseRVHolder;
import com.softgarden.baselibrary.utils.ToastUtil;
import com.suke.widget.SwitchButton;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Serves as the view the presenter calls back. Field suffixes 1 to 4 name task rows one to four;
 * on load they come from reply entries 0 to 3, and on save they become clockGroup0 to clockGroup3
 * with group numbers 0 to 3.
 */
public class ChuangquanSettingDingshirenwuActivity extends BaseActivity<ChuangquanSettingDingshirenwuPrensenter> implements ChuangquanSettingDingshirenwuView {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(2131364525)
    TextView tvHead;
    /**
     * Widgets for task row one: switch, type label, cycle label, time label, and the weekday or
     * month-day label. Rows two to four repeat the same five widgets with suffixes 2, 3 and 4, and
     * onViewClicked routes each row's taps to that row's dialogs.
     */
    @BindView(R.id.switch_renwu1)
    SwitchButton switchRenwu1;
    @BindView(R.id.tv_type1)
    TextView tvType1;
    @BindView(R.id.tv_cycle1)
    TextView tvCycle1;
    @BindView(R.id.tv_datetime1)
    TextView tvDatetime1;
    @BindView(R.id.tv_weekStr_dayStr1)
    TextView tvWeekStrDayStr1;
    @BindView(R.id.switch_renwu2)
    SwitchButton switchRenwu2;
    @BindView(R.id.tv_type2)
    TextView tvType2;
    @BindView(R.id.tv_cycle2)
    TextView tvCycle2;
    @BindView(R.id.tv_datetime2)
    TextView tvDatetime2;
    @BindView(R.id.tv_weekStr_dayStr2)
    TextView tvWeekStrDayStr2;
    @BindView(R.id.switch_renwu3)
    SwitchButton switchRenwu3;
    @BindView(R.id.tv_type3)
    TextView tvType3;
    @BindView(R.id.tv_cycle3)
    TextView tvCycle3;
    @BindView(R.id.tv_datetime3)
    TextView tvDatetime3;
    @BindView(R.id.tv_weekStr_dayStr3)
    TextView tvWeekStrDayStr3;
    @BindView(R.id.switch_renwu4)
    SwitchButton switchRenwu4;
    @BindView(R.id.tv_type4)
    TextView tvType4;
    @BindView(R.id.tv_cycle4)
    TextView tvCycle4;
    @BindView(R.id.tv_datetime4)
    TextView tvDatetime4;
    @BindView(R.id.tv_weekStr_dayStr4)
    TextView tvWeekStrDayStr4;
    @BindView(R.id.btn_save)
    Button btnSave;
    /**
     * Device list with checkboxes, shown in batch mode and hidden in single mode.
     */
    @BindView(2131363225)
    RecyclerView rv;
    @BindView(2131364683)
    TextView tvRight;
    @BindView(R.id.iv_right)
    ImageView ivRight;

    @BindView(R.id.iv_voice)
    ImageView ivVoice;
    @BindView(R.id.view_right)
    FrameLayout viewRight;
    /**
     * Action code per row: 0, 1 or 2, as indexed in typeArray.
     */
    private int type1 = 0;
    /**
     * Same type codes as type1, for rows two to four.
     */
    private int type2 = 0;
    private int type3 = 0;
    private int type4 = 0;
    /**
     * Flags sent as HasSet and state. The row switch sets both to 1 when turned on and both to 0
     * when turned off. The load callback copies the server's values into them, so they can differ
     * until the switch is toggled.
     */
    private int HasSet1 = 0, HasSet2 = 0, HasSet3 = 0, HasSet4 = 0;
    private int state1 = 0, state2 = 0, state3 = 0, state4 = 0;
    /**
     * Cycle per row, an index into cycleArray: 0 单次, 1 每天, 2 每周, 3 每月.
     */
    private int cycle1 = 0, cycle2 = 0, cycle3 = 0, cycle4 = 0;
    /**
     * Hour and minute of a repeating task (cycle 1 to 3). The cycle dialog, the hour-minute picker
     * or the server reply sets them, and they stay 0 until one of these runs.
     */
    private int hour1 = 0, hour2 = 0, hour3 = 0, hour4 = 0;
    private int minute1 = 0, minute2 = 0, minute3 = 0, minute4 = 0;
    /**
     * Pipe-separated selections. weekStrN holds weekday numbers 1 to 7, with 1 for 星期一 up to 7 for
     * 星期日, and dayStrN holds month days 1 to 31, for example "1|3|5". Both start as "0". The week
     * and day dialogs parse each token and index an array with its value minus one, so those
     * dialogs need tokens inside the range.
     */
    private String weekStr1 = "0", weekStr2 = "0", weekStr3 = "0", weekStr4 = "0", dayStr1 = "0", dayStr2 = "0", dayStr3 = "0", dayStr4 = "0";
    /**
     * One-off date and time per row, formatted yyyy/MM/dd HH:mm:ss for cycle 0. For the repeating
     * cycles the cycle dialog stores HH:mm text here instead. This field is sent as datetimeOnece
     * whatever the cycle.
     */
    private String datetimeOnece1, datetimeOnece2, datetimeOnece3, datetimeOnece4;
    /**
     * Most recently built time picker; every tap on a time label builds a new one and replaces it
     * here.
     */
    private TimePickerView pvTime;
    /**
     * Device passed by intent for single mode. Single-mode save reads its device id and hex
     * address from it.
     */
    private GetCuanQuanDetailListBean getCuanQuanDetailListBean;
    private View empty;
    /**
     * Adapter for the batch-mode device list, created only when piliang is true and module is
     * non-null.
     */
    private BaseRVAdapter<GetCuanQuanDetailListBean> adapterCuanQuanDetailListBean;
    /**
     * Batch mode flag read from the intent, false when the extra is absent. It picks between the
     * device list and a single device, both in initView and on save.
     */
    private boolean piliang;
    private MyDeviceListModule module;
    /**
     * Devices ticked in batch mode, kept in step with the checkboxes. Save sends one target entry
     * per element.
     */
    private List<GetCuanQuanDetailListBean> checkedList = new ArrayList<>();
    /**
     * Holds whichever dialog was shown last; every dialog method overwrites it.
     */
    private AlertDialog alertDialog;
    private String[] typeArray = {"分闸", "合闸", "漏电检测"};
    private String[] cycleArray = {"单次", "每天", "每周", "每月"};
    /**
     * Scratch state for the weekday dialog, shared by all four rows. choose holds the ticked
     * weekday names and weekStr the matching numbers as strings, in tap order. Each week dialog
     * clears both before refilling them for its row.
     */
    List<String> choose = new ArrayList<>();
    List<String> weekStr = new ArrayList<>();
    /**
     * Weekday labels, Monday first; index i stands for weekday number i + 1.
     */
    final String[] names = new String[]{"星期一", "星期二", "星期三", "星期四", "星期五", "星期六", "星期日"};
    /**
     * Same scratch pair for the month-day dialog: labels go in choosedays and numbers in dayStr.
     * Each day dialog clears both before use.
     */
    List<String> choosedays = new ArrayList<>();
    List<String> dayStr = new ArrayList<>();
    /**
     * Labels for month days 1 to 31; index i is day i + 1.
     */
    final String[] days = new String[]{"1号", "2号", "3号", "4号", "5号", "6号", "7号", "8号", "9号", "10号", "11号", "12号", "13号", "14号", "15号", "16号", "17号", "18号", "19号", "20号", "21号", "22号", "23号", "24号", "25号", "26号", "27号", "28号", "29号", "30号", "31号"};
    /**
     * Weekday name resolved while drawing a weekly row. It is a field, so it keeps its value from
     * one loop step to the next and between calls.
     */
    private String weekStr1Name;
    private String weekStr2Name;
    private String weekStr3Name;
    private String weekStr4Name;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_chuangquan_setting_dingshirenwu;
    }

    @Override
    protected ChuangquanSettingDingshirenwuPrensenter createPresenter() {
        return new ChuangquanSettingDingshirenwuPrensenter(this);
    }

    @Override
    public void initData() {
        // Every row starts with a one-off datetime formatted from TimeUtils.getTimeStame(). A save
        // without edits or loaded data therefore sends this string for all four rows.
        datetimeOnece1 = TimeUtils.dateToString(TimeUtils.getTimeStame(), "yyyy/MM/dd HH:mm:ss");
        tvDatetime1.setText(datetimeOnece1);

        datetimeOnece2 = TimeUtils.dateToString(TimeUtils.getTimeStame(), "yyyy/MM/dd HH:mm:ss");
        tvDatetime2.setText(datetimeOnece2);

        datetimeOnece3 = TimeUtils.dateToString(TimeUtils.getTimeStame(), "yyyy/MM/dd HH:mm:ss");
        tvDatetime3.setText(datetimeOnece3);

        datetimeOnece4 = TimeUtils.dateToString(TimeUtils.getTimeStame(), "yyyy/MM/dd HH:mm:ss");
        tvDatetime4.setText(datetimeOnece4);
        // Both flags follow the switch together. After a toggle, a row is sent as 1 and 1 when on,
        // or 0 and 0 when off, replacing whatever was loaded.
        switchRenwu1.setOnCheckedChangeListener((view, isChecked) -> {
            if (isChecked) {
                HasSet1 = 1;
                state1 = 1;
            } else {
                HasSet1 = 0;
                state1 = 0;

            }
        });
        switchRenwu2.setOnCheckedChangeListener((view, isChecked) -> {
            if (isChecked) {
                HasSet2 = 1;
                state2 = 1;
            } else {
                HasSet2 = 0;
                state2 = 0;
            }
        });
        switchRenwu3.setOnCheckedChangeListener((view, isChecked) -> {
            if (isChecked) {
                HasSet3 = 1;
                state3 = 1;
            } else {
                HasSet3 = 0;
                state3 = 0;
            }
        });
        switchRenwu4.setOnCheckedChangeListener((view, isChecked) -> {
            if (isChecked) {
                HasSet4 = 1;
                state4 = 1;
            } else {
                HasSet4 = 0;
                state4 = 0;
            }
        });

    }

    @Override
    public void initView() {
        tvHead.setText(getResources().getString(R.string.dingshirenwu));

        // Intent extras decide the mode. piliang true needs MyDeviceListModule for the device
        // list; false needs GetCuanQuanDetailListBean for the single device. If the needed extra
        // is absent, nothing is requested and no list is set up.
        getCuanQuanDetailListBean = getIntent().getParcelableExtra("GetCuanQuanDetailListBean");
        piliang = getIntent().getBooleanExtra("piliang", false);
        module = getIntent().getParcelableExtra("MyDeviceListModule");
        if (piliang) {
            if (module != null) {
                rv.setVisibility(View.VISIBLE);
                // Requests the devices under this module's device code. The reply comes back
                // through GetCuanQuanDetailListSuccess, which fills the adapter built just below.
                presenter.GetCuanQuanDetailList(module.getDeviceCode());
                adapterCuanQuanDetailListBean = new BaseRVAdapter<GetCuanQuanDetailListBean>(R.layout.item_chuangquan_list) {
                    @Override
                    public void onBindVH(BaseRVHolder holder, GetCuanQuanDetailListBean data, int position) {
                        CheckBox cb = holder.getView(R.id.cb);
                        holder.setText(R.id.tv_device_code, "主机编号：" + data.getDeviceId());
                        holder.setText(R.id.tv_dzm, "设备地址：" + data.getDiZhiMaHex());
                        cb.setVisibility(View.VISIBLE);
                        // The old listener is removed before setChecked. Restoring a recycled
                        // row's tick then cannot fire the previous item's listener and change
                        // checkedList.
                        cb.setOnCheckedChangeListener(null);
                        // The tick lives on the bean itself, so it survives scrolling and
                        // rebinding.
                        cb.setChecked(data.isChecked());
                        cb.setOnCheckedChangeListener((buttonView, isChecked) -> {
                            data.setChecked(isChecked);
                            // Adding on tick and removing on untick keeps checkedList equal to the
                            // ticked beans. The contains check makes an untick of an unlisted bean
                            // change nothing.
                            if (isChecked) {
                                checkedList.add(data);
                            } else {
                                if (checkedList.contains(data)) {
                                    checkedList.remove(data);
                                }
                            }
                        });
                    }
                };
                // Empty view the adapter shows when the list has no items, carrying the
                // no-equipment text.
                empty = LayoutInflater.from(this).inflate(R.layout.layout_empty_view, null, false);
                TextView tvContent = empty.findViewById(R.id.tv_content);
                tvContent.setText(getString(R.string.no_equipment));
                adapterCuanQuanDetailListBean.setEmptyView(empty);
                // A staggered grid with one vertical column, which lays the items out as a plain
                // list.
                rv.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
                rv.setOverScrollMode(View.OVER_SCROLL_NEVER);
                rv.setAdapter(adapterCuanQuanDetailListBean);
            }
        } else {
            if (getCuanQuanDetailListBean != null) {
                rv.setVisibility(View.GONE);
                // Single mode asks for this device's stored tasks by device id and hex address;
                // the reply arrives in GetCuanQuanWdDsrwSuccess.
                presenter.GetCuanQuanWdDsrw(getCuanQuanDetailListBean.getDeviceId(), getCuanQuanDetailListBean.getDiZhiMaHex());
            }
        }
    }

    @Override
    protected void setStatusBar() {
        StatusBarUtil.setLightMode(this);

    }

    @Override
    public void GetCuanQuanWdDsrwSuccess(List<GetCuanQuanWdDsrwBean> data) {
        // Entries 0 to 3 fill rows one to four. Once the list is non-empty, all four indices are
        // read, so the reply is expected to hold at least four entries. A null entry leaves that
        // row as it was.
        if (data != null && data.size() > 0) {
            if (data.get(0) != null) {
                HasSet1 = data.get(0).getHasSet();
                state1 = data.get(0).getState();
                // The switch is off only when HasSet and state are both 0. For example, HasSet 1
                // with state 0 still shows it on.
                if (HasSet1 == 0 && state1 == 0) {
                    switchRenwu1.setChecked(false);
                } else {
                    switchRenwu1.setChecked(true);
                }
                type1 = data.get(0).getType();
                // Type codes follow typeArray: 0 分闸, 1 合闸, 2 漏电检测. Any other code leaves the
                // label as it was.
                if (type1 == 0) {
                    tvType1.setText("分闸");
                } else if (type1 == 1) {
                    tvType1.setText("合闸");
                } else if (type1 == 2) {
                    tvType1.setText("漏电检测");

                }
                // All schedule fields are copied before the labels are drawn. Later dialogs,
                // pickers and the save then start from the server's values.
                cycle1 = data.get(0).getCycle();
                datetimeOnece1 = data.get(0).getDatetimeOnece();
                hour1 = data.get(0).getHour();
                minute1 = data.get(0).getMinute();
                weekStr1 = data.get(0).getWeekStr();
                dayStr1 = data.get(0).getDayStr();
                // Cycle codes follow cycleArray. 0 单次 shows datetimeOnece, 1 每天 shows only hour
                // and minute, and 2 每周 and 3 每月 also show the chosen weekdays or days.
                if (cycle1 == 0) {
                    tvCycle1.setText("单次");
                    tvWeekStrDayStr1.setVisibility(View.GONE);
                    tvWeekStrDayStr1.setText("");
                    tvDatetime1.setText(datetimeOnece1);
                } else if (cycle1 == 1) {
                    tvCycle1.setText("每天");
                    tvWeekStrDayStr1.setVisibility(View.GONE);
                    tvWeekStrDayStr1.setText("");
                    // Minutes below 10 get a leading zero and hours are not padded. Hour 8 with
                    // minute 5 gives "8:05"; minute 30 gives "8:30".
                    tvDatetime1.setText(hour1 + ":" + (minute1 > 9 ? minute1 : "0" + minute1));
                } else if (cycle1 == 2) {
                    tvCycle1.setText("每周");
                    tvWeekStrDayStr1.setVisibility(View.VISIBLE);
                    // The pipe is escaped because split takes a regular expression; "1|3" splits
                    // into ["1", "3"].
                    List<String> weekStr1List = Arrays.asList((weekStr1).split("\\|"));
                    StringBuffer sb = new StringBuffer();
                    // Each number from 1 to 7 becomes its weekday name plus a trailing pipe, so
                    // "1|3" builds "星期一|星期三|".
                    for (int i = 0; i < weekStr1List.size(); i++) {
                        if ("1".equals(weekStr1List.get(i))) {
                            weekStr1Name = "星期一";
                        } else if ("2".equals(weekStr1List.get(i))) {
                            weekStr1Name = "星期二";
                        } else if ("3".equals(weekStr1List.get(i))) {
                            weekStr1Name = "星期三";
                        } else if ("4".equals(weekStr1List.get(i))) {
                            weekStr1Name = "星期四";
                        } else if ("5".equals(weekStr1List.get(i))) {
                            weekStr1Name = "星期五";
                        } else if ("6".equals(weekStr1List.get(i))) {
                            weekStr1Name = "星期六";
                        } else if ("7".equals(weekStr1List.get(i))) {
                            weekStr1Name = "星期日";
                        }
                        sb.append(weekStr1Name + "|");
                    }
                    // Drops the trailing pipe, giving "星期一|星期三". split returns at least one
                    // element and each element appends a pipe, so the buffer has a character to
                    // delete.
                    sb.deleteCharAt(sb.length() - 1);
                    tvWeekStrDayStr1.setText(sb);
                    tvDatetime1.setText(hour1 + ":" + (minute1 > 9 ? minute1 : "0" + minute1));
                } else if (cycle1 == 3) {
                    tvCycle1.setText("每月");
                    tvWeekStrDayStr1.setVisibility(View.VISIBLE);
                    // Monthly rows append 号 to each day number, so "1|15" shows as "1号|15号" once
                    // the last pipe is removed.
                    List<String> dayStr1List = Arrays.asList((dayStr1).split("\\|"));
                    StringBuffer sb = new StringBuffer();
                    for (int i = 0; i < dayStr1List.size(); i++) {
                        sb.append(dayStr1List.get(i)+ "号" + "|");
                    }
                    sb.deleteCharAt(sb.length() - 1);
                    tvWeekStrDayStr1.setText(sb);
                    tvDatetime1.setText(hour1 + ":" + (minute1 > 9 ? minute1 : "0" + minute1));

                }
            }


            // Entry 1 fills row two with the same rules as row one: switch, type label, copied
            // fields, then cycle-specific labels.
            if (data.get(1) != null) {
                HasSet2 = data.get(1).getHasSet();
                state2 = data.get(1).getState();
                if (HasSet2 == 0 && state2 == 0) {
                    switchRenwu2.setChecked(false);
                } else {
                    switchRenwu2.setChecked(true);
                }
                type2 = data.get(1).getType();
                if (type2 == 0) {
                    tvType2.setText("分闸");
                } else if (type2 == 1) {
                    tvType2.setText("合闸");
                } else if (type2 == 2) {
                    tvType2.setText("漏电检测");

                }
                cycle2 = data.get(1).getCycle();
                datetimeOnece2 = data.get(1).getDatetimeOnece();
                hour2 = data.get(1).getHour();
                minute2 = data.get(1).getMinute();
                weekStr2 = data.get(1).getWeekStr();
                dayStr2 = data.get(1).getDayStr();
                if (cycle2 == 0) {
                    tvCycle2.setText("单次");
                    tvWeekStrDayStr2.setVisibility(View.GONE);
                    tvWeekStrDayStr2.setText("");
                    tvDatetime2.setText(datetimeOnece2);
                } else if (cycle2 == 1) {
                    tvCycle2.setText("每天");
                    tvWeekStrDayStr2.setVisibility(View.GONE);
                    tvWeekStrDayStr2.setText("");
                    tvDatetime2.setText(hour2 + ":" + (minute2 > 9 ? minute2 : "0" + minute2));
                } else if (cycle2 == 2) {
                    tvCycle2.setText("每周");
                    tvWeekStrDayStr2.setVisibility(View.VISIBLE);
                    List<String> weekStr2List = Arrays.asList((weekStr2).split("\\|"));
                    StringBuffer sb = new StringBuffer();
                    for (int i = 0; i < weekStr2List.size(); i++) {
                        if ("1".equals(weekStr2List.get(i))) {
                            weekStr2Name = "星期一";
                        } else if ("2".equals(weekStr2List.get(i))) {
                            weekStr2Name = "星期二";
                        } else if ("3".equals(weekStr2List.get(i))) {
                            weekStr2Name = "星期三";
                        } else if ("4".equals(weekStr2List.get(i))) {
                            weekStr2Name = "星期四";
                        } else if ("5".equals(weekStr2List.get(i))) {
                            weekStr2Name = "星期五";
                        } else if ("6".equals(weekStr2List.get(i))) {
                            weekStr2Name = "星期六";
                        } else if ("7".equals(weekStr2List.get(i))) {
                            weekStr2Name = "星期日";
                        }
                        sb.append(weekStr2Name + "|");
                    }
                    sb.deleteCharAt(sb.length() - 1);
                    tvWeekStrDayStr2.setText(sb);
                    tvDatetime2.setText(hour2 + ":" + (minute2 > 9 ? minute2 : "0" + minute2));
                } else if (cycle2 == 3) {
                    tvCycle2.setText("每月");
                    tvWeekStrDayStr2.setVisibility(View.VISIBLE);
                    List<String> dayStr2List = Arrays.asList((dayStr2).split("\\|"));
                    StringBuffer sb = new StringBuffer();
                    for (int i = 0; i < dayStr2List.size(); i++) {
                        sb.append(dayStr2List.get(i) + "号" + "|");
                    }
                    sb.deleteCharAt(sb.length() - 1);
                    tvWeekStrDayStr2.setText(sb);
                    tvDatetime2.setText(hour2 + ":" + (minute2 > 9 ? minute2 : "0" + minute2));

                }
            }
            // Entry 2 fills row three with row one's rules.
            if (data.get(2) != null) {
                HasSet3 = data.get(2).getHasSet();
                state3 = data.get(2).getState();
                if (HasSet3 == 0 && state3 == 0) {
                    switchRenwu3.setChecked(false);
                } else {
                    switchRenwu3.setChecked(true);
                }
                type3 = data.get(2).getType();
                if (type3 == 0) {
                    tvType3.setText("分闸");
                } else if (type3 == 1) {
                    tvType3.setText("合闸");
                } else if (type3 == 2) {
                    tvType3.setText("漏电检测");

                }
                cycle3 = data.get(2).getCycle();
                datetimeOnece3 = data.get(2).getDatetimeOnece();
                hour3 = data.get(2).getHour();
                minute3 = data.get(2).getMinute();
                weekStr3 = data.get(2).getWeekStr();
                dayStr3 = data.get(2).getDayStr();
                if (cycle3 == 0) {
                    tvCycle3.setText("单次");
                    tvWeekStrDayStr3.setVisibility(View.GONE);
                    tvWeekStrDayStr3.setText("");
                    tvDatetime3.setText(datetimeOnece3);
                } else if (cycle3 == 1) {
                    tvCycle3.setText("每天");
                    tvWeekStrDayStr3.setVisibility(View.GONE);
                    tvWeekStrDayStr3.setText("");
                    tvDatetime3.setText(hour3 + ":" + (minute3 > 9 ? minute3 : "0" + minute3));
                } else if (cycle3 == 2) {
                    tvCycle3.setText("每周");
                    tvWeekStrDayStr3.setVisibility(View.VISIBLE);
                    List<String> weekStr3List = Arrays.asList((weekStr3).split("\\|"));
                    StringBuffer sb = new StringBuffer();
                    for (int i = 0; i < weekStr3List.size(); i++) {
                        if ("1".equals(weekStr3List.get(i))) {
                            weekStr3Name = "星期一";
                        } else if ("2".equals(weekStr3List.get(i))) {
                            weekStr3Name = "星期二";
                        } else if ("3".equals(weekStr3List.get(i))) {
                            weekStr3Name = "星期三";
                        } else if ("4".equals(weekStr3List.get(i))) {
                            weekStr3Name = "星期四";
                        } else if ("5".equals(weekStr3List.get(i))) {
                            weekStr3Name = "星期五";
                        } else if ("6".equals(weekStr3List.get(i))) {
                            weekStr3Name = "星期六";
                        } else if ("7".equals(weekStr3List.get(i))) {
                            weekStr3Name = "星期日";
                        }
                        sb.append(weekStr3Name + "|");
                    }
                    sb.deleteCharAt(sb.length() - 1);
                    tvWeekStrDayStr3.setText(sb);
                    tvDatetime3.setText(hour3 + ":" + (minute3 > 9 ? minute3 : "0" + minute3));
                } else if (cycle3 == 3) {
                    tvCycle3.setText("每月");
                    tvWeekStrDayStr3.setVisibility(View.VISIBLE);
                    List<String> dayStr3List = Arrays.asList((dayStr3).split("\\|"));
                    StringBuffer sb = new StringBuffer();
                    for (int i = 0; i < dayStr3List.size(); i++) {
                        sb.append(dayStr3List.get(i) + "号" + "|");
                    }
                    sb.deleteCharAt(sb.length() - 1);
                    tvWeekStrDayStr3.setText(sb);

                    tvDatetime3.setText(hour3 + ":" + (minute3 > 9 ? minute3 : "0" + minute3));

                }
            }
            // Entry 3 fills row four with row one's rules.
            if (data.get(3) != null) {
                HasSet4 = data.get(3).getHasSet();
                state4 = data.get(3).getState();
                if (HasSet4 == 0 && state4 == 0) {
                    switchRenwu4.setChecked(false);
                } else {
                    switchRenwu4.setChecked(true);
                }
                type4 = data.get(3).getType();
                if (type4 == 0) {
                    tvType4.setText("分闸");
                } else if (type4 == 1) {
                    tvType4.setText("合闸");
                } else if (type4 == 2) {
                    tvType4.setText("漏电检测");

                }
                cycle4 = data.get(3).getCycle();
                datetimeOnece4 = data.get(3).getDatetimeOnece();
                hour4 = data.get(3).getHour();
                minute4 = data.get(3).getMinute();
                weekStr4 = data.get(3).getWeekStr();
                dayStr4 = data.get(3).getDayStr();
                if (cycle4 == 0) {
                    tvCycle4.setText("单次");
                    tvWeekStrDayStr4.setVisibility(View.GONE);
                    tvWeekStrDayStr4.setText("");
                    tvDatetime4.setText(datetimeOnece4);
                } else if (cycle4 == 1) {
                    tvCycle4.setText("每天");
                    tvWeekStrDayStr4.setVisibility(View.GONE);
                    tvWeekStrDayStr4.setText("");
                    tvDatetime4.setText(hour4 + ":" + (minute4 > 9 ? minute4 : "0" + minute4));
                } else if (cycle4 == 2) {
                    tvCycle4.setText("每周");
                    tvWeekStrDayStr4.setVisibility(View.VISIBLE);
                    List<String> weekStr4List = Arrays.asList((weekStr4).split("\\|"));
                    StringBuffer sb = new StringBuffer();
                    for (int i = 0; i < weekStr4List.size(); i++) {
                        if ("1".equals(weekStr4List.get(i))) {
                            weekStr4Name = "星期一";
                        } else if ("2".equals(weekStr4List.get(i))) {
                            weekStr4Name = "星期二";
                        } else if ("3".equals(weekStr4List.get(i))) {
                            weekStr4Name = "星期三";
                        } else if ("4".equals(weekStr4List.get(i))) {
                            weekStr4Name = "星期四";
                        } else if ("5".equals(weekStr4List.get(i))) {
                            weekStr4Name = "星期五";
                        } else if ("6".equals(weekStr4List.get(i))) {
                            weekStr4Name = "星期六";
                        } else if ("7".equals(weekStr4List.get(i))) {
                            weekStr4Name = "星期日";
                        }
                        sb.append(weekStr4Name + "|");
                    }
                    sb.deleteCharAt(sb.length() - 1);
                    tvWeekStrDayStr4.setText(sb);
                    tvDatetime4.setText(hour4 + ":" + (minute4 > 9 ? minute4 : "0" + minute4));
                } else if (cycle4 == 3) {
                    tvCycle4.setText("每月");
                    tvWeekStrDayStr4.setVisibility(View.VISIBLE);
                    List<String> dayStr4List = Arrays.asList((dayStr4).split("\\|"));
                    StringBuffer sb = new StringBuffer();
                    for (int i = 0; i < dayStr4List.size(); i++) {
                        sb.append(dayStr4List.get(i) + "号" + "|");
                    }
                    sb.deleteCharAt(sb.length() - 1);
                    tvWeekStrDayStr4.setText(sb);
                    tvDatetime4.setText(hour4 + ":" + (minute4 > 9 ? minute4 : "0" + minute4));

                }
            }

        }
    }

    @Override
    public void GetCuanQuanWdDsrwFailed(String msg) {
        ToastUtil.s(msg);
    }

    @Override
    public void onError() {
        // Hides the indicator that save shows, so an error in the save request does not leave it
        // on screen.
        hideLoading();
    }

    @Override
    public void SetCuangQuanWdDsrwSuccess(String msg) {
        // The indicator shown by save is hidden before the server's message appears.
        hideLoading();
        ToastUtil.s(msg);
    }

    @Override
    public void SetCuangQuanWdDsrwFailed(String msg) {
        hideLoading();
        ToastUtil.s(msg);
    }

    @Override
    public void GetCuanQuanDetailListSuccess(List<GetCuanQuanDetailListBean> data) {
        if (data != null) {
            // Replaces the adapter's items with the reply. A null reply leaves the list as it is,
            // and checkedList is not touched here.
            adapterCuanQuanDetailListBean.setNewData(data);
        }
    }

    @Override
    public void GetCuanQuanDetailListFailed(String msg) {
        ToastUtil.s(msg);
    }


    // 第一组设置模式
    private void showTypeDialog1() {

        // Lists the three type labels. Tapping one stores its position as type1 and shows its
        // label; 取消 keeps the old type.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.input_village_details));//标题内容

        //设置列表显示，注意设置了列表显示就不要设置builder.setMessage()了，否则列表不起作用。
        builder.setItems(typeArray, (dialog, which) -> {
            // which is the tapped position in typeArray, so it is also the type code stored and
            // later sent.
            if (which == 0) {
                tvType1.setText(typeArray[0]);
                type1 = 0;
            } else if (which == 1) {
                tvType1.setText(typeArray[1]);
                type1 = 1;
            } else if (which == 2) {
                tvType1.setText(typeArray[2]);
                type1 = 2;
            }
            dialog.dismiss();

        });
        builder.setNegativeButton("取消", null);
        alertDialog = builder.create();
        alertDialog.show();

        // Widens the dialog to 95% of the display width. On a 1080-pixel display, 1080 * 0.95 =
        // 1026 pixels after the cast to int. Gravity keeps it centred.
        Window dialogWindow = alertDialog.getWindow();
        Display display = getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高度
        WindowManager.LayoutParams lp = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        lp.width = (int) (display.getWidth() * 0.95); // 宽度设置为屏幕的0.95
        lp.gravity = Gravity.CENTER;//设置位置
        dialogWindow.setAttributes(lp);

    }

    //第二组设置模式
    private void showTypeDialog2() {

        // Same as the row one type dialog, writing type2 and tvType2.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.input_village_details));//标题内容

        //设置列表显示，注意设置了列表显示就不要设置builder.setMessage()了，否则列表不起作用。
        builder.setItems(typeArray, (dialog, which) -> {
            if (which == 0) {
                tvType2.setText(typeArray[0]);
                type2 = 0;
            } else if (which == 1) {
                tvType2.setText(typeArray[1]);
                type2 = 1;
            } else if (which == 2) {
                tvType2.setText(typeArray[2]);
                type2 = 2;
            }
            dialog.dismiss();
        });
        builder.setNegativeButton("取消", null);
        alertDialog = builder.create();
        alertDialog.show();

        Window dialogWindow = alertDialog.getWindow();
        Display display = getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高度
        WindowManager.LayoutParams lp = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        lp.width = (int) (display.getWidth() * 0.95); // 宽度设置为屏幕的0.95
        lp.gravity = Gravity.CENTER;//设置位置
        dialogWindow.setAttributes(lp);

    }

    //第三组设置模式
    private void showTypeDialog3() {

        // Same type dialog for row three, writing type3 and tvType3.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.input_village_details));//标题内容

        //设置列表显示，注意设置了列表显示就不要设置builder.setMessage()了，否则列表不起作用。
        builder.setItems(typeArray, (dialog, which) -> {
            if (which == 0) {
                tvType3.setText(typeArray[0]);
                type3 = 0;
            } else if (which == 1) {
                tvType3.setText(typeArray[1]);
                type3 = 1;
            } else if (which == 2) {
                tvType3.setText(typeArray[2]);
                type3 = 2;
            }
            dialog.dismiss();
        });
        builder.setNegativeButton("取消", null);
        alertDialog = builder.create();
        alertDialog.show();

        Window dialogWindow = alertDialog.getWindow();
        Display display = getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高度
        WindowManager.LayoutParams lp = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        lp.width = (int) (display.getWidth() * 0.95); // 宽度设置为屏幕的0.95
        lp.gravity = Gravity.CENTER;//设置位置
        dialogWindow.setAttributes(lp);

    }

    //第四组设置模式
    private void showTypeDialog4() {

        // Same type dialog for row four, writing type4 and tvType4.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.input_village_details));//标题内容

        //设置列表显示，注意设置了列表显示就不要设置builder.setMessage()了，否则列表不起作用。
        builder.setItems(typeArray, (dialog, which) -> {
            if (which == 0) {
                tvType4.setText(typeArray[0]);
                type4 = 0;
            } else if (which == 1) {
                tvType4.setText(typeArray[1]);
                type4 = 1;
            } else if (which == 2) {
                tvType4.setText(typeArray[2]);
                type4 = 2;
            }
            dialog.dismiss();
        });
        builder.setNegativeButton("取消", null);
        alertDialog = builder.create();
        alertDialog.show();

        Window dialogWindow = alertDialog.getWindow();
        Display display = getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高度
        WindowManager.LayoutParams lp = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        lp.width = (int) (display.getWidth() * 0.95); // 宽度设置为屏幕的0.95
        lp.gravity = Gravity.CENTER;//设置位置
        dialogWindow.setAttributes(lp);

    }

    //第一组
    private void showCycleDialog1() {

        // Lists the four cycles. Tapping one stores the cycle index and resets that row's time
        // fields to a fresh value from TimeUtils.getTimeStame(), so the earlier schedule is
        // replaced rather than converted.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.input_village_details));//标题内容

        //设置列表显示，注意设置了列表显示就不要设置builder.setMessage()了，否则列表不起作用。
        builder.setItems(cycleArray, (dialog, which) -> {
            // 单次 keeps the full date and time in datetimeOnece1 and sets both selections to "0".
            // hour1 and minute1 keep their previous values.
            if (which == 0) {
                tvCycle1.setText(cycleArray[0]);
                cycle1 = 0;
                tvWeekStrDayStr1.setVisibility(View.GONE);
                datetimeOnece1 = TimeUtils.dateToString(TimeUtils.getTimeStame(), "yyyy/MM/dd HH:mm:ss");
                tvDatetime1.setText(datetimeOnece1);
                weekStr1 = "0";
                dayStr1 = "0";
            } else if (which == 1) {
                tvCycle1.setText(cycleArray[1]);
                cycle1 = 1;
                tvWeekStrDayStr1.setVisibility(View.GONE);
                hour1 = Integer.parseInt(TimeUtils.dateToString(TimeUtils.getTimeStame(), "HH"));
                minute1 = Integer.parseInt(TimeUtils.dateToString(TimeUtils.getTimeStame(), "mm"));
                datetimeOnece1 = TimeUtils.dateToString(TimeUtils.getTimeStame(), "HH:mm");
                tvDatetime1.setText(datetimeOnece1);
                weekStr1 = "0";
                dayStr1 = "0";
            } else if (which == 2) {
                tvCycle1.setText(cycleArray[2]);
                cycle1 = 2;
                tvWeekStrDayStr1.setVisibility(View.VISIBLE);
                hour1 = Integer.parseInt(TimeUtils.dateToString(TimeUtils.getTimeStame(), "HH"));
                minute1 = Integer.parseInt(TimeUtils.dateToString(TimeUtils.getTimeStame(), "mm"));
                datetimeOnece1 = TimeUtils.dateToString(TimeUtils.getTimeStame(), "HH:mm");
                tvDatetime1.setText(datetimeOnece1);
                weekStr1 = "1";
                dayStr1="0";
                tvWeekStrDayStr1.setText("星期一");
            } else if (which == 3) {
                tvCycle1.setText(cycleArray[3]);
                cycle1 = 3;
                tvWeekStrDayStr1.setVisibility(View.VISIBLE);
                hour1 = Integer.parseInt(TimeUtils.dateToString(TimeUtils.getTimeStame(), "HH"));
                minute1 = Integer.parseInt(TimeUtils.dateToString(TimeUtils.getTimeStame(), "mm"));
                datetimeOnece1 = TimeUtils.dateToString(TimeUtils.getTimeStame(), "HH:mm");
                tvDatetime1.setText(datetimeOnece1);
                weekStr1 = "0";
                dayStr1="1";
                tvWeekStrDayStr1.setText("1号");
            }
            dialog.dismiss();
        });
        builder.setNegativeButton("取消", null);
        alertDialog = builder.create();
        alertDialog.show();

        Window dialogWindow = alertDialog.getWindow();
        Display display = getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高度
        WindowManager.LayoutParams lp = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        lp.width = (int) (display.getWidth() * 0.95); // 宽度设置为屏幕的0.95
        lp.gravity = Gravity.CENTER;//设置位置
        dialogWindow.setAttributes(lp);

    }

    //第二组
    private void showCycleDialog2() {

        // Same cycle choices and resets for row two, writing cycle2 and its time fields.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.input_village_details));//标题内容

        //设置列表显示，注意设置了列表显示就不要设置builder.setMessage()了，否则列表不起作用。
        builder.setItems(cycleArray, (dialog, which) -> {
            if (which == 0) {
                tvCycle2.setText(cycleArray[0]);
                cycle2 = 0;
                tvWeekStrDayStr2.setVisibility(View.GONE);
                datetimeOnece2 = TimeUtils.dateToString(TimeUtils.getTimeStame(), "yyyy/MM/dd HH:mm:ss");
                tvDatetime2.setText(datetimeOnece2);
                weekStr2 = "0";
                dayStr2 = "0";
            } else if (which == 1) {
                tvCycle2.setText(cycleArray[1]);
                cycle2 = 1;
                tvWeekStrDayStr2.setVisibility(View.GONE);
                hour2 = Integer.parseInt(TimeUtils.dateToString(TimeUtils.getTimeStame(), "HH"));
                minute2 = Integer.parseInt(TimeUtils.dateToString(TimeUtils.getTimeStame(), "mm"));
                datetimeOnece2 = TimeUtils.dateToString(TimeUtils.getTimeStame(), "HH:mm");
                tvDatetime2.setText(datetimeOnece2);
                weekStr2 = "0";
                dayStr2 = "0";

            } else if (which == 2) {
                tvCycle2.setText(cycleArray[2]);
                cycle2 = 2;
                tvWeekStrDayStr2.setVisibility(View.VISIBLE);
                hour2 = Integer.parseInt(TimeUtils.dateToString(TimeUtils.getTimeStame(), "HH"));
                minute2 = Integer.parseInt(TimeUtils.dateToString(TimeUtils.getTimeStame(), "mm"));
                datetimeOnece2 = TimeUtils.dateToString(TimeUtils.getTimeStame(), "HH:mm");
                tvDatetime2.setText(datetimeOnece2);
                // For 每周 and 每月, row two sets both weekStr2 and dayStr2 to "1". Whichever dialog
                // opens then starts with Monday or the 1st ticked.
                weekStr2 = "1";
                dayStr2 = "1";
                tvWeekStrDayStr2.setText("星期一");
            } else if (which == 3) {
                tvCycle2.setText(cycleArray[3]);
                cycle2 = 3;
                tvWeekStrDayStr2.setVisibility(View.VISIBLE);
                hour2 = Integer.parseInt(TimeUtils.dateToString(TimeUtils.getTimeStame(), "HH"));
                minute2 = Integer.parseInt(TimeUtils.dateToString(TimeUtils.getTimeStame(), "mm"));
                datetimeOnece2 = TimeUtils.dateToString(TimeUtils.getTimeStame(), "HH:mm");
                tvDatetime2.setText(datetimeOnece2);
                weekStr2 = "1";
                dayStr2 = "1";
                tvWeekStrDayStr2.setText("1号");
            }
            dialog.dismiss();
        });
        builder.setNegativeButton("取消", null);
        alertDialog = builder.create();
        alertDialog.show();

        Window dialogWindow = alertDialog.getWindow();
        Display display = getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高度
        WindowManager.LayoutParams lp = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        lp.width = (int) (display.getWidth() * 0.95); // 宽度设置为屏幕的0.95
        lp.gravity = Gravity.CENTER;//设置位置
        dialogWindow.setAttributes(lp);

    }

    //第三组
    private void showCycleDialog3() {

        // Same cycle choices and resets for row three.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.input_village_details));//标题内容

        //设置列表显示，注意设置了列表显示就不要设置builder.setMessage()了，否则列表不起作用。
        builder.setItems(cycleArray, (dialog, which) -> {
            if (which == 0) {
                tvCycle3.setText(cycleArray[0]);
                cycle3 = 0;
                tvWeekStrDayStr3.setVisibility(View.GONE);
                datetimeOnece3 = TimeUtils.dateToString(TimeUtils.getTimeStame(), "yyyy/MM/dd HH:mm:ss");
                tvDatetime3.setText(datetimeOnece3);
                weekStr3 = "0";
                dayStr3="0";
            } else if (which == 1) {
                tvCycle3.setText(cycleArray[1]);
                cycle3 = 1;
                tvWeekStrDayStr3.setVisibility(View.GONE);
                hour3 = Integer.parseInt(TimeUtils.dateToString(TimeUtils.getTimeStame(), "HH"));
                minute3 = Integer.parseInt(TimeUtils.dateToString(TimeUtils.getTimeStame(), "mm"));
                datetimeOnece3 = TimeUtils.dateToString(TimeUtils.getTimeStame(), "HH:mm");
                tvDatetime3.setText(datetimeOnece3);
                weekStr3 = "0";
                dayStr3="0";

            } else if (which == 2) {
                tvCycle3.setText(cycleArray[2]);
                cycle3 = 2;
                tvWeekStrDayStr3.setVisibility(View.VISIBLE);
                hour3 = Integer.parseInt(TimeUtils.dateToString(TimeUtils.getTimeStame(), "HH"));
                minute3 = Integer.parseInt(TimeUtils.dateToString(TimeUtils.getTimeStame(), "mm"));
                datetimeOnece3 = TimeUtils.dateToString(TimeUtils.getTimeStame(), "HH:mm");
                tvDatetime3.setText(datetimeOnece3);
                // Weekly and monthly choices for row three set both weekStr3 and dayStr3 to "1".
                weekStr3 = "1";
                dayStr3="1";
                tvWeekStrDayStr3.setText("星期一");
            } else if (which == 3) {
                tvCycle3.setText(cycleArray[3]);
                cycle3 = 3;
                tvWeekStrDayStr3.setVisibility(View.VISIBLE);
                hour3 = Integer.parseInt(TimeUtils.dateToString(TimeUtils.getTimeStame(), "HH"));
                minute3 = Integer.parseInt(TimeUtils.dateToString(TimeUtils.getTimeStame(), "mm"));
                datetimeOnece3 = TimeUtils.dateToString(TimeUtils.getTimeStame(), "HH:mm");
                tvDatetime3.setText(datetimeOnece3);
                weekStr3 = "1";
                dayStr3="1";
                tvWeekStrDayStr3.setText("1号");
            }
            dialog.dismiss();
        });
        builder.setNegativeButton("取消", null);
        alertDialog = builder.create();
        alertDialog.show();

        Window dialogWindow = alertDialog.getWindow();
        Display display = getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高度
        WindowManager.LayoutParams lp = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        lp.width = (int) (display.getWidth() * 0.95); // 宽度设置为屏幕的0.95
        lp.gravity = Gravity.CENTER;//设置位置
        dialogWindow.setAttributes(lp);

    }

    //第四组
    private void showCycleDialog4() {

        // Same cycle choices and resets for row four.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.input_village_details));//标题内容

        //设置列表显示，注意设置了列表显示就不要设置builder.setMessage()了，否则列表不起作用。
        builder.setItems(cycleArray, (dialog, which) -> {
            if (which == 0) {
                tvCycle4.setText(cycleArray[0]);
                cycle4 = 0;
                tvWeekStrDayStr4.setVisibility(View.GONE);
                datetimeOnece4 = TimeUtils.dateToString(TimeUtils.getTimeStame(), "yyyy/MM/dd HH:mm:ss");
                tvDatetime4.setText(datetimeOnece4);
                weekStr4 = "0";
                dayStr4="0";
            } else if (which == 1) {
                tvCycle4.setText(cycleArray[1]);
                cycle4 = 1;
                tvWeekStrDayStr4.setVisibility(View.GONE);
                hour4 = Integer.parseInt(TimeUtils.dateToString(TimeUtils.getTimeStame(), "HH"));
                minute4 = Integer.parseInt(TimeUtils.dateToString(TimeUtils.getTimeStame(), "mm"));
                datetimeOnece4 = TimeUtils.dateToString(TimeUtils.getTimeStame(), "HH:mm");
                tvDatetime4.setText(datetimeOnece4);
                weekStr4 = "0";
                dayStr4="0";

            } else if (which == 2) {
                tvCycle4.setText(cycleArray[2]);
                cycle4 = 2;
                tvWeekStrDayStr4.setVisibility(View.VISIBLE);
                hour4 = Integer.parseInt(TimeUtils.dateToString(TimeUtils.getTimeStame(), "HH"));
                minute4 = Integer.parseInt(TimeUtils.dateToString(TimeUtils.getTimeStame(), "mm"));
                datetimeOnece4 = TimeUtils.dateToString(TimeUtils.getTimeStame(), "HH:mm");
                tvDatetime4.setText(datetimeOnece4);
                // Weekly and monthly choices for row four set both weekStr4 and dayStr4 to "1".
                weekStr4 = "1";
                dayStr4="1";
                tvWeekStrDayStr4.setText("星期一");
            } else if (which == 3) {
                tvCycle4.setText(cycleArray[3]);
                cycle4 = 3;
                tvWeekStrDayStr4.setVisibility(View.VISIBLE);
                hour4 = Integer.parseInt(TimeUtils.dateToString(TimeUtils.getTimeStame(), "HH"));
                minute4 = Integer.parseInt(TimeUtils.dateToString(TimeUtils.getTimeStame(), "mm"));
                datetimeOnece4 = TimeUtils.dateToString(TimeUtils.getTimeStame(), "HH:mm");
                tvDatetime4.setText(datetimeOnece4);
                weekStr4 = "1";
                dayStr4="1";
                tvWeekStrDayStr4.setText("1号");
            }
            dialog.dismiss();
        });
        builder.setNegativeButton("取消", null);
        alertDialog = builder.create();
        alertDialog.show();

        Window dialogWindow = alertDialog.getWindow();
        Display display = getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高度
        WindowManager.LayoutParams lp = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        lp.width = (int) (display.getWidth() * 0.95); // 宽度设置为屏幕的0.95
        lp.gravity = Gravity.CENTER;//设置位置
        dialogWindow.setAttributes(lp);

    }

    //第一组
    private void week1() {

        // Weekday dialog for row one. The ticks start from weekStr1, each tap edits the shared
        // choose and weekStr lists, and only 确定 writes them back to weekStr1 and the label.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.input_village_details));//标题内容

        // The scratch lists are shared by all rows, so they are cleared before being rebuilt for
        // this row.
        choose.clear();
        weekStr.clear();
        // One flag per weekday, Monday first, in the same order as names.
        boolean[] selected = { false, false, false, false, false, false, false };

        List<String> weekList = Arrays.asList((weekStr1).split("\\|"));
        for (int i = 0; i < weekList.size(); i++) {
            // Each token must be a number from 1 to 7, and its value minus one picks the box, so
            // "2|5" ticks 星期二 and 星期五. A non-numeric token makes parseInt throw
            // NumberFormatException; "0" or "8" gives an index outside the array.
            selected[Integer.parseInt(weekList.get(i)) - 1] = true;
        }
        // Seeds the scratch lists in weekday order from the flags, so a token repeated in weekStr1
        // yields one entry.
        for (int i = 0; i < 7; i++) {
            if (selected[i]) {
                choose.add(names[i]);
                weekStr.add((i + 1) + "");
            }
        }
        // The flags become the initial ticks. Each new tick is appended, so the order follows the
        // taps: starting from "3" and ticking 星期一 gives "3|1".
        builder.setMultiChoiceItems(names, selected, (dialog, which, isChecked) -> {
            if (isChecked) {
                choose.add(names[which]);
                weekStr.add((which + 1) + "");
            } else {
                choose.remove(names[which]);
                // The argument is a String, so List.remove(Object) runs and drops the matching
                // number instead of removing by index.
                weekStr.remove((which + 1) + "");
            }
        });
        // With nothing ticked, a toast asks for at least one and weekStr1 keeps its old value.
        // Otherwise both lists are joined with pipes and the last pipe removed: ["星期三", "星期一"]
        // shows "星期三|星期一" and stores "3|1".
        builder.setPositiveButton("确定", (dialog, which) -> {
            if (choose.size() > 0) {
                StringBuffer sb = new StringBuffer();
                for (int i = 0; i < choose.size(); i++) {
                    sb.append(choose.get(i) + "|");
                }
                sb.deleteCharAt(sb.length() - 1);
                StringBuffer numbers = new StringBuffer();
                for (int i = 0; i < weekStr.size(); i++) {
                    numbers.append(weekStr.get(i) + "|");
                }
                numbers.deleteCharAt(numbers.length() - 1);
                weekStr1 = String.valueOf(numbers);
                tvWeekStrDayStr1.setText(sb);
            } else {
                ToastUtil.s("请选择至少一组数据");
            }
        });
        // The dialog has no cancel button. Closing it without 确定 leaves weekStr1 unchanged, and
        // the scratch lists are rebuilt on the next open.
        alertDialog = builder.create();
        alertDialog.show();


        Window dialogWindow = alertDialog.getWindow();
        Display display = getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高度
        WindowManager.LayoutParams lp = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        lp.width = (int) (display.getWidth() * 0.95); // 宽度设置为屏幕的0.95
        lp.gravity = Gravity.CENTER;//设置位置
        dialogWindow.setAttributes(lp);

    }

    //第二组
    private void week2() {

        // Same as the row one weekday dialog, reading and writing weekStr2 and tvWeekStrDayStr2.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.input_village_details));//标题内容

        choose.clear();
        weekStr.clear();
        boolean[] selected = { false, false, false, false, false, false, false };

        List<String> weekList = Arrays.asList((weekStr2).split("\\|"));
        for (int i = 0; i < weekList.size(); i++) {
            selected[Integer.parseInt(weekList.get(i)) - 1] = true;
        }
        for (int i = 0; i < 7; i++) {
            if (selected[i]) {
                choose.add(names[i]);
                weekStr.add((i + 1) + "");
            }
        }
        builder.setMultiChoiceItems(names, selected, (dialog, which, isChecked) -> {
            if (isChecked) {
                choose.add(names[which]);
                weekStr.add((which + 1) + "");
            } else {
                choose.remove(names[which]);
                weekStr.remove((which + 1) + "");
            }
        });
        builder.setPositiveButton("确定", (dialog, which) -> {
            if (choose.size() > 0) {
                StringBuffer sb = new StringBuffer();
                for (int i = 0; i < choose.size(); i++) {
                    sb.append(choose.get(i) + "|");
                }
                sb.deleteCharAt(sb.length() - 1);
                StringBuffer numbers = new StringBuffer();
                for (int i = 0; i < weekStr.size(); i++) {
                    numbers.append(weekStr.get(i) + "|");
                }
                numbers.deleteCharAt(numbers.length() - 1);
                weekStr2 = String.valueOf(numbers);
                tvWeekStrDayStr2.setText(sb);
            } else {
                ToastUtil.s("请选择至少一组数据");
            }
        });
        alertDialog = builder.create();
        alertDialog.show();


        Window dialogWindow = alertDialog.getWindow();
        Display display = getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高度
        WindowManager.LayoutParams lp = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        lp.width = (int) (display.getWidth() * 0.95); // 宽度设置为屏幕的0.95
        lp.gravity = Gravity.CENTER;//设置位置
        dialogWindow.setAttributes(lp);

    }

    //第三组
    private void week3() {

        // Weekday dialog for row three, reading and writing weekStr3 and tvWeekStrDayStr3.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.input_village_details));//标题内容

        choose.clear();
        weekStr.clear();
        boolean[] selected = { false, false, false, false, false, false, false };

        List<String> weekList = Arrays.asList((weekStr3).split("\\|"));
        for (int i = 0; i < weekList.size(); i++) {
            selected[Integer.parseInt(weekList.get(i)) - 1] = true;
        }
        for (int i = 0; i < 7; i++) {
            if (selected[i]) {
                choose.add(names[i]);
                weekStr.add((i + 1) + "");
            }
        }
        builder.setMultiChoiceItems(names, selected, (dialog, which, isChecked) -> {
            if (isChecked) {
                choose.add(names[which]);
                weekStr.add((which + 1) + "");
            } else {
                choose.remove(names[which]);
                weekStr.remove((which + 1) + "");
            }
        });
        builder.setPositiveButton("确定", (dialog, which) -> {
            if (choose.size() > 0) {
                StringBuffer sb = new StringBuffer();
                for (int i = 0; i < choose.size(); i++) {
                    sb.append(choose.get(i) + "|");
                }
                sb.deleteCharAt(sb.length() - 1);
                StringBuffer numbers = new StringBuffer();
                for (int i = 0; i < weekStr.size(); i++) {
                    numbers.append(weekStr.get(i) + "|");
                }
                numbers.deleteCharAt(numbers.length() - 1);
                weekStr3 = String.valueOf(numbers);
                tvWeekStrDayStr3.setText(sb);
            } else {
                ToastUtil.s("请选择至少一组数据");
            }
        });
        alertDialog = builder.create();
        alertDialog.show();


        Window dialogWindow = alertDialog.getWindow();
        Display display = getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高度
        WindowManager.LayoutParams lp = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        lp.width = (int) (display.getWidth() * 0.95); // 宽度设置为屏幕的0.95
        lp.gravity = Gravity.CENTER;//设置位置
        dialogWindow.setAttributes(lp);

    }

    //第四组
    private void week4() {

        // Weekday dialog for row four, reading and writing weekStr4 and tvWeekStrDayStr4.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.input_village_details));//标题内容

        choose.clear();
        weekStr.clear();
        boolean[] selected = { false, false, false, false, false, false, false };

        List<String> weekList = Arrays.asList((weekStr4).split("\\|"));
        for (int i = 0; i < weekList.size(); i++) {
            selected[Integer.parseInt(weekList.get(i)) - 1] = true;
        }
        for (int i = 0; i < 7; i++) {
            if (selected[i]) {
                choose.add(names[i]);
                weekStr.add((i + 1) + "");
            }
        }
        builder.setMultiChoiceItems(names, selected, (dialog, which, isChecked) -> {
            if (isChecked) {
                choose.add(names[which]);
                weekStr.add((which + 1) + "");
            } else {
                choose.remove(names[which]);
                weekStr.remove((which + 1) + "");
            }
        });
        builder.setPositiveButton("确定", (dialog, which) -> {
            if (choose.size() > 0) {
                StringBuffer sb = new StringBuffer();
                for (int i = 0; i < choose.size(); i++) {
                    sb.append(choose.get(i) + "|");
                }
                sb.deleteCharAt(sb.length() - 1);
                StringBuffer numbers = new StringBuffer();
                for (int i = 0; i < weekStr.size(); i++) {
                    numbers.append(weekStr.get(i) + "|");
                }
                numbers.deleteCharAt(numbers.length() - 1);
                weekStr4 = String.valueOf(numbers);
                tvWeekStrDayStr4.setText(sb);
            } else {
                ToastUtil.s("请选择至少一组数据");
            }
        });
        alertDialog = builder.create();
        alertDialog.show();


        Window dialogWindow = alertDialog.getWindow();
        Display display = getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高度
        WindowManager.LayoutParams lp = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        lp.width = (int) (display.getWidth() * 0.95); // 宽度设置为屏幕的0.95
        lp.gravity = Gravity.CENTER;//设置位置
        dialogWindow.setAttributes(lp);

    }

    //第一组
    private void day1() {

        // Month-day counterpart of the weekday dialog for row one: 31 boxes labelled from days,
        // with the result joined into dayStr1.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.input_village_details));//标题内容

        choosedays.clear();
        dayStr.clear();
        // One flag per day of a 31-day month, all unticked until dayStr1 is parsed.
        boolean[] selected = { false, false, false, false, false, false, false, false, false, false, false, false, false, false, false, false, false, false, false, false, false,
                false, false, false, false, false, false, false, false, false, false};

        List<String> dayList = Arrays.asList((dayStr1).split("\\|"));
        for (int i = 0; i < dayList.size(); i++) {
            // Tokens must be 1 to 31, and "15" ticks index 14, the box labelled 15号. Any other
            // token fails the same way as in the weekday dialog.
            selected[Integer.parseInt(dayList.get(i)) - 1] = true;
        }
        for (int i = 0; i <31; i++) {
            if (selected[i]) {
                choosedays.add(days[i]);
                dayStr.add((i + 1) + "");
            }
        }
        builder.setMultiChoiceItems(days, selected, (dialog, which, isChecked) -> {
            if (isChecked) {
                choosedays.add(days[which]);
                dayStr.add((which + 1) + "");
            } else {
                choosedays.remove(days[which]);
                // The argument is again a String, so the day number is removed by value.
                dayStr.remove((which + 1) + "");
            }
        });
        // Joined like the weekday case: ticking 1号 then 15号 stores "1|15" and shows "1号|15号". An
        // empty choice only shows the toast and keeps dayStr1.
        builder.setPositiveButton("确定", (dialog, which) -> {
            if (choosedays.size() > 0) {
                StringBuffer sb = new StringBuffer();
                for (int i = 0; i < choosedays.size(); i++) {
                    sb.append(choosedays.get(i) + "|");
                }
                sb.deleteCharAt(sb.length() - 1);
                StringBuffer numbers = new StringBuffer();
                for (int i = 0; i < dayStr.size(); i++) {
                    numbers.append(dayStr.get(i) + "|");
                }
                numbers.deleteCharAt(numbers.length() - 1);
                dayStr1 = String.valueOf(numbers);
                tvWeekStrDayStr1.setText(sb);
            } else {
                ToastUtil.s("请选择至少一组数据");
            }
        });
        alertDialog = builder.create();
        alertDialog.show();


        Window dialogWindow = alertDialog.getWindow();
        Display display = getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高度
        WindowManager.LayoutParams lp = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        lp.width = (int) (display.getWidth() * 0.95); // 宽度设置为屏幕的0.95
        lp.gravity = Gravity.CENTER;//设置位置
        dialogWindow.setAttributes(lp);

    }

    //第二组
    private void day2() {

        // Same month-day dialog for row two, reading and writing dayStr2 and tvWeekStrDayStr2.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.input_village_details));//标题内容

        choosedays.clear();
        dayStr.clear();
        boolean[] selected = { false, false, false, false, false, false, false, false, false, false, false, false, false, false, false, false, false, false, false, false, false,
                false, false, false, false, false, false, false, false, false, false};

        List<String> dayList = Arrays.asList((dayStr2).split("\\|"));
        for (int i = 0; i < dayList.size(); i++) {
            selected[Integer.parseInt(dayList.get(i)) - 1] = true;
        }
        for (int i = 0; i <31; i++) {
            if (selected[i]) {
                choosedays.add(days[i]);
                dayStr.add((i + 1) + "");
            }
        }
        builder.setMultiChoiceItems(days, selected, (dialog, which, isChecked) -> {
            if (isChecked) {
                choosedays.add(days[which]);
                dayStr.add((which + 1) + "");
            } else {
                choosedays.remove(days[which]);
                dayStr.remove((which + 1) + "");
            }
        });
        builder.setPositiveButton("确定", (dialog, which) -> {
            if (choosedays.size() > 0) {
                StringBuffer sb = new StringBuffer();
                for (int i = 0; i < choosedays.size(); i++) {
                    sb.append(choosedays.get(i) + "|");
                }
                sb.deleteCharAt(sb.length() - 1);
                StringBuffer numbers = new StringBuffer();
                for (int i = 0; i < dayStr.size(); i++) {
                    numbers.append(dayStr.get(i) + "|");
                }
                numbers.deleteCharAt(numbers.length() - 1);
                dayStr2 = String.valueOf(numbers);
                tvWeekStrDayStr2.setText(sb);
            } else {
                ToastUtil.s("请选择至少一组数据");
            }
        });
        alertDialog = builder.create();
        alertDialog.show();


        Window dialogWindow = alertDialog.getWindow();
        Display display = getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高度
        WindowManager.LayoutParams lp = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        lp.width = (int) (display.getWidth() * 0.95); // 宽度设置为屏幕的0.95
        lp.gravity = Gravity.CENTER;//设置位置
        dialogWindow.setAttributes(lp);

    }

    //第三组
    private void day3() {

        // Month-day dialog for row three, reading and writing dayStr3 and tvWeekStrDayStr3.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.input_village_details));//标题内容

        choosedays.clear();
        dayStr.clear();
        boolean[] selected = { false, false, false, false, false, false, false, false, false, false, false, false, false, false, false, false, false, false, false, false, false,
                false, false, false, false, false, false, false, false, false, false};

        List<String> dayList = Arrays.asList((dayStr3).split("\\|"));
        for (int i = 0; i < dayList.size(); i++) {
            selected[Integer.parseInt(dayList.get(i)) - 1] = true;
        }
        for (int i = 0; i <31; i++) {
            if (selected[i]) {
                choosedays.add(days[i]);
                dayStr.add((i + 1) + "");
            }
        }
        builder.setMultiChoiceItems(days, selected, (dialog, which, isChecked) -> {
            if (isChecked) {
                choosedays.add(days[which]);
                dayStr.add((which + 1) + "");
            } else {
                choosedays.remove(days[which]);
                dayStr.remove((which + 1) + "");
            }
        });
        builder.setPositiveButton("确定", (dialog, which) -> {
            if (choosedays.size() > 0) {
                StringBuffer sb = new StringBuffer();
                for (int i = 0; i < choosedays.size(); i++) {
                    sb.append(choosedays.get(i) + "|");
                }
                sb.deleteCharAt(sb.length() - 1);
                StringBuffer numbers = new StringBuffer();
                for (int i = 0; i < dayStr.size(); i++) {
                    numbers.append(dayStr.get(i) + "|");
                }
                numbers.deleteCharAt(numbers.length() - 1);
                dayStr3 = String.valueOf(numbers);
                tvWeekStrDayStr3.setText(sb);
            } else {
                ToastUtil.s("请选择至少一组数据");
            }
        });
        alertDialog = builder.create();
        alertDialog.show();


        Window dialogWindow = alertDialog.getWindow();
        Display display = getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高度
        WindowManager.LayoutParams lp = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        lp.width = (int) (display.getWidth() * 0.95); // 宽度设置为屏幕的0.95
        lp.gravity = Gravity.CENTER;//设置位置
        dialogWindow.setAttributes(lp);

    }

    //第四组
    private void day4() {

        // Month-day dialog for row four, reading and writing dayStr4 and tvWeekStrDayStr4.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.input_village_details));//标题内容

        choosedays.clear();
        dayStr.clear();
        boolean[] selected = { false, false, false, false, false, false, false, false, false, false, false, false, false, false, false, false, false, false, false, false, false,
                false, false, false, false, false, false, false, false, false, false};

        List<String> dayList = Arrays.asList((dayStr4).split("\\|"));
        for (int i = 0; i < dayList.size(); i++) {
            selected[Integer.parseInt(dayList.get(i)) - 1] = true;
        }
        for (int i = 0; i <31; i++) {
            if (selected[i]) {
                choosedays.add(days[i]);
                dayStr.add((i + 1) + "");
            }
        }
        builder.setMultiChoiceItems(days, selected, (dialog, which, isChecked) -> {
            if (isChecked) {
                choosedays.add(days[which]);
                dayStr.add((which + 1) + "");
            } else {
                choosedays.remove(days[which]);
                dayStr.remove((which + 1) + "");
            }
        });
        builder.setPositiveButton("确定", (dialog, which) -> {
            if (choosedays.size() > 0) {
                StringBuffer sb = new StringBuffer();
                for (int i = 0; i < choosedays.size(); i++) {
                    sb.append(choosedays.get(i) + "|");
                }
                sb.deleteCharAt(sb.length() - 1);
                StringBuffer numbers = new StringBuffer();
                for (int i = 0; i < dayStr.size(); i++) {
                    numbers.append(dayStr.get(i) + "|");
                }
                numbers.deleteCharAt(numbers.length() - 1);
                dayStr4 = String.valueOf(numbers);
                tvWeekStrDayStr4.setText(sb);
            } else {
                ToastUtil.s("请选择至少一组数据");
            }
        });
        alertDialog = builder.create();
        alertDialog.show();


        Window dialogWindow = alertDialog.getWindow();
        Display display = getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高度
        WindowManager.LayoutParams lp = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        lp.width = (int) (display.getWidth() * 0.95); // 宽度设置为屏幕的0.95
        lp.gravity = Gravity.CENTER;//设置位置
        dialogWindow.setAttributes(lp);

    }

    /**
     * Formats a picked date for cycle 0 in the same yyyy/MM/dd HH:mm:ss pattern as the defaults.
     * SimpleDateFormat uses the default locale and time zone.
     */
    private String getTime(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
        return format.format(date);
    }

    /**
     * Two-digit hour, 00 to 23, of a picked date; the caller parses it to an int.
     */
    private String getTimeH(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("HH");
        return format.format(date);
    }

    /**
     * Two-digit minute of a picked date; the caller parses "07" to 7.
     */
    private String getTimeM(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("mm");
        return format.format(date);
    }

    /**
     * One click handler for every bound control. Each row's labels open that row's dialogs or
     * pickers, the back arrow finishes the activity, and save sends all four rows.
     */
    @OnClick({R.id.btn_save, R.id.tv_type1, R.id.tv_type2, R.id.tv_type3, R.id.tv_type4, R.id.tv_cycle1, R.id.tv_cycle2, R.id.tv_cycle3, R.id.tv_cycle4, R.id.tv_weekStr_dayStr1, R.id.tv_weekStr_dayStr2, R.id.tv_weekStr_dayStr3, R.id.tv_weekStr_dayStr4, R.id.tv_datetime1, R.id.tv_datetime2, R.id.tv_datetime3, R.id.tv_datetime4, R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_type1:
                showTypeDialog1();
                break;
            case R.id.tv_type2:
                showTypeDialog2();
                break;
            case R.id.tv_type3:
                showTypeDialog3();
                break;
            case R.id.tv_type4:
                showTypeDialog4();
                break;
            case R.id.tv_cycle1:
                showCycleDialog1();
                break;
            case R.id.tv_cycle2:
                showCycleDialog2();
                break;
            case R.id.tv_cycle3:
                showCycleDialog3();
                break;
            case R.id.tv_cycle4:
                showCycleDialog4();
                break;
            case R.id.tv_weekStr_dayStr1:
                // The weekday/day label opens the week dialog only for 每周 (cycle 2) and the day
                // dialog only for 每月 (cycle 3). For cycles 0 and 1 the tap does nothing.
                if (cycle1 == 2) {
                    week1();
                } else if (cycle1 == 3) {
                    day1();
                }
                break;
            case R.id.tv_weekStr_dayStr2:
                if (cycle2 == 2) {
                    week2();
                } else if (cycle2 == 3) {
                    day2();
                }
                break;
            case R.id.tv_weekStr_dayStr3:
                if (cycle3 == 2) {
                    week3();
                } else if (cycle3 == 3) {
                    day3();
                }
                break;
            case R.id.tv_weekStr_dayStr4:
                if (cycle4 == 2) {
                    week4();
                } else if (cycle4 == 3) {
                    day4();
                }
                break;
            case R.id.tv_datetime1:
                // Cycle 0 opens a full date-and-time picker and stores the formatted string. Every
                // other cycle opens an hour-and-minute picker and stores two ints.
                if (cycle1 == 0) {
                    // The six setType flags switch the year, month, day, hour, minute and second
                    // columns on or off; here all six are shown.
                    pvTime = new TimePickerBuilder(this, (date, v) -> {
                        datetimeOnece1 = getTime(date);
                        tvDatetime1.setText(datetimeOnece1);
                    }).setType(new boolean[]{true, true, true, true, true, true})
                            .setDividerColor(getResources().getColor(R.color.colorAccent))
                            .setSubmitColor(getResources().getColor(R.color.colorAccent))
                            .setCancelColor(getResources().getColor(R.color.colorAccent))
                            .build();
                    pvTime.show();
                } else {
                    // Only the hour and minute columns are shown. The picked time is split through
                    // getTimeH and getTimeM, so 21:45 gives hour1 21 and minute1 45.
                    pvTime = new TimePickerBuilder(this, (date, v) -> {
                        hour1 = Integer.parseInt(getTimeH(date));
                        minute1 = Integer.parseInt(getTimeM(date));
                        tvDatetime1.setText(hour1 + ":" + minute1);
                    }).setType(new boolean[]{false, false, false, true, true, false})
                            .setDividerColor(getResources().getColor(R.color.colorAccent))
                            .setSubmitColor(getResources().getColor(R.color.colorAccent))
                            .setCancelColor(getResources().getColor(R.color.colorAccent))
                            .build();
                    pvTime.show();
                }

                break;
            case R.id.tv_datetime2:
                // Row two chooses between the full picker and the hour-minute picker by cycle2,
                // the same way as row one.
                if (cycle2 == 0) {
                    pvTime = new TimePickerBuilder(this, (date, v) -> {
                        datetimeOnece2 = getTime(date);
                        tvDatetime2.setText(datetimeOnece2);
                    }).setType(new boolean[]{true, true, true, true, true, true})
                            .setDividerColor(getResources().getColor(R.color.colorAccent))
                            .setSubmitColor(getResources().getColor(R.color.colorAccent))
                            .setCancelColor(getResources().getColor(R.color.colorAccent))
                            .build();
                    pvTime.show();
                } else {
                    pvTime = new TimePickerBuilder(this, (date, v) -> {
                        hour2 = Integer.parseInt(getTimeH(date));
                        minute2 = Integer.parseInt(getTimeM(date));
                        tvDatetime2.setText(hour2 + ":" + minute2);
                    }).setType(new boolean[]{false, false, false, true, true, false})
                            .setDividerColor(getResources().getColor(R.color.colorAccent))
                            .setSubmitColor(getResources().getColor(R.color.colorAccent))
                            .setCancelColor(getResources().getColor(R.color.colorAccent))
                            .build();
                    pvTime.show();
                }

                break;
            case R.id.tv_datetime3:
                // Row three chooses its picker by cycle3, as row one does.
                if (cycle3 == 0) {
                    pvTime = new TimePickerBuilder(this, (date, v) -> {
                        datetimeOnece3 = getTime(date);
                        tvDatetime3.setText(datetimeOnece3);
                    }).setType(new boolean[]{true, true, true, true, true, true})
                            .setDividerColor(getResources().getColor(R.color.colorAccent))
                            .setSubmitColor(getResources().getColor(R.color.colorAccent))
                            .setCancelColor(getResources().getColor(R.color.colorAccent))
                            .build();
                    pvTime.show();
                } else {
                    pvTime = new TimePickerBuilder(this, (date, v) -> {
                        hour3 = Integer.parseInt(getTimeH(date));
                        minute3 = Integer.parseInt(getTimeM(date));
                        tvDatetime3.setText(hour3 + ":" + minute3);
                    }).setType(new boolean[]{false, false, false, true, true, false})
                            .setDividerColor(getResources().getColor(R.color.colorAccent))
                            .setSubmitColor(getResources().getColor(R.color.colorAccent))
                            .setCancelColor(getResources().getColor(R.color.colorAccent))
                            .build();
                    pvTime.show();
                }
                break;
            case R.id.tv_datetime4:
                // Row four chooses its picker by cycle4, as row one does.
                if (cycle4 == 0) {
                    pvTime = new TimePickerBuilder(this, (date, v) -> {
                        datetimeOnece4 = getTime(date);
                        tvDatetime4.setText(datetimeOnece4);
                    }).setType(new boolean[]{true, true, true, true, true, true})
                            .setDividerColor(getResources().getColor(R.color.colorAccent))
                            .setSubmitColor(getResources().getColor(R.color.colorAccent))
                            .setCancelColor(getResources().getColor(R.color.colorAccent))
                            .build();
                    pvTime.show();
                } else {
                    pvTime = new TimePickerBuilder(this, (date, v) -> {
                        hour4 = Integer.parseInt(getTimeH(date));
                        minute4 = Integer.parseInt(getTimeM(date));
                        tvDatetime4.setText(hour4 + ":" + minute4);
                    }).setType(new boolean[]{false, false, false, true, true, false})
                            .setDividerColor(getResources().getColor(R.color.colorAccent))
                            .setSubmitColor(getResources().getColor(R.color.colorAccent))
                            .setCancelColor(getResources().getColor(R.color.colorAccent))
                            .build();
                    pvTime.show();
                }
                break;
            case R.id.btn_save:
                // Batch mode needs at least one ticked device; with none, only a toast appears and
                // nothing is sent.
                if (piliang) {
                    if (checkedList.size() < 1) {
                        ToastUtil.s("请选择至少一个设备");
                    } else {
                        // The save success, failure or error callback hides this indicator.
                        showLoading("");
                        // Row one becomes clockGroup0 with group 0, and rows two to four follow as
                        // groups 1 to 3. The key strings are the request field names, so renaming
                        // one changes what is sent.
                        Map<String, Object> clockGroup0 = new HashMap<String, Object>();
                        clockGroup0.put("HasSet", HasSet1);
                        clockGroup0.put("group", 0);
                        clockGroup0.put("type", type1);
                        clockGroup0.put("cycle", cycle1);
                        clockGroup0.put("state", state1);
                        clockGroup0.put("datetimeOnece", datetimeOnece1);
                        clockGroup0.put("hour", hour1);
                        clockGroup0.put("minute", minute1);
                        clockGroup0.put("weekStr", weekStr1);
                        clockGroup0.put("dayStr", dayStr1);

                        Map<String, Object> clockGroup1 = new HashMap<String, Object>();
                        clockGroup1.put("HasSet", HasSet2);
                        clockGroup1.put("group", 1);
                        clockGroup1.put("type", type2);
                        clockGroup1.put("cycle", cycle2);
                        clockGroup1.put("state", state2);
                        clockGroup1.put("datetimeOnece", datetimeOnece2);
                        clockGroup1.put("hour", hour2);
                        clockGroup1.put("minute", minute2);
                        clockGroup1.put("weekStr", weekStr2);
                        clockGroup1.put("dayStr", dayStr2);

                        Map<String, Object> clockGroup2 = new HashMap<String, Object>();
                        clockGroup2.put("HasSet", HasSet3);
                        clockGroup2.put("group", 2);
                        clockGroup2.put("type", type3);
                        clockGroup2.put("cycle", cycle3);
                        clockGroup2.put("state", state3);
                        clockGroup2.put("datetimeOnece", datetimeOnece3);
                        clockGroup2.put("hour", hour3);
                        clockGroup2.put("minute", minute3);
                        clockGroup2.put("weekStr", weekStr3);
                        clockGroup2.put("dayStr", dayStr3);

                        Map<String, Object> clockGroup3 = new HashMap<String, Object>();
                        clockGroup3.put("HasSet", HasSet4);
                        clockGroup3.put("group", 3);
                        clockGroup3.put("type", type4);
                        clockGroup3.put("cycle", cycle4);
                        clockGroup3.put("state", state4);
                        clockGroup3.put("datetimeOnece", datetimeOnece4);
                        clockGroup3.put("hour", hour4);
                        clockGroup3.put("minute", minute4);
                        clockGroup3.put("weekStr", weekStr4);
                        clockGroup3.put("dayStr", dayStr4);

                        // One target per ticked device, carrying its device id as deviceCode and
                        // its hex address as dzm. The same four groups apply to every target.
                        List<CuanQuanDetailList> listCuangQuanWd  = new ArrayList<>();
                        for (int i = 0; i < checkedList.size(); i++) {
                            CuanQuanDetailList cuanQuanDetailList = new CuanQuanDetailList();
                            cuanQuanDetailList.setDeviceCode(checkedList.get(i).getDeviceId());
                            cuanQuanDetailList.setDzm(checkedList.get(i).getDiZhiMaHex());
                            listCuangQuanWd.add(cuanQuanDetailList);
                        }
                        // Request body: the target list under listCuangQuanWd plus the four group
                        // maps, passed to the presenter in one call.
                        Map<String, Object> map = new HashMap<>();
                        map.put("listCuangQuanWd",listCuangQuanWd);
                        map.put("clockGroup0",clockGroup0);
                        map.put("clockGroup1",clockGroup1);
                        map.put("clockGroup2",clockGroup2);
                        map.put("clockGroup3",clockGroup3);
                        presenter.SetCuangQuanWdDsrw(map);
                    }

                } else {
                    // Single mode builds the same four groups with no device check before showing
                    // the indicator.
                    showLoading("");
                    Map<String, Object> clockGroup0 = new HashMap<String, Object>();
                    clockGroup0.put("HasSet", HasSet1);
                    clockGroup0.put("group", 0);
                    clockGroup0.put("type", type1);
                    clockGroup0.put("cycle", cycle1);
                    clockGroup0.put("state", state1);
                    clockGroup0.put("datetimeOnece", datetimeOnece1);
                    clockGroup0.put("hour", hour1);
                    clockGroup0.put("minute", minute1);
                    clockGroup0.put("weekStr", weekStr1);
                    clockGroup0.put("dayStr", dayStr1);

                    Map<String, Object> clockGroup1 = new HashMap<String, Object>();
                    clockGroup1.put("HasSet", HasSet2);
                    clockGroup1.put("group", 1);
                    clockGroup1.put("type", type2);
                    clockGroup1.put("cycle", cycle2);
                    clockGroup1.put("state", state2);
                    clockGroup1.put("datetimeOnece", datetimeOnece2);
                    clockGroup1.put("hour", hour2);
                    clockGroup1.put("minute", minute2);
                    clockGroup1.put("weekStr", weekStr2);
                    clockGroup1.put("dayStr", dayStr2);

                    Map<String, Object> clockGroup2 = new HashMap<String, Object>();
                    clockGroup2.put("HasSet", HasSet3);
                    clockGroup2.put("group", 2);
                    clockGroup2.put("type", type3);
                    clockGroup2.put("cycle", cycle3);
                    clockGroup2.put("state", state3);
                    clockGroup2.put("datetimeOnece", datetimeOnece3);
                    clockGroup2.put("hour", hour3);
                    clockGroup2.put("minute", minute3);
                    clockGroup2.put("weekStr", weekStr3);
                    clockGroup2.put("dayStr", dayStr3);

                    Map<String, Object> clockGroup3= new HashMap<String, Object>();
                    clockGroup3.put("HasSet", HasSet4);
                    clockGroup3.put("group", 3);
                    clockGroup3.put("type", type4);
                    clockGroup3.put("cycle", cycle4);
                    clockGroup3.put("state", state4);
                    clockGroup3.put("datetimeOnece", datetimeOnece4);
                    clockGroup3.put("hour", hour4);
                    clockGroup3.put("minute", minute4);
                    clockGroup3.put("weekStr", weekStr4);
                    clockGroup3.put("dayStr", dayStr4);

                    // The target list holds only the device from the intent.
                    // getCuanQuanDetailListBean is read here, so single-mode save needs that extra
                    // to have been present.
                    List<CuanQuanDetailList> listCuangQuanWd  = new ArrayList<>();
                        CuanQuanDetailList cuanQuanDetailList = new CuanQuanDetailList();
                        cuanQuanDetailList.setDeviceCode(getCuanQuanDetailListBean.getDeviceId());
                        cuanQuanDetailList.setDzm(getCuanQuanDetailListBean.getDiZhiMaHex());
                        listCuangQuanWd.add(cuanQuanDetailList);

                    Map<String, Object> map = new HashMap<>();
                    map.put("listCuangQuanWd",listCuangQuanWd);
                    map.put("clockGroup0",clockGroup0);
                    map.put("clockGroup1",clockGroup1);
                    map.put("clockGroup2",clockGroup2);
                    map.put("clockGroup3",clockGroup3);
                    presenter.SetCuangQuanWdDsrw(map);
                }

                break;
            default:
                break;
        }
    }


}
