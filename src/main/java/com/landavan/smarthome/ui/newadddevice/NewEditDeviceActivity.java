/*
 * Shows and edits one user device that arrives as the parcelable "module" extra. initView sets
 * which rows are visible from the device's category, code length and item id, then asks
 * NewEditDevicePrenster for the device record, its parameters, alarm push settings, photos, groups
 * and families; the presenter answers through the NewEditDeviceView callbacks, which fill the
 * views. Edits made through text dialogs, pickers and child activities become string maps keyed by
 * server field and always carrying the device "Id", sent by UpdateUserDevice or UpdateUserDevice2.
 * Successful UpdateUserDevice calls also update module and set isChanged, so onBackPressed returns
 * the edited module with RESULT_OK. Photos are picked with Matisse, uploaded as multipart parts,
 * and reloaded from the server after every upload or delete.
 */
package com.landavan.smarthome.ui.newadddevice;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.jaeger.library.StatusBarUtil;
import com.lxj.xpopup.XPopup;
import com.landavan.smarthome.R;
import com.landavan.smarthome.app.Constants;
import com.landavan.smarthome.base.BaseActivity;
import com.landavan.smarthome.base.FullyGridLayoutManager;
import com.landavan.smarthome.base.GridImageAdapter;
import com.landavan.smarthome.bean.DevicePushConfigBean;
import com.landavan.smarthome.bean.DevicesDetailParamBean;
import com.landavan.smarthome.bean.FamilyDataBean;
import com.landavan.smarthome.bean.FenZuOperationBean;
import com.landavan.smarthome.bean.GetUserDeviceBaoJingPushConfigListBean;
import com.landavan.smarthome.bean.GetUserDevicePhotosBean;
import com.landavan.smarthome.bean.MyDeviceListModule;
import com.landavan.smarthome.ui.associatedapparatus.ZongkaiGongkaiChooseActivity;
import com.landavan.smarthome.ui.other.MapActivity;
import com.landavan.smarthome.utils.CopyShowerUtil;
import com.landavan.smarthome.utils.ImageUtil;
import com.softgarden.baselibrary.base.BaseRVAdapter;
import com.softgarden.baselibrary.base.BaseRVHolder;
import com.softgarden.baselibrary.base.GifSizeFilter;
import com.softgarden.baselibrary.utils.ToastUtil;
import com.suke.widget.SwitchButton;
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
 * Serves as the view of NewEditDevicePrenster, which createPresenter builds. The fields below keep
 * the local copy of the device's editable state between server round trips, and most update maps
 * resend that state.
 */
public class NewEditDeviceActivity extends BaseActivity<NewEditDevicePrenster> implements NewEditDeviceView {

    @BindView(R.id.iv_voice)
    ImageView ivVoice;
    @BindView(R.id.et_device_name)
    TextView etDeviceName;
    @BindView(R.id.ll_devicename)
    RelativeLayout llDevicename;
    @BindView(R.id.et_device_code)
    TextView etDeviceCode;
    @BindView(R.id.et_name)
    TextView etName;
    @BindView(R.id.et_phone)
    TextView etPhone;
    @BindView(R.id.et_village_location)
    TextView etVillageLocation;

    @BindView(R.id.ll_contacts)
    RelativeLayout llContacts;

    @BindView(R.id.detailed_address_btn)
    LinearLayout detailedAddBtn;
    @BindView(R.id.detailed_address)
    TextView detailedAddress;
    @BindView(R.id.ll_phone)
    LinearLayout llPhone;
    @BindView(R.id.tv_delect_device)
    TextView tvDelectDevice;
    @BindView(R.id.ll_delete_device)
    LinearLayout llDeleteDevice;
    @BindView(R.id.ll_device_version)
    LinearLayout llDeviceVersion;
    @BindView(R.id.ll_device_type)
    LinearLayout llDeviceType;

    @BindView(R.id.tv_device_version)
    TextView tvDeviceVersion;
    @BindView(R.id.tv_device_type)
    TextView tvDeviceType;
    @BindView(R.id.tv_device_code)
    TextView tvDeviceCode;
    @BindView(R.id.tv_title1)
    TextView tvTitle1;
    @BindView(R.id.ll_kgfl)
    LinearLayout llKgfl;
    @BindView(R.id.tv_kgfl)
    TextView tvKgfl;
    @BindView(R.id.tv_device_group)
    TextView tv_device_group;
    @BindView(R.id.tv_family_group)
    TextView tv_family_group;
    @BindView(R.id.tv_title2)
    TextView tvTitle2;
    @BindView(R.id.tv_sszk)
    TextView tvSszk;
    @BindView(R.id.ll_sszk)
    LinearLayout llSszk;
    @BindView(R.id.tv_ssgk)
    TextView tvSsgk;
    @BindView(R.id.ll_ssgk)
    LinearLayout llSsgk;
    @BindView(R.id.arr_right1)
    ImageView arrRight1;
    @BindView(R.id.arr_right2)
    ImageView arrRight2;
    @BindView(R.id.di_kgfl)
    View di_kgfl;
    @BindView(R.id.di_sszk)
    View di_sszk;
    @BindView(R.id.di_ssgk)
    View di_ssgk;

