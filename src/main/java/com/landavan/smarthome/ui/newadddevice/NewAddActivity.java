/*
 * Collects and submits the form for adding a device, or for editing one when a "module" extra is
 * present, and sends it through the presenter. onCreate shapes the form from the item's category,
 * and initView starts the group, family and address loads, starts location and reads any scan
 * handed in by the caller. The presenter's success callbacks fill index-aligned name lists that
 * the picker dialogs later read from. Choices from dialogs, scans, the map screen and the location
 * listener all land in shared fields (dType, DeviceType, GroupId, FamilyId, poiInfo, address, Mac,
 * lockMac), which addDevice or updateDevice read at submit time. When addDeviceSuccess fires, any
 * picked photos are uploaded before the screen closes, and category 14 instead triggers two
 * follow-up calls.
 */
package com.landavan.smarthome.ui.newadddevice;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.TextureMapView;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.ml.scan.HmsScan;
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;
import com.jaeger.library.StatusBarUtil;
import com.landavan.smarthome.R;
import com.landavan.smarthome.base.BaseActivity;
import com.landavan.smarthome.base.FullyGridLayoutManager;
import com.landavan.smarthome.base.GridImageAddAdapter;
import com.landavan.smarthome.bean.AddDeviceWithDetailBean;
import com.landavan.smarthome.bean.DeviceItemBean;
import com.landavan.smarthome.bean.FamilyDataBean;
import com.landavan.smarthome.bean.FenZuOperationBean;
import com.landavan.smarthome.bean.GetlockInfoBean;
import com.landavan.smarthome.bean.MyDeviceListModule;
import com.landavan.smarthome.bean.SelectAddressBean;
import com.landavan.smarthome.ui.associatedapparatus.ZongkaiGongkaiChooseActivity;
import com.landavan.smarthome.ui.maintain.MyAddressActivity;
import com.landavan.smarthome.ui.other.MapActivity;
import com.softgarden.baselibrary.base.GifSizeFilter;
import com.softgarden.baselibrary.utils.TextMatcherUtils;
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

/**
 * Implements NewAddView so the presenter built in createPresenter reports its results back here.
 * The submit paths show a loading indicator first, and the add, update, gateway and error
 * callbacks hide it again.
 */
