/*
 * Lets the user create or edit a family record: owner name, phone, home name, region and location.
 * Started without a "FamilyData" extra, it creates a record; started with one, it fills the form
 * and saves changes. The location text and coordinates can come from two sources. One is the first
 * Baidu location fix, which needs the fine-location permission. The other is a point picked in
 * MapActivity, which replaces the fix. On save, the form fields become a map and go to
 * AddFamilyDataPrenster. A success callback closes the screen, and a failure shows the server
 * message.
 */
package com.landavan.smarthome.ui.familydata;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.jaeger.library.StatusBarUtil;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.landavan.smarthome.R;
import com.landavan.smarthome.base.BaseActivity;
import com.landavan.smarthome.bean.FamilyDataBean;
import com.landavan.smarthome.ui.login.CityPicker;
import com.landavan.smarthome.ui.other.MapActivity;
import com.softgarden.baselibrary.utils.ToastUtil;

import java.util.HashMap;
import java.util.Map;

public class AddFamilyDataActivity extends BaseActivity<AddFamilyDataPrenster> implements AddFamilyDataView {

    @BindView(R.id.tv_location)
    TextView tvlocation;
    @BindView(R.id.tv_jinweidu)
    TextView tvjinweidu;
    @BindView(R.id.tv_head)
    TextView tvhead;
    @BindView(R.id.bt_commit_change_or_save)
    Button btsaveorchange;
    @BindView(R.id.et_username)
    EditText etusername;
    @BindView(R.id.et_phone)
    EditText etphone;
    @BindView(R.id.et_homename)
    EditText ethomename;
    @BindView(R.id.et_location_detail)
    EditText etlocationdetail;
    private CityPicker cityPicker;
    private String longitude;
    private String latitude;
    private String addr;
    /**
     * One code serves two purposes: the permission request and MapActivity's result. They arrive
     * in separate callbacks, so the two uses never collide.
     */
    private static final int REQUEST_LOCATION = 310;
    LocationClient mLocClient;
    BDLocation bdLocation;
    private String Province;
    private int Id;
    /**
     * Stays 1 unless initData finds a FamilyDataBean extra. The save branch in onViewClicked uses
     * it to choose between add and update.
     */
    private int type = 1;//1添加，2修改保存

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_family_data;
    }

    @Override
    public void initView() {
        tvhead.setText("添加信息");
        // Without the permission, location starts only after the user grants it in
        // onRequestPermissionsResult. Until then mLocClient stays null.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, REQUEST_LOCATION);
        } else {
            startLocaion();
        }
    }

    @Override
    public void initData() {
        // A non-null extra switches the screen to edit mode and keeps the record Id, which is sent
        // only with an update.
        FamilyDataBean familyDataBean = getIntent().getParcelableExtra("FamilyData");
        if (familyDataBean != null) {
            type = 2;
            tvhead.setText("修改信息");
            Id = familyDataBean.getId();
            etusername.setText(familyDataBean.getOwnerName());
            etphone.setText(familyDataBean.getOwnerPhone());
            ethomename.setText(familyDataBean.getHomeName());
            // The five region parts are joined with no separators, for display only. The region
            // picker itself starts empty.
            tvlocation.setText(familyDataBean.getProvince() + familyDataBean.getCity() + familyDataBean.getDistrict() + familyDataBean.getTown() + familyDataBean.getVillage());
            etlocationdetail.setText(familyDataBean.getAddressDetail());
        }

    }

    @Override
    protected AddFamilyDataPrenster createPresenter() {
        return new AddFamilyDataPrenster(this);
    }

    private BasePopupView areapopview;

    @OnClick({R.id.tv_location, R.id.tv_jinweidu, R.id.bt_commit_change_or_save, R.id.finish})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_location:
                // The CityPicker popup is built on the first tap and reused afterwards, so an
                // earlier selection stays when the popup is reopened.
                if (areapopview == null) {

                    cityPicker = new CityPicker(AddFamilyDataActivity.this, tvlocation, getSupportFragmentManager(), getLifecycle());
                    areapopview = new XPopup.Builder(AddFamilyDataActivity.this).
                            enableDrag(false)
                            .asCustom(cityPicker)
                            .show();
                } else {
                    areapopview.show();
                }
                break;
            case R.id.tv_jinweidu:
                Intent intent = new Intent(this, MapActivity.class);
                // poiInfo and addr can still be null if no location fix has arrived and no map
                // point has been picked. MapActivity receives them as they are.
                intent.putExtra("poiInfo", poiInfo);
                intent.putExtra("address", addr);
                startActivityForResult(intent, REQUEST_LOCATION);
                break;
            case R.id.bt_commit_change_or_save:
                if (Province == null || Province.isEmpty()){
                    Province = "";
                }
                // The checks run in order, and only the first empty field is reported. The address
                // and coordinates are not required.
                if (etusername.getText().toString().isEmpty()) {
                    ToastUtil.s("请输入用户名");
                    return;
                }

                if (etphone.getText().toString().isEmpty()) {
                    ToastUtil.s("请输入电话号码");
                    return;
                }

                if (ethomename.getText().toString().isEmpty()) {
                    ToastUtil.s("请输入家庭名称");
                    return;
                }
                Map<String, Object> map = new HashMap<>();
                map.put("OwnerName", etusername.getText().toString());
                map.put("OwnerPhone", etphone.getText().toString());
                map.put("HomeName", ethomename.getText().toString());
                // Region keys are sent only if the picker was opened on this screen. In edit mode,
                // without a new pick, the map has no region keys at all. The five get calls assume
                // getName() returns at least five entries.
                if (cityPicker != null) {
                    map.put("Province", cityPicker.getName().get(0));
                    map.put("City", cityPicker.getName().get(1));
                    map.put("District", cityPicker.getName().get(2));
                    map.put("Town", cityPicker.getName().get(3));
                    map.put("Village", cityPicker.getName().get(4));
                }
                map.put("AddressDetail", etlocationdetail.getText().toString());
                // These three values are null when there has been no location fix and no map pick.
                // The nulls are put in the map as they are.
                map.put("RoomAddress", addr);
                map.put("Jd", longitude);
                map.put("Wd", latitude);

                // Only the update path adds Id, so an add request never carries one.
                if (type == 1) {

                    presenter.AddFamilyData(map);
                } else {
                    map.put("Id",Id);
                    presenter.UpDateFamilyData(map);
                }
                break;
            case R.id.finish:
                finish();
                break;

        }
    }


    private void startLocaion() {

        try {
            //声明LocationClient类
            mLocClient = new LocationClient(this);
            //注册监听函数
            mLocClient.registerLocationListener(myListener);
            LocationClientOption option = new LocationClientOption();
            // GPS is enabled and address lookup is requested, which is what fills getAddrStr() in
            // onReceiveLocation. The bd09ll coordinate type sets the system of the latitude and
            // longitude the fixes report.
            option.setOpenGps(true);// 打开gps
            option.setIsNeedAddress(true);
            option.setCoorType("bd09ll"); // 设置坐标类型
            mLocClient.setLocOption(option);
            mLocClient.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    PoiInfo poiInfo;

    @Override
    public void AddFamilyDataSuccess(String message) {
        // Closes the screen once the server accepts the new record. The message is not shown.
        finish();
    }

    @Override
    public void AddFamilyDataFailed(String message) {
        ToastUtil.s(message);
    }

    @Override
    public void AddFamilyDataError(Throwable throwable) {

    }

    @Override
    public void UpDateFamilyDataSuccess(String message) {
        finish();
    }

    @Override
    public void UpDateFamilyDataFailed(String message) {
        ToastUtil.s(message);
    }

    @Override
    public void UpDateFamilyDataError(Throwable throwable) {

    }


    /**
     * 定位SDK监听函数
     */
    public class MyLocationListenner extends BDAbstractLocationListener {
        public void onReceivePoi(BDLocation poiLocation) {

        }

        @Override
        public void onReceiveLocation(BDLocation location) {
            // Every fix updates bdLocation. The form fields change only while poiInfo is null, so
            // the first fix fills them and later fixes never overwrite a map pick.
            bdLocation = location;
            isFirstLocation = false;
            if (poiInfo == null) {
                LatLng pt = null;
                pt = new LatLng(location.getLatitude(), location.getLongitude());
                poiInfo = new PoiInfo();
                poiInfo.setLocation(pt);
                poiInfo.setAddress(location.getAddrStr());
                addr = poiInfo.getAddress();
                // The coordinates are stored as decimal strings, because they go into the request
                // map as Jd and Wd.
                longitude = String.valueOf(poiInfo.getLocation().longitude);
                latitude = String.valueOf(poiInfo.getLocation().latitude);
                tvjinweidu.setText(addr);
            }
        }
    }

    /**
     * Field initializers run in the constructor, before initView, so myListener already exists
     * when startLocaion registers it.
     */
    public MyLocationListenner myListener = new MyLocationListenner();

    boolean isFirstLocation = true;

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_LOCATION) {
            // An empty grantResults, as from an interrupted request, is handled as a denial.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {//允许了定位
                startLocaion();
            } else {
                ToastUtil.s("未开启定位权限,请到设置去开启权限");
            }
        }
    }

    @Override
    protected void setStatusBar() {
        StatusBarUtil.setLightMode(this);
    }

    @Override
    protected void onDestroy() {
        // mLocClient is null when location was never started. The listener is removed before the
        // client stops, so no fix reaches a destroyed activity.
        if (mLocClient != null) {
            mLocClient.unRegisterLocationListener(myListener);
            mLocClient.stop();
        }
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or empty result keeps the previous location values.
        if (requestCode == REQUEST_LOCATION && resultCode == RESULT_OK && data != null) {
            poiInfo = data.getParcelableExtra("position");
            String key = data.getStringExtra("key");
            // The map pick replaces any fix-based address. Because poiInfo is now set, later
            // location fixes leave these values alone.
            addr = poiInfo.getProvince() + poiInfo.getCity() + poiInfo.getArea() + key;
            longitude = String.valueOf(poiInfo.getLocation().longitude);
            latitude = String.valueOf(poiInfo.getLocation().latitude);
            tvjinweidu.setText(addr);
        }
    }
}
