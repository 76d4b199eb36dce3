/*
 * Screen for either viewing and editing an existing smart-home device or adding a new one, chosen
 * in initData by an int extra: 1005 loads the device through the presenter and starts read-only,
 * 1003 starts with an empty, fully editable form. Presenter callbacks fill the form and load the
 * power-unit and channel lists, which later map displayed names back to codes. Pickers write their
 * choice into TextViews: cached bottom list dialogs, a date-time picker, the scan screen and the
 * map screen. On submit, addDevice or editDevice reads those texts back, turns list labels into
 * 1-based indexes or codes, and hands one request bean to the presenter.
 */
package com.landavan.smarthome.ui.devicedetails;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.TimePicker;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiDetailSearchResult;
import com.baidu.mapapi.search.poi.PoiIndoorResult;
import com.baidu.mapapi.search.poi.PoiNearbySearchOption;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.landavan.smarthome.R;
import com.landavan.smarthome.app.Constants;
import com.landavan.smarthome.base.BaseActivity;
import com.landavan.smarthome.base.CommonAdapter;
import com.landavan.smarthome.bean.ConnectDevice;
import com.landavan.smarthome.bean.DeviceDetailsModule;
import com.landavan.smarthome.bean.DeviceInfoBean;
import com.landavan.smarthome.bean.DeviceType;
import com.landavan.smarthome.bean.ParameterBean;
import com.landavan.smarthome.bean.PowerName;
import com.landavan.smarthome.bean.ReqParameterBean;
import com.landavan.smarthome.bean.RequestAddDeviceBean;
import com.landavan.smarthome.bean.RequestDeviceDetailsBean;
import com.landavan.smarthome.bean.RequestPowerNameBean;
import com.landavan.smarthome.ui.login.UserModule;
import com.landavan.smarthome.ui.other.MapActivity;
import com.landavan.smarthome.ui.other.ScanActivity;
import com.landavan.smarthome.utils.TextMatcherUtils;
import com.landavan.smarthome.utils.TimeUtils;
import com.softgarden.baselibrary.utils.ToastUtil;
import com.timmy.tdialog.TDialog;
import com.timmy.tdialog.base.BindViewHolder;
import com.timmy.tdialog.base.TBaseAdapter;
import com.timmy.tdialog.list.TListDialog;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * Implements the presenter's view callbacks. Almost every value the form holds lives only in the
 * bound views' text, so the submit methods depend on each text matching an entry of its string
 * array or loaded list.
 */