    @BindView(R.id.di_device_type)
    View di_device_type;
    @BindView(R.id.di_device_version)
    View di_device_version;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.et_room_number)
    EditText etRoomNumber;
    @BindView(R.id.et_building_number)
    EditText etBuildingNumber;
    @BindView(R.id.et_unit)
    EditText etUnit;
    @BindView(R.id.et_floor)
    EditText etFloor;
    @BindView(R.id.ll_device_log)
    LinearLayout llDeviceLog;

    @BindView(R.id.recycler)
    RecyclerView recycler;

    @BindView(R.id.ll_location)
    LinearLayout llLocation;
    @BindView(R.id.ll_village)
    LinearLayout llVillage;
    @BindView(R.id.tv_address_location)
    TextView tvAddressLocation;
    @BindView(R.id.iv_village_right)
    ImageView ivVillageRight;

    @BindView(R.id.tv_head)
    TextView tvHead;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.view_right)
    FrameLayout viewRight;

    private AlertDialog.Builder alertBuilder;
    private AlertDialog alertDialog;
    private Display display;
    private Window dialogWindow;
    private WindowManager windowManager;
    private WindowManager.LayoutParams layoutParams;
    /**
     * Switch-category index from 0 to 3, in the same order as kgType. getDeviceInfoSuccess loads
     * it, and the category, version, type and text-field updates send it as "DeviceType".
     */
    private int DeviceType = 0;
    /**
     * Id of the device picked under tv_sszk, and UserDeviceId_Gk the one picked under tv_ssgk; 0
     * means nothing picked yet. A category-3 update is sent only when both are non-zero.
     */
    private Integer UserDeviceId_Zk = 0;
    private int UserDeviceId_Gk = 0;
    /**
     * Request codes for the two ZongkaiGongkaiChooseActivity pickers. They must differ from each
     * other, from 309 for photos, from 310 for location and from permission code 1, because
     * onActivityResult tells results apart by code alone.
     */
    private int CHOOSE_DEVICE_ZK = 201;
    private int CHOOSE_DEVICE_GK = 202;
    private Intent intent;
    /**
     * GroupId is loaded from the device record and overwritten when a group is picked. FamilyId is
     * set only when a family is picked.
     */
    private int GroupId = 0;
    private int FamilyId = 0;
    /**
     * Group names in the same order as groupBeans and family names in the same order as dataBeans,
     * so one dialog index selects the label in one list and the id in the other. Both lists are
     * rebuilt from scratch on each presenter response.
     */
    private List<String> GroutType = new ArrayList<>();
    private List<String> FamyltType = new ArrayList<>();
    /**
     * The two arrays are parallel. The dialog title picks the server field at the same index, so
     * "设备名称" sends UserDeviceName, "设备用途" DeviceUserFor, and so on.
     */
    public static final String[] titiles = {"设备名称", "设备用途", "电话", "所在小区", "详细地址"};
    public static final String[] fileds = {"UserDeviceName", "DeviceUserFor", "ContactsPhone", "CommunityName", "AddressDetail"};
    @BindView(R.id.et_device_use)
    TextView et_device_use;
    @BindView(R.id.et_device_log)
    AppCompatTextView etDeviceLog;
    /**
     * Short code sent as "DeviceP", one of "2P", "4P", "1P" or "3P", chosen in the device-type
     * dialog.
     */
    private String dType;
    private String derviceVersion;
    /**
     * Location text from the device record. It is shown in tvAddressLocation and passed to
     * MapActivity as its starting address.
     */
    private String address;
    /**
     * The device passed in by the caller. Successful text updates and location picks write into
     * it, and onBackPressed hands it back, so the caller sees the edits without reloading.
     */
    MyDeviceListModule module;
    private List<FamilyDataBean> dataBeans;
    BaseRVAdapter<DevicesDetailParamBean> adapter;
    /**
     * Created on first use by showInputDialog and then reused for every text field.
     */
    InputDialog inputDialog;
    private List<FenZuOperationBean> groupBeans;
    private String UserDeviceName;
    /**
     * Map point of the device, built from the record's coordinates or returned by MapActivity. It
     * is sent back to MapActivity as "poiInfo", and stays null until one of those sets it.
     */
    PoiInfo poiInfo;
    @BindView(R.id.switch_push)
    SwitchButton switchPush;
    @BindView(R.id.switch_sms_push)
    SwitchButton switchSmsPush;//短息推送开关

    /**
     * Request code that ties the Matisse picker result to the upload branch in onActivityResult.
     */
    private static final int REQUEST_DIANGONGZHENG = 309;
    private GridImageAdapter gridImageAdapter;
    /**
     * Local file paths from the most recent Matisse pick, which are uploaded as they arrive.
     */
    List<String> images;
    List<GetUserDevicePhotosBean.DataBean> getUserDevicePhotosBeans;
    List<String> deleteImgS = new ArrayList<>();
    /**
     * Called when the grid's add tile is tapped. On API 23 and above the write-storage grant is
     * checked; when it is missing, read storage, write storage and camera are requested together
     * under code 1, and the picker opens from onRequestPermissionsResult instead of here.
     */
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = () -> {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA}, 1);
            } else {
                doChoosePhoto();
            }
        } else {
            doChoosePhoto();
        }
    };
    /**
     * Cap of 3 pictures, shared by the grid's add tile and the picker's remaining count.
     */
    private int maxSelectNum = 3;
    /**
     * Backing list of the photo grid. It holds server URLs after each reload, with newly picked
     * local paths appended until the next reload replaces them.
     */
    private List<String> selectList = new ArrayList<>();

    @Override
    protected NewEditDevicePrenster createPresenter() {

        return new NewEditDevicePrenster(this);
    }

    /**
     * Only the photo grid is set up here. The device data loads in initView.
     */
    @Override
    public void initData() {
        initWidget();
    }

    private void initWidget() {
        // Four-column vertical grid. The adapter shares selectList, so changing that list and
        // calling setList or notifyDataSetChanged redraws the grid.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false);
        recycler.setLayoutManager(manager);
        gridImageAdapter = new GridImageAdapter(this, onAddPicClickListener);
        gridImageAdapter.setList(selectList);
        gridImageAdapter.setSelectMax(maxSelectNum);
        recycler.setAdapter(gridImageAdapter);
    }


    /**
     * Opens the Matisse picker for images only. The result comes back in onActivityResult under
     * REQUEST_DIANGONGZHENG.
     */
    private void doChoosePhoto() {

        Matisse.from(this)
                .choose(MimeType.ofImage())
                .theme(R.style.Matisse_Dracula)
                .countable(false)//true:选中后显示数字;false:选中后显示对号
                .addFilter(new GifSizeFilter(320, 320, 5 * Filter.K * Filter.K))
                .maxSelectable(maxSelectNum - selectList.size())//可选的最大数
                .originalEnable(false)//是否选原图
                .imageEngine(new GlideEngine())//图片加载引擎
                .maxOriginalSize(10)
                .imageEngine(new PicassoEngine())
                .capture(true) //是否提供拍照功能
                .captureStrategy(new CaptureStrategy(true, "com.landavan.smarthome.fileprovider"))//存储到哪里
                .forResult(REQUEST_DIANGONGZHENG);//请求码
    }

    /**
     * Only request code 1, the photo permission request, is handled.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 1:
                // grantResults[0] is the read-storage entry, because READ_EXTERNAL_STORAGE comes
                // first in the requested array. Its grant alone decides whether the picker opens.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    doChoosePhoto();
                } else {
                    Toast.makeText(this, getString(R.string.quanxianshengqingshibai), Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    /**
     * The group and family lists are requested first, so the pickers have entries once those
     * responses arrive. The extra is read next, and the row visibility below depends on it.
     */
    @Override
    public void initView() {
        presenter.getFenZu();
        presenter.getFamilyData();
        module = getIntent().getParcelableExtra("module");
        // Category 1 with a 12-character code shows the version, type and switch-category rows,
        // unless the item id is the one the last branch relabels. For example, category 1, a
        // 12-character code and that item id skip this branch and reach the last one.
        if (module.getCatTypeId() == 1 && module.getDeviceCode().length() == 12 && !"d7af5194-9f54-4750-8cb6-c23b85464c24".equals(module.getDeviceItemId())) {
            llDeviceVersion.setVisibility(View.VISIBLE);
            di_device_version.setVisibility(View.VISIBLE);
            llDeviceType.setVisibility(View.VISIBLE);
            di_device_type.setVisibility(View.VISIBLE);
            tvDeviceVersion.setEnabled(false);
            llKgfl.setVisibility(View.VISIBLE);
            di_kgfl.setVisibility(View.VISIBLE);
        } else if (module.getCatTypeId() == 1 && module.getDeviceCode().length() == 15 && "22e85df1-0aa8-4676-918a-6ad7b0fda63f".equals(module.getDeviceItemId())) {
            llDeviceVersion.setVisibility(View.VISIBLE);
            di_device_version.setVisibility(View.VISIBLE);
            llDeviceType.setVisibility(View.VISIBLE);
            di_device_type.setVisibility(View.VISIBLE);
            tvDeviceVersion.setEnabled(false);
            llKgfl.setVisibility(View.VISIBLE);
            di_kgfl.setVisibility(View.VISIBLE);
        } else if (module.getCatTypeId() == 1 && module.getDeviceCode().length() == 15 && "18a75b8c-9d0c-4d62-87ca-157bce034942".equals(module.getDeviceItemId())) {
            llDeviceType.setVisibility(View.VISIBLE);
            di_device_type.setVisibility(View.VISIBLE);
            tvDeviceVersion.setEnabled(false);
            llKgfl.setVisibility(View.VISIBLE);
            di_kgfl.setVisibility(View.VISIBLE);
        } else if ("d7af5194-9f54-4750-8cb6-c23b85464c24".equals(module.getDeviceItemId())) {
            tvDeviceCode.setText(R.string.zhujibianhao);
            tvTitle1.setText(R.string.zhujiname);
            tvDelectDevice.setText(R.string.delect_zhuji);
        }
        // Binds each parameter as its name plus its value followed by its unit. An empty unit, or
        // the text "null" or "NULL", counts as blank, so value "220" with unit "null" shows "220"
        // and with unit "V" shows "220V".
        adapter = new BaseRVAdapter<DevicesDetailParamBean>(R.layout.item_param) {
            @Override
            public void onBindVH(BaseRVHolder holder, DevicesDetailParamBean data, int position) {
                holder.setText(R.id.tv_title, data.getParamName());
                String paramUnit = data.getParamUnit();
                if (TextUtils.isEmpty(paramUnit) || "null".equals(paramUnit) || "NULL".equals(paramUnit)) {
                    paramUnit = "";
                }
                holder.setText(R.id.tv_param, data.getParamValue() + paramUnit);
                TextView view = holder.getView(R.id.tv_param);
                CopyShowerUtil copyShowerUtil = new CopyShowerUtil(NewEditDeviceActivity.this, view);
            }
        };
        mRecyclerView.setAdapter(adapter);
        // Both branches load the device record, the alarm push configuration and photos with
        // arguments (0, 2, code). Only the else branch asks getData for the parameter list, and it
        // skips that for one item id.
        if (module != null) {
            if ("d7af5194-9f54-4750-8cb6-c23b85464c24".equals(module.getDeviceItemId()) || "82967684-582e-4cba-a8a1-75f788ef3f66".equals(module.getDeviceItemId())) {
                presenter.getOneUserDevice(module.getId());
                presenter.GetUserDeviceBaoJingPushConfigList(module.getDeviceCode());
                presenter.GetUserDevicePhotos(0, 2, module.getDeviceCode());
            } else {
                presenter.getOneUserDevice(module.getId());
                if (!module.getDeviceItemId().equals("a2f378e9-3923-4ef8-8fd7-3187b6370daa")) {
                    presenter.getData(module.getDeviceCode(), 1);
                }
                presenter.GetUserDeviceBaoJingPushConfigList(module.getDeviceCode());
                presenter.GetUserDevicePhotos(0, 2, module.getDeviceCode());
            }
        }


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife fills the @BindView fields and wires onViewClicked after the base class's
        // onCreate has run.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_edit_device;
    }

    /**
     * One handler serves every listed view id and switches on the clicked id. Ids that have no
     * case below do nothing when clicked.
     */
    @OnClick({R.id.ll_location, R.id.ll_village, R.id.iv_back, R.id.tv_sszk, R.id.tv_ssgk, R.id.tv_kgfl, R.id.detailed_address_btn, R.id.ll_delete_device,
            R.id.tv_device_type, R.id.tv_device_version, R.id.tv_device_group, R.id.tv_family_group,
            R.id.ll_device_log, R.id.ll_devicename, R.id.et_device_use, R.id.ll_contacts, R.id.ll_phone})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.ll_location:
                // MapActivity receives the current point, the device id and the address text. Its
                // answer is read in onActivityResult under REQUEST_LOCATION.
                Intent intent = new Intent(this, MapActivity.class);
                intent.putExtra("poiInfo", poiInfo);
                intent.putExtra("Id", module.getId());
                intent.putExtra("address", address);
                startActivityForResult(intent, REQUEST_LOCATION);
                break;
            case R.id.tv_sszk:
                // The picker is told which kind of device to list through "deviceType": 1 for
                // tv_sszk and 2 for tv_ssgk. The chosen id returns as "Id" in onActivityResult.
                this.intent = new Intent(this, ZongkaiGongkaiChooseActivity.class);
                this.intent.putExtra("title", getResources().getString(R.string.choose_sszk));
                this.intent.putExtra("deviceType", 1);
                startActivityForResult(this.intent, CHOOSE_DEVICE_ZK);
                break;
            case R.id.tv_ssgk:
                this.intent = new Intent(this, ZongkaiGongkaiChooseActivity.class);
                this.intent.putExtra("title", getResources().getString(R.string.choose_ssgk));
                this.intent.putExtra("deviceType", 2);
                startActivityForResult(this.intent, CHOOSE_DEVICE_GK);
                break;
            case R.id.tv_kgfl:
                // The picked index becomes DeviceType directly, so kgType order must match the
                // server's category numbers.
                alertBuilder = new AlertDialog.Builder(this);
                alertBuilder.setTitle("请选择开关类别");
                alertBuilder.setItems(kgType, (dialog, which) -> {
                    // Categories 0 to 2 hide the two linked-device rows and send the new category
                    // at once. Its title is not in titiles, so updateDeviceSuccess only shows a
                    // toast and sets isChanged.
                    if (which == 0) {
                        DeviceType = 0;
                        tvKgfl.setText(kgType[0]);
                        llSszk.setVisibility(View.GONE);
                        di_sszk.setVisibility(View.GONE);
                        llSsgk.setVisibility(View.GONE);
                        di_ssgk.setVisibility(View.GONE);

                        showLoading("");
                        Map<String, String> map = new HashMap<>();
                        map.put("DeviceType", "" + DeviceType);
                        map.put("Id", "" + module.getId());
                        presenter.UpdateUserDevice(map, "开关类别", DeviceType + "");

                    } else if (which == 1) {
                        DeviceType = 1;
                        tvKgfl.setText(kgType[1]);
                        llSszk.setVisibility(View.GONE);
                        di_sszk.setVisibility(View.GONE);
                        llSsgk.setVisibility(View.GONE);
                        di_ssgk.setVisibility(View.GONE);
                        showLoading("");
                        Map<String, String> map = new HashMap<>();
                        map.put("DeviceType", "" + DeviceType);
                        map.put("Id", "" + module.getId());
                        presenter.UpdateUserDevice(map, "开关类别", DeviceType + "");
                    } else if (which == 2) {
                        DeviceType = 2;
                        tvKgfl.setText(kgType[2]);
                        llSszk.setVisibility(View.GONE);
                        di_sszk.setVisibility(View.GONE);
                        llSsgk.setVisibility(View.GONE);
                        di_ssgk.setVisibility(View.GONE);

                        showLoading("");
                        Map<String, String> map = new HashMap<>();
                        map.put("DeviceType", "" + DeviceType);
                        map.put("Id", "" + module.getId());
                        presenter.UpdateUserDevice(map, "开关类别", DeviceType + "");
                    } else if (which == 3) {
                        // Category 3 shows both linked-device rows. It is sent through
                        // UpdateUserDevice2 only when both linked ids are non-zero; for example,
                        // Zk = 5 and Gk = 0 only shows the choose_ssgk toast. The update is then
                        // sent from onActivityResult once the missing device has been picked.
                        DeviceType = 3;
                        tvKgfl.setText(kgType[3]);
                        llSszk.setVisibility(View.VISIBLE);
                        di_sszk.setVisibility(View.VISIBLE);
                        llSsgk.setVisibility(View.VISIBLE);
                        di_ssgk.setVisibility(View.VISIBLE);
                        if (UserDeviceId_Zk == 0) {
                            ToastUtil.s(getResources().getString(R.string.choose_sszk));
                        } else if (UserDeviceId_Gk == 0) {
                            ToastUtil.s(getResources().getString(R.string.choose_ssgk));
                        } else {
                            showLoading("");
                            Map<String, String> map = new HashMap<>();
                            map.put("DeviceType", "" + DeviceType);
                            map.put("UserDeviceId_Zk", "" + UserDeviceId_Zk);
                            map.put("UserDeviceId_Gk", "" + UserDeviceId_Gk);
                            map.put("Id", "" + module.getId());
                            presenter.UpdateUserDevice2(map);
                        }
                    }
                    dialog.dismiss();
                });
                alertBuilder.setNegativeButton("取消", null);
                alertDialog = alertBuilder.create();
                alertDialog.show();
                // Once shown, the dialog window is set to 95% of the display width and centered:
                // on a 1080-pixel-wide display it becomes 1026 pixels. The version, type, group
                // and family dialogs below repeat this step.
                dialogWindow = alertDialog.getWindow();
                windowManager = getWindowManager();
                display = windowManager.getDefaultDisplay();
                layoutParams = dialogWindow.getAttributes();
                layoutParams.width = (int) (display.getWidth() * 0.95);
                layoutParams.gravity = Gravity.CENTER;
                dialogWindow.setAttributes(layoutParams);
                break;
            case R.id.detailed_address_btn:
                // titiles[4] makes the confirm handler send the text as "AddressDetail".
                showInputDialog(titiles[4], module.getDetailedAddress());
                break;
            case R.id.ll_delete_device:
                // Category 10 is unbound through the Zigbee call with the user id and device id;
                // every other category is unbound by device code. Both ask for confirmation first,
                // and both success callbacks finish with Constants.unbindSuccess.
                if (module.getCatTypeId() == 10) {
                    new XPopup.Builder(this)
                            .asConfirm(getString(R.string.pop_tip), getString(R.string.is_unbing_zigbee),
                                    () -> {
                                        presenter.UntyingUserDevice_Zigbee(module.getUser_Id(), module.getId());
                                    }).show();
                } else {
                    new XPopup.Builder(this)
                            .asConfirm(getString(R.string.pop_tip), getString(R.string.is_unbing_device),
                                    () -> {
                                        presenter.unbindDevice(module.getDeviceCode());
                                    }).show();
                }

                break;
            case R.id.tv_device_version:
                AlertDialog.Builder versionBuilder = new AlertDialog.Builder(this);
                versionBuilder.setTitle(getString(R.string.input_village_details));
                // The picked version is sent as "DeviceXY" together with the current category and
                // linked ids. Its title is outside titiles, so success only shows a toast.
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
                    showLoading("");
                    Map<String, String> map = new HashMap<>();
                    map.put("DeviceXY", derviceVersion);
                    map.put("Id", "" + module.getId());
                    map.put("DeviceType", "" + DeviceType);
                    map.put("UserDeviceId_Zk", "" + UserDeviceId_Zk);
                    map.put("UserDeviceId_Gk", "" + UserDeviceId_Gk);
                    presenter.UpdateUserDevice(map, "设备编号", derviceVersion);
                });
                versionBuilder.setNegativeButton("取消", null);
                alertDialog = versionBuilder.create();
                alertDialog.show();
                Window versionWindow = alertDialog.getWindow();
                Display versionDisplay = getWindowManager().getDefaultDisplay();
                WindowManager.LayoutParams versionParams = versionWindow.getAttributes();
                versionParams.width = (int) (versionDisplay.getWidth() * 0.95);
                versionParams.gravity = Gravity.CENTER;
                versionWindow.setAttributes(versionParams);
                break;
            case R.id.tv_device_type:
                AlertDialog.Builder typeBuilder = new AlertDialog.Builder(this);
                typeBuilder.setTitle("请选择设备类型");
                // Label index maps to code as 0 to 2P, 1 to 4P, 2 to 1P and 3 to 3P. This matches
                // the order of deviceType and the reverse mapping in getDeviceInfoSuccess.
                typeBuilder.setItems(deviceType, (dialog, which) -> {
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
                    showLoading("");
                    Map<String, String> map = new HashMap<>();
                    map.put("DeviceP", dType);
                    map.put("Id", "" + module.getId());
                    map.put("DeviceType", "" + DeviceType);
                    map.put("UserDeviceId_Zk", "" + UserDeviceId_Zk);
                    map.put("UserDeviceId_Gk", "" + UserDeviceId_Gk);
                    presenter.UpdateUserDevice(map, "设备类型", dType);
                });
                typeBuilder.setNegativeButton("取消", null);
                alertDialog = typeBuilder.create();
                alertDialog.show();
                Window typeWindow = alertDialog.getWindow();
                Display typeDisplay = getWindowManager().getDefaultDisplay();
                WindowManager.LayoutParams typeParams = typeWindow.getAttributes();
                typeParams.width = (int) (typeDisplay.getWidth() * 0.95);
                typeParams.gravity = Gravity.CENTER;
                typeWindow.setAttributes(typeParams);
                break;
            case R.id.tv_device_group:
                AlertDialog.Builder groupBuilder = new AlertDialog.Builder(this);
                groupBuilder.setTitle("请选择设备分组");
                // The group names come from getFenZuSuccess and stay empty until that arrives.
                // Because groupBeans and GroutType are built in the same order, the picked index is
                // valid in both.
                groupBuilder.setItems(GroutType.toArray(new String[GroutType.size()]), (dialog, which) -> {
                    tv_device_group.setText(GroutType.get(which));
                    // groupBeans stays null until getFenZuSuccess runs. Until then the label can
                    // change, but no id is sent.
                    if (groupBeans != null) {
                        // The group change goes through UpdateUserDevice2, whose success callback
                        // only shows a toast. The label is set before the request and stays even
                        // if the request fails.
                        GroupId = groupBeans.get(which).getId();
                        Map<String, String> map = new HashMap<>();
                        map.put("UserDeviceGroupId", GroupId + "");
                        map.put("Id", module.getId() + "");
                        presenter.UpdateUserDevice2(map);
                    }
                    dialog.dismiss();
                });
                groupBuilder.setNegativeButton("取消", null);
                alertDialog = groupBuilder.create();
                alertDialog.show();
                Window window = alertDialog.getWindow();
                Display groupDisplay = getWindowManager().getDefaultDisplay();
                WindowManager.LayoutParams lp = window.getAttributes();
                lp.width = (int) (groupDisplay.getWidth() * 0.95);
                lp.gravity = Gravity.CENTER;
                window.setAttributes(lp);
                break;
            case R.id.tv_family_group:
                AlertDialog.Builder familyBuilder = new AlertDialog.Builder(this);
                familyBuilder.setTitle("请选择家庭分组");
                familyBuilder.setItems(FamyltType.toArray(new String[FamyltType.size()]), (dialog, which) -> {
                    tv_family_group.setText(FamyltType.get(which));
                    // Same pattern as the group picker. The picked family's id is sent as
                    // "BelongHomeInfoId" and the label is set first.
                    if (dataBeans != null) {
                        FamilyId = dataBeans.get(which).getId();
                        Map<String, String> map = new HashMap<>();
                        map.put("BelongHomeInfoId", FamilyId + "");
                        map.put("Id", module.getId() + "");
                        presenter.UpdateUserDevice2(map);
                    }
                    dialog.dismiss();
                });
                familyBuilder.setNegativeButton("取消", null);
                alertDialog = familyBuilder.create();
                alertDialog.show();
                Window familyWindow = alertDialog.getWindow();
                Display familyDisplay = getWindowManager().getDefaultDisplay();
                WindowManager.LayoutParams familyParams = familyWindow.getAttributes();
                familyParams.width = (int) (familyDisplay.getWidth() * 0.95);
                familyParams.gravity = Gravity.CENTER;
                familyWindow.setAttributes(familyParams);
                break;
            case R.id.ll_device_log:
                // The log screen gets the device code and the name from module. module holds the
                // latest saved name, because updateDeviceSuccess writes it there.
                Intent logIntent = new Intent(NewEditDeviceActivity.this, SimpleDeviceLogActivity.class);
                logIntent.putExtra("deviceCode", module.getDeviceCode());
                logIntent.putExtra("UserDeviceName", module.getUserDeviceName());
                startActivity(logIntent);
                break;
            case R.id.ll_devicename:
                // For this item id the dialog title is the zhujiname string instead of titiles[0].
                // The confirm handler sends a value only when the title equals an entry of
                // titiles.
                if ("d7af5194-9f54-4750-8cb6-c23b85464c24".equals(module.getDeviceItemId())) {
                    showInputDialog(getResources().getString(R.string.zhujiname), module.getUserDeviceName());
                } else {
                    showInputDialog(titiles[0], module.getUserDeviceName());
                }
                break;
            case R.id.et_device_use:
                showInputDialog(titiles[1], module.getDeviceUserFor());
                break;
        }
    }

    /**
     * The dialogs map the tapped index straight into these arrays. Reordering an array changes
     * which value is sent for each label.
     */
    private String[] deviceVersion = {"1.0", "2.0", "3.0"};
    private String[] deviceType = {"2P设备", "4P设备", "1P设备", "3P设备"};
    private String[] kgType = {"无", "总开关", "公共区域", "房间总开"};

    /**
     * The single dialog is reconfigured on every call. setTitleStr registers a fresh confirm
     * listener, so the latest title decides which field is sent.
     */
    private void showInputDialog(String title, String text) {
        if (inputDialog == null) {
            inputDialog = new InputDialog(this);
        }
        inputDialog.setTitleStr(title, text);
        inputDialog.show();
    }

    /**
     * Inner class, so its confirm handler can use the activity's presenter, module and
     * linked-device fields directly.
     */
    class InputDialog extends Dialog {
        View btn_confirm;
        TextView tvtitle;
        EditText etPassword;

        String titleStr = titiles[0];

        public InputDialog(Context context) {
            super(context);
            setContentView(R.layout.dialog_input_device_status_password);
            setCancelable(true);
            // The window background is made transparent, so only the layout's own drawing shows.
            getWindow().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.transparent)));

            tvtitle = findViewById(R.id.tv_title);
            View cancel = findViewById(R.id.iv_cancel);
            cancel.setOnClickListener(v -> dismiss());
            etPassword = findViewById(R.id.et_password);
            btn_confirm = findViewById(R.id.btn_confirm);
        }

        public void setTitleStr(String str, String text) {
            titleStr = str;
            tvtitle.setText(titleStr);
            // Input type and the 80-character limit are reset on each call, so every field gets
            // plain text of at most 80 characters.
            etPassword.setInputType(InputType.TYPE_CLASS_TEXT);
            etPassword.setFilters(new InputFilter[]{new InputFilter.LengthFilter(80)});
            etPassword.setHint("请输入" + titleStr);
            etPassword.setText(text);
            btn_confirm.setOnClickListener(v -> {
                // Empty input keeps the dialog open and shows a toast naming the field.
                if (TextUtils.isEmpty(etPassword.getText())) {
                    ToastUtil.s("请输入" + titleStr);
                    return;
                }
                dismiss();
                // The title's position in titiles selects the server key in fileds. For example,
                // "电话" is at index 2, so the text is sent as "ContactsPhone". A title with no
                // match sends nothing and shows no loading, but the dialog is already closed.
                for (int i = 0; i < titiles.length; i++) {
                    if (titiles[i].equals(titleStr)) {
                        showLoading("");
                        Map<String, String> map = new HashMap<>();
                        String value = etPassword.getText().toString();
                        map.put(fileds[i], value);
                        map.put("Id", "" + module.getId());
                        map.put("DeviceType", "" + DeviceType);
                        map.put("UserDeviceId_Zk", "" + UserDeviceId_Zk + "");
                        map.put("UserDeviceId_Gk", "" + UserDeviceId_Gk);
                        // The title goes along with the request, so updateDeviceSuccess can find
                        // the field again and update the matching view and module property.
                        presenter.UpdateUserDevice(map, str, value);
                        break;
                    }
                }
            });
        }
    }

    /**
     * Set only by updateDeviceSuccess. Group, family, linked-device and location changes alone do
     * not set it.
     */
    boolean isChanged = false;

    @Override
    public void onBackPressed() {
        // Returns the edited module with RESULT_OK, so the caller can refresh its list entry. With
        // no successful edit, the default back behavior runs and no result is set.
        if (isChanged) {
            Intent intent = new Intent();
            intent.putExtra("module", module);
            setResult(Activity.RESULT_OK, intent);
            finish();
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void getDeviceInfoSuccess(MyDeviceListModule data) {
        // A null record only shows a toast, and every field keeps its previous text.
        if (data == null) {
            ToastUtil.s("暂时无法获取设备信息");
            return;
        }
        tv_device_group.setText(data.getUserDeviceGroupName());
        tv_family_group.setText(data.getBelongHomeInfoName());
        GroupId = data.getUserDeviceGroupId();
        tvHead.setText(data.getUserDeviceName());
        etDeviceName.setText(data.getUserDeviceName());
        etDeviceCode.setText(data.getDeviceCode());
        et_device_use.setText(data.getDeviceUserFor());
        // Version and P code are shown only for category 1 devices with 12- or 15-character codes,
        // decided by module, not by the new record. The P code is mapped back to the same labels
        // the type dialog uses.
        if (module.getCatTypeId() == 1 && module.getDeviceCode().length() == 12) {
            tvDeviceVersion.setText(data.getDeviceXY());
            if ("2P".equals(data.getDeviceP())) {
                tvDeviceType.setText("2P设备");
            } else if ("4P".equals(data.getDeviceP())) {
                tvDeviceType.setText("4P设备");
            } else if ("1P".equals(data.getDeviceP())) {
                tvDeviceType.setText("1P设备");
            } else if ("3P".equals(data.getDeviceP())) {
                tvDeviceType.setText("3P设备");
            }
        } else if (module.getCatTypeId() == 1 && module.getDeviceCode().length() == 15) {
            tvDeviceVersion.setText(data.getDeviceXY());
            if ("2P".equals(data.getDeviceP())) {
                tvDeviceType.setText("2P设备");
            } else if ("4P".equals(data.getDeviceP())) {
                tvDeviceType.setText("4P设备");
            } else if ("1P".equals(data.getDeviceP())) {
                tvDeviceType.setText("1P设备");
            } else if ("3P".equals(data.getDeviceP())) {
                tvDeviceType.setText("3P设备");
            }
        }
        CopyShowerUtil copyShowerUtil = new CopyShowerUtil(this, etDeviceCode);
        etName.setText(data.getContactsName());
        etPhone.setText(data.getContactsPhone());
        detailedAddress.setText(data.getDetailedAddress());
        etVillageLocation.setText(data.getCommunityName());
        address = data.getAddress();
        tvAddressLocation.setText(address);
        // A point is built only when both latitude and longitude strings are non-empty. Otherwise
        // poiInfo keeps its previous value.
        if (!TextUtils.isEmpty(data.getLatitude()) && !TextUtils.isEmpty(data.getLongitude())) {
            LatLng latLng = new LatLng(Double.valueOf(data.getLatitude()), Double.valueOf(data.getLongitude()));
            poiInfo = new PoiInfo();
            poiInfo.setLocation(latLng);
            poiInfo.setAddress(data.getAddress());
        }

        // The category and both linked ids are loaded, so later updates resend the server's values
        // instead of zeros.
        DeviceType = data.getDeviceType();
        UserDeviceId_Zk = data.getUserDeviceId_Zk();
        UserDeviceId_Gk = data.getUserDeviceId_Gk();
        // The category label and the linked-device rows follow the loaded value, and those rows
        // are visible only for category 3. A value outside 0 to 3 leaves the label and visibility
        // unchanged.
        if (DeviceType == 0) {
            tvKgfl.setText("无");
            llSszk.setVisibility(View.GONE);
            di_sszk.setVisibility(View.GONE);
            llSsgk.setVisibility(View.GONE);
            di_ssgk.setVisibility(View.GONE);
        } else if (DeviceType == 1) {
            tvKgfl.setText("总开");
            llSszk.setVisibility(View.GONE);
            di_sszk.setVisibility(View.GONE);
            llSsgk.setVisibility(View.GONE);
            di_ssgk.setVisibility(View.GONE);
        } else if (DeviceType == 2) {
            tvKgfl.setText("公开");
            llSszk.setVisibility(View.GONE);
            di_sszk.setVisibility(View.GONE);
            llSsgk.setVisibility(View.GONE);
            di_ssgk.setVisibility(View.GONE);
        } else if (DeviceType == 3) {
            tvKgfl.setText("房间总开");
            llSszk.setVisibility(View.VISIBLE);
            di_sszk.setVisibility(View.VISIBLE);
            llSsgk.setVisibility(View.VISIBLE);
            di_ssgk.setVisibility(View.VISIBLE);
        }
        // A missing linked-device name shows as empty text.
        tvSszk.setText(data.getUserDeviceId_Zk_Name() == null ? "" : data.getUserDeviceId_Zk_Name());
        tvSsgk.setText(data.getUserDeviceId_Gk_Name() == null ? "" : data.getUserDeviceId_Gk_Name());
    }

    @Override
    public void getDeviceInfoFailed(String message) {
        ToastUtil.s(message);
    }

    @Override
    public void updateDeviceFailed(String message) {
        hideLoading();
        ToastUtil.s(message);
    }

    @Override
    public void getDataSuccess(List<DevicesDetailParamBean> data) {
        // The parameter list replaces the adapter's earlier data.
        adapter.setNewData(data);
    }

    @Override
    public void getDataFailed(String message) {

    }

    @Override
    public void getFailed(Throwable e) {

    }

    @Override
    public void setConfigSuccess(String data) {
    }

    /**
     * When saving a push setting fails, the app-push switch is disabled.
     */
    @Override
    public void setConfigFailed(String message) {
        ToastUtil.s(message);
        switchPush.setEnabled(false);
    }

    @Override
    public void getConfigSuccess(DevicePushConfigBean data) {
        if (data != null) {
            int configValue = data.getConfigValue();
            // A config value of 1 means checked; any other value means unchecked.
            switchPush.setChecked(configValue == 1);
        }
    }

    @Override
    public void getConfigFailed(String message) {
        ToastUtil.s(message);
        // A failed load turns off the switch's animation effect and shows the message.
        switchPush.setEnableEffect(false);
    }

    @Override
    public void unbindDeviceFailed(String message) {
        ToastUtil.s(message);
    }

    @Override
    public void getUntyingUserDevice_ZigbeeSuccess(String message) {
        // The unbind result code is set before finish, so the caller receives it.
        setResult(Constants.unbindSuccess);
        ToastUtil.s(message);
        finish();
    }

    @Override
    public void getUntyingUserDevice_ZigbeeFailed(String message) {
        ToastUtil.s(message);
    }

    @Override
    public void unbindDeviceSuccess(String message) {
        setResult(Constants.unbindSuccess);
        finish();
        ToastUtil.s(message);
    }

    /**
     * Every success hides the loading and marks the screen as changed, even for titles that update
     * no field.
     */
    @Override
    public void updateDeviceSuccess(String message, String title, String value) {
        hideLoading();
        ToastUtil.s(message);
        isChanged = true;
        // fieldIndex stays -1 for titles outside titiles, such as the switch category, version or
        // type updates. In that case only the toast is shown.
        int fieldIndex = -1;
        for (int i = 0; i < titiles.length; i++) {
            if (titiles[i].equals(title)) {
                fieldIndex = i;
                break;
            }
        }
        // Each case writes both the visible field and module, so the module returned by
        // onBackPressed matches what is shown.
        switch (fieldIndex) {
            case 0://设备名称
                etDeviceName.setText(value);
                module.setUserDeviceName(value);
                break;
            case 1://设备用途
                et_device_use.setText(value);
                module.setDeviceUserFor(value);
                break;
            case 2://电话
                etPhone.setText(value);
                module.setContactsPhone(value);
                break;
            case 3://所在小区
                etVillageLocation.setText(value);
                module.setCommunityName(value);
                break;
            case 4://详细地址
                detailedAddress.setText(value);
                module.setDetailedAddress(value);
                break;
        }
    }

    @Override
    public void GetUserDevicePhotosFailed(String message) {
        ToastUtil.s(message);
    }

    @Override
    public void GetUserDevicePhotosSuccess(List<GetUserDevicePhotosBean.DataBean> data) {
        // The grid is rebuilt from the server list, which drops any local paths appended since the
        // last reload. Ids and imgs are filled in the same order, so a grid position gives both
        // the photo's URL and its id.
        selectList.clear();
        List<Integer> Ids = new ArrayList<>();
        List<String> imgs = new ArrayList<>();
        getUserDevicePhotosBeans = data;
        int size = getUserDevicePhotosBeans.size();
        for (int i = 0; i < size; i++) {
            Ids.add(getUserDevicePhotosBeans.get(i).getId());
            imgs.add(getUserDevicePhotosBeans.get(i).getFileUrl());
        }
        selectList.addAll(imgs);
        gridImageAdapter.setList(selectList);
        // Tapping a photo opens PictureViewActivity with the full URL list and the tapped
        // position.
        gridImageAdapter.setOnItemClickListener((position, v) -> {
            Intent intent = new Intent(this, PictureViewActivity.class);
            intent.putStringArrayListExtra("UserDevicePhotosBeans", (ArrayList<String>) imgs);
            intent.putExtra("currentPosition", position);
            startActivity(intent);
        });
        // Delete asks for confirmation first. The photo is removed from the grid only when the
        // reload after DeleteUserDevicePhotoSuccess arrives.
        gridImageAdapter.setDeleteClickListener((position, v) -> {
            showDeletDialog(() -> {
                // The delete callback uses Ids captured at the last reload. Pictures added since
                // then have no Id yet, so no delete request is sent for them.
                if (position < Ids.size()) {
                    presenter.DeleteUserDevicePhoto(Ids.get(position), 2);
                }
            });
        });
    }

    @Override
    public void DeleteUserDevicePhotoSuccess(String message) {
        ToastUtil.s(message);
        // The photos are reloaded, which rebuilds selectList, Ids and the click listeners from the
        // server's current list.
        presenter.GetUserDevicePhotos(0, 2, module.getDeviceCode());
    }

    @Override
    public void DeleteUserDevicePhotoFailed(String message) {
        ToastUtil.s(message);
    }

    @Override
    public void UserDeviceBackPhotoSuccess(String message) {
        ToastUtil.s(message);
        // After an upload the reload replaces the local paths appended at pick time with the
        // server's URLs and ids.
        presenter.GetUserDevicePhotos(0, 2, module.getDeviceCode());
    }

    @Override
    public void UserDeviceBackPhotoFailed(String message) {
        ToastUtil.s(message);
    }

    @Override
    public void GetUserDeviceBaoJingPushConfigListSuccess(List<GetUserDeviceBaoJingPushConfigListBean> data) {
        if (data != null) {
            for (int i = 0; i < data.size(); i++) {
                // Config type 2 drives the app-push switch and type 3 the SMS switch. Value 1
                // checks a switch, 2 unchecks it, and any other value leaves it as it was.
                if (data.get(i).getConfigType() == 2 && data.get(i).getConfigValue() == 1) {
                    switchPush.setChecked(true);
                } else if (data.get(i).getConfigType() == 2 && data.get(i).getConfigValue() == 2) {
                    switchPush.setChecked(false);
                }
                if (data.get(i).getConfigType() == 3 && data.get(i).getConfigValue() == 1) { //短信推送
                    switchSmsPush.setChecked(true);
                } else if (data.get(i).getConfigType() == 3 && data.get(i).getConfigValue() == 2) {
                    switchSmsPush.setChecked(false);
                }
            }
            // The listeners are attached after the loop, so on the first load the setChecked calls
            // above have no listener of this activity to reach. Each toggle then sends 1 for on
            // and 2 for off, under config type 2 or 3.
            switchPush.setOnCheckedChangeListener((view, isChecked) -> {
                presenter.SetUserDeviceBaoJingPushConfig(module.getDeviceCode(), 2, isChecked ? 1 : 2);
            });
            switchSmsPush.setOnCheckedChangeListener((view, isChecked) -> {
                presenter.SetUserDeviceBaoJingPushConfig(module.getDeviceCode(), 3, isChecked ? 1 : 2);//短息推送
            });
        }
    }

    @Override
    public void GetUserDeviceBaoJingPushConfigListFailed(String message) {
        ToastUtil.s(message);
    }

    @Override
    public void onError(Throwable e) {
        // Any request error clears the loading indicator that the update calls showed.
        hideLoading();
    }

    @Override
    public void UpdateUserDevice2Success(String message) {
        // Serves the group, family and linked-device updates. Unlike updateDeviceSuccess, it does
        // not set isChanged.
        hideLoading();
        ToastUtil.s(message);
    }

    @Override
    public void getFenZuSuccess(List<FenZuOperationBean> fenZuOperationBeans) {
        // The name list is cleared first, so repeated responses do not duplicate entries, and it
        // stays in step with groupBeans index by index.
        GroutType.clear();
        this.groupBeans = fenZuOperationBeans;
        for (FenZuOperationBean bean : fenZuOperationBeans) {
            GroutType.add(bean.getName());
        }
    }

    @Override
    public void getFenZuFailde(String message) {

    }

    @Override
    public void getFenZuFailde(Throwable e) {

    }

    @Override
    public void getFamilyDataSuccess(List<FamilyDataBean> data) {
        // Rebuilds the family names in the same order as dataBeans for the family picker.
        FamyltType.clear();
        dataBeans = data;
        for (FamilyDataBean bean : data) {
            FamyltType.add(bean.getHomeName());
        }
    }

    @Override
    public void getFamilyDataFailed(String message) {

    }

    @Override
    public void getFamilyDataError(Throwable e) {

    }

    private static final int REQUEST_LOCATION = 310;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The location is shown and stored in module, but no update request is sent from here. The
        // shown address joins province, city, area and the returned key: "A", "B", "C" and "D"
        // give "ABCD".
        if (requestCode == REQUEST_LOCATION && resultCode == RESULT_OK) {
            if (data != null) {
                poiInfo = data.getParcelableExtra("position");
                String key = data.getStringExtra("key");
                String longAddress = poiInfo.getProvince() + poiInfo.getCity() + poiInfo.getArea() + key;
                tvAddressLocation.setText(longAddress);
                module.setLatitude(String.valueOf(poiInfo.getLocation().latitude));
                module.setLongitude(String.valueOf(poiInfo.getLocation().longitude));
                module.setAddress(longAddress);
            }
        }
        // The checks in this method are independent, so each result is handled by the branch that
        // matches its request code.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_DIANGONGZHENG:
                    // Picked paths are appended to the grid at once, before the upload finishes.
                    images = Matisse.obtainPathResult(data);
                    selectList.addAll(images);
                    gridImageAdapter.setList(selectList);
                    gridImageAdapter.notifyDataSetChanged();
                    if (images != null) {
                        // Each picked file becomes one multipart part named "image" under its file
                        // name, and all parts go in a single UserDeviceBackPhoto call. A failed
                        // compression is printed, and that file is still uploaded.
                        MultipartBody.Part[] parts = new MultipartBody.Part[images.size()];
                        for (int i = 0; i < parts.length; i++) {
                            try {
                                ImageUtil.compressImageFromFile(images.get(i));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            File imgFile = new File(images.get(i));
                            RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), imgFile);
                            parts[i] =
                                    MultipartBody.Part.createFormData("image", imgFile.getName(), requestBody);
                        }
                        presenter.UserDeviceBackPhoto(0, 2, module.getDeviceCode(), parts);
                    }
                    break;
            }
        }
        // The picked device id and name are stored and shown. The combined update goes out only
        // once the other linked device is also set; otherwise a toast asks for it.
        if (requestCode == CHOOSE_DEVICE_ZK && resultCode == RESULT_OK) {
            UserDeviceId_Zk = data.getIntExtra("Id", 0);
            UserDeviceName = data.getStringExtra("UserDeviceName");
            tvSszk.setText(UserDeviceName);
            if (UserDeviceId_Gk == 0) {
                ToastUtil.s(getResources().getString(R.string.choose_ssgk));
            } else {
                showLoading("");
                Map<String, String> map = new HashMap<>();
                map.put("DeviceType", "" + DeviceType);
                map.put("UserDeviceId_Zk", "" + UserDeviceId_Zk);
                map.put("UserDeviceId_Gk", "" + UserDeviceId_Gk);
                map.put("Id", "" + module.getId());
                presenter.UpdateUserDevice2(map);
            }
        }
        // Mirror of the branch above: the update is sent only when a linked device for tv_sszk is
        // already set.
        if (requestCode == CHOOSE_DEVICE_GK && resultCode == RESULT_OK) {
            UserDeviceId_Gk = data.getIntExtra("Id", 0);
            UserDeviceName = data.getStringExtra("UserDeviceName");
            tvSsgk.setText(UserDeviceName);
            if (UserDeviceId_Zk == 0) {
                ToastUtil.s(getResources().getString(R.string.choose_sszk));
            } else {
                showLoading("");
                Map<String, String> map = new HashMap<>();
                map.put("DeviceType", "" + DeviceType);
                map.put("UserDeviceId_Zk", "" + UserDeviceId_Zk);
                map.put("UserDeviceId_Gk", "" + UserDeviceId_Gk);
                map.put("Id", "" + module.getId());
                presenter.UpdateUserDevice2(map);
            }
        }
    }

    @Override
    protected void setStatusBar() {
        // Light mode gives the status bar dark text and icons over the screen's light header.
        StatusBarUtil.setLightMode(this);//设置状态栏亮色模式，设置状态栏黑色文字、图标

    }

}
