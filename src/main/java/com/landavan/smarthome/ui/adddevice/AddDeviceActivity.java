/*
 * Screen for entering a new device's details. On start it reads the saved user record and asks the
 * presenter for power names, which fill the power-supply spinner when they arrive. Tapping the
 * install-time field opens a date dialog and then a time dialog, which together build a
 * "yyyy-MM-dd HH:mm" string in timeStr that is then shown in the field. The back control closes
 * the screen.
 */
package com.landavan.smarthome.ui.adddevice;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.TimePicker;

import butterknife.BindView;
import butterknife.OnClick;

import com.landavan.smarthome.R;
import com.landavan.smarthome.base.BaseActivity;
import com.landavan.smarthome.bean.PowerName;
import com.landavan.smarthome.bean.RequestPowerNameBean;
import com.landavan.smarthome.ui.login.UserModule;
import com.softgarden.baselibrary.utils.SPUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class AddDeviceActivity extends BaseActivity<AddDevicePrenster> implements AddAdviceView{
    @BindView(R.id.tv_head)
    TextView tvHead;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.view_right)
    FrameLayout viewRight;
    @BindView(R.id.et_device_station_no)
    EditText etDeviceStationNo;
    @BindView(R.id.et_device_code)
    EditText etDeviceCode;
    @BindView(R.id.sp_connect_device)
    Spinner spConnectDevice;
    @BindView(R.id.sp_crc_jiaoyan)
    Spinner spCrcJiaoyan;
    @BindView(R.id.sp_device_type)
    Spinner spDeviceType;
    @BindView(R.id.tv_install_time)
    TextView tvInstallTime;
    @BindView(R.id.tv_deadzone_setup)
    EditText tvDeadzoneSetup;
    @BindView(R.id.tv_node_mac)
    EditText tvNodeMac;
    @BindView(R.id.et_electricity_price)
    EditText etElectricityPrice;
    @BindView(R.id.sp_power_supply_unit)
    Spinner spPowerSupplyUnit;
    @BindView(R.id.sp_device_channel)
    Spinner spDeviceChannel;
    @BindView(R.id.et_detail_address)
    EditText etDetailAddress;
    @BindView(R.id.et_query_interval)
    EditText etQueryInterval;
    @BindView(R.id.et_device_name)
    EditText etDeviceName;
    @BindView(R.id.et_remarks)
    EditText etRemarks;
    /**
     * Read once when the activity is created, so both pickers open at that moment's date and time
     * rather than at the time the field is tapped; it is never advanced.
     */
    Calendar c=Calendar.getInstance();
    DatePickerDialog datePickerDialog;
    /**
     * Holds the date part between the two dialogs; the time callback appends to whatever the date
     * callback left here.
     */
    String timeStr;
    UserModule userModule;

    ArrayAdapter<String> powerSupplyUnitAdapter;
    List<String> powerNameList;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_device;
    }

    @Override
    protected AddDevicePrenster createPresenter() {
        return new AddDevicePrenster(this);
    }

    @Override
    public void initData() {
        // The user record is read from preferences under the "token" key; its group and company
        // codes scope the power-name request.
        userModule=SPUtil.getObject("token",UserModule.class);
        presenter.getPowerName(new RequestPowerNameBean(userModule.getGroupCode(),userModule.getCompanyCode()));
    }

    @Override
    public void initView() {
        tvHead.setText(R.string.add_device);
        ivRight.setVisibility(View.GONE);

        // Created empty here and filled later by onGetPowerNameSuccess, so it must exist before
        // names arrive; with a cached list the presenter delivers them synchronously inside
        // getPowerName.
        powerSupplyUnitAdapter =new ArrayAdapter<>(this,android.R.layout.simple_spinner_item);
        powerSupplyUnitAdapter.setDropDownViewResource(R.layout.dropdown_style);
        spPowerSupplyUnit.setAdapter(powerSupplyUnitAdapter);

    }

    @OnClick({R.id.backLayout, R.id.iv_qrcode, R.id.tv_install_time, R.id.view_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.backLayout:
                finish();
                break;
            case R.id.tv_install_time:
                showDatePickerDialog();
                break;
        }
    }

    @Override
    public void onGetPowerNameSuccess(List<PowerName> data) {
        // An empty list leaves the spinner untouched; each non-empty call appends, so a second
        // delivery would add the names again after the first.
        if(!data.isEmpty()){
            List<String> powerNameList=new ArrayList<>();
            int size=data.size();
            for(int i=0;i<size;i++){
               powerNameList.add(data.get(i).getPowerName());
            }
            powerSupplyUnitAdapter.addAll(powerNameList);
            powerSupplyUnitAdapter.notifyDataSetChanged();
        }
    }

    public void showDatePickerDialog() {
        datePickerDialog=new DatePickerDialog(
                this,
                new DatePickerDialog.OnDateSetListener() {//日期选择的对话框
                    @Override
                    public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                        //获取用户选择的年月日（month 从 0 开始）
                        int realMonth = month + 1;
                        // Month and day below 10 gain a leading zero: month index 8 becomes
                        // realMonth 9, written "09", while day 15 stays "15".
                        timeStr = year + "-" +
                                ((realMonth<=9) ? ("0" + realMonth) : realMonth )
                                + "-" +
                                ((day<=9)?("0"+day):day);
                        // The time dialog opens only after a date is chosen, so timeStr already
                        // holds the date part when the time callback appends to it.
                        showTimePick();
                    }
                },
                //下面是日历的初始化工作
                c.get(Calendar.YEAR),
                c.get(Calendar.MONTH),
                c.get(Calendar.DAY_OF_MONTH)
        );
        datePickerDialog.show();
    }

    public void showTimePick() {
        new TimePickerDialog(
                this,new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker timePicker, int hour, int min) {
                // Same padding as the date: hour 7 and minute 5 give " 07:05" after a space; hours
                // run 0 to 23 because the dialog is created in 24-hour mode.
                timeStr =
                        timeStr+" "+
                        ((hour<=9)?("0"+hour):hour) +
                        ":"+
                        ((min<=9)?("0"+min):min);
                // The field changes only after both dialogs are confirmed; cancelling the time
                // dialog leaves the field as it was, while timeStr keeps the date alone.
                tvInstallTime.setText(timeStr);
            }
        },
                c.get(Calendar.HOUR_OF_DAY),
                c.get(Calendar.MINUTE),
                true
        ).show();
    }
}
