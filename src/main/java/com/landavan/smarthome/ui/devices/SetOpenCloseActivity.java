/*
 * Shows the user's devices in a paged, checkable list and lets them schedule a timed switch
 * operation for the checked ones. The presenter loads pages into the adapter, and the check boxes
 * keep checkedList in step with what the user ticks. The row click handlers open choice dialogs
 * and time pickers; these store the operation, schedule mode, day and time in fields. Submit joins
 * the checked device codes and sends those fields to the presenter. Load results and submit
 * results come back through the SetOpenCloseView callbacks. Those callbacks end the
 * pull-to-refresh states, roll back a failed page, or close the screen with RESULT_OK.
 */
package com.landavan.smarthome.ui.devices;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.jaeger.library.StatusBarUtil;
import com.landavan.smarthome.R;
import com.landavan.smarthome.base.BaseActivity;
import com.landavan.smarthome.bean.MyDeviceListModule;
import com.landavan.smarthome.utils.TimeUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.softgarden.baselibrary.base.BaseRVAdapter;
import com.softgarden.baselibrary.base.BaseRVHolder;
import com.softgarden.baselibrary.utils.ToastUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The presenter is built with this activity as its view, so every network result arrives through
 * the SetOpenCloseView callbacks below rather than as return values.
 */
public class SetOpenCloseActivity extends BaseActivity<SetOpenClosePrenster> implements SetOpenCloseView {
    private BaseRVAdapter<MyDeviceListModule> adapter;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.mRefreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.rl_open_close)
    RelativeLayout rlOpenClose;
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.rl_month)
    RelativeLayout rlMonth;
    @BindView(R.id.rl_hour)
    RelativeLayout rlHour;
    @BindView(R.id.rl_day)
    RelativeLayout rlDay;
    @BindView(R.id.cv_day)
    CardView cvDay;
    @BindView(R.id.tv_open_close)
    TextView tvOpenClose;
    @BindView(R.id.tv_month)
    TextView tvMonth;
    @BindView(R.id.tv_hour)
    TextView tvHour;
    @BindView(R.id.tv_day)
    TextView tvDay;
    @BindView(R.id.tv_head)
    TextView tvHead;
    @BindView(R.id.tv_right)
    TextView tvRight;
    /**
     * PageIndex is 1-based. It is reset to 1 on refresh, raised before each load-more request, and
     * lowered again by finishFailedLoad if that request fails.
     */
    private int PageIndex = 1;
    /**
     * Also the full-page threshold: a load-more page with fewer than 15 items marks the list as
     * having no more data.
     */
    private int PageSize = 15;
    private AlertDialog alertDialog;
    /**
     * Holds the device objects whose check box is ticked. The submit branch reads only this list,
     * not the adapter data, to build DeviceCodes. A pull-to-refresh clears it.
     */
    private List<MyDeviceListModule> checkedList = new ArrayList<>();
    private List<String> ids;
    private String[] taskTypeArr = new String[]{"合闸", "分闸"};
    /**
     * 1 or 2, matching the first or second entry of taskTypeArr; sent as TaskType on submit.
     */
    private Integer TaskType = 1;
    private String SwitchStatus;
    private String[] monthArr = new String[]{"每月", "每周", "每天", "自定义"};
    /**
     * Sent as-is on submit, 1 to 4 for the four entries of monthArr. It is always set together
     * with dayW in showDialogMonth, so dayW equals OperateTimeType minus 1.
     */
    private Integer OperateTimeType = 1;
    /**
     * Swapped between the 31-entry day list and a 7-entry list by showDialogMonth; showDialogDay
     * builds its choices from whichever array is current.
     */
    private String[] dayArr = new String[]{"1号", "2号", "3号", "4号", "5号", "6号", "7号", "8号", "9号", "10号", "11号", "12号", "13号", "14号", "15号", "16号", "17号", "18号", "19号", "20号", "21号", "22号", "23号", "24号", "25号", "26号", "27号", "28号", "29号", "30号", "31号"};
    private TimePickerView pvTime, dayTime;
    private long nowTime;
    /**
     * Day number as a string, from "1" to "31" in the monthly mode and "1" to "7" in the weekly
     * mode. Each mode change resets it to "1".
     */
    private String TaskValue1 = "1";
    /**
     * Time of day in HH:mm, used by the monthly, weekly and daily modes; seeded in initView so a
     * submit without opening the picker still has a value.
     */
    private String TaskValue2;
    /**
     * Selects which form the submit request takes and which picker rl_hour opens: 0 monthly, 1
     * weekly, 2 daily, 3 custom date-time. It starts at 0, matching OperateTimeType 1.
     */
    private int dayW;
    /**
     * Full date and time in yyyy-MM-dd HH:mm, used only in the custom mode (dayW 3).
     */
    private String TaskValue3;


    @Override
    protected SetOpenClosePrenster createPresenter() {
        return new SetOpenClosePrenster(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_set_open_close;
    }

    @Override
    public void initData() {


        // The last argument is a load type that comes back in onGetDataSuccess or the failure
        // callbacks: 1 initial load, 2 refresh, 3 load more. The request may answer before the
        // adapter below exists, so it is issued first only because the callback runs later on the
        // UI thread.
        presenter.getDataNew(PageIndex, PageSize, 1, 1);
        adapter = new BaseRVAdapter<MyDeviceListModule>(R.layout.item_set_open_close_device_list) {
            @Override
            public void onBindVH(BaseRVHolder holder, MyDeviceListModule data, int position) {
                holder.setText(R.id.tv_device_code, data.getDeviceCode());
                holder.setText(R.id.tv_device_name, data.getUserDeviceName());
                // The address is shown only when province, city and address are all non-empty;
                // otherwise the field is blanked so a recycled row does not keep another device's
                // address.
                if (!TextUtils.isEmpty(data.getProvince()) && !TextUtils.isEmpty(data.getCity()) && !TextUtils.isEmpty(data.getAddress())) {
                    holder.setText(R.id.tv_address, data.getProvince() + data.getCity() + data.getAddress());
                } else {
                    holder.setText(R.id.tv_address, "");
                }
                // SwitchStatus is a shared field, not a local, so the label uses whatever value
                // this or an earlier binding left in it.
                if (data.getSwitchStatus() == 1) {
                    SwitchStatus = "合闸";
                } else if (data.getSwitchStatus() == 2) {
                    SwitchStatus = "分闸";
                }
                holder.setText(R.id.tv_open_close_state, "开关状态：" + SwitchStatus);
                final CheckBox checkBox = holder.getView(R.id.cb);
                // drop the listener of the previously bound item before restoring the checked state
                checkBox.setOnCheckedChangeListener(null);
                checkBox.setChecked(data.isChecked());
                // Each toggle updates the bound item and checkedList together. The contains check
                // means unticking an item that was never added leaves the list unchanged.
                checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
                    data.setChecked(isChecked);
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
        // Shown by the adapter when the list has no items.
        View footerView = LayoutInflater.from(this).inflate(R.layout.layout_no_data, null, false);
        TextView tvAdd = footerView.findViewById(R.id.tv_add);
        tvAdd.setOnClickListener((v) -> {

        });
        adapter.setEmptyView(footerView);
        // A refresh restarts at page 1 with load type 2, so onGetDataSuccess replaces the data and
        // drops the old selection.
        mRefreshLayout.setOnRefreshListener((refreshLayout) -> {
            PageIndex = 1;
            presenter.getDataNew(PageIndex, PageSize, 1, 2);
        });
        // The page number is raised before the request; if the request fails, finishFailedLoad
        // lowers it again. For example, page 2 becomes 3, and a failure resets it to 2 so the next
        // pull asks for page 3 again.
        mRefreshLayout.setOnLoadMoreListener((refreshLayout) -> {
            PageIndex = PageIndex + 1;
            presenter.getDataNew(PageIndex, PageSize, 1, 3);
        });
        mRecyclerView.setAdapter(adapter);
        // A one-column grid, so rows display as a plain vertical list.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));
    }

    @Override
    public void initView() {
        tvHead.setText(R.string.set_open_close);
        tvRight.setText(R.string.submit);
        tvRight.setTextColor(getResources().getColor(R.color.colorAccent));
        // Both time fields are seeded from the same timestamp, formatted as HH:mm and as
        // yyyy-MM-dd HH:mm, so a submit in any mode carries a current time.
        nowTime = TimeUtils.getTimeStame();
        TaskValue2 = TimeUtils.dateToString(nowTime, "HH:mm");
        TaskValue3 = TimeUtils.dateToString(nowTime, "yyyy-MM-dd HH:mm");
        tvHour.setText(TaskValue2);
    }

    @Override
    protected void setStatusBar() {
        StatusBarUtil.setLightMode(this);
    }

    private void showBottomDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.input_village_details));
        // The picked index maps straight to TaskType: index 0 gives 1 and index 1 gives 2. The
        // label shown is taken from the same array entry.
        builder.setItems(taskTypeArr, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int num) {
                if (num == 0) {
                    tvOpenClose.setText(taskTypeArr[0]);
                    TaskType = 1;
                } else if (num == 1) {
                    tvOpenClose.setText(taskTypeArr[1]);
                    TaskType = 2;
                }
                dialog.dismiss();
            }
        });
        builder.setNegativeButton("取消", null);
        alertDialog = builder.create();
        alertDialog.show();
        Window dialogWindow = alertDialog.getWindow();
        Display display = getWindowManager().getDefaultDisplay(); //获取屏幕宽、高用
        WindowManager.LayoutParams lp = dialogWindow.getAttributes(); //获取对话框当前的参数值
        lp.width = (int) (display.getWidth() * 0.95); //宽度设置为屏幕的0.95

        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);
    }

    private void showDialogMonth() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.input_village_details));
        // Each branch sets the mode in dayW and OperateTimeType and shows or hides the day card.
        // It also swaps tvHour to the time format that mode uses, so the display matches the value
        // submit will send.
        builder.setItems(monthArr, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int num) {
                if (num == 0) {
                    dayW = 0;
                    cvDay.setVisibility(View.VISIBLE);
                    tvMonth.setText(monthArr[0]);
                    OperateTimeType = 1;
                    // Restores the 31-day list in case the weekly mode had replaced it, and resets
                    // the day to the first entry.
                    dayArr = new String[]{"1号", "2号", "3号", "4号", "5号", "6号", "7号", "8号", "9号", "10号", "11号", "12号", "13号", "14号", "15号", "16号", "17号", "18号", "19号", "20号", "21号", "22号", "23号", "24号", "25号", "26号", "27号", "28号", "29号", "30号", "31号"};
                    tvDay.setText("1号");
                    TaskValue1 = "1";

                    tvHour.setText(TaskValue2);
                } else if (num == 1) {
                    dayW = 1;
                    cvDay.setVisibility(View.VISIBLE);
                    tvMonth.setText(monthArr[1]);

                    OperateTimeType = 2;
                    // From here on, showDialogDay offers only these seven entries, so TaskValue1
                    // can range from "1" to "7".
                    dayArr = new String[]{"星期一", "星期二", "星期三", "星期四", "星期五", "星期六", "星期日"};
                    tvDay.setText("星期一");
                    TaskValue1 = "1";

                    tvHour.setText(TaskValue2);
                } else if (num == 2) {
                    tvMonth.setText(monthArr[2]);
                    OperateTimeType = 3;
                    // The daily mode needs no day, so the day card is hidden and only TaskValue2
                    // is submitted.
                    cvDay.setVisibility(View.GONE);
                    dayW = 2;

                    tvHour.setText(TaskValue2);
                } else if (num == 3) {
                    dayW = 3;
                    tvMonth.setText(monthArr[3]);
                    OperateTimeType = 4;
                    cvDay.setVisibility(View.GONE);

                    // The custom mode shows the full date-time held in TaskValue3 instead of the
                    // HH:mm value.
                    tvHour.setText(TaskValue3);
                }
                dialog.dismiss();
            }
        });
        builder.setNegativeButton("取消", null);
        alertDialog = builder.create();
        alertDialog.show();
        Window dialogWindow = alertDialog.getWindow();
        Display display = getWindowManager().getDefaultDisplay(); //获取屏幕宽、高用
        WindowManager.LayoutParams lp = dialogWindow.getAttributes(); //获取对话框当前的参数值
        lp.width = (int) (display.getWidth() * 0.95); //宽度设置为屏幕的0.95

        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);
    }

    private void showDialogDay() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.input_village_details));
        // Index num always maps to TaskValue1 = num + 1 as a string; for example, the fifth entry
        // (num 4) gives "5". With the seven-entry list only branches 0 to 6 can be reached.
        builder.setItems(dayArr, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int num) {
                if (num == 0) {
                    tvDay.setText(dayArr[0]);
                    TaskValue1 = "1";
                } else if (num == 1) {
                    tvDay.setText(dayArr[1]);
                    TaskValue1 = "2";
                } else if (num == 2) {
                    tvDay.setText(dayArr[2]);
                    TaskValue1 = "3";
                } else if (num == 3) {
                    tvDay.setText(dayArr[3]);
                    TaskValue1 = "4";
                } else if (num == 4) {
                    tvDay.setText(dayArr[4]);
                    TaskValue1 = "5";
                } else if (num == 5) {
                    tvDay.setText(dayArr[5]);
                    TaskValue1 = "6";
                } else if (num == 6) {
                    tvDay.setText(dayArr[6]);
                    TaskValue1 = "7";
                } else if (num == 7) {
                    tvDay.setText(dayArr[7]);
                    TaskValue1 = "8";
                } else if (num == 8) {
                    tvDay.setText(dayArr[8]);
                    TaskValue1 = "9";
                } else if (num == 9) {
                    tvDay.setText(dayArr[9]);
                    TaskValue1 = "10";
                } else if (num == 10) {
                    tvDay.setText(dayArr[10]);
                    TaskValue1 = "11";
                } else if (num == 11) {
                    tvDay.setText(dayArr[11]);
                    TaskValue1 = "12";
                } else if (num == 12) {
                    tvDay.setText(dayArr[12]);
                    TaskValue1 = "13";
                } else if (num == 13) {
                    tvDay.setText(dayArr[13]);
                    TaskValue1 = "14";
                } else if (num == 14) {
                    tvDay.setText(dayArr[14]);
                    TaskValue1 = "15";
                } else if (num == 15) {
                    tvDay.setText(dayArr[15]);
                    TaskValue1 = "16";
                } else if (num == 16) {
                    tvDay.setText(dayArr[16]);
                    TaskValue1 = "17";
                } else if (num == 17) {
                    tvDay.setText(dayArr[17]);
                    TaskValue1 = "18";
                } else if (num == 18) {
                    tvDay.setText(dayArr[18]);
                    TaskValue1 = "19";
                } else if (num == 19) {
                    tvDay.setText(dayArr[19]);
                    TaskValue1 = "20";
                } else if (num == 20) {
                    tvDay.setText(dayArr[20]);
                    TaskValue1 = "21";
                } else if (num == 21) {
                    tvDay.setText(dayArr[21]);
                    TaskValue1 = "22";
                } else if (num == 22) {
                    tvDay.setText(dayArr[22]);
                    TaskValue1 = "23";
                } else if (num == 23) {
                    tvDay.setText(dayArr[23]);
                    TaskValue1 = "24";
                } else if (num == 24) {
                    tvDay.setText(dayArr[24]);
                    TaskValue1 = "25";
                } else if (num == 25) {
                    tvDay.setText(dayArr[25]);
                    TaskValue1 = "26";
                } else if (num == 26) {
                    tvDay.setText(dayArr[26]);
                    TaskValue1 = "27";
                } else if (num == 27) {
                    tvDay.setText(dayArr[27]);
                    TaskValue1 = "28";
                } else if (num == 28) {
                    tvDay.setText(dayArr[28]);
                    TaskValue1 = "29";
                } else if (num == 29) {
                    tvDay.setText(dayArr[29]);
                    TaskValue1 = "30";
                } else if (num == 30) {
                    tvDay.setText(dayArr[30]);
                    TaskValue1 = "31";
                }
                dialog.dismiss();
            }
        });
        builder.setNegativeButton("取消", null);
        alertDialog = builder.create();
        alertDialog.show();
        Window dialogWindow = alertDialog.getWindow();
        Display display = getWindowManager().getDefaultDisplay(); //获取屏幕宽、高用
        WindowManager.LayoutParams lp = dialogWindow.getAttributes(); //获取对话框当前的参数值
        lp.width = (int) (display.getWidth() * 0.95); //宽度设置为屏幕的0.95

        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);
    }

    /**
     * Formats to hours and minutes with the default locale and time zone; a new formatter is made
     * on every call.
     */
    private String getTime(Date date) {

        SimpleDateFormat format = new SimpleDateFormat("HH:mm");

        return format.format(date);

    }

    /**
     * Same as getTime but with the date in front, giving the form stored in TaskValue3.
     */
    private String getDateTime(Date date) {

        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");

        return format.format(date);

    }

    @OnClick({R.id.rl_hour, R.id.rl_open_close, R.id.rl_month, R.id.rl_day, R.id.iv_back, R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_hour:
                // In the custom mode the picker shows year, month, day, hour and minute. In every
                // other mode it shows only hour and minute, and its result goes to TaskValue2
                // instead of TaskValue3.
                if (dayW == 3) {
                    // A new picker is built on each tap, so pvTime always holds the last one
                    // shown.
                    pvTime = new TimePickerBuilder(SetOpenCloseActivity.this, new OnTimeSelectListener() {
                        @Override
                        public void onTimeSelect(Date date, View v) {//选中事件回调

                            TaskValue3 = getDateTime(date);
                            tvHour.setText(TaskValue3);
                        }
                    }).setType(new boolean[]{true, true, true, true, true, false}).setDividerColor(getResources().getColor(R.color.colorAccent)).setSubmitColor(getResources().getColor(R.color.colorAccent)).setCancelColor(getResources().getColor(R.color.colorAccent)).build();
                    pvTime.show();
                } else {
                    pvTime = new TimePickerBuilder(SetOpenCloseActivity.this, new OnTimeSelectListener() {
                        @Override
                        public void onTimeSelect(Date date, View v) {//选中事件回调

                            TaskValue2 = getTime(date);
                            tvHour.setText(TaskValue2);
                        }
                    }).setType(new boolean[]{false, false, false, true, true, false}).setDividerColor(getResources().getColor(R.color.colorAccent)).setSubmitColor(getResources().getColor(R.color.colorAccent)).setCancelColor(getResources().getColor(R.color.colorAccent)).build();
                    pvTime.show();
                }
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
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_right:
                // The request needs at least one checked device; with none, a toast is shown and
                // nothing is sent.
                int size = checkedList.size();
                if (checkedList.isEmpty() || size <= 0) {
                    ToastUtil.s(getString(R.string.toast_one_device));
                    return;
                }
                ids = new ArrayList<>();
                for (int i = 0; i < size; i++) {
                    ids.add(checkedList.get(i).getDeviceCode());
                }

                // Device codes are joined with a pipe, in the order they were ticked; for example,
                // codes A then B give "A|B".
                String data = String.join("|", ids);
                // The daily and custom modes put their only time value into TaskValue1. The
                // monthly and weekly modes send the day number as TaskValue1 and the HH:mm time as
                // TaskValue2.
                if (dayW == 2) {

                    Map<String, Object> params = new HashMap<>();
                    params.put("DeviceCodes", data);
                    params.put("TaskType", TaskType);
                    params.put("OperateTimeType", OperateTimeType);
                    params.put("TaskValue1", TaskValue2);
                    params.put("Remark", etRemark.getText().toString());
                    presenter.SetUserDeviceOpenCloseByTime(params);
                } else if (dayW == 3) {
                    Map<String, Object> params = new HashMap<>();
                    params.put("DeviceCodes", data);
                    params.put("TaskType", TaskType);
                    params.put("OperateTimeType", OperateTimeType);
                    params.put("TaskValue1", TaskValue3);
                    params.put("Remark", etRemark.getText().toString());
                    presenter.SetUserDeviceOpenCloseByTime(params);
                } else {
                    Map<String, Object> params = new HashMap<>();
                    params.put("DeviceCodes", data);
                    params.put("TaskType", TaskType);
                    params.put("OperateTimeType", OperateTimeType);
                    params.put("TaskValue1", TaskValue1);
                    params.put("TaskValue2", TaskValue2);
                    params.put("Remark", etRemark.getText().toString());
                    presenter.SetUserDeviceOpenCloseByTime(params);
                }

                break;
        }
    }

    @Override
    public void getConfigFailed(Throwable e) {

    }

    @Override
    public void onGetDataSuccess(List<MyDeviceListModule> list, int type) {

        // The type is the load type given to getDataNew: 1 replaces the data without touching the
        // refresh layout, 2 also clears the selection and ends the refresh, and 3 appends a page.
        switch (type) {
            case 1:
                adapter.setNewData(list);
                break;
            case 2:
                // The new list holds new item objects, so the old selection is dropped to keep
                // submit from sending devices that are no longer shown as ticked.
                checkedList.clear();
                adapter.setNewData(list);
                mRefreshLayout.finishRefresh();
                // Re-enables load more, which an earlier short page may have turned off.
                mRefreshLayout.setNoMoreData(false);
                break;
            case 3:
                // An empty or null page means the server has nothing past the current index, so
                // paging stops.
                if (list == null || list.isEmpty()) {
                    mRefreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    adapter.addData(list);
                    // A page shorter than PageSize is treated as the last page; for example, 9
                    // items with a PageSize of 15 stops further load-more calls.
                    if (list.size() < PageSize) {
                        mRefreshLayout.finishLoadMoreWithNoMoreData();
                    } else {
                        mRefreshLayout.finishLoadMore();
                    }
                }
                break;
        }
    }

    @Override
    public void onError(Throwable e, int type) {
        finishFailedLoad(type);
    }

    @Override
    public void onGetDataFailed(String error, int type) {
        ToastUtil.s(error);
        finishFailedLoad(type);
    }

    /**
     * Type 1, the initial load, has no refresh UI to close, so only types 2 and 3 are handled.
     */
    private void finishFailedLoad(int type) {
        if (type == 2) {
            mRefreshLayout.finishRefresh(false);
        } else if (type == 3) {
            // Undoes the increment made by the load-more listener so the failed page is asked for
            // again next time.
            PageIndex = PageIndex - 1;
            mRefreshLayout.finishLoadMore(false);
        }
    }

    @Override
    public void getSetUserDeviceOpenCloseByTimeSuccess(String msg) {
        ToastUtil.s(msg);
        // Returns RESULT_OK with an empty intent, then closes the screen.
        setResult(Activity.RESULT_OK, new Intent());
        finish();
    }

    @Override
    public void getSetUserDeviceOpenCloseByTimeFailed(String error) {
        // On a failed submit the screen stays open with its choices intact, so the user can submit
        // again.
        ToastUtil.s(error);

    }


}
