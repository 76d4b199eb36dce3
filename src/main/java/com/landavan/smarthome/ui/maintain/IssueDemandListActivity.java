/*
 * Collects a repair request and sends it in two steps. The device serial comes from
 * AddAssociatedApparatusActivity and the address from MyAddressActivity, both returned through
 * onActivityResult. The device name and fix type are picked in bottom-sheet dialogs that the
 * presenter fills through the success callbacks. The time comes from a picker and the photos from
 * Matisse. The click handler and those callbacks write shared fields that the submit branch reads.
 * The fix type can only be chosen after a device name, because its list is queried by deviceCode.
 * Submitting posts the fields as JSON, and once the server returns an order code the photos are
 * uploaded against it as multipart parts, after which the activity finishes.
 */
package com.landavan.smarthome.ui.maintain;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.google.gson.Gson;
import com.jaeger.library.StatusBarUtil;
import com.landavan.smarthome.R;
import com.landavan.smarthome.base.BaseActivity;
import com.landavan.smarthome.base.FullyGridLayoutManager;
import com.landavan.smarthome.bean.DeviceNameBean;
import com.landavan.smarthome.bean.GetDeviceDicCondisionBean;
import com.landavan.smarthome.bean.PreNeedOrderBean;
import com.landavan.smarthome.bean.SelectAddressBean;
import com.landavan.smarthome.ui.adapter.GridImageAdapter;
import com.landavan.smarthome.ui.associatedapparatus.AddAssociatedApparatusActivity;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.softgarden.baselibrary.base.BaseRVAdapter;
import com.softgarden.baselibrary.base.BaseRVHolder;
import com.softgarden.baselibrary.base.GifSizeFilter;
import com.softgarden.baselibrary.dialog.LoadingDialog;
import com.softgarden.baselibrary.utils.ToastUtil;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.engine.impl.PicassoEngine;
import com.zhihu.matisse.filter.Filter;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Description:
 * 需求发布页面
 */
public class IssueDemandListActivity extends BaseActivity<IssueDemandListPrensenter> implements IssueDemandListView {


