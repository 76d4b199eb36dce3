/*
 * Collects the details for binding a Zigbee device to the user, submits them, and can then upload
 * up to three photos. The device identifiers arrive in a parcelable intent extra. The address
 * comes either from a Baidu location fix or from a point chosen in MapActivity. Photos come from
 * the Matisse picker after a storage and camera permission check. Pressing add checks the form and
 * passes a field map to the presenter; its success callback starts the photo upload when photos
 * exist, and the screen closes with RESULT_OK only once the last request succeeds.
 */
package com.landavan.smarthome.ui.newadddevice;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.jaeger.library.StatusBarUtil;
import com.landavan.smarthome.R;
import com.landavan.smarthome.base.BaseActivity;
import com.landavan.smarthome.base.FullyGridLayoutManager;
import com.landavan.smarthome.base.GridImageAddAdapter;
import com.landavan.smarthome.bean.GetUserScanZigbeeDeviceBean;
import com.landavan.smarthome.ui.other.MapActivity;
import com.softgarden.baselibrary.base.GifSizeFilter;
import com.softgarden.baselibrary.utils.ToastUtil;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.engine.impl.PicassoEngine;
import com.zhihu.matisse.filter.Filter;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class NewAddZigbeeDeviceActivity extends BaseActivity<NewAddZigbeeDevicePrenster> implements NewAddZigbeeDeviceView {


    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.btn_add)
    Button btnAdd;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_village_location)
    EditText etVillageLocation;
    @BindView(R.id.ll_village)
    LinearLayout llVillage;
    @BindView(R.id.tv_address_location)
    TextView tvAddressLocation;
    @BindView(R.id.iv_village_right)
    ImageView ivVillageRight;
    @BindView(R.id.ll_location)
    LinearLayout llLocation;
    @BindView(R.id.ll_devicename)
    LinearLayout llDevicename;
    @BindView(2131364525)
    TextView tvHead;
    @BindView(2131362460)
    ImageView ivBack;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.view_right)
    FrameLayout viewRight;
    @BindView(2131364683)
    TextView tvRight;
    @BindView(R.id.et_device_name)
    EditText etDeviceName;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    private GridImageAddAdapter adapter;
    /**
     * Runs when the grid's add tile is tapped. On Android 6.0 and above, the write-storage
     * permission alone decides what happens. If it is missing, read storage, write storage and
     * camera are requested under code 1, and the picker opens later from
     * onRequestPermissionsResult. Otherwise, and on older versions, the picker opens at once.
     */
    private GridImageAddAdapter.onAddPicClickListener onAddPicClickListener = () -> {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int permission = ContextCompat.checkSelfPermission(this,
                    android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
            if (permission != PackageManager.PERMISSION_GRANTED) {
                // 未授权，申请授权(从相册选择图片需要读取存储卡的权限)
                ActivityCompat.requestPermissions(this, new String[]{
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA
                }, 1);
            } else {
                doChoosePhoto();
            }
        } else {
            doChoosePhoto();
        }

    };
    /**
     * Request code under which the Matisse picker result comes back to onActivityResult.
     */
    private static final int REQUEST_DIANGONGZHENG = 309;
    /**
     * Used both for the location permission request and for the MapActivity result; the two are
     * told apart because they arrive in different callbacks.
     */
    private static final int REQUEST_LOCATION = 310;
    private int maxSelectNum = 3;// 照片的最大选择数
    /**
     * File paths of the chosen photos, in pick order; the grid shows them and the upload sends
     * them in this order.
     */
    private List<String> selectList = new ArrayList<>();
    GetUserScanZigbeeDeviceBean data;
    /**
     * Copied from the intent bean in initData and sent unchanged in the bind request;
     * ZigbeeDeviceId is also passed with the photo upload.
     */
    private String ZigbeeDeviceId, JiZhongQi, Mac, SupportIndex;
    PoiInfo poiInfo;
    /**
     * Address text and coordinates kept as strings, set by the first location fix or by a map
     * pick, and read when the bind request is built.
     */
    private String addr, longitude, latitude;
    LocationClient mLocClient;
    public MyLocationListenner myListener = new MyLocationListenner();
    BDLocation bdLocation;
    boolean isFirstLocation = true;

    @Override
    protected NewAddZigbeeDevicePrenster createPresenter() {
        return new NewAddZigbeeDevicePrenster(this);
    }

    @Override
    public void initData() {
        // The extra must be present, because its getters are called straight away.
        data = getIntent().getParcelableExtra("data");
        ZigbeeDeviceId = data.getZigbeeDeviceId();
        JiZhongQi = data.getJiZhongQi();
        Mac = data.getMac();
        SupportIndex = data.getSupportIndex();
        initWidget();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_add_zigbee_device;
    }

    private void initWidget() {
        // A four-column vertical grid of photo thumbnails.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(NewAddZigbeeDeviceActivity.this, 4, GridLayoutManager.VERTICAL, false);
        recycler.setLayoutManager(manager);

        adapter = new GridImageAddAdapter(NewAddZigbeeDeviceActivity.this, onAddPicClickListener);
        adapter.setList(selectList);
        // Limits the grid to maxSelectNum photos in total.
        adapter.setSelectMax(maxSelectNum);
        recycler.setAdapter(adapter);
    }

    private void doChoosePhoto() {
        // Only the remaining room can be picked: with one photo already chosen, maxSelectable is 3
        // - 1 = 2. Photos taken with the camera go through the app's file provider.
        Matisse.from(NewAddZigbeeDeviceActivity.this)
                .choose(MimeType.ofImage())
                .theme(R.style.Matisse_Dracula)
                .countable(false)
                .addFilter(new GifSizeFilter(320, 320, 5 * Filter.K * Filter.K))
                .maxSelectable(maxSelectNum - selectList.size())
                .originalEnable(false)
                .imageEngine(new GlideEngine())
                .maxOriginalSize(10)
                .imageEngine(new PicassoEngine())
                .capture(true)
                .captureStrategy(new CaptureStrategy(true, "com.landavan.smarthome.fileprovider"))
                .forResult(REQUEST_DIANGONGZHENG);
    }

    @Override
    public void initView() {
        tvHead.setText(R.string.add_zigbee_device);
        //动态权限申请
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            // Without fine location permission, tracking starts only once the grant arrives in
            // onRequestPermissionsResult under REQUEST_LOCATION.
            requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                    REQUEST_LOCATION);
        } else {
            //开始定位
            startLocaion();
        }

    }

    private void startLocaion() {
        // Any exception is only printed. The address then stays empty until the user picks one on
        // the map, and the add button refuses to submit without it.
        try {
            mLocClient = new LocationClient(this); //声明LocationClient类
            mLocClient.registerLocationListener(myListener); //注册监听函数
            LocationClientOption option = new LocationClientOption();
            option.setOpenGps(true); // 打开gps
            option.setIsNeedAddress(true); //设置需要地址信息
            option.setCoorType("bd09ll"); //设置返回的定位结果坐标系
            mLocClient.setLocOption(option);

            // Fixes arrive in myListener.onReceiveLocation; the client is stopped in onDestroy.
            mLocClient.start();
        } catch (Exception e) {

            e.printStackTrace();
        }

    }

    @Override
    protected void setStatusBar() {
        StatusBarUtil.setLightMode(this);
    }

    @Override
    protected void onDestroy() {
        // Null when location never started. Otherwise the listener is unregistered and the client
        // stopped before super.onDestroy, so no later fix writes into this activity's views.
        if (mLocClient != null) {
            mLocClient.unRegisterLocationListener(myListener);
            mLocClient.stop();
        }
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 1:
                // Only the first grant result is checked; for code 1 that is the read-storage
                // permission.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    doChoosePhoto();
                } else {
                    ToastUtil.s(getString(R.string.quanxianshengqingshibai));
                }
                break;
            case REQUEST_LOCATION:
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    startLocaion();
                } else {
                    ToastUtil.s("未开启定位权限,请到设置去开启权限");
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Map result: province, city, area and the returned key are joined with no separator, so
        // parts A, B, C and key D give ABCD. The picked point's coordinates replace any set by a
        // location fix, and the non-null poiInfo stops later fixes from writing over them.
        if (requestCode == REQUEST_LOCATION && resultCode == RESULT_OK) {
            if (data != null) {
                PoiInfo position = data.getParcelableExtra("position");
                poiInfo = position;
                String key = data.getStringExtra("key");
                addr = position.getProvince() + position.getCity() + position.getArea() + key;
                longitude = String.valueOf(poiInfo.getLocation().longitude);
                latitude = String.valueOf(poiInfo.getLocation().latitude);
                tvAddressLocation.setText(addr);
            }

        }
        // Photo result: new paths are appended, so earlier picks stay, and maxSelectable in
        // doChoosePhoto keeps the total within three.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_DIANGONGZHENG:
                    // 图片选择结果回调
                    selectList.addAll(Matisse.obtainPathResult(data));
                    adapter.setList(selectList);
                    adapter.notifyDataSetChanged();
                    break;
            }
        }
    }

    @OnClick({2131362746, 2131362460, 2131361967})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_add:
                // The community name is checked first, then the shown address; the device name,
                // contact name and phone may be empty.
                if (TextUtils.isEmpty(etVillageLocation.getText().toString())) {
                    ToastUtil.s("所在小区不能为空");
                } else if (TextUtils.isEmpty(tvAddressLocation.getText().toString())) {
                    ToastUtil.s("地理位置不能为空");
                } else {
                    Map<String, Object> map = new HashMap<>();
                    map.put("ZigbeeDeviceId", ZigbeeDeviceId);
                    map.put("JiZhongQi", JiZhongQi);
                    map.put("Mac", Mac);
                    map.put("ComeFrom", 1);
                    map.put("Longitude", longitude);
                    map.put("Latitude", latitude);
                    map.put("Address", addr);
                    map.put("UserDeviceName", etDeviceName.getText().toString());
                    map.put("ContactsName", etName.getText().toString());
                    map.put("ContactsPhone", etPhone.getText().toString());
                    map.put("CommunityName", etVillageLocation.getText().toString());
                    map.put("SupportIndex", SupportIndex);
                    // The outcome comes back through getBindingUserDevice_ZigbeeSuccess or
                    // getBindingUserDevice_ZigbeeFailed.
                    presenter.BindingUserDevice_Zigbee(map);
                }
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_location:
                // The current poiInfo and address are passed so the map can start from them; the
                // choice comes back in onActivityResult under REQUEST_LOCATION.
                Intent intent = new Intent(NewAddZigbeeDeviceActivity.this, MapActivity.class);
                intent.putExtra("poiInfo", poiInfo);
                intent.putExtra("address", addr);
                startActivityForResult(intent, REQUEST_LOCATION);
                break;

        }
    }

    /**
     * Receives Baidu location fixes on this activity's behalf and writes the first usable one into
     * the address fields.
     */
    public class MyLocationListenner extends BDAbstractLocationListener {
        public void onReceivePoi(BDLocation poiLocation) {

        }

        @Override
        public void onReceiveLocation(BDLocation location) {
            bdLocation = location;
            isFirstLocation = false;
            // The address is filled only while poiInfo is null. The first fix sets it, and later
            // fixes never replace it. If a map pick comes before any fix, every fix skips this
            // block.
            if (poiInfo == null) {
                LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
                poiInfo = new PoiInfo();
                poiInfo.setLocation(latLng);
                poiInfo.setAddress(location.getAddrStr());
                addr = poiInfo.getAddress();
                longitude = String.valueOf(poiInfo.getLocation().longitude);
                latitude = String.valueOf(poiInfo.getLocation().latitude);
                tvAddressLocation.setText(addr);

            }


        }
    }

    @Override
    public void getBindingUserDevice_ZigbeeSuccess(String message) {
        // With photos, the screen closes only after UserDeviceBackPhotoSuccess. Without photos,
        // the bind message is shown and the screen closes now.
        if (selectList.size() > 0) {
            MultipartBody.Part[] parts = new MultipartBody.Part[selectList.size()];
            for (int i = 0; i < parts.length; i++) {
                File file = new File(selectList.get(i));
                // 为图片文件创建RequestBody，准备好类型和内容
                RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                // 以'image'为键添加图片文件上传
                parts[i] = MultipartBody.Part.createFormData("image", file.getName(), requestBody);

            }
            // Every part uses the form field name image, and 0 and 2 are passed as the presenter's
            // UserDeviceId and filetype.
            presenter.UserDeviceBackPhoto(0, 2, ZigbeeDeviceId, parts);
        } else {
            ToastUtil.s(message);
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public void getBindingUserDevice_ZigbeeFailed(String message) {
        // Failure only shows a toast; the form stays open with its input, so add can be pressed
        // again.
        ToastUtil.s(message);
    }

    @Override
    public void UserDeviceBackPhotoSuccess(String message) {
        ToastUtil.s(message);
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void UserDeviceBackPhotoFailed(String message) {
        // The screen stays open even though binding already succeeded, and pressing add again
        // sends the bind request again.
        ToastUtil.s(message);
    }



    /**
     * Left empty, so transport errors from the photo upload produce no visible feedback.
     */
    @Override
    public void getFailed(Throwable error) {

    }

    /**
     * Left empty, so transport errors from the bind request produce no visible feedback.
     */
    @Override
    public void getConfigFailed(Throwable error) {

    }
}