public class NewAddActivity extends BaseActivity<NewAddPrenster> implements NewAddView {
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_village_location)
    EditText etVillageLocation;
    @BindView(R.id.tv_address_location)
    TextView tvAddressLocation;
    @BindView(R.id.et_detail_address)
    EditText etDetailAddress;
    @BindView(R.id.iv_scan)
    ImageView ivScan;
    @BindView(R.id.tv_device_code)
    TextView tvDeviceCode;
    @BindView(R.id.et_device_code)
    EditText etDeviceCode;
    @BindView(R.id.ll_device_code)
    LinearLayout llDeviceCode;
    @BindView(R.id.tv_device_version)
    TextView tvDeviceVersion;
    @BindView(R.id.ll_device_version)
    LinearLayout llDeviceVersion;
    @BindView(R.id.btn_add)
    Button btnAdd;
    @BindView(R.id.tv_device_type)
    TextView tvDeviceType;
    @BindView(R.id.ll_device_type)
    LinearLayout llDeviceType;
    @BindView(R.id.tv_device_name)
    TextView tvDeviceName;
    @BindView(R.id.et_device_name)
    EditText etDeviceName;
    @BindView(R.id.ll_devicename)
    LinearLayout llDevicename;
    @BindView(R.id.tv_device_group)
    TextView tv_device_group;
    @BindView(R.id.tv_family_group)
    TextView tv_family_group;
    @BindView(R.id.tv_kgfl)
    TextView tvKgfl;
    @BindView(R.id.ll_kgfl)
    LinearLayout llKgfl;
    @BindView(R.id.tv_sszk)
    TextView tvSszk;
    @BindView(R.id.ll_sszk)
    LinearLayout llSszk;
    @BindView(R.id.tv_ssgk)
    TextView tvSsgk;
    @BindView(R.id.ll_ssgk)
    LinearLayout llSsgk;
    @BindView(R.id.iv_village_right)
    ImageView ivVillageRight;
    @BindView(R.id.ll_village)
    LinearLayout llVillage;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.ll_location)
    LinearLayout llLocation;
    @BindView(R.id.et_device_use)
    TextView et_device_use;
    @BindView(R.id.ll_device_mac)
    LinearLayout llDeviceMac;
    @BindView(R.id.et_device_mac)
    EditText etDeviceMac;
    @BindView(R.id.et_room_number)
    EditText etRoomNumber;
    @BindView(R.id.et_building_number)
    EditText etBuildingNumber;
    @BindView(R.id.et_floor)
    EditText etFloor;
    @BindView(R.id.et_unit)
    EditText etUnit;
    @BindView(R.id.recycler)
    RecyclerView recycler;
   @BindView(R.id.di_device_mac)
    View di_device_mac;
    @BindView(R.id.di_device_version)
    View di_device_version;
    @BindView(R.id.di_device_type)
    View di_device_type;
    @BindView(R.id.di_devicename)
    View di_devicename;
    @BindView(R.id.di_kgfl)
    View di_kgfl;
    @BindView(R.id.di_sszk)
    View di_sszk;
    @BindView(R.id.di_ssgk)
    View di_ssgk;
    @BindView(R.id.ll_changjing_photo)
    LinearLayout llChangjingPhoto;
    @BindView(2131364525)
    TextView tvHead;
    @BindView(R.id.iv_voice)
    ImageView ivVoice;
    @BindView(2131364683)
    TextView tvRight;
    @BindView(R.id.view_right)
    FrameLayout viewRight;
    @BindView(2131362460)
    ImageView ivBack;
    /**
     * 从二维码界面返回
     */
    private static final int REQUEST_SCAN = 203;
    /**
     * Request code for the camera permission prompt shown from the scan icon.
     * onRequestPermissionsResult starts the scanner when the permission is granted.
     */
    private static final int REQUEST_CAMERA = 205;

    /**
     * Request codes for the two chooser screens. onActivityResult uses their results to set
     * UserDeviceId_Zk or UserDeviceId_Gk and the matching label.
     */
    private int CHOOSE_DEVICE_ZK = 201;
    private int CHOOSE_DEVICE_GK = 202;
    /**
     * Request code for the address list screen. Its result fills the community field with the
     * returned entry's address detail.
     */
    private int RC_XIAOQU = 206;
    /**
     * Shared by both chooser launches, so only the most recent intent is kept.
     */
    private Intent intent;
    private String[] kgType;   //开关分类
    private String[] deviceType;   //设备类型们
    /**
     * Index chosen in the switch-category dialog, from 0 to 3, with a default of 0 that matches
     * the first option. It is sent as a string in map and as an int in the builder. A value of 3
     * is the only one that makes addDevice require both chooser labels.
     */
    private int DeviceType = 0;
    /**
     * Ids returned by the two chooser screens, which stay 0 until one is picked. UserDeviceName
     * holds the name from whichever chooser answered last.
     */
    private Integer UserDeviceId_Zk = 0;
    private String UserDeviceName;
    private int UserDeviceId_Gk = 0;
    /**
     * Ids copied from groupBeans or dataBeans at the dialog index that was picked. A value of 0
     * means nothing was picked or the list had not loaded.
     */
    private int GroupId = 0;
    private int FamilyId = 0;
    /**
     * Six-character value cut from a scanned code by one of the two prefix rules. It stays null
     * for other devices and then goes into map as a null value.
     */
    private String Mac;
    /**
     * Index-aligned with groupBeans. The dialog position "which" is used on both lists, so they must
     * be filled in the same order.
     */
    private List<String> GroutType = new ArrayList<>();
    /**
     * Index-aligned with dataBeans in the same way as GroutType is with groupBeans.
     */
    private List<String> FamyltType = new ArrayList<>();
    /**
     * Latest family list from getFamilyDataSuccess. It is null until that call arrives, and the
     * family dialog checks for this before reading an id.
     */
    private List<FamilyDataBean> dataBeans;
    /**
     * Holds whichever picker dialog was created last, because each dialog case overwrites it.
     */
    private AlertDialog alertDialog;
    /**
     * Latest group list from getFenZuSuccess, null until it has loaded.
     */
    private List<FenZuOperationBean> groupBeans;
    /**
     * Scratch fields reused by the device-type and switch-category dialogs to widen their windows.
     * The group, family and version dialogs use locals instead.
     */
    private Display display;
    private AlertDialog.Builder alertBuilder;
    private Window dialogWindow;
    private WindowManager windowManager;
    private WindowManager.LayoutParams params;

    /**
     * Runs when the add tile in the photo grid is tapped. On API 23 and above it checks only the
     * write-storage permission. If that is missing, it asks for read, write and camera together
     * under request code 1, and the picker opens later from onRequestPermissionsResult. Otherwise
     * the picker opens at once.
     */
    private GridImageAddAdapter.onAddPicClickListener onAddPicClickListener = () -> {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(NewAddActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) !=
                PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(NewAddActivity.this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA}, 1);
            } else {
               doChoosePhoto();
            }
        } else {
            doChoosePhoto();
        }
    };
    /**
     * Grid adapter for the picked photos, created in initWidget. The photo branch of
     * onActivityResult relies on initWidget having already run.
     */
    private GridImageAddAdapter adapter;
    /**
     * Cap on the number of photos across all picks, used by both the grid and doChoosePhoto.
     */
    private int maxSelectNum = 3;
    /**
     * Local file paths of the picked photos. onActivityResult appends to it, and addDeviceSuccess
     * uploads one part per path.
     */
    private List<String> selectList = new ArrayList<>();

    /**
     * Opens the image picker for the remaining slots only. maxSelectable is maxSelectNum minus the
     * photos already picked, so with 1 photo chosen the picker allows 2, and with 3 chosen it
     * allows 0. Camera capture is enabled, so the FileProvider authority passed to CaptureStrategy
     * must match a provider declared in the manifest. Results come back under
     * REQUEST_DIANGONGZHENG.
     */
    private void doChoosePhoto() {
        Matisse.from(NewAddActivity.this)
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

    /**
     * Builds the two label arrays from string resources, then sets up the photo grid. The order
     * within each array matters, because dialog positions and weiduanType's prefix rules index
     * into the arrays directly.
     */
    @Override
    public void initData() {
        // A label's position in this array is the DeviceType value sent on submit. Position 3 is
        // the one that reveals the two chooser rows.
        kgType = new String[]{
            getString(R.string.not),
            getString(R.string.zongkaiguan),
            getString(R.string.gonggongquyu),
            getString(R.string.fangjianzongkai)
        };

        // Positions map to pole counts as 0→2P, 1→4P, 2→1P and 3→3P, both in the device-type
        // dialog and in weiduanType.
        deviceType = new String[]{
            getString(R.string.erp_device),
            getString(R.string.sip_device),
            getString(R.string.yip_device),
            getString(R.string.sanp_device)
        };
        initWidget();
    }


    /**
     * Request code for the scan activity. It shares the value 1 with the storage permission
     * request, but the two don't clash, because permission answers arrive in
     * onRequestPermissionsResult and scan results arrive in onActivityResult.
     */
    private static final int REQUEST_CODE_SCAN_ONE = 1;


    /**
     * Lays out the photos four per row and ties the adapter to selectList, using the same cap as
     * the picker.
     */
    private void initWidget() {
        //设置图片九宫格样式

        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false);
        recycler.setLayoutManager(manager);
        //新建对象，传入参数
        adapter = new GridImageAddAdapter(this, onAddPicClickListener);
        adapter.setList(selectList);
        adapter.setSelectMax(maxSelectNum);
        recycler.setAdapter(adapter);
    }

    /**
     * Starts the group, family and address loads, starts location if the permission is already
     * granted, and pre-fills the code fields from intent extras. The group and family dialogs show
     * whatever has arrived by the time they are tapped, so a tap before the load finishes shows an
     * empty list.
     */
    @Override
    public void initView() {
        presenter.getFenZu();
        presenter.getFamilyData();

        // Without fine location, the runtime prompt is shown under REQUEST_LOCATION, and
        // startLocaion then runs only from onRequestPermissionsResult when the permission is
        // granted. A denial leaves poiInfo null, so submit shows the locate-failure toast unless a
        // place is picked on the map.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, REQUEST_LOCATION);
        } else {
            //已有权限
            startLocaion();
        }

        // CatTypeId comes from the intent and is separate from itemBean's category. addDevice
        // gates its extra checks on CatTypeId (values 1 and 14), while most layout choices use
        // itemBean.
        CatTypeId = getIntent().getIntExtra("CatTypeId", 0);
        if (CatTypeId == 14) {
            tvDeviceCode.setText(R.string.xuliehao);
        }

        // A scan result handed in by the caller is parsed with the same prefix rules as a scan
        // made on this screen, but without the category-14 condition.
        HmsScan scanResult=getIntent().getParcelableExtra("SCAN_RESULT");
        this.scanResult=scanResult;

        // For the shorter prefix, characters at indices 4 to 12 (nine of them) become the device
        // code, and indices 14 to 19 (six) become the Mac, skipping indices 3 and 13. The value
        // needs at least 20 characters for both substring calls to succeed.
        if (scanResult !=null&&  scanResult.getOriginalValue().startsWith("ys7")) {
            DeviceCode= scanResult.getOriginalValue().substring(4, 13);
            Mac = scanResult.getOriginalValue().substring(14, 20);
            etDeviceCode.setText(DeviceCode);
            etDeviceMac.setText(Mac);


        }
        else if (scanResult !=null&&  scanResult.getOriginalValue().startsWith("www.ys7.com")) {
            // For the longer, 11-character prefix, indices 12 to 20 give the code and indices 22
            // to 27 give the Mac, skipping indices 11 and 21. This needs at least 28 characters.
            DeviceCode= scanResult.getOriginalValue().substring(12, 21);
            Mac = scanResult.getOriginalValue().substring(22, 28);
            etDeviceCode.setText(DeviceCode);
            etDeviceMac.setText(Mac);


        }


        // Category 13 reads the "mac" extra and shows it lower-cased, so "A1B2" becomes "a1b2".
        // The extra must be present for toLowerCase to run. lockMac keeps the original case, and
        // that value is what addDevice sends.
        if (CatTypeId == 13) {
            lockMac = getIntent().getStringExtra("mac");
            etDeviceCode.setText(lockMac.toLowerCase());
        }

        //读取小区
        presenter.getSelectAddress(page, pagesize, 1);
    }

    /**
     * The address list is requested as page 1 with up to 100 entries, and getSelectAddressSuccess
     * shows the default entry.
     */
    private int page = 1;
    private int pagesize = 100;
    /**
     * Serves both as the location permission request code and as the map screen's activity request
     * code. The two answers come back through different callbacks.
     */
    private static final int REQUEST_LOCATION = 310;
    /**
     * Request code for the photo picker.
     */
    private static final int REQUEST_DIANGONGZHENG = 309;
    /**
     * Code from the "code" extra for the category-10 item, which the gateway route sends as
     * JiZhongQi in gatewayMap.
     */
    private String JiZhongQi;

    /**
     * Starts the location client with GPS and address lookup enabled, reporting to myListener. Any
     * exception is only printed, so a failed start leaves poiInfo untouched, and submit then
     * reports a locate failure unless another source sets poiInfo. onDestroy stops the client.
     */
    private void startLocaion() {
        try {
            mLocClient = new LocationClient(this);
            mLocClient.registerLocationListener(myListener);    //注册监听函数
            LocationClientOption option = new LocationClientOption();
            option.setOpenGps(true);
            option.setIsNeedAddress(true);//需要地址信息
            option.setCoorType("bd09ll");
            mLocClient.setLocOption(option);
            mLocClient.start(); //启动定位SDK
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Created by startLocaion. It stays null if location never started, which onDestroy checks
     * for.
     */
    LocationClient mLocClient;
    TextureMapView mapView;
    /**
     * Latest fix from the listener, overwritten on every callback.
     */
    BDLocation bdLocation;
    public MyLocationListenner myListener = new MyLocationListenner();
    boolean isFirstLocation = true;

    /**
     * Place sent with the device. It is set by the first location fix (only while still null),
     * replaced by the map screen's result, and rebuilt from saved coordinates in edit mode. Every
     * submit path requires it to have a location.
     */
    PoiInfo poiInfo;
    /**
     * Display text for the place, built from the map result or taken from the fix. The builder and
     * gateway routes send it as Address, while map sends poiInfo.address instead.
     */
    private String address;

    @Override
    protected NewAddPrenster createPresenter() {
        return new NewAddPrenster(this);
    }


    @Override
    protected void setStatusBar() {
        StatusBarUtil.setLightMode(this);
    }


     /**
      * Scan result from the launching intent, kept after initView parses it.
      */
     private HmsScan scanResult;
    private int CatTypeId;
    /**
     * Non-null only in edit mode. It is set from the "module" extra and then replaced by
     * getDeviceInfoSuccess with the loaded record.
     */
    MyDeviceListModule module;
    int id;
    private String DeviceCode;
    /**
     * Pole label from "1P" to "4P", set by weiduanType or the device-type dialog. It is null until
     * one of them sets it, and it is sent as DeviceP.
     */
    private String dType;
    /**
     * Device item from the "data" extra. Its category and id decide the layout, the validation and
     * the submit route.
     */
    DeviceItemBean itemBean;
    /**
     * Lock value from the "mac" extra or a category-13 scan, sent as LockMac. GetlockInfoSuccess
     * does not change it and only rewrites the code field.
     */
    private String lockMac;


    /**
     * Binds the views, then shapes the form from itemBean. The first chain picks which optional
     * rows appear, the second sets the device-code hint, and a "module" extra switches the screen
     * to edit mode. Both chains can apply to one item; for example, category 8 gets the version,
     * type and switch-category rows plus the case-8 hint.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Binding has to happen before any view field below is touched.
        ButterKnife.bind(this);

        Intent intent = getIntent();
        // The chains below call itemBean.getDeviceCatId() directly, so this extra must be present.
        itemBean = intent.getParcelableExtra("data");

        tvRight.setVisibility(View.GONE);
        tvHead.setText(getString(R.string.head_add_equipment));


        // Category 8 and the first category-9 item show the version, device type and switch
        // category rows. They also attach weiduanType, so typing a code fills in the device type.
        if (itemBean.getDeviceCatId() == 8) {
            llDeviceVersion.setVisibility(View.VISIBLE);
            di_device_version.setVisibility(View.VISIBLE);
            llDeviceType.setVisibility(View.VISIBLE);
            di_device_type.setVisibility(View.VISIBLE);
            llKgfl.setVisibility(View.VISIBLE);
            di_kgfl.setVisibility(View.VISIBLE);
            weiduanType();

        } else if (itemBean.getDeviceCatId() == 9 && "22e85df1-0aa8-4676-918a-6ad7b0fda63f".equals(itemBean.getId())) {
            llDeviceVersion.setVisibility(View.VISIBLE);
            di_device_version.setVisibility(View.VISIBLE);
            llDeviceType.setVisibility(View.VISIBLE);
            di_device_type.setVisibility(View.VISIBLE);
            llKgfl.setVisibility(View.VISIBLE);
            di_kgfl.setVisibility(View.VISIBLE);
            weiduanType();
        } else if ((itemBean.getDeviceCatId() == 9 && "18a75b8c-9d0c-4d62-87ca-157bce034942".equals(itemBean.getId()))) {
            // The second category-9 item gets the device type and switch category rows but no
            // version row. addDevice and updateDevice match this by skipping the version check and
            // sending "1.0" as DeviceXY for this id.
            llDeviceType.setVisibility(View.VISIBLE);
            di_device_type.setVisibility(View.VISIBLE);
            llKgfl.setVisibility(View.VISIBLE);
            di_kgfl.setVisibility(View.VISIBLE);

            weiduanType();
        }
        else if (itemBean.getDeviceCatId() == 14) {
            // Category 14 shows the Mac row, which addDevice requires when CatTypeId is 14.
            llDeviceMac.setVisibility(View.VISIBLE);
            di_device_mac.setVisibility(View.VISIBLE);

        }
        else if(itemBean.getDeviceCatId() == 10&&"b54214dd-71bd-493b-8874-324332ecec6d".equals(itemBean.getId())){
            // The category-10 item hides the photo row and pre-fills the code from the "code"
            // extra. This is the same value later sent as JiZhongQi.
            llChangjingPhoto.setVisibility(View.GONE);
            JiZhongQi=intent.getStringExtra("code");
            etDeviceCode.setText(JiZhongQi);


        }
        else if(itemBean.getDeviceCatId() == 1&&"d7af5194-9f54-4750-8cb6-c23b85464c24".equals(itemBean.getId())){
            // This item only relabels the code and name fields, and validation is unaffected.
            tvDeviceCode.setText(R.string.zhujibianhao);
            tvDeviceName.setText(R.string.zhujiname);
            etDeviceName.setHint(getString(R.string.qingshuruzhujimingcheng));
        }

            //设备编号的提示
        if (itemBean != null) {
            // The checks for category 6 come first because the switch below has no case 6. For
            // other categories only the switch sets a hint, and categories without a case keep the
            // layout's hint.
            Integer deviceCatId = itemBean.getDeviceCatId();

            if (6 == deviceCatId && "4b22cd83-9cf8-47e8-b4f3-24852da58cf5".equals(itemBean.getId())) {

                etDeviceCode.setHint(getString(R.string.qingshuruqiganshebeishiweibianhao));
            } else if (6 == deviceCatId) {
                etDeviceCode.setHint(getString(R.string.qingshuruqiganshebeishiwuweibianhao));
            }

            switch (deviceCatId) {
                case 2://智能锁
                    etDeviceCode.setHint(getString(R.string.qingshurumensuoshebeiqiweibianhao));

                    break;
                case 3://苏科
                    if ("435b5975-0ed4-4f15-b3d3-de18dd08dfc5".equals(itemBean.getId())) {
                        etDeviceCode.setHint(getString(R.string.qingshurujizhongqishebeishierweibianhao));
                    } else {
                        etDeviceCode.setHint(getString(R.string.qingshurusukeshebeibaweibianhao));
                    }
                    break;

                case 4://燕感
                    etDeviceCode.setHint(getString(R.string.qingshuruyanganshebeishiwuweibianhao));
                    break;

                case 8: //集中器
                    etDeviceCode.setHint(getString(R.string.qingshurujizhongqishebeishierweibianhao));
                    break;
                case 9: //南浦微端，NB
                    etDeviceCode.setHint(getString(R.string.qingshurunbweiduanshebeishiwuweibianhao));
                    break;
                case 13:
                    // The code field cannot take focus for category 13, so it is filled only from
                    // the "mac" extra, a scan or GetlockInfoSuccess.
                    etDeviceCode.setHint(getString(R.string.qingsaomiaomensuoshangdeerweima));
                    etDeviceCode.setFocusable(false);
                    break;


            }

        }
        // A "module" extra means edit mode. The code is locked, the scan icon is hidden, the name
        // row is shown, and the saved record is fetched to fill the form.
        module = intent.getParcelableExtra("module");
        if (module != null) {

            id = module.getId();
            tvHead.setText(getString(R.string.edit_device));
            ivScan.setVisibility(View.GONE);
            // The code is read-only while editing. updateDevice sends module.getDeviceCode() and
            // never reads this field.
            etDeviceCode.setEnabled(false);
            etDeviceCode.setClickable(false);
            etDeviceCode.setFocusable(false);
            //获取数据
            presenter.getOneUserDevice(module.getId());
            //设备名称
            llDevicename.setVisibility(View.VISIBLE);
            di_devicename.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Derives the pole count from the first two characters of the device code. For example, "08…"
     * gives "1P" and deviceType[2], "07"/"10" give "2P", "11" gives "3P", and "04"/"12" give "4P".
     * The switch category (DeviceType) is left to its own dialog. An unknown prefix or a text
     * shorter than 2 characters clears only the label, and dType keeps its earlier value.
     */
    private void weiduanType() {
        // onCreate calls this at most once per item because its chain is if/else, so only one
        // watcher is attached. The watcher runs on every edit, including setText calls made after
        // it is attached, such as from a scan.
        etDeviceCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() >= 2) {
                    if ("08".equals(s.toString().substring(0, 2))) {
                        dType = "1P";
                        tvDeviceType.setText(deviceType[2]);


                    } else if ("07".equals(s.toString().substring(0, 2)) || "10".equals(s.toString().substring(0, 2))) {
                        dType = "2P";
                        tvDeviceType.setText(deviceType[0]);

                    } else if ("11".equals(s.toString().substring(0, 2))) {
                        dType = "3P";
                        tvDeviceType.setText(deviceType[3]);

                    } else if ("04".equals(s.toString().substring(0, 2)) || "12".equals(s.toString().substring(0, 2))) {
                        dType = "4P";
                        tvDeviceType.setText(deviceType[1]);

                    } else tvDeviceType.setText("");
                } else {
                    tvDeviceType.setText("");
                }
            }
        });

    }

    /**
     * Dispatches taps for the listed view ids. Each dialog case writes the choice into a field and
     * a label, and the submit case branches on whether module is set.
     */
    @OnClick({R.id.et_village_location, R.id.view_right, R.id.iv_back, R.id.tv_device_version, R.id.iv_scan, R.id.tv_device_type, R.id.tv_kgfl, R.id.tv_ssgk, R.id.tv_sszk, R.id.btn_add, R.id.tv_device_group, R.id.tv_family_group, R.id.ll_location})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.et_village_location:
                // The result comes back under RC_XIAOQU.
                startActivityForResult(new Intent(this, MyAddressActivity.class), RC_XIAOQU);
                break;
            case R.id.iv_scan:

                // Below API 23 the scanner opens directly. Above that, a missing camera permission
                // defers the scanner to onRequestPermissionsResult under REQUEST_CAMERA.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (ContextCompat.checkSelfPermission(this,
                        Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                        requestPermissions(new String[]{Manifest.permission.CAMERA}, REQUEST_CAMERA);
                    } else {
                        doCode();
                    }
                } else {
                    doCode();
                }
                break;

            case R.id.ll_location:

                // Passes the current poiInfo and address so the map can start from them. The pick
                // comes back under REQUEST_LOCATION.
                Intent mapIntent = new Intent(NewAddActivity.this, MapActivity.class);
                //传递经纬度
                mapIntent.putExtra("poiInfo", poiInfo);
                mapIntent.putExtra("address", address);
                startActivityForResult(mapIntent, REQUEST_LOCATION);
                break;

            case R.id.tv_device_group:
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle(getString(R.string.tv_h_device_group));
                // GroupId is taken from groupBeans at the same index. It stays 0 if the group list
                // has not loaded.
                builder.setItems(GroutType.toArray(new String[GroutType.size()]), (dialog, which) -> {
                    tv_device_group.setText(GroutType.get(which));
                    if (groupBeans != null) {
                        GroupId = groupBeans.get(which).getId();
                    }
                    dialog.dismiss();
                });
                builder.setNegativeButton(getString(R.string.cancel), null);
                alertDialog = builder.create();
                alertDialog.show();

                Window window = alertDialog.getWindow();
                WindowManager manager = getWindowManager();
                Display defaultDisplay = manager.getDefaultDisplay();
                //获取设置
                WindowManager.LayoutParams layoutParams = window.getAttributes();
                // Widens the dialog to 95% of the display width, truncated to an int, so a
                // 1080-pixel display gives 1026 and a 720-pixel display gives 684.
                layoutParams.width = (int) (defaultDisplay.getWidth() * 0.95);
                layoutParams.gravity = Gravity.CENTER;
                window.setAttributes(layoutParams);

                break;
            case R.id.tv_device_type:
                alertBuilder = new AlertDialog.Builder(this);
                alertBuilder.setTitle(getString(R.string.h_device_type));
                // Picking a type sets both the label and dType, using the same index-to-pole pairs
                // as weiduanType, so a typed prefix and a manual pick give the same result.
                alertBuilder.setItems(deviceType, (dialog, which) -> {
                    if (which == 0) {
                        dType = "2P";
                        tvDeviceType.setText(deviceType[0]);
                    } else if (which == 1) {
                        dType = "4P";
                        tvDeviceType.setText(deviceType[1]);

                    } else if (which == 2) {
                        dType = "1P";
                        tvDeviceType.setText(deviceType[2]);

                    } else if (which == 3) {
                        dType = "3P";
                        tvDeviceType.setText(deviceType[3]);
                    }
                    dialog.dismiss();
                });

                alertBuilder.setNegativeButton(getString(R.string.cancel), null);
                alertDialog = alertBuilder.create();
                alertDialog.show();

                dialogWindow = alertDialog.getWindow();
                windowManager = getWindowManager();
                display = windowManager.getDefaultDisplay();
                //获取设置
                params = dialogWindow.getAttributes();
                params.width = (int) (display.getWidth() * 0.95);
                params.gravity = Gravity.CENTER;
                dialogWindow.setAttributes(params);
                break;

            case R.id.tv_family_group:
                AlertDialog.Builder familyBuilder = new AlertDialog.Builder(this);
                familyBuilder.setTitle(getString(R.string.tv_h_family_group));

                // Names come from FamyltType in load order. An empty list gives a dialog with only
                // the cancel button.
                familyBuilder.setItems(FamyltType.toArray(new String[FamyltType.size()]), (dialog, which) -> {
                    tv_family_group.setText(FamyltType.get(which));
                    if (dataBeans != null) {
                        FamilyId = dataBeans.get(which).getId();
                    }

                    dialog.dismiss();

                });
                familyBuilder.setNegativeButton(getString(R.string.cancel), null);
                alertDialog = familyBuilder.create();
                alertDialog.show();

                window = alertDialog.getWindow();
                manager = getWindowManager();
                defaultDisplay = manager.getDefaultDisplay();
                //获取设置
                layoutParams = window.getAttributes();
                layoutParams.width = (int) (defaultDisplay.getWidth() * 0.95);
                layoutParams.gravity = Gravity.CENTER;
                window.setAttributes(layoutParams);
                break;

            case R.id.tv_device_version:
                AlertDialog.Builder versionBuilder = new AlertDialog.Builder(this);
                versionBuilder.setTitle(getString(R.string.h_device_version));
                // The picked version is shown in the label, and submit reads the label text rather
                // than derviceVersion.
                versionBuilder.setItems(deviceVersion, (dialog, which) -> {
                    if (which == 0) {

                        derviceVersion = deviceVersion[0];
                        tvDeviceVersion.setText(derviceVersion);

                    } else if (which == 1) {

                        derviceVersion = deviceVersion[1];
                        tvDeviceVersion.setText(derviceVersion);

                    } else if (which == 2) {

                        derviceVersion = deviceVersion[2];
                        tvDeviceVersion.setText(derviceVersion);


                    }

                    dialog.dismiss();

                });
                versionBuilder.setNegativeButton(getString(R.string.cancel), null);
                alertDialog = versionBuilder.create();
                alertDialog.show();

                window = alertDialog.getWindow();
                manager = getWindowManager();
                defaultDisplay = manager.getDefaultDisplay();
                //获取设置
                layoutParams = window.getAttributes();
                layoutParams.width = (int) (defaultDisplay.getWidth() * 0.95);
                layoutParams.gravity = Gravity.CENTER;
                window.setAttributes(layoutParams);

                break;

            case R.id.tv_sszk:
                // The two chooser launches differ only in their title, their deviceType extra (1
                // or 2) and their request code.
                intent = new Intent(NewAddActivity.this, ZongkaiGongkaiChooseActivity.class);
                intent.putExtra("title", getResources().getString(R.string.choose_sszk));
                intent.putExtra("deviceType", 1);
                startActivityForResult(intent, CHOOSE_DEVICE_ZK);
                break;
            case R.id.tv_ssgk:

                intent = new Intent(NewAddActivity.this, ZongkaiGongkaiChooseActivity.class);
                intent.putExtra("title", getResources().getString(R.string.choose_ssgk));
                intent.putExtra("deviceType", 2);
                startActivityForResult(intent, CHOOSE_DEVICE_GK);

                break;

            case R.id.tv_kgfl:
                alertBuilder = new AlertDialog.Builder(this);
                alertBuilder.setTitle(getString(R.string.choose_kgfl));
                // Only option 3 reveals the two chooser rows. Options 0 to 2 hide them but leave
                // UserDeviceId_Zk and UserDeviceId_Gk unchanged, and addDevice sends whatever
                // those fields hold.
                alertBuilder.setItems(kgType, (dialog, which) -> {
                    if (which == 0) {
                        DeviceType = 0;
                        tvKgfl.setText(kgType[0]);
                        llSszk.setVisibility(View.GONE);
                        di_sszk.setVisibility(View.GONE);
                        llSsgk.setVisibility(View.GONE);
                        di_ssgk.setVisibility(View.GONE);
                    } else if (which == 1) {
                        DeviceType = 1;
                        tvKgfl.setText(kgType[1]);
                        llSszk.setVisibility(View.GONE);
                        di_sszk.setVisibility(View.GONE);
                        llSsgk.setVisibility(View.GONE);
                        di_ssgk.setVisibility(View.GONE);
                    } else if (which == 2) {
                        DeviceType = 2;
                        tvKgfl.setText(kgType[2]);
                        llSszk.setVisibility(View.GONE);
                        di_sszk.setVisibility(View.GONE);
                        llSsgk.setVisibility(View.GONE);
                        di_ssgk.setVisibility(View.GONE);
                    } else if (which == 3) {
                        DeviceType = 3;
                        tvKgfl.setText(kgType[3]);
                        llSszk.setVisibility(View.VISIBLE);
                        di_sszk.setVisibility(View.VISIBLE);
                        llSsgk.setVisibility(View.VISIBLE);
                        di_ssgk.setVisibility(View.VISIBLE);
                    }
                    dialog.dismiss();

                });
                alertBuilder.setNegativeButton(getString(R.string.cancel), null);
                alertDialog = alertBuilder.create();
                alertDialog.show();

                dialogWindow = alertDialog.getWindow();
                windowManager = getWindowManager();
                display = windowManager.getDefaultDisplay();
                //获取设置
                params = dialogWindow.getAttributes();
                params.width = (int) (display.getWidth() * 0.95);
                params.gravity = Gravity.CENTER;
                dialogWindow.setAttributes(params);
                break;

            case R.id.btn_add:
                //提交按钮
                if (module == null) {
                    addDevice();
                } else {
                    updateDevice();
                }

                break;

            // The right-hand view is hidden in onCreate, so this case does nothing.
            case R.id.view_right:
                break;
        }
    }

    /**
     * 更新按钮
     */
    private void updateDevice() {

        // Edit submit requires a name, a version for category 9 (except the second category-9
        // item) and a device type for category 8. It then sends the module's code and source
        // together with the edited fields.
        String name = etDeviceName.getText().toString();
        if (TextUtils.isEmpty(name)) {
            ToastUtil.s(getString(R.string.yonghushebeimingbunengweikong));
            return;
        }

        if (itemBean.getDeviceCatId() == 9 && TextUtils.isEmpty(tvDeviceVersion.getText().toString())&&!"18a75b8c-9d0c-4d62-87ca-157bce034942".equals(itemBean.getId())) {
            ToastUtil.s(getString(R.string.h_device_version));
            return;
        }
        if (itemBean.getDeviceCatId() == 8 && TextUtils.isEmpty(tvDeviceType.getText().toString())) {
            ToastUtil.s(getString(R.string.h_device_type));
            return;
        }
        // Code and ComeFrom are taken from the loaded module, so the locked code field is never
        // read.
        AddDeviceWithDetailBean.AddDeviceWithDetailBeanBuilder beanBuilder = AddDeviceWithDetailBean.AddDeviceWithDetailBeanBuilder.anAddDeviceWithDetailBean()
            .withId(String.valueOf(module.getId()))
            .withContactsName(etName.getText().toString())
            .withContactsPhone(etPhone.getText().toString())
            .withDeviceCode(module.getDeviceCode())
            .withComeFrom(module.getComeFrom())
            .withUserDeviceName(name)
            .withCommunityName(etVillageLocation.getText().toString())
            .withDeviceXY("18a75b8c-9d0c-4d62-87ca-157bce034942".equals(itemBean.getId()) ? "1.0" : tvDeviceVersion.getText().toString())
            .withDeviceP(dType)
            .withDetailedAddress(etDetailAddress.getText().toString());
        // Coordinates, city, province and address are added only when poiInfo has a location. The
        // check below blocks the send without a location in any case.
        if (poiInfo != null && poiInfo.getLocation() != null) {

            LatLng location = poiInfo.getLocation();//当前经纬度
            beanBuilder.withLatitude(String.valueOf(location.latitude)).withLongitude(String.valueOf(location.longitude)).withCity(poiInfo.city).withProvince(poiInfo.province)
                .withAddress(address);
        }

        AddDeviceWithDetailBean bean = beanBuilder.build();
        // Renames the held module before the request so that updateDeviceSuccess can return it
        // with the new name. This happens even when the location check below stops the send.
        module.setUserDeviceName(bean.getUserDeviceName());
        // A latitude that prints as 4.9E-324, the smallest positive double, is rejected like a
        // missing location. In edit mode, a record saved without a latitude leaves poiInfo set but
        // without a location. The listener skips a non-null poiInfo, so only a map pick lets this
        // check pass.
        if (poiInfo == null || poiInfo.getLocation() == null || String.valueOf(poiInfo.getLocation().latitude).equals("4.9E-324")) {
            ToastUtil.s(getString(R.string.toast_locate_failure));
        } else {
            showLoading("");
            presenter.UpdateUserDevice(bean);
        }
    }


    /**
     * 添加设备
     */
    private void addDevice() {
        // Checks run in a fixed order, and the first failure shows a toast and returns. The order
        // is: code present, the CatTypeId-1 picker rows, the CatTypeId-14 Mac, then the code
        // format for the item's category. The request objects are built only after all checks
        // pass.
        if (itemBean == null) {
            return;
        }


        String deviceCode = etDeviceCode.getText().toString();
        // An empty code gets the serial-number message when CatTypeId is 14 and the generic
        // message otherwise.
        if (TextUtils.isEmpty(deviceCode)) {
            if (CatTypeId == 14) {
                ToastUtil.s(getString(R.string.xuliehao_notempty));
            } else {
                ToastUtil.s(getString(R.string.t_device_code_notempty));
            }

            return;
        }


        // These three branches apply only when CatTypeId is 1. With any other CatTypeId no picker
        // rows are required, even if they are shown.
        if (CatTypeId == 1 && itemBean.getDeviceCatId() == 8) {
            if (TextUtils.isEmpty(tvDeviceVersion.getText())) {
                ToastUtil.s(getString(R.string.t_choose_device_version));
                return;
            }
            if (TextUtils.isEmpty(tvDeviceType.getText())) {
                ToastUtil.s(getString(R.string.t_choose_device_type));
                return;
            }
            if (TextUtils.isEmpty(tvKgfl.getText())) {
                ToastUtil.s(getString(R.string.choose_kgfl));
                return;
            }
            // The two chooser labels matter only for switch category 3, the option that reveals
            // them.
            if (DeviceType == 3) {
                if (TextUtils.isEmpty(tvSszk.getText())) {
                    ToastUtil.s(getString(R.string.choose_sszk));
                    return;
                }

                if (TextUtils.isEmpty(tvSsgk.getText())) {
                    ToastUtil.s(getString(R.string.choose_ssgk));
                    return;
                }
            }
        } else if (CatTypeId == 1 && itemBean.getDeviceCatId() == 9 && "22e85df1-0aa8-4676-918a-6ad7b0fda63f".equals(itemBean.getId())) {
            if (TextUtils.isEmpty(tvDeviceVersion.getText())) {
                ToastUtil.s(getString(R.string.t_choose_device_version));
                return;
            }
            if (TextUtils.isEmpty(tvDeviceType.getText())) {
                ToastUtil.s(getString(R.string.t_choose_device_type));
                return;
            }
            if (TextUtils.isEmpty(tvKgfl.getText())) {
                ToastUtil.s(getString(R.string.choose_kgfl));
                return;
            }

            if (DeviceType == 3) {
                if (TextUtils.isEmpty(tvSszk.getText())) {
                    ToastUtil.s(getString(R.string.choose_sszk));
                    return;
                }

                if (TextUtils.isEmpty(tvSsgk.getText())) {
                    ToastUtil.s(getString(R.string.choose_ssgk));
                    return;
                }
            }
        } else if ((CatTypeId == 1 && itemBean.getDeviceCatId() == 9 && "18a75b8c-9d0c-4d62-87ca-157bce034942".equals(itemBean.getId()))) {
            if (TextUtils.isEmpty(tvDeviceType.getText())) {
                ToastUtil.s(getString(R.string.t_choose_device_type));
                return;
            }
            if (TextUtils.isEmpty(tvKgfl.getText())) {
                ToastUtil.s(getString(R.string.choose_kgfl));
                return;
            }
            if (DeviceType == 3) {
                if (TextUtils.isEmpty(tvSszk.getText())) {
                    ToastUtil.s(getString(R.string.choose_sszk));
                    return;
                }

                if (TextUtils.isEmpty(tvSsgk.getText())) {
                    ToastUtil.s(getString(R.string.choose_ssgk));
                    return;
                }
            }
        }
        if (CatTypeId == 14) {

            if (TextUtils.isEmpty(etDeviceMac.getText().toString())) {
                ToastUtil.s(getString(R.string.t_mac_notempty));

                return;
            }
        }
        Integer deviceCatId = itemBean.getDeviceCatId();

        // The patterns are anchored at both ends, so the whole code must match. \w accepts
        // letters, digits and underscore, so this item needs exactly 10 such characters:
        // "AB_3456789" passes, while a 9-character code fails.
        if (6 == deviceCatId && "4b22cd83-9cf8-47e8-b4f3-24852da58cf5".equals(itemBean.getId())) {
            if (!TextMatcherUtils.checkPattern("^\\w{10}$", deviceCode)) {
                ToastUtil.s(getString(R.string.qiganshebeibianhaoyinweishiwei_qinjiancha));
                return;
            }
        } else if (6 == deviceCatId) {
            if (!TextMatcherUtils.checkPattern("^\\w{15}$", deviceCode)) {
                ToastUtil.s(getString(R.string.qiganshebeibianhaoyingaiweishiwuwei_qinjiancha));
                return;

            }
        }

        // Category 2 and category 3's default item use [a-zA-Z0-9], which rejects underscores.
        // "AB12345" passes case 2 but "AB_1234" does not, although it would pass a \w rule.
        // Categories without a case, such as 13 or 14, skip the format checks.
        switch (deviceCatId) {
            case 2:
                if (!TextMatcherUtils.checkPattern("^[a-zA-Z0-9]{7}$", deviceCode)) {
                    ToastUtil.s(getString(R.string.mensuoshebeibianhaoyingaiweiqiwei_qingjiancha));
                    return;
                }
                break;
            case 3:

                if ("435b5975-0ed4-4f15-b3d3-de18dd08dfc5".equals(itemBean.getId())) {
                    if (!TextMatcherUtils.checkPattern("^\\w{12}$", deviceCode)) {
                        ToastUtil.s(getString(R.string.liusiwusukeshebeijizhongqibianhaoyinggaiweibawei_qingjiancha));
                        return;
                    }
                } else {
                    if (!TextMatcherUtils.checkPattern("^[a-zA-Z0-9]{8}$", deviceCode)) {
                        ToastUtil.s(getString(R.string.sukeshebeibianhaoyinggaiweibawei_qingjiancha));
                        return;
                    }
                }
                break;
            case 4:
                if (!TextMatcherUtils.checkPattern("^\\w{15}$", deviceCode)) {
                    ToastUtil.s(getString(R.string.yanganshebeibianhaoyinggaiweishiwuwei_qingjiancha));
                    return;
                }
                break;



            case 8: //集中器
                if (!TextMatcherUtils.checkPattern("^\\w{12}$", deviceCode)) {
                    ToastUtil.s(getString(R.string.jizhongqiweiduanshebeibianhaoyingaiweishiweiwei_qingjiancha));
                    return;
                }
                break;
            case 9: //南浦微端，NB
                if (!TextMatcherUtils.checkPattern("^\\w{15}$", deviceCode)) {
                    ToastUtil.s(getString(R.string.nvweiduanshebeibianhaoyingaiweishiwuwei_qingjiancha));
                    return;
                }
                break;
        }

        // map carries every value as a String, with ints converted via + "" so that 0 becomes "0",
        // and it feeds the default route. The builder carries the same values with their types and
        // feeds the category-13 route.
        String deviceName = etDeviceName.getText().toString();
        Map<String, String> map = new HashMap<>();
        // The item id goes into map twice, as "id" and as "DeviceItemId".
        map.put("id", itemBean.getId());
        map.put("DeviceId", itemBean.getDeviceId());
        map.put("DeviceItemId", itemBean.getId());
        map.put("ContactsName", etName.getText().toString());
        map.put("ContactsPhone", etPhone.getText().toString());
        map.put("DeviceCode", etDeviceCode.getText().toString());
        map.put("UserDeviceName", deviceName);
        map.put("ComeFrom", "1");
        map.put("CommunityName", etVillageLocation.getText().toString());

        map.put("DeviceXY", "18a75b8c-9d0c-4d62-87ca-157bce034942".equals(itemBean.getId()) ? "1.0" : tvDeviceVersion.getText().toString());
        map.put("DeviceP", dType);

        // lockMac and Mac can be null here for items that never set them, and HashMap accepts null
        // values.
        map.put("LockMac", lockMac);
        map.put("Mac", Mac);
        map.put("DeviceType", DeviceType + "");
        map.put("UserDeviceId_Zk", UserDeviceId_Zk + "");
        map.put("UserDeviceId_Gk", UserDeviceId_Gk + "");
        map.put("UserDeviceGroupId", GroupId + "");
        map.put("BelongHomeInfoId", FamilyId + "");
        map.put("DeviceUserFor", et_device_use.getText().toString());
        map.put("DetailedAddress",etDetailAddress.getText().toString());

        AddDeviceWithDetailBean.AddDeviceWithDetailBeanBuilder beanBuilder = AddDeviceWithDetailBean.AddDeviceWithDetailBeanBuilder.anAddDeviceWithDetailBean()

            .withDeviceId(itemBean.getDeviceId())
            .withDeviceItemId(itemBean.getId())
            .withContactsName(etName.getText().toString())
            .withContactsPhone(etPhone.getText().toString())
            .withDeviceCode(etDeviceCode.getText().toString())
            .withUserDeviceName(deviceName)
            .withComeFrom(1)
            .withCommunityName(etVillageLocation.getText().toString())
            .withDeviceXY( "18a75b8c-9d0c-4d62-87ca-157bce034942".equals(itemBean.getId()) ? "1.0" : tvDeviceVersion.getText().toString())

            .withDeviceP(dType)
            .withLockMac(lockMac)
            .withMac(Mac)
            .withDeviceType(DeviceType)
            .withUserDeviceId_Zk(UserDeviceId_Zk)
            .withUserDeviceId_Gk(UserDeviceId_Gk)
            .withUserDeviceGroupId(GroupId)
            .withBelongHomeInfoId(FamilyId)
            .withDeviceUserFor(et_device_use.getText().toString())
            .withDetailedAddress(etDetailAddress.getText().toString());
        // Location fields are added to both map and builder before the validity check below
        // decides whether anything is sent.
        if (poiInfo != null) {

            map.put("Latitude", String.valueOf(poiInfo.getLocation().latitude));
            map.put("Longitude", String.valueOf(poiInfo.getLocation().longitude));
            map.put("City", poiInfo.city);
            map.put("Province", poiInfo.province);
            map.put("Address", poiInfo.address);

            beanBuilder.withLatitude(String.valueOf(poiInfo.getLocation().latitude)).withLongitude(String.valueOf(poiInfo.getLocation().longitude)).withCity(poiInfo.city).withProvince(poiInfo.province)
                .withAddress(address);
        }

        AddDeviceWithDetailBean bean = beanBuilder.build();
        // Sends only when there is a location whose latitude is not the 4.9E-324 value. Otherwise
        // the locate-failure toast is shown and nothing is sent.
        if (poiInfo != null && poiInfo.getLocation() != null) {
            if (String.valueOf(poiInfo.getLocation().latitude).equals("4.9E-324")) {
                ToastUtil.s(getString(R.string.toast_locate_failure));

            } else {
                // Three submit routes: category 13 uses the builder, the category-10 item sends
                // gatewayMap with JiZhongQi, and everything else sends map.
                if (itemBean.getDeviceCatId() == 13) {
                    showLoading(getResources().getString(R.string.loading_add_device));

                    presenter.BindUserDevice_NBLock(bean);
                } else if (itemBean.getDeviceCatId() == 10&&"b54214dd-71bd-493b-8874-324332ecec6d".equals(itemBean.getId())) {
                    showLoading(getResources().getString(R.string.loading_add_device));
                    // The gateway route sends its own smaller map. In it, ComeFrom is an Integer,
                    // AddressDetail replaces DetailedAddress, and there is no DeviceCode, only
                    // JiZhongQi.
                    Map<String,Object> gatewayMap = new HashMap<>();
                    gatewayMap.put("ComeFrom",1);
                    gatewayMap.put("CommunityName", etVillageLocation.getText().toString());
                    gatewayMap.put("ContactsName", etName.getText().toString());
                    gatewayMap.put("ContactsPhone", etPhone.getText().toString());
                    gatewayMap.put("AddressDetail",etDetailAddress.getText().toString());
                    gatewayMap.put("UserDeviceName",deviceName);
                    gatewayMap.put("JiZhongQi",JiZhongQi);
                    if (poiInfo != null) {


                        gatewayMap.put("Longitude", String.valueOf(poiInfo.getLocation().longitude));
                        gatewayMap.put("Latitude",  String.valueOf(poiInfo.getLocation().latitude));
                        gatewayMap.put("Address",address);


                    }
                    presenter.InserUserDevice_ZigbeeWg(gatewayMap);
                }
                else {
                    showLoading(getResources().getString(R.string.loading_add_device));
                    presenter.AddUserDevice2(map);
                }
            }
        } else {
            ToastUtil.s(getString(R.string.toast_locate_failure));

        }
    }

    /**
     * Opens the scanner with default analyzer options. onActivityResult reads the outcome from the
     * "SCAN_RESULT" extra under REQUEST_CODE_SCAN_ONE.
     */
    private void doCode() {
        // 启动二维码扫描界面
        ScanUtil.startScan(this,REQUEST_CODE_SCAN_ONE, new HmsScanAnalyzerOptions.Creator().create());
    }


    /**
     * Only grantResults[0] is inspected, so for request 1 the outcome depends on the first
     * permission asked, which is read storage. Each branch resumes the action that made the
     * request: the scanner, the photo picker or the location client.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_CAMERA) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                doCode();
            } else {
                ToastUtil.s(getString(R.string.quanxianshengqingshibai));
            }
        } else if (requestCode == 1) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                doChoosePhoto();
            } else {
                ToastUtil.s(getString(R.string.quanxianshengqingshibai));
            }

        } else if (requestCode == REQUEST_LOCATION) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                startLocaion();
            } else {

                ToastUtil.s(getString(R.string.t_wkqdwqx));
            }
        }
    }

    /**
     * Handles each request code in its own block rather than an else-chain, and any code matches
     * at most one block. The last group of blocks runs only when data is non-null.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_SCAN && resultCode == RESULT_OK && data != null) {
            String content = data.getStringExtra("code");
            // For category 13 the scanned text becomes lockMac and is looked up.
            // GetlockInfoSuccess then writes the returned lock id into the code field.
            if (itemBean.getDeviceCatId() == 13) {
                this.lockMac = content;
                presenter.GetlockInfo(content);
            } else {
                etDeviceCode.setText(content);

            }
        }

        if (requestCode == REQUEST_LOCATION && resultCode == RESULT_OK && data != null) {
            // The map pick replaces poiInfo even if a location fix already set it.
            poiInfo = data.getParcelableExtra("position");
            String key = data.getStringExtra("key");
            // The address text joins province, city, area and the returned key with no separators,
            // so the parts "P", "C", "A" and "Gate 2" give "PCAGate 2".
            address = poiInfo.getProvince() + poiInfo.getCity() + poiInfo.getArea() + key;
            tvAddressLocation.setText(address);
        }

        if (resultCode == RESULT_OK && requestCode == REQUEST_DIANGONGZHENG) {
            // Paths are appended, so earlier picks stay. The picker's remaining-slot limit keeps
            // the total at or below maxSelectNum.
            selectList.addAll(Matisse.obtainPathResult(data));
            adapter.setList(selectList);
            adapter.notifyDataSetChanged();
        }


        if (resultCode == RESULT_OK && data != null) {

            // Scans are handled by category. Category 13 looks up the lock. Category 14 with a
            // known prefix is split into code and Mac using the same offsets as initView. Anything
            // else becomes the code with all spaces removed, so " AB 12 " becomes "AB12".
            if (requestCode == REQUEST_CODE_SCAN_ONE &&resultCode == RESULT_OK) {

                HmsScan scan = data.getParcelableExtra("SCAN_RESULT");

                if (scan != null) {

                    if (itemBean.getDeviceCatId() == 13) {
                        this.lockMac = scan.getOriginalValue();

                        presenter.GetlockInfo(scan.getOriginalValue());
                    }
                    else if (itemBean.getDeviceCatId() == 14&&scan.getOriginalValue().startsWith("ys7")) {

                        DeviceCode= scan.getOriginalValue().substring(4, 13);
                        Mac = scan.getOriginalValue().substring(14, 20);
                        etDeviceCode.setText(DeviceCode);
                        etDeviceMac.setText(Mac);



                    }
                    else if (itemBean.getDeviceCatId() == 14&&scan.getOriginalValue().startsWith("www.ys7.com")) {
                        DeviceCode= scan.getOriginalValue().substring(12, 21);
                        Mac = scan.getOriginalValue().substring(22, 28);
                        etDeviceCode.setText(DeviceCode);
                        etDeviceMac.setText(Mac);
                    }
                    else {
                        etDeviceCode.setText(scan.getOriginalValue().trim().replaceAll(" ", ""));

                    }
                }

            }

            if (requestCode == RC_XIAOQU && resultCode == RESULT_OK) {

                result = data.getParcelableExtra("result");

                etVillageLocation.setText(result.getAddressDetail());
            }
            if (requestCode == CHOOSE_DEVICE_ZK && resultCode == RESULT_OK) {
                // A missing "Id" extra gives 0, which is the same as never having picked.
                UserDeviceId_Zk = data.getIntExtra("Id", 0);
                UserDeviceName = data.getStringExtra("UserDeviceName");
                tvSszk.setText(UserDeviceName);
            }
            if (requestCode == CHOOSE_DEVICE_GK && resultCode == RESULT_OK) {
                UserDeviceId_Gk = data.getIntExtra("Id", 0);
                UserDeviceName = data.getStringExtra("UserDeviceName");
                tvSsgk.setText(UserDeviceName);

            }
        }
    }

    private SelectAddressBean.DataBean result;


    /**
     * Hides the loading indicator shown by addDevice and leaves the form as it was entered.
     */
    @Override
    public void addDeviceFailed(String message) {
        hideLoading();
        ToastUtil.s(message);
    }

    private String derviceVersion;
    /**
     * Choices for the version dialog. The picked text is sent as DeviceXY, except for the second
     * category-9 item, which always sends "1.0".
     */
    private String[] deviceVersion = new String[]{"1.0", "2.0", "3.0"};

    @Override
    public void getDeviceInfoFailed(String msg) {
        ToastUtil.s(msg);
    }

    /**
     * Fills the edit form from the loaded record and replaces module with it, so updateDevice
     * reads this record's id, code and source. poiInfo is always rebuilt, with a location only
     * when a latitude is stored, in which case Latitude and Longitude must both parse as doubles.
     */
    @Override
    public void getDeviceInfoSuccess(MyDeviceListModule userDeviceByModel) {
        this.module = userDeviceByModel;
        etDeviceCode.setText(userDeviceByModel.getDeviceCode());
        etName.setText(module.getContactsName());
        etPhone.setText(module.getContactsPhone());
        etDetailAddress.setText(module.getDetailedAddress());

        etDeviceName.setText(module.getUserDeviceName());
        etVillageLocation.setText(module.getCommunityName());

        poiInfo = new PoiInfo();
        if (!TextUtils.isEmpty(userDeviceByModel.getLatitude())) {

            LatLng location = new LatLng(Double.parseDouble(userDeviceByModel.getLatitude()), Double.parseDouble(userDeviceByModel.getLongitude()));
            poiInfo.setLocation(location);
            poiInfo.setAddress(userDeviceByModel.getAddress());
            tvAddressLocation.setText(userDeviceByModel.getAddress());
        }

    }

    /**
     * Hides the loading indicator only, without showing a message.
     */
    @Override
    public void onError(Throwable e) {
        hideLoading();
    }

    @Override
    public void updateDeviceFailed(String msg) {
        hideLoading();
        ToastUtil.s(msg);
    }

    /**
     * Returns the held module, already renamed by updateDevice, to the caller in the "module"
     * extra.
     */
    @Override
    public void updateDeviceSuccess(String msg) {
        hideLoading();
        ToastUtil.s(msg);

        Intent intent = new Intent();
        intent.putExtra("module", module);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Only the code field changes, and lockMac keeps the scanned value.
     */
    @Override
    public void GetlockInfoSuccess(GetlockInfoBean data) {
        if (data != null) {
            etDeviceCode.setText(data.getLockId());
        }
    }

    @Override
    public void GetlockInfoFailed(String message) {
        ToastUtil.s(message);
    }


    /**
     * Closes the screen with RESULT_OK after the photo upload. The loading indicator was already
     * hidden in addDeviceSuccess.
     */
    @Override
    public void UserDeviceBackPhotoSuccess(String message) {

        ToastUtil.s(message);
        setResult(RESULT_OK);
        finish();

    }

    /**
     * On upload failure the screen stays open, even though the device add had already succeeded.
     */
    @Override
    public void UserDeviceBackPhotoFailed(String message) {

        ToastUtil.s(message);
    }

    /**
     * When photos were picked, each path becomes an "image" form-data part, all parts go out in
     * one upload call, and the screen closes later from UserDeviceBackPhotoSuccess. With no
     * photos, category 14 makes two calls and closes only when AddDevicePermissionSuccess arrives,
     * while every other category closes here.
     */
    @Override
    public void addDeviceSuccess(String message) {
        hideLoading();
        if (selectList.size() > 0) {

            int partIndex = 0;
            Integer userDeviceId = 0;
            // partIndex advances in step with i, so the parts keep the order of selectList.
            MultipartBody.Part[] imageList = new MultipartBody.Part[selectList.size()];
            for (int i = 0,
                 len = selectList.size(); i < len; i++) {
                File file = new File(selectList.get(i));
                RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                imageList[partIndex++] = MultipartBody.Part.createFormData("image", file.getName(), body);


            }

            presenter.UserDeviceBackPhoto(userDeviceId, 2, etDeviceCode.getText().toString(), imageList);

        } else {
            //设备添加成功
            if (itemBean.getDeviceCatId() == 14) {
                presenter.AddDevicePermission(etDeviceCode.getText().toString());
                presenter.SetSceneSwitchStatus(etDeviceCode.getText().toString(), 0);
            } else {
                ToastUtil.s(message);

                setResult(RESULT_OK);
                finish();
            }


        }

    }

    @Override
    public void AddDevicePermissionSuccess(String message) {
        ToastUtil.s(message);
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void AddDevicePermissionFailed(String message) {
        ToastUtil.s(message);

    }

    /**
     * Does not close the screen, because closing for category 14 is left to
     * AddDevicePermissionSuccess.
     */
    @Override
    public void SetSceneSwitchStatusSuccess(String message) {

    }

    @Override
    public void SetSceneSwitchStatusFailed(String message) {
        ToastUtil.s(message);
    }

    /**
     * Every entry flagged as default overwrites the field, so when several are flagged the last
     * one wins. If none is flagged, the field is left as it was.
     */
    @Override
    public void getSelectAddressSuccess(List<SelectAddressBean.DataBean> data, Integer type) {

        if (data != null) {
            for (int i = 0; i < data.size(); i++) {
                if (data.get(i).isDefault()) {
                    etVillageLocation.setText(data.get(i).getAddressDetail());
                }
            }

        }
    }

    @Override
    public void getSelectAddressFailed(String message, Integer type) {

    }

    @Override
    public void SelectAddressFailedError(Throwable e, Integer type) {

    }

    @Override
    public void InserUserDevice_ZigbeeWgSuccess(String message) {
        hideLoading();
        ToastUtil.s(message);
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void InserUserDevice_ZigbeeWgFailed(String message) {
        hideLoading();
        ToastUtil.s(message);
    }

    /**
     * Rebuilds GroutType in list order so that dialog positions index into groupBeans. Clearing
     * first means a repeated load replaces the names instead of duplicating them.
     */
    @Override
    public void getFenZuSuccess(List<FenZuOperationBean> fenZuOperationBeans) {
        GroutType.clear();
        this.groupBeans = fenZuOperationBeans;
        for (FenZuOperationBean data : fenZuOperationBeans) {
            GroutType.add(data.getName());

        }
    }


    @Override
    public void getFenZuFailde(String message) {

    }

    @Override
    public void getFenZuFailde(Throwable throwable) {

    }

    /**
     * Clearing first means a second load replaces the family names rather than appending to them.
     */
    @Override
    public void getFamilyDataSuccess(List<FamilyDataBean> familyDataBeans) {
        FamyltType.clear();
        this.dataBeans = familyDataBeans;
        for (FamilyDataBean data : familyDataBeans) {
            FamyltType.add(data.getHomeName());

        }


    }

    @Override
    public void getFamilyDataFailed(String message) {

    }

    @Override
    public void getFamilyDataError(Throwable throwable) {

    }


    @Override
    public void getFailed(Throwable e) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_add;
    }

    /**
     * Stops location only if startLocaion created the client, and does so before the base
     * teardown.
     */
    @Override
    protected void onDestroy() {
        if (mLocClient != null) {
            mLocClient.unRegisterLocationListener(myListener);
            mLocClient.stop();
        }
        super.onDestroy();
    }


    /**
     * Receives fixes from the client started in startLocaion.
     */
    public class MyLocationListenner extends BDAbstractLocationListener {

        @Override
        public void onReceiveLocation(BDLocation location) {

            bdLocation = location;
            isFirstLocation = false;

            // Only the first fix fills poiInfo, and only if no map pick or loaded record got there
            // first. Later fixes update bdLocation alone. The address text comes straight from the
            // fix.
            if (poiInfo == null) {
                LatLng locate = new LatLng(location.getLatitude(), location.getLongitude());
                poiInfo = new PoiInfo();
                poiInfo.setLocation(locate);
                //传递地址名称
                poiInfo.setAddress(location.getAddrStr());
                address = poiInfo.getAddress();
                tvAddressLocation.setText(address);
            }

        }

        public void onReceivePoi(BDLocation poiLocation) {
        }
    }


}