    @BindView(R.id.qll_decive_sn)
    QMUILinearLayout qllDeciveSn;
    @BindView(2131364525)
    TextView tvHead;
    @BindView(2131362460)
    ImageView ivBack;
    @BindView(2131364683)
    TextView tvRight;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.view_right)
    FrameLayout viewRight;
    @BindView(R.id.tv_device_sn)
    TextView tvDeviceSn;
    @BindView(R.id.qll_decive_name)
    QMUILinearLayout qllDeciveName;
    @BindView(R.id.tv_device_name)
    TextView tvDeviceName;
    @BindView(R.id.qll_fix_type)
    QMUILinearLayout qllFixType;
    @BindView(R.id.tv_fix_type)
    TextView tvFixType;
    @BindView(R.id.qll_fix_time)
    QMUILinearLayout qllFixTime;
    @BindView(R.id.tv_fix_time)
    TextView tvFixTime;
    @BindView(R.id.qll_address)
    QMUILinearLayout qllAddress;
    @BindView(R.id.tv_addressDetail)
    TextView tvAddressDetail;
    @BindView(R.id.qrb_issue)
    QMUIRoundButton qrbIssue;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.iv_voice)
    ImageView ivVoice;
    /**
     * Upper bound on photos; it is passed to the adapter, and openPhotoPicker subtracts the
     * current count from it.
     */
    private int maxSelectNum = 4; //最多可选照片数
    /**
     * File paths of the chosen photos. onActivityResult appends to it, submit needs at least one,
     * and addUserPreNeedOrderSuccess turns each path into an upload part.
     */
    private List<String> selectList = new ArrayList<>();
    /**
     * Each request code picks its own branch in onActivityResult, so the three must stay distinct.
     */
    private static final int REQUEST_ADDRESS = 605;
    private static final int CHOOSE_DEVICE = 201;
    private static final int REQUEST_DIANGONGZHENG = 309;
    private Intent intent;
    private String fType;
    /**
     * Display name of the device returned under CHOOSE_DEVICE, shown in tvDeviceSn.
     */
    private String UserDeviceName;
    /**
     * Code returned under CHOOSE_DEVICE; submit sends it as "SN", apart from the lowercase
     * deviceCode field sent as "DeviceCode".
     */
    private String DeviceCode;
    /**
     * Last address returned under REQUEST_ADDRESS; its parts are copied into the fields sent on
     * submit.
     */
    private SelectAddressBean.DataBean result;

    @Override
    protected IssueDemandListPrensenter createPresenter() {
        return new IssueDemandListPrensenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_issue_demand_list;
    }

    @Override
    public void initData() {
        initWidget();
    }

    @Override
    public void initView() {
        tvHead.setText(getString(R.string.issue_maintenance_order));
        viewRight.setVisibility(View.GONE);
        // The submit branch shows this dialog. The error callbacks and the final upload callbacks
        // dismiss it, so it stays visible across both network requests.
        loadingDialog = new LoadingDialog(this, getString(R.string.in_the_submission));
    }

    private GridImageAdapter adapter;
    private Dialog dialog;
    private RecyclerView rvDeviceName;
    private View inflate;
    private double longitude;
    private double latitude;
    private String contractName;
    private String contractMobile;
    private String province;
    private String city;
    private String area;

    private LoadingDialog loadingDialog;

    private void initWidget() {

        // Lays the photo thumbnails out four to a row, which matches maxSelectNum.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false);
        recycler.setLayoutManager(manager);
        // The adapter calls onAddPicClickListener when its add tile is tapped.
        adapter = new GridImageAdapter(this, onAddPicClickListener);
        adapter.setList(selectList);
        adapter.setSelectMax(maxSelectNum);
        recycler.setAdapter(adapter);
        adapter.setOnItemClickListener((position, v) -> {
        });
    }

    /**
     * From API 23 on, only the write permission is checked before asking for all three. The answer
     * arrives in onRequestPermissionsResult under request code 1. Below API 23 the picker opens at
     * once, since permissions are granted at install there.
     */
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener
            = () -> {
        //动态权限
        if (Build.VERSION.SDK_INT >= 23) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA}, 1);
            } else {
                openPhotoPicker();
            }
        } else {
            openPhotoPicker();
        }
    };
    private String addressDetail;
    private String fTime;
    private void openPhotoPicker() {

        // maxSelectable only allows the slots still free: with 1 photo already chosen, 4 - 1 = 3
        // more can be picked. The result comes back under REQUEST_DIANGONGZHENG. The capture
        // strategy names the file provider authority used for camera shots.
        Matisse.from(this)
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

    @OnClick({R.id.qrb_issue, R.id.iv_back, R.id.qll_decive_sn, R.id.qll_decive_name, R.id.qll_fix_type, R.id.qll_fix_time, R.id.qll_address})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.qll_decive_sn:
                // The boolean "weixiu" extra is passed to the chooser. It answers under
                // CHOOSE_DEVICE with the "DeviceCode" and "UserDeviceName" extras.
                intent = new Intent(this, AddAssociatedApparatusActivity.class);
                intent.putExtra("weixiu",true);
                startActivityForResult(intent, CHOOSE_DEVICE);
                break;
            case R.id.qll_decive_name:
                // A new dialog and view are built on every tap, and dialog and rvDeviceName are
                // overwritten with the latest ones.
                dialog = new Dialog(this, R.style.ActionSheetDialogStyle);
                inflate = LayoutInflater.from(this).inflate(R.layout.dialog_name, null);
                rvDeviceName = inflate.findViewById(R.id.rl_device_name);
                // The device list arrives in getDeviceSuccess, which writes into
                // equipmentNameAdapter. The adapter is assigned in this same branch, before the
                // list can be set.
                presenter.getDevice(1,1000,true);
                equipmentNameAdapter = new BaseRVAdapter<DeviceNameBean.DataBean>(R.layout.item_equipment) {
                    @Override
                    public void onBindVH(BaseRVHolder holder, DeviceNameBean.DataBean data, int position) {
                        holder.setText(R.id.tv_equipment_name, data.getDeviceName());
                        holder.getView(R.id.tv_equipment_name).setOnClickListener(v -> {
                            // Picking a device clears the shown fix type. Fix types are fetched
                            // per deviceCode, so the old choice may not fit the new device, and
                            // submit then demands a new one.
                            tvFixType.setText(null);
                            tvDeviceName.setText(data.getDeviceName());
                            deviceCode=data.getDeviceCode();
                            dialog.dismiss();
                        });
                    }
                };
                rvDeviceName.setAdapter(equipmentNameAdapter);
                rvDeviceName.setLayoutManager(new GridLayoutManager(this, 1));
                dialog.setContentView(inflate);
                Window dialogWindow = dialog.getWindow();
                dialogWindow.setGravity(Gravity.BOTTOM);
                WindowManager.LayoutParams lp = dialogWindow.getAttributes();
                // Pins the sheet to the bottom edge and stretches it to full width.
                lp.y = 0;
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;//这里重新设置宽度
                dialogWindow.setAttributes(lp);
                dialog.show();
                break;
            case R.id.qll_fix_type:
                // deviceCode only exists once a device name has been picked, so the fix-type query
                // is blocked until then.
                if (TextUtils.isEmpty(tvDeviceName.getText().toString())) {
                    ToastUtil.s(getString(R.string.t_choose_weixiushebei));
                }else {
                    weixiuTypeDialog();
                }
                break;
            case R.id.qll_fix_time:
                initFix_timePicker();
                break;
            case R.id.qll_address:
                intent = new Intent(this, MyAddressActivity.class);
                startActivityForResult(intent, REQUEST_ADDRESS);
                break;
            case R.id.qrb_issue:
                // The checks run in this order, and the first empty field stops submission with
                // its own toast. The checks read the shown text, not the stored fields.
                if (TextUtils.isEmpty(tvDeviceSn.getText().toString())) {
                    ToastUtil.s(getString(R.string.t_choose_device));
                } else if (TextUtils.isEmpty(tvDeviceName.getText().toString())) {
                    ToastUtil.s(getString(R.string.toast_servicing_installation));
                } else if (TextUtils.isEmpty(tvFixType.getText().toString())) {
                    ToastUtil.s(getString(R.string.toast_maintenance_types));
                } else if (TextUtils.isEmpty(tvFixTime.getText().toString())) {
                    ToastUtil.s(getString(R.string.toast_servicing_time));
                } else if (TextUtils.isEmpty(tvAddressDetail.getText().toString())) {
                    ToastUtil.s(getString(R.string.toast_detailed_address));
                } else if (TextUtils.isEmpty(etContent.getText().toString())) {
                    ToastUtil.s(getString(R.string.toast_error_description));
                } else if (selectList.size() < 1) {
                    ToastUtil.s(getString(R.string.toast_add_images));
                } else {
                    // The JSON keys below are the server's field names. Longitude and latitude
                    // stay 0.0 until an address is returned.
                    loadingDialog.show();
                    Map<String, Object> map = new HashMap<>();
                    map.put("DeviceCode", deviceCode);
                    map.put("SN", DeviceCode);
                    map.put("FixType", fixType);
                    map.put("Content", etContent.getText().toString());
                    map.put("CanFixTime", fTime);
                    map.put("Address_Id", addressId);
                    map.put("Longitude", longitude);
                    map.put("Latitude", latitude);
                    map.put("ContractName", contractName);
                    map.put("ContractMobile", contractMobile);
                    map.put("Province", province);
                    map.put("City", city);
                    map.put("Area", area);
                    // Gson leaves out null entries by default, so a key whose value is still null
                    // is absent from the JSON.
                    String json = gson.toJson(map);
                    // Success leads to addUserPreNeedOrderSuccess, which starts the photo upload.
                    // Failure leads to addUserPreNeedOrderFailed.
                    presenter.addUserPreNeedOrder(RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json));
                }
                break;
        }
    }

    private String deviceCode;
    BaseRVAdapter<DeviceNameBean.DataBean> equipmentNameAdapter;
    BaseRVAdapter<GetDeviceDicCondisionBean> weixiuTypeAdapter;

    /**
     * 维修类型
     */
    private void weixiuTypeDialog() {

        dialog = new Dialog(this, R.style.ActionSheetDialogStyle);
        inflate = LayoutInflater.from(this).inflate(R.layout.dialog_name, null);
        rvDeviceName = inflate.findViewById(R.id.rl_device_name);
        presenter.GetDeviceDicCondision(1,100, deviceCode, null);
        weixiuTypeAdapter = new BaseRVAdapter<GetDeviceDicCondisionBean>(R.layout.item_equipment) {
            @Override
            public void onBindVH(BaseRVHolder holder, GetDeviceDicCondisionBean data, int position) {
               // Codes 1, 2 and 3 pick the label, and the amount is appended with the currency
               // unit. For example, type 2 with amount 80 shows "中修(80元)".
               if (data.getFixType() == 1) {
                    fType="大修";
                } else if (data.getFixType() == 2) {
                    fType="中修";
                } else if (data.getFixType() == 3) {
                   fType="小修";

                }
                holder.setText(R.id.tv_equipment_name, fType+"("+data.getFixAmount()+"元)");
                holder.getView(R.id.tv_equipment_name).setOnClickListener(v -> {
                   if (data.getFixType() == 1) {
                        fType="大修";
                    } else if (data.getFixType() == 2) {
                        fType="中修";
                    } else if (data.getFixType() == 3) {
                        fType="小修";
                    }
                    // Only the text is shown. The integer code goes into fixType and is sent as
                    // "FixType".
                    tvFixType.setText(fType+"("+data.getFixAmount()+"元)");

                    fixType=data.getFixType();
                    dialog.dismiss();
                });
            }
        };
        rvDeviceName.setAdapter(weixiuTypeAdapter);
        rvDeviceName.setLayoutManager(new GridLayoutManager(this, 1));
        dialog.setContentView(inflate);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.y = 0;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;//这里重新设置宽度
        dialogWindow.setAttributes(lp);
        dialog.show();

    }

    /**
     * Stays null until a fix type is tapped. addressId likewise stays null until an address is
     * returned.
     */
    private Integer fixType;
    private Integer addressId;
    /**
     * 期望上门维修时间
     */
    private void initFix_timePicker() {
        Calendar startDate = Calendar.getInstance();
        // The earliest selectable time is one hour ahead: 1000 * 60 * 60 = 3,600,000 ms.
        startDate.setTimeInMillis(System.currentTimeMillis() + 1000 * 60 * 60);
        Calendar endDate = Calendar.getInstance();
        // The latest selectable time is the current time plus this fixed offset in milliseconds.
        endDate.setTimeInMillis(System.currentTimeMillis() + 1471228928L);
        TimePickerView pvTime = new TimePickerBuilder(this, (date, v) -> {
            String time = getTimeWithSeconds(date);
            Calendar picked = Calendar.getInstance();
            try {
                // The pattern must match getTimeWithSeconds, or the parse throws and the pick is
                // dropped in the catch.
                picked.setTime((new SimpleDateFormat("yyyyMMddHHmmss")).parse(time));
                // The time is checked after a round trip through getTimeWithSeconds and a parse,
                // with a grace of 60000 ms. A pick of 10:00 made at 10:00:45 passes, but the same
                // pick at 10:01:30 is refused.
                if (picked.getTimeInMillis() + 60000 < System.currentTimeMillis()) {
                    ToastUtil.s("选择时间不能早于当前时间");
                }else {
                    // The stored value and the shown value use the minute format from getTime, and
                    // submit sends this string as "CanFixTime".
                    fTime = getTime(date);
                    tvFixTime.setText(fTime);
                }
            } catch (ParseException e) {
                // A failed parse only logs, so fTime and the shown time keep their earlier values.
                e.printStackTrace();
            }

        })
                .setTitleText("请选择上门维修时间")
                .setType(new boolean[]{true, true, true, true, true, false})
                .setCancelColor(getResources().getColor(R.color.colorPrimaryDark))
                .setSubmitColor(getResources().getColor(R.color.colorPrimary))
                .setRangDate(startDate, endDate)
                .build();

        pvTime.show();
    }

    @Override
    protected void setStatusBar() {
        StatusBarUtil.setLightMode(this);
    }

    private String getTime(Date date) {//可根据需要自行截取数据显示
        // Minute precision serves both display and the "CanFixTime" request field.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        return format.format(date);
    }

    private String getTimeWithSeconds(Date date) {//可根据需要自行截取数据显示
        // The compact form is only used for the parse round trip in the time picker's past-time
        // check.
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss");
        return format.format(date);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Each branch checks its own request code and RESULT_OK, so a cancelled screen leaves the
        // earlier choices as they were.
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == REQUEST_DIANGONGZHENG) {
            List<String> mSelected = Matisse.obtainPathResult(data);
            // Picks are appended to the photos already chosen, not swapped in. The limit set in
            // openPhotoPicker keeps the total at or below maxSelectNum.
            selectList.addAll(mSelected);
            adapter.setList(selectList);
            adapter.notifyDataSetChanged();
        }
        if (requestCode == REQUEST_ADDRESS && resultCode == RESULT_OK) {
            result = data.getParcelableExtra("result");
            // The parts are joined with no separator into the shown text that submit checks.
            addressDetail = result.getProvince() + result.getCity() + result.getArea() + result.getAddressDetail();
            tvAddressDetail.setText(addressDetail);
            addressId = result.getId();
            longitude = result.getLongitude();
            latitude = result.getLatitude();
            contractName = result.getContractName();
            contractMobile = result.getContractMobile();
            province = result.getProvince();
            city = result.getCity();
            area = result.getArea();
        }
        if (requestCode == CHOOSE_DEVICE && resultCode == RESULT_OK) {
            // Only the name is shown, and the code is kept for the "SN" key.
            DeviceCode = data.getStringExtra("DeviceCode");
            UserDeviceName = data.getStringExtra("UserDeviceName");
            tvDeviceSn.setText(UserDeviceName);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            // Code 1 matches the request made in onAddPicClickListener. Only the first result, the
            // read permission, decides whether the picker opens.
            case 1:
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    openPhotoPicker();
                } else {
                    Toast.makeText(this, getString(R.string.quanxianshengqingshibai), Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    @Override
    public void getFailed(Throwable e) {
        // Ends the loading state. The message is shown only when the exception has a non-empty
        // one.
        loadingDialog.dismiss();
        if (e != null && !TextUtils.isEmpty(e.getMessage())) {
            ToastUtil.s(e.getMessage());
        }
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void getDeviceSuccess(List<DeviceNameBean.DataBean> data) {
        // A null or empty list leaves the dialog's adapter as it was.
        if (data != null && !data.isEmpty()) {
            equipmentNameAdapter.setNewData(data);
        }
    }

    /**
     * One shared Gson instance, used to serialize the submit map.
     */
    Gson gson = new Gson();
    private String orderCode;

    @Override
    public void getDeviceFailed(String msg) {
        ToastUtil.s(msg);

    }

    @Override
    public void addUserPreNeedOrderFailed(String msg) {
        loadingDialog.dismiss();
        ToastUtil.s(msg);
    }

    @Override
    public void addUserPreNeedOrderSuccess(PreNeedOrderBean response) {
        // The server returns the new order code in getData. The photos are then posted against it
        // in one call, one "picture" part per path named after the file, so 3 chosen paths give 3
        // parts. The loading dialog is kept up meanwhile.
        orderCode = response.getData();
        MultipartBody.Part[] parts = new MultipartBody.Part[selectList.size()];
        for (int i = 0; i <selectList.size(); i++) {
            File file = new File(selectList.get(i));
            RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            parts[i] = MultipartBody.Part.createFormData("picture", file.getName(), body);
        }
        presenter.imgUserPreNeedOrder(orderCode, parts);
    }

    @Override
    public void imgUserPreNeedOrderSuccess(String msg) {
        // The whole request has now succeeded, so the activity closes after showing the server's
        // message.
        loadingDialog.dismiss();
        ToastUtil.s(msg);
        finish();
    }

    @Override
    public void imgUserPreNeedOrderFailed(String msg) {
        // The order already exists on the server at this point. Only the photo upload failed, and
        // the screen stays open.
        loadingDialog.dismiss();
        ToastUtil.s(msg);
    }

    @Override
    public void GetDeviceDicCondisionFailed(String msg) {
        ToastUtil.s(msg);
    }

    @Override
    public void GetDeviceDicCondisionSuccess(List<GetDeviceDicCondisionBean> data) {
        // A non-null empty list is still set, which clears the sheet.
        if (data != null) {
            weixiuTypeAdapter.setNewData(data);
        }

    }
}