public class DeviceDetailsActivity extends BaseActivity<DeviceDetailsPrenster> implements DeviceDetailsView {
    @BindView(R.id.tv_head)
    TextView tvHead;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.iv_scan)
    ImageView ivScan;
    @BindView(R.id.tv_device_name)
    EditText tvDeviceName;
    @BindView(R.id.tv_device_station_no)
    EditText tvDeviceStationNo;
    @BindView(R.id.tv_device_code)
    EditText tvDeviceCode;
    @BindView(R.id.tv_crc_verify)
    TextView tvCrcVerify;
    @BindView(R.id.tv_node_mac)
    EditText tvNodeMac;
    @BindView(R.id.tv_device_type)
    TextView tvDeviceType;
    @BindView(R.id.tv_connect_device)
    TextView tvConnectDevice;
    @BindView(R.id.tv_longitude)
    TextView tvLongitude;
    @BindView(R.id.tv_latitude)
    TextView tvLatitude;
    @BindView(R.id.tv_province)
    TextView tvProvionce;
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.tv_detail_address)
    TextView tvDetailAddress;
    @BindView(R.id.tv_power_supply_unit)
    TextView tvPowerSupplyUnit;
    @BindView(R.id.tv_equipment_channel)
    TextView tvEquipmentChannel;
    @BindView(R.id.tv_query_interval)
    EditText tvQueryInterval;
    @BindView(R.id.tv_remark)
    EditText tvRemark;
    @BindView(R.id.tv_install_time)
    TextView tvInstallTime;
    /**
     * Bound to the tv_crc_jiaoyan view but holds the electricity price: it is validated with the
     * electricity_price hint and sent through withEprice.
     */
    @BindView(R.id.tv_crc_jiaoyan)
    EditText tvElectricityTariff;
    @BindView(R.id.tv_deadzone_setup)
    EditText tvDeadZoneSetup;
    @BindView(R.id.iv_right_arr_crc)
    ImageView ivRightArrCrc;
    @BindView(R.id.iv_right_arr_connect_device)
    ImageView ivRightArrConnectDevice;
    @BindView(R.id.iv_right_arr_devicetype)
    ImageView ivRightArrDevicetype;
    @BindView(R.id.iv_right_arr_devicechannel)
    ImageView ivRightArrDevicechannel;
    @BindView(R.id.iv_right_arr_installtime)
    ImageView ivRightArrInstalltime;
    @BindView(R.id.iv_right_arr_power)
    ImageView ivRightArrPower;
    @BindView(R.id.iv_right_arr_address)
    ImageView ivRightArrAddress;
    @BindView(R.id.iv_right_arr_stationno)
    ImageView ivRightArrStationno;
    /**
     * While true, nearby-POI results are dropped in onGetPoiResult.
     */
    private boolean flag = false;
    /**
     * Used both as the request code for the map screen in onActivityResult and as the permission
     * request code in onRequestPermissionsResult; the two callbacks are separate, so sharing the
     * value does not mix them up.
     */
    public static final int REQUEST_LOCATION = 2001;
    private String address;
    private static final int REQUEST_SCAN = 630;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.view_right)
    FrameLayout viewRight;
    @BindView(R.id.ll_mac)
    LinearLayout llMac;
    @BindView(R.id.ll_crc)
    LinearLayout llCrc;
    @BindView(R.id.ll_installation_time)
    LinearLayout llInstallationTime;


    /**
     * Label arrays loaded from resources in initData. The position of a label is its code: CRC is
     * sent 0-based, while device type and connect device are sent 1-based.
     */
    String[] crcStrs;
    String[] connectDevice;
    String[] devicetype;

    /**
     * Session data read from the "token" extra; its group, company and department codes go into
     * every request.
     */
    UserModule userModule;

    @Override
    protected DeviceDetailsPrenster createPresenter() {
        return new DeviceDetailsPrenster(this);
    }

    @Override
    public void initData() {
        // With no intent nothing is set up, so the label arrays and userModule stay null.
        Intent intent = getIntent();
        if (intent == null)
            return;
        // These arrays load before the mode switch, so they are present in both modes. For a page
        // value other than 1005 or 1003 nothing else is set up.
        connectDevice = getResources().getStringArray(R.array.Spinner_connect_device);
        devicetype = getResources().getStringArray(R.array.Spinner_device_type);
        crcStrs = getResources().getStringArray(R.array.Spinner_CRC_jiaoyan);
        ivRight.setVisibility(View.GONE);
        userModule = intent.getParcelableExtra("token");
        // Defaults to 0 when the extra is absent, and 0 matches neither case.
        resource_page = intent.getIntExtra(Constants.device_detail_direct_resource_page, 0);
        switch (resource_page) {
            // Detail mode requires the device extra, since its code is used at once to request
            // details. The loading spinner is hidden in getDeviceDetailsSuccess or
            // getDeviceDetailsFailed.
            case 1005: {
                deviceInfoBean = intent.getParcelableExtra(Constants.device);
                showLoading("");
                presenter.getDeviceDetails(new RequestDeviceDetailsBean(userModule.getGroupCode(), userModule.getCompanyCode(), userModule.getDepartmentCode(), deviceInfoBean.getDeviceCode()));
                // Disables the device code field and hides the scan icon. setEditable below leaves
                // both alone, so the device code stays locked even while editing.
                setAllEdittextEditable(false);
                tvHead.setText(getString(R.string.device_details));
                intent.getBooleanExtra(Constants.isDevice_offfline, false);
                tvRight.setText(R.string.edit);
                setEditable(false);
                // The button text acts as the mode flag. setEditable(false) shows "edit", so the
                // first tap switches to editing and the text becomes "confirm"; the next tap
                // submits through editDevice.
                tvRight.setOnClickListener(v -> {
                    if (getString(R.string.confirm).equals(tvRight.getText().toString()))
                        editDevice();
                    else {
                        setEditable(true);
                    }
                });
            }
            break;

            // Add mode: the CRC and MAC rows are hidden, and the parameter and power lists are
            // fetched so the channel and power pickers have entries.
            case 1003: {
                tvHead.setText(getString(R.string.add_device));
                llCrc.setVisibility(View.GONE);
                llMac.setVisibility(View.GONE);
                presenter.reqParameter(new ReqParameterBean("string", "string"));
                presenter.getPowerName(new RequestPowerNameBean(userModule.getGroupCode(), userModule.getCompanyCode()));
                // Unlike detail mode, this also unlocks the device code, shows the scan icon and
                // gives the connect-device field a picker.
                setAllEditable(true);
                tvRight.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        addDevice();
                    }
                });
                break;
            }
        }
    }

    /**
     * Treats null and zero-length text as empty, since both make TextUtils.isEmpty true.
     * Whitespace-only text passes. On failure it toasts the hint followed by the not-null message.
     */
    boolean checkEdittextNotEmpty(EditText editText, String hint) {
        if (TextUtils.isEmpty(editText.getText())) {
            ToastUtil.s(hint + getString(R.string.not_null));
            return false;
        }
        return true;
    }

    /**
     * Same check for plain TextViews, which the picker-backed fields use.
     */
    boolean checkEdittextNotEmpty(TextView editText, String hint) {
        if (TextUtils.isEmpty(editText.getText())) {
            ToastUtil.s(hint + getString(R.string.not_null));
            return false;
        }
        return true;
    }

    /**
     * Validates in a fixed order and stops at the first failure with a single toast. Nothing is
     * sent until every check passes. The power unit is not checked; without a loaded list
     * getPowerIndex sends an empty code.
     */
    private void addDevice() {
        if (!checkEdittextNotEmpty(tvDeviceName, getString(R.string.device_name_without_dot))) {
            return;
        }
        if (!checkEdittextNotEmpty(tvDeviceCode, getString(R.string.device_code_without_dot))) {
            return;
        }
        if (!checkEdittextNotEmpty(tvDeviceType, getString(R.string.device_type))) {
            return;
        }

        if (!TextMatcherUtils.isDeviceCode(tvDeviceCode.getText().toString())) {
            ToastUtil.s(getString(R.string.device_code_not_useful));
            return;
        }
        // Turns the shown label into a 1-based type. For example, the third label of
        // Spinner_device_type gives index 2 and type 3. Empty or unknown text gives index 0, which
        // means type 1.
        int devicetype = getItemIndex(this.devicetype, tvDeviceType) + 1;
        // Type 1 and type 3 each have their own pattern and message; every other type falls to the
        // default branch.
        switch (devicetype) {
        case 1:
            if (TextMatcherUtils.checkPattern("^[1-9]{1,12}$")) { //数字12位型
                ToastUtil.s(getString(R.string.device_code_not_useful_type1));
                return;
            }
            break;
        case 3:
            if (TextMatcherUtils.checkPattern("^[1-9]{1,8}$")) {
                ToastUtil.s(getString(R.string.device_code_not_useful_type3));
                return;
            }
            break;
        default:
            if (TextMatcherUtils.checkPattern("^[1-9]{1,15}$")) {
                ToastUtil.s(getString(R.string.device_code_not_useful_type2456));
                return;
            }
            break;

        }
        if (!checkEdittextNotEmpty(tvConnectDevice, getString(R.string.connect_device))) {
            return;
        }
        if (!checkEdittextNotEmpty(tvDeviceStationNo, getString(R.string.device_stationno))) {
            return;
        }
        if (!checkEdittextNotEmpty(tvDetailAddress, getString(R.string.detail_address_without_dot))) {
            return;
        }
        if (!checkEdittextNotEmpty(tvInstallTime, getString(R.string.install_time))) {
            return;
        }
        if (!checkEdittextNotEmpty(tvElectricityTariff, getString(R.string.electricity_price))) {
            return;
        }
        if (!checkEdittextNotEmpty(tvEquipmentChannel, getString(R.string.equipment_channel))) {
            return;
        }
        // Device type and connect device are sent as 1-based index strings, power and channel as
        // codes looked up from the loaded lists. The creator is the logged-in user's login code;
        // CRC is not sent in add mode.
        RequestAddDeviceBean requestAddDeviceBean = RequestAddDeviceBean.RequestAddDeviceBeanBuilder.aRequestAddDeviceBean()
                .withGroupCode(userModule.getGroupCode())
                .withCompanyCode(userModule.getCompanyCode())
                .withDepartmentCode(userModule.getDepartmentCode())
                .withDeviceCode(tvDeviceCode.getText().toString())
                .withDeviceName(tvDeviceName.getText().toString())
                .withDeviceType(devicetype + "")
                .withConnectDevice((getItemIndex(this.connectDevice, tvConnectDevice) + 1) + "")
                .withDeviceStationNo(tvDeviceStationNo.getText().toString())
                .withJd(tvLongitude.getText().toString())
                .withWd(tvLatitude.getText().toString())
                .withProvince(tvProvionce.getText().toString())
                .withCity(tvCity.getText().toString())
                .withAddress(tvDetailAddress.getText().toString())
                .withPowerCode(getPowerIndex())
                .withPowerName(tvPowerSupplyUnit.getText().toString())
                .withParameterName(tvEquipmentChannel.getText().toString())
                .withRemarks(tvRemark.getText().toString())
                .withCreateUser(userModule.getLoginCode())
                .withInstallationTime(tvInstallTime.getText().toString())
                .withEprice(tvElectricityTariff.getText().toString())
                .withParameterCode(getparameterIndex())
                .build();
        // The spinner is hidden by onAddDeviceSuccess or onAddDeviceFailed.
        showLoading("");
        presenter.addDevice(requestAddDeviceBean);
    }

    /**
     * Returns the 0-based position of the shown CRC label as a string. For example, the second
     * label gives "1". When there is no match, including empty text, it returns "0", the same as
     * the first label.
     */
    private String getCrcIndex() {
        for (int i = 0; i < crcStrs.length; i++) {
            if (tvCrcVerify.getText().toString().equals(crcStrs[i])) {
                return i + "";
            }
        }
        return "0";
    }

    /**
     * Runs the same checks as addDevice except the device code ones, because the code field cannot
     * be edited in this mode. It also leaves out the connect-device check.
     */
    private void editDevice() {
        if (!checkEdittextNotEmpty(tvDeviceName, getString(R.string.device_name_without_dot))) {
            return;
        }
        if (!checkEdittextNotEmpty(tvDeviceType, getString(R.string.device_type))) {
            return;
        }
        if (!checkEdittextNotEmpty(tvDeviceStationNo, getString(R.string.device_stationno))) {
            return;
        }
        if (!checkEdittextNotEmpty(tvDetailAddress, getString(R.string.detail_address_without_dot))) {
            return;
        }
        if (!checkEdittextNotEmpty(tvInstallTime, getString(R.string.install_time))) {
            return;
        }
        if (!checkEdittextNotEmpty(tvElectricityTariff, getString(R.string.electricity_price))) {
            return;
        }
        if (!checkEdittextNotEmpty(tvEquipmentChannel, getString(R.string.equipment_channel))) {
            return;
        }
        // The record id comes from the intent's DeviceInfoBean; Integer.valueOf throws
        // NumberFormatException if that id is not a decimal integer. Unlike adding, this sends the
        // CRC index and a modify user instead of a create user.
        RequestAddDeviceBean requestAddDeviceBean = RequestAddDeviceBean.RequestAddDeviceBeanBuilder.aRequestAddDeviceBean()
                .withId(Integer.valueOf(deviceInfoBean.getId()))
                .withGroupCode(userModule.getGroupCode())
                .withCompanyCode(userModule.getCompanyCode())
                .withDepartmentCode(userModule.getDepartmentCode())
                .withDeviceCode(tvDeviceCode.getText().toString())
                .withDeviceName(tvDeviceName.getText().toString())
                .withDeviceType((getItemIndex(this.devicetype, tvDeviceType) + 1) + "")
                .withConnectDevice((getItemIndex(this.connectDevice, tvConnectDevice) + 1) + "")
                .withDeviceStationNo(tvDeviceStationNo.getText().toString())
                .withJd(tvLongitude.getText().toString())
                .withWd(tvLatitude.getText().toString())
                .withProvince(tvProvionce.getText().toString())
                .withCity(tvCity.getText().toString())
                .withAddress(tvDetailAddress.getText().toString())
                .withCrc(getCrcIndex())
                .withPowerCode(getPowerIndex())
                .withPowerName(tvPowerSupplyUnit.getText().toString())
                .withParameterName(tvEquipmentChannel.getText().toString())
                .withParameterCode(getparameterIndex())
                .withRemarks(tvRemark.getText().toString())
                .withInstallationTime(tvInstallTime.getText().toString())
                .withModifyUser(userModule.getLoginCode())
                .withEprice(tvElectricityTariff.getText().toString())
                .build();
        showLoading("");
        presenter.editDevice(requestAddDeviceBean);
    }


    /**
     * This maps the displayed channel name to its code. With no match the first entry's code is
     * sent, and with no list loaded an empty code.
     */
    private String getparameterIndex() {
        String selectedName = tvEquipmentChannel.getText().toString();
        // When the list has not arrived, or came back empty, the code is an empty string.
        if (parameterBeans == null || parameterBeans.isEmpty())
            return "";
        if (parameterBeans != null) {
            int size = parameterBeans.size();
            for (int i = 0; i < size; i++) {
                ParameterBean parameterBean = parameterBeans.get(i);
                if (parameterBean.getParameterName().equals(selectedName)) {
                    return parameterBean.getParameterCode();
                }
            }
        }
        return parameterBeans.get(0).getParameterCode();
    }

    /**
     * This is the same lookup for the power supply unit, with the same first-entry fallback and
     * the same empty code when powerNames is not loaded.
     */
    private String getPowerIndex() {
        String selectedName = tvPowerSupplyUnit.getText().toString();
        if (powerNames == null || powerNames.isEmpty())
            return "";
        int size = powerNames.size();
        for (int i = 0; i < size; i++) {
            PowerName powerName = powerNames.get(i);
            if (powerName.getPowerName().equals(selectedName)) {
                return powerName.getPowerCode();
            }
        }
        return powerNames.get(0).getPowerCode();
    }

    /**
     * Linear search for an exact, case-sensitive match of the view's text. Returns its 0-based
     * position, or 0 both for empty text and for no match, so callers cannot tell "first entry"
     * from "nothing chosen".
     */
    private int getItemIndex(String[] connectDevice, TextView tvConnectDevice) {
        CharSequence text = tvConnectDevice.getText();
        if (!TextUtils.isEmpty(text)) {
            String s = text.toString();
            for (int i = 0; i < connectDevice.length; i++) {
                if (connectDevice[i].equals(s))
                    return i;
            }
        }
        return 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Seeds the system date and time dialogs with the current moment; it is read once, when the
     * instance is created.
     */
    Calendar calender = Calendar.getInstance();
    CommonAdapter<PoiInfo> adapter;
    DatePickerDialog datePickerDialog;
    TimePickerDialog timePickerDialog;
    TimePickerView pvTime;

    String timeStr;

    /**
     * Chains two dialogs: the chosen date is stored in timeStr, then showTimePick appends the
     * time. tvInstallTime changes only once a time is also set.
     */
    public void showDatePickerDialog() {
        datePickerDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int day) {
                // the picker reports months starting at 0
                int monthOfYear = month + 1;
                // Pads month and day to two digits, so month index 2 and day 7 become "03" and
                // "07", giving year-03-07.
                timeStr = year + "-" + (monthOfYear <= 9 ? "0" + monthOfYear : monthOfYear) + "-" + (day <= 9 ? "0" + day : day);
                showTimePick();
            }
        }, calender.get(Calendar.YEAR),
                calender.get(Calendar.MONTH),
                calender.get(Calendar.DAY_OF_MONTH)
        );
        datePickerDialog.show();
    }

    /**
     * Uses 24-hour mode and appends to the date part in timeStr, so it needs showDatePickerDialog
     * to run first.
     */
    public void showTimePick() {
        timePickerDialog = new TimePickerDialog(this, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                // Pads with a zero, so hour 9 and minute 5 become " 09:05".
                timeStr += " " + (hourOfDay <= 9 ? "0" + hourOfDay : hourOfDay) + ":" + (minute <= 9 ? "0" + minute : minute);
                tvInstallTime.setText(timeStr);
            }
        }, calender.get(Calendar.HOUR_OF_DAY), calender.get(Calendar.MINUTE), true);
        timePickerDialog.show();
    }

    PoiSearch mPoiSearch;

    /**
     * Runs a nearby POI search around the given fix. The keyword is the current address text, with
     * 15 results per page, page 1 and a 5000 m radius. Results arrive asynchronously in
     * poiListener.
     */
    private void searchNearBy(BDLocation bdLocation) {
        mPoiSearch = PoiSearch.newInstance();
        mPoiSearch.setOnGetPoiSearchResultListener(poiListener);
        PoiNearbySearchOption searchOption = new PoiNearbySearchOption().keyword(tvDetailAddress.getText().toString())
                .pageCapacity(15)
                .pageNum(1)
                .location(new LatLng(bdLocation.getLatitude(), bdLocation.getLongitude()))
                .radius(5000);
        mPoiSearch.searchNearby(searchOption);

        // Stops location updates after the first search, so each start of the client yields at
        // most one search from the listener.
        mLocClient.stop();
    }

    /**
     * Only the plain POI result is handled; the detail and indoor callbacks are empty.
     */
    OnGetPoiSearchResultListener poiListener = new OnGetPoiSearchResultListener() {
        @Override
        public void onGetPoiResult(PoiResult poiResult) {
            if (flag) {

                return;
            }
            showLocationPopuwindow(poiResult.getAllPoi());
        }

        @Override
        public void onGetPoiDetailResult(PoiDetailResult poiDetailResult) {

        }

        @Override
        public void onGetPoiDetailResult(PoiDetailSearchResult poiDetailSearchResult) {

        }

        @Override
        public void onGetPoiIndoorResult(PoiIndoorResult poiIndoorResult) {

        }
    };


    PopupWindow locationPopuwindow;

    private void showLocationPopuwindow(List<PoiInfo> poiInfos) {
    }

    /**
     * The first call starts the location client with GPS, address lookup and bd09ll coordinates;
     * the listener then stores the fix and searches. Later calls reuse the stored fix and search
     * at once. The address argument itself is not read.
     */
    private void location(String address) {
        if (isFirstLocation && bdLocation == null) {
            try {
                mLocClient = new LocationClient(this);
                mLocClient.registerLocationListener(myListener);
                LocationClientOption option = new LocationClientOption();
                option.setOpenGps(true);
                option.setIsNeedAddress(true);
                option.setCoorType("bd09ll");  // 设置坐标类型
                mLocClient.setLocOption(option);
                mLocClient.start();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            searchNearBy(bdLocation);
        }
    }

    LocationClient mLocClient;

    /**
     * Saves the fix and clears isFirstLocation before searching, so location() uses the cached fix
     * from then on.
     */
    public class MyLocationListenner extends BDAbstractLocationListener {


        @Override
        public void onReceiveLocation(BDLocation location) {

            bdLocation = location;
            isFirstLocation = false;
            searchNearBy(location);
        }

        public void onReceivePoi(BDLocation poiLocation) {

        }
    }

    public MyLocationListenner myListener = new MyLocationListenner();
    BDLocation bdLocation;
    boolean isFirstLocation = true;

    /**
     * List dialogs cached by the id of the TextView they fill.
     */
    HashMap<Integer, TListDialog> dialogs = new HashMap<>();

    /**
     * Builds a full-width bottom list dialog the first time a view asks and stores it under the
     * view's id. Later calls for the same view reuse the stored dialog and the array it was built
     * with. A tap writes the chosen label into the view and closes the dialog.
     */
    private void showChooseDialog(String[] strs, TextView tv) {
        TListDialog dialog = dialogs.get(tv.getId());
        if (dialog == null) {
            dialog = new TListDialog.Builder(getSupportFragmentManager())
                .setScreenWidthAspect(this, 1.0f)
                .setGravity(Gravity.BOTTOM)
                .setAdapter(new TBaseAdapter<String>(R.layout.item_simple_text, Arrays.asList(strs)) {
                    @Override
                    protected void onBind(BindViewHolder holder, int position, String item) {
                        holder.setText(R.id.tv, item);

                    }
                })
                .setOnAdapterItemClickListener(new TBaseAdapter.OnAdapterItemClickListener<String>() {
                    @Override
                    public void onItemClick(BindViewHolder holder, int position, String item, TDialog tDialog) {
                        tDialog.dismiss();
                        // The text set here is what getItemIndex and the code lookups match
                        // against when the form is submitted.
                        tv.setText(strs[position]);
                    }
                })
                .setOnDismissListener(new DialogInterface.OnDismissListener() {

                    @Override
                    public void onDismiss(DialogInterface dialog) {

                    }
                })
                .create();
            // finishCurrent empties this map, so dialogs are built fresh only after that.
            dialogs.put(tv.getId(), dialog);
        }
        dialog.show();
    }

    /**
     * Replaces the picker listeners instead of removing them, so taps on read-only fields do
     * nothing. The detail address colour is set here because setAllTextBlack does not cover it.
     */
    private void setClick(boolean editable) {
        if (!editable) {
            tvCrcVerify.setOnClickListener(new BlankClickListener());
            tvDeviceType.setOnClickListener(new BlankClickListener());
            tvInstallTime.setOnClickListener(new BlankClickListener());
            tvPowerSupplyUnit.setOnClickListener(new BlankClickListener());
            tvEquipmentChannel.setOnClickListener(new BlankClickListener());
            tvDetailAddress.setOnClickListener(new BlankClickListener());
            tvDetailAddress.setTextColor(getResources().getColor(R.color.common_text_gray));
        } else {
            tvCrcVerify.setOnClickListener(new MyClickListener());
            tvDeviceType.setOnClickListener(new MyClickListener());
            tvInstallTime.setOnClickListener(new MyClickListener());
            tvPowerSupplyUnit.setOnClickListener(new MyClickListener());
            tvEquipmentChannel.setOnClickListener(new MyClickListener());
            tvDetailAddress.setOnClickListener(new MyClickListener());
            tvDetailAddress.setTextColor(getResources().getColor(R.color.common_text_black));
        }
    }

    /**
     * Toggles detail mode between view and edit. The device code field and the connect-device
     * picker are not touched, so in this mode they keep their read-only state.
     */
    private void setEditable(boolean editable) {
        // Covers every EditText except the device code.
        setAllEdittextEditableExceptTwo(editable);
        setAllTextBlack(editable);
        setClick(editable);
        // This text is what the tvRight listener in initData compares against to choose between
        // submit and unlock.
        tvRight.setText(editable ? R.string.confirm : R.string.edit);
        setRight(editable);

    }

    /**
     * Shows the arrow icons only on rows that open a picker while editing; connect device and
     * station number are not included.
     */
    private void setRight(boolean editable) {
        ivRightArrCrc.setVisibility(editable ? View.VISIBLE : View.GONE);
        ivRightArrDevicechannel.setVisibility(editable ? View.VISIBLE : View.GONE);
        ivRightArrDevicetype.setVisibility(editable ? View.VISIBLE : View.GONE);
        ivRightArrInstalltime.setVisibility(editable ? View.VISIBLE : View.GONE);
        ivRightArrPower.setVisibility(editable ? View.VISIBLE : View.GONE);
        ivRightArrAddress.setVisibility(editable ? View.VISIBLE : View.GONE);
    }

    /**
     * Add-mode setup; it always labels the button "confirm" because adding has no view step.
     */
    private void setAllEditable(boolean isEditable) {
        setAllEdittextEditable(isEditable);
        setAllTextBlack(isEditable);
        ivScan.setVisibility(isEditable ? View.VISIBLE : View.GONE);
        setClick(isEditable);
        tvRight.setText(R.string.confirm);
        setBlack(tvInstallTime, true);
        ivRightArrConnectDevice.setVisibility(View.VISIBLE);
        setBlack(tvConnectDevice, true);
        // Only add mode gives the connect-device field a picker.
        tvConnectDevice.setOnClickListener(new MyClickListener());
    }

    private void setAllEdittextEditableExceptTwo(boolean isEditable) {
        isEdit(isEditable, tvDeadZoneSetup);//区域死区调节
        isEdit(isEditable, tvElectricityTariff);
        isEdit(isEditable, tvNodeMac);//节点地址 MAC

        isEdit(isEditable, tvQueryInterval);//查询间隔

        isEdit(isEditable, tvDeviceName);//设备名称
        isEdit(isEditable, tvDeviceStationNo);//设备站点
        isEdit(isEditable, tvRemark);//备注
    }

    /**
     * Adds the device code and scan icon to the shared EditText toggling. A scan listener is
     * attached only when enabling; when disabling, the icon is just hidden.
     */
    private void setAllEdittextEditable(boolean isEditable) {
        /*设备编码可不可编辑*/
        isEdit(isEditable, tvDeviceCode);//设备编码
        setAllEdittextEditableExceptTwo(isEditable);

        ivScan.setVisibility(isEditable ? View.VISIBLE : View.GONE);
        if (isEditable) {
            ivScan.setOnClickListener(new MyClickListener());
        }
    }

    /**
     * Colour only; clickability of these TextViews is set in setClick.
     */
    void setAllTextBlack(boolean isEditable) {
        setBlack(tvCrcVerify, isEditable);
        setBlack(tvDeviceType, isEditable);
        setBlack(tvPowerSupplyUnit, isEditable);
        setBlack(tvEquipmentChannel, isEditable);
        setBlack(tvLongitude, isEditable);
        setBlack(tvLatitude, isEditable);
        setBlack(tvCity, isEditable);
        setBlack(tvProvionce, isEditable);
        setBlack(tvInstallTime, isEditable);

    }

    void setBlack(TextView textView, boolean isEditable) {
        textView.setTextColor(getResources().getColor(isEditable ? R.color.common_text_black : R.color.common_text_gray));
    }

    /**
     * Toggles focus, click, enabled state and colour together. Setting just one of them would
     * leave the field reachable by touch or keyboard.
     */
    private void isEdit(boolean isEditable, EditText editText) {
        if (isEditable) {
            editText.setFocusable(true);
            editText.setClickable(true);
            editText.setEnabled(true);
            editText.setFocusableInTouchMode(true);
            editText.setTextColor(getResources().getColor(R.color.common_text_black));
        } else {
            editText.setTextColor(getResources().getColor(R.color.common_text_gray));
            editText.setFocusable(false);
            editText.setClickable(false);
            editText.setEnabled(false);
            editText.setFocusableInTouchMode(false);
        }
    }

    /**
     * Fills the form from the server record, then asks for the parameter and power lists. Their
     * callbacks then turn the intent's stored codes into display names.
     */
    @Override
    public void getDeviceDetailsSuccess(DeviceDetailsModule.DataBean deviceDetailsModule) {
        hideLoading();
        tvDeviceName.setText(deviceDetailsModule.getDeviceName());
        tvDeviceStationNo.setText(deviceDetailsModule.getDeviceStationNo());
        tvDeviceCode.setText(deviceDetailsModule.getDeviceCode());
        // Connect device and device type arrive as numeric strings; Integer.valueOf throws
        // NumberFormatException on empty or non-numeric values.
        tvConnectDevice.setText(ConnectDevice.getType(Integer.valueOf(deviceDetailsModule.getConnectDevice())));

        // CRC is read as a 0-based index into crcStrs, so "1" shows the second label. An index
        // outside the array throws; an empty value leaves the field as it was.
        if (!TextUtils.isEmpty(deviceDetailsModule.getCrc()))
            tvCrcVerify.setText(crcStrs[Integer.valueOf(deviceDetailsModule.getCrc())]);

        tvDeviceType.setText(DeviceType.getDeviceType(Integer.valueOf(deviceDetailsModule.getDeviceType())));
        String installationTimeStr = deviceDetailsModule.getInstallationTime();
        // When the install time is empty, the creation date is shown instead.
        tvInstallTime.setText(TextUtils.isEmpty(installationTimeStr) ? deviceDetailsModule.getCreateDate() :
            installationTimeStr);
        tvQueryInterval.setText(deviceDetailsModule.getQueryInterval());
        tvElectricityTariff.setText(String.valueOf(deviceDetailsModule.getEprice()));
        tvLongitude.setText(deviceDetailsModule.getJd());
        tvLatitude.setText(deviceDetailsModule.getWd());
        tvCity.setText(deviceDetailsModule.getCity());
        tvProvionce.setText(deviceDetailsModule.getProvince());
        tvRemark.setText(deviceDetailsModule.getRemarks());
        tvDetailAddress.setText(deviceDetailsModule.getAddress());

        presenter.reqParameter(new ReqParameterBean("string", "string"));
        presenter.getPowerName(new RequestPowerNameBean(userModule.getGroupCode(), userModule.getCompanyCode()));
    }

    /**
     * Only hides the spinner, so the form keeps whatever it held before.
     */
    @Override
    public void getDeviceDetailsFailed(String message) {
        hideLoading();
    }

    DeviceInfoBean deviceInfoBean;

    @OnClick({R.id.iv_back})
    public void onViewClicked() {
        finishCurrent();
    }

    /**
     * Closes every cached list dialog and both system pickers before finishing, then empties the
     * cache.
     */
    void finishCurrent() {
        Collection<TListDialog> values = dialogs.values();
        if (!values.isEmpty()) {
            for (TListDialog dialog : values) {
                if (dialog.isVisible())
                    dialog.dismiss();
            }
        }
        dialogs.clear();
        if (datePickerDialog != null && datePickerDialog.isShowing()) {
            datePickerDialog.dismiss();
        }

        if (timePickerDialog != null && timePickerDialog.isShowing()) {
            timePickerDialog.dismiss();
        }
        finish();
    }

    List<PowerName> powerNames;

    /**
     * Stores the list even when it is empty, which keeps getPowerIndex returning "". Display
     * mapping needs deviceInfoBean, which only detail mode sets, so add mode stops after storing.
     */
    @Override
    public void onGetPowerNameSuccess(List<PowerName> datas) {
        this.powerNames = datas;
        if (datas.isEmpty())
            return;
        int size = datas.size();
        if (deviceInfoBean == null)
            return;
        String powerCode = deviceInfoBean.getPowerCode();
        if (!TextUtils.isEmpty(powerCode)) {
            // Codes starting with "P" are looked up in the list and replaced by the matching name;
            // with no match the field keeps its text. Other non-empty codes are shown as they are.
            if (powerCode.startsWith("P")) {
                for (int i = 0; i < size; i++) {
                    PowerName powerName = datas.get(i);
                    if (powerCode.equals(powerName.getPowerCode())) {

                        tvPowerSupplyUnit.setText(powerName.getPowerName());
                        return;
                    }
                }
            } else {
                tvPowerSupplyUnit.setText(powerCode);
            }
        }

    }


    /**
     * RESULT_OK lets the calling screen know a device was added before this screen closes.
     */
    @Override
    public void onAddDeviceSuccess() {
        hideLoading();
        ToastUtil.s(getString(R.string.add_device_success));
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onAddDeviceFailed() {
        hideLoading();
        ToastUtil.s(getString(R.string.add_device_failed));
    }

    /**
     * Goes back to view mode, which resets the button to "edit"; the fields keep the submitted
     * values.
     */
    @Override
    public void onEditDeviceSuccess() {
        hideLoading();
        ToastUtil.s(getString(R.string.edit_device_success));
        setEditable(false);
    }

    @Override
    public void onEditDeviceFailed() {
        hideLoading();
        ToastUtil.s(getString(R.string.edit_device_failed));
    }

    List<ParameterBean> parameterBeans;
    int resource_page;

    /**
     * Stores the list for the channel picker and getparameterIndex. In detail mode it also tries
     * to show the name for the intent's parameter code.
     */
    @Override
    public void getParameterSuccess(List<ParameterBean> datas) {
        this.parameterBeans = datas;
        if (deviceInfoBean == null)
            return;
        String parameterCode = deviceInfoBean.getParameterCode();
        // The raw code is shown first, so it remains visible when no list entry matches.
        tvEquipmentChannel.setText(parameterCode);
        if (deviceInfoBean == null)
            return;
        if (!TextUtils.isEmpty(parameterCode)) {
            if (parameterCode.startsWith("^[A-Za-z]+$")) {
                tvEquipmentChannel.setText(parameterCode);
            } else {
                int size = datas.size();
                for (int i = 0; i < size; i++) {
                    ParameterBean parameterBean = datas.get(i);
                    if (parameterCode.equals(parameterBean.getParameterCode())) {
                        tvEquipmentChannel.setText(parameterBean.getParameterName());
                        return;
                    }
                }
            }
        }
    }

    /**
     * The scan result fills the device code. The map result fills city, province, coordinates and
     * an address with the city and province names removed.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_SCAN && resultCode == RESULT_OK && data != null) {
            tvDeviceCode.setText(data.getStringExtra("code"));
        }
        if (requestCode == REQUEST_LOCATION && resultCode == RESULT_OK && data != null) {
            PoiInfo poiInfo = data.getParcelableExtra("position");
            String city = poiInfo.getCity();
            tvCity.setText(city);
            String province = poiInfo.getProvince();
            tvProvionce.setText(province);
            // Strips the city and province names wherever they occur; for example "P province C
            // city Z road" becomes "  Z road" with the names removed.
            tvDetailAddress.setText(poiInfo.getAddress().replace(city, "").replace(province, ""));
            LatLng location = poiInfo.getLocation();
            tvLatitude.setText(String.valueOf(location.latitude));
            tvLongitude.setText(String.valueOf(location.longitude));
        }
    }

    /**
     * When location permission is granted, it starts locating with the current address text;
     * otherwise it shows a toast telling the user to turn the permission on in settings.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_LOCATION) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
                location(tvDetailAddress.getText().toString());
            else
                ToastUtil.s("未开启定位权限,请手动到设置去开启权限");
        }
    }

    /**
     * One class serves every picker-backed field and the scan icon, switching on the clicked
     * view's id.
     */
    class MyClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
            case R.id.iv_scan:
                startActivityForResult(new Intent(DeviceDetailsActivity.this, ScanActivity.class), REQUEST_SCAN);
                break;
            case R.id.tv_connect_device:
                showChooseDialog(connectDevice, tvConnectDevice);
                break;
            case R.id.tv_device_type:
                showChooseDialog(devicetype, tvDeviceType);
                break;
            case R.id.tv_power_supply_unit:
                // With no power list yet, a tap only requests it again; the user has to tap once
                // more after it arrives to see the picker.
                if (powerNames == null) {
                    presenter.getPowerName(new RequestPowerNameBean(userModule.getGroupCode(), userModule.getCompanyCode()));
                    return;
                }
                int size = powerNames.size();
                String[] powers = new String[size];
                for (int i = 0; i < size; i++) {
                    PowerName powerName = powerNames.get(i);
                    powers[i] = powerName.getPowerName();
                }
                showChooseDialog(powers, tvPowerSupplyUnit);
                break;
            case R.id.tv_equipment_channel:
                // With no channel list yet, a tap does nothing.
                if (parameterBeans == null)
                    return;
                int size1 = parameterBeans.size();
                String[] parameterNames = new String[size1];
                for (int i = 0; i < size1; i++) {
                    ParameterBean parameterBean = parameterBeans.get(i);
                    parameterNames[i] = parameterBean.getParameterName();
                }
                showChooseDialog(parameterNames, tvEquipmentChannel);
                break;
            case R.id.tv_crc_verify:
                showChooseDialog(crcStrs, tvCrcVerify);
                break;
            case R.id.tv_install_time:
                // Builds the date-time picker once; it shows year through second. A choice is
                // formatted by TimeUtils and written to the install time field.
                if (pvTime == null) {

                    //时间选择器
                    pvTime = new TimePickerBuilder(DeviceDetailsActivity.this, (date, v1) -> {//选中事件回调
                        String time = TimeUtils.dateToString(date.getTime());
                        tvInstallTime.setText(time);
                    })
                        .setType(new boolean[]{true, true, true, true, true, true})
                        .build();
                }
                // Presets the picker from the field's current text, with a "T" separator replaced
                // by a space before parsing, so the picker opens on the stored time.
                String installTime = tvInstallTime.getText().toString();
                if (!TextUtils.isEmpty(installTime)) {
                    Date date = TimeUtils.parseServerTime(installTime.replace("T", " "), null);
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(date);
                    pvTime.setDate(calendar);
                }


                pvTime.show();
                break;
            case R.id.tv_detail_address:
                // The picked place returns through onActivityResult under REQUEST_LOCATION.
                startActivityForResult(new Intent(DeviceDetailsActivity.this, MapActivity.class), REQUEST_LOCATION);
                break;
            }
        }
    }

    /**
     * Used by setClick to turn picker fields into no-op targets while read-only.
     */
    class BlankClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
        }
    }

    /**
     * The layout must contain every id bound above, or ButterKnife binding fails.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_device_details;
    }

    @Override
    public void initView() {

    }
}
