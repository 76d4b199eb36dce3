/*
 * Lets the user edit an existing repair order that arrives as the "result2" Parcelable extra: it
 * fills the form from that order, loads the order's stored photos and the price of its fix type,
 * and lets the user change device, device name, fix type, visit time, address, description and
 * photos. Pickers and other activities write their choices into shared fields, and submit sends
 * those fields as JSON. Presenter callbacks then run in a fixed chain: update the order, delete
 * the server photos removed from the grid, upload the new local photos, then finish with
 * RESULT_OK. selectList mixes server URLs, which start with "http", and local file paths, and that
 * prefix decides which step each photo goes to.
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

import androidx.annotation.NonNull;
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
import com.landavan.smarthome.bean.GetNeedOrderFilesBean;
import com.landavan.smarthome.bean.PreNeedOrderBean;
import com.landavan.smarthome.bean.SelectAddressBean;
import com.landavan.smarthome.bean.UserPreNeedOrderBean;
import com.landavan.smarthome.ui.adapter.GridImageAdapter;
import com.landavan.smarthome.ui.associatedapparatus.AddAssociatedApparatusActivity;
import com.landavan.smarthome.ui.newadddevice.PictureViewActivity;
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

import java.io.File;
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

public class UpdateOrderActivity extends BaseActivity<UpdateOrderPrensenter> implements UpdateOrderView {
    /**
     * Recycler inside whichever bottom-sheet dialog was opened last; both the device-name sheet
     * and the fix-type sheet reassign it.
     */
    private RecyclerView rvDeviceName;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.iv_voice)
    ImageView ivVoice;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.qll_decive_sn)
    QMUILinearLayout qllDeciveSn;
    @BindView(R.id.qll_decive_name)
    QMUILinearLayout qllDeciveName;
    @BindView(R.id.qll_fix_type)
    QMUILinearLayout qllFixType;
    @BindView(R.id.qll_fix_time)
    QMUILinearLayout qllFixTime;
    @BindView(R.id.qll_address)
    QMUILinearLayout qllAddress;
    @BindView(R.id.qrb_update)
    QMUIRoundButton qrbUpdate;
    @BindView(R.id.tv_device_sn)
    TextView tvDeviceSn;
    @BindView(R.id.tv_device_name)
    TextView tvDeviceName;
    @BindView(R.id.tv_fix_type)
    TextView tvFixType;
    @BindView(R.id.tv_fix_time)
    TextView tvFixTime;
    @BindView(R.id.tv_addressDetail)
    TextView tvAddressDetail;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_head)
    TextView tvHead;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.view_right)
    FrameLayout viewRight;

    /**
     * Thumbnail grid adapter; it shows selectList and, while that list is below maxSelectNum,
     * offers an add tile that fires onAddPicClickListener.
     */
    private GridImageAdapter adapter;
    /**
     * Grid cap; the picker only allows the remaining slots, e.g. 4 minus 3 photos already shown
     * leaves 1.
     */
    private int maxSelectNum = 4;
    /**
     * Everything the grid shows: URLs of photos already on the server plus paths picked locally;
     * submit requires it to be non-empty.
     */
    private List<String> selectList = new ArrayList<>();
    /**
     * Shared by both bottom sheets, so each item click dismisses whichever sheet is currently
     * open.
     */
    private Dialog dialog;
    private View inflate;
    private String data;
    private SelectAddressBean.DataBean result;
    private String addressDetail;
    /**
     * Visit time sent as CanFixTime: the first 16 characters of the order's value, or the picker's
     * "yyyy-MM-dd HH:mm" string.
     */
    private String fTime;
    /**
     * Scratch label for the current fix type, rewritten each time an entry is bound or clicked.
     */
    private String fType;
    /**
     * Request codes that route results in onActivityResult: photo picker, address list and device
     * chooser.
     */
    private static final int REQUEST_DIANGONGZHENG = 309;
    private static final int REQUEST_ADDRESS = 605;
    private static final int CHOOSE_DEVICE = 201;
    private Intent intent;
    private double longitude;
    private double latitude;
    private String contractName;
    private String contractMobile;
    private String province;
    private String city;
    private String area;
    /**
     * Rebuilt on each submit from the local paths in selectList; null means there is nothing to
     * upload, and the callbacks use that to skip the upload step.
     */
    List<String> images;
    Gson gson = new Gson();
    private LoadingDialog loadingDialog;
    /**
     * Server photo records from getNeedOrderFilesSuccess; they map a deleted URL back to the file
     * id that the delete request needs.
     */
    List<GetNeedOrderFilesBean.DataBean> getNeedOrderFilesBeanData;
    private Integer id;
    /**
     * The order being edited; its POrderCode keys the photo fetch, delete and upload requests.
     */
    private UserPreNeedOrderBean.DataBean result2;
    private Integer fixType;
    /**
     * Device type code, used to look up device names and fix types; DeviceCode below is a separate
     * value sent as "SN".
     */
    private String deviceCode;
    private String UserDeviceName;
    /**
     * Starts from the order's SN and is replaced by the "DeviceCode" extra from the device
     * chooser; it is sent under the "SN" key.
     */
    private String DeviceCode;
    private Integer addressId;
    private String pOrderCode;

    @Override
    protected UpdateOrderPrensenter createPresenter() {
        return new UpdateOrderPrensenter(this);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_update_order;
    }

    @Override
    public void initData() {
        // Must run before the photo fetch below, because getNeedOrderFilesSuccess writes into the
        // grid adapter that this creates.
        initWidget();
        // The extra is required: every line below dereferences result2, so a missing extra throws
        // here.
        result2 = getIntent().getParcelableExtra("result2");

        deviceCode = result2.getDeviceCode();
        DeviceCode = result2.getSN();
        tvDeviceSn.setText(result2.getUserDeviceName());
        tvDeviceName.setText(result2.getDeviceName());

        fixType = result2.getFixType();
        fTime = result2.getCanFixTime();

        // Keeps the first 16 characters, the same length as getTime's "yyyy-MM-dd HH:mm" output; a
        // shorter stored value throws StringIndexOutOfBoundsException.
        tvFixTime.setText(fTime.substring(0,16));
        // Concatenating null parts yields the text "null", which is why the next line shows an
        // empty address when the province is null.
        addressDetail = result2.getProvince()+result2.getCity()+result2.getArea()+result2.getAddressDetail();
        tvAddressDetail.setText(result2.getProvince() == null ? "" : addressDetail);
        etContent.setText(result2.getContent());

        // The address and contact fields are seeded from the order so that a submit without
        // picking a new address resends the stored ones.
        addressId = result2.getAddress_Id();
        longitude = result2.getLongitude();
        latitude = result2.getLatitude();
        province = result2.getProvince();
        city = result2.getCity();
        area = result2.getArea();
        contractName = result2.getContractName();
        contractMobile = result2.getContractMobile();
        id = result2.getId();

        presenter.getNeedOrderFiles(result2.getPOrderCode());

        // weixiuTypeAdapter is still null at this point, so the reply takes the else branch of
        // GetDeviceDicCondisionSuccess and shows the first returned entry as the current fix type
        // and price.
        presenter.GetDeviceDicCondision(1,100,deviceCode,fixType);
    }

    @Override
    public void initView() {
        tvHead.setText(getString(R.string.modification_demand_list));
        viewRight.setVisibility(View.GONE);
        // One dialog instance is shown on submit and dismissed by whichever success or failure
        // callback ends the chain.
        loadingDialog = new LoadingDialog(this, getResources().getString(R.string.in_the_submission));
    }

    @OnClick({R.id.qll_decive_sn, R.id.iv_back, R.id.qrb_update, R.id.tv_device_name, R.id.tv_fix_type, R.id.tv_fix_time, R.id.tv_addressDetail, 2131363092})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.qll_decive_sn:
                //选择设备
                intent = new Intent(this, AddAssociatedApparatusActivity.class);
                intent.putExtra("weixiu",true);
                startActivityForResult(intent, CHOOSE_DEVICE);
                break;
            case R.id.tv_device_name:
                //设备名称
                dialog = new Dialog(this, R.style.ActionSheetDialogStyle);
                // The device list is requested before equipmentNameAdapter is assigned below;
                // getDeviceSuccess fills that field when the reply comes in.
                inflate = LayoutInflater.from(this).inflate(R.layout.dialog_name, null);
                rvDeviceName = inflate.findViewById(R.id.rl_device_name);
                initDataDeviceName();
                equipmentNameAdapter = new BaseRVAdapter<DeviceNameBean.DataBean>(R.layout.item_equipment) {
                    @Override
                    public void onBindVH(BaseRVHolder holder, DeviceNameBean.DataBean data, int position) {
                        holder.setText(R.id.tv_equipment_name, data.getDeviceName());
                        holder.getView(R.id.tv_equipment_name).setOnClickListener(v -> {
                            // Fix types depend on the device, so picking a new name clears the
                            // shown type; the submit check then makes the user choose a type
                            // again.
                            tvFixType.setText(null);
                            tvDeviceName.setText(data.getDeviceName());
                            deviceCode = data.getDeviceCode();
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
                lp.y = 0;
                // Together with BOTTOM gravity and y = 0, this makes the dialog a full-width sheet
                // pinned to the bottom edge.
                lp.width = WindowManager.LayoutParams.MATCH_PARENT; // 宽度
                dialogWindow.setAttributes(lp);
                dialog.show();
                break;
            case R.id.tv_fix_type:
                //维修类型
                if (TextUtils.isEmpty(tvDeviceName.getText().toString())) {
                    ToastUtil.s(getString(R.string.t_choose_weixiushebei));
                    return;
                }
                weixiuTypeDialog();
                break;
            case R.id.tv_fix_time:
                //维修时间
                TimePickerView pvTime = new TimePickerBuilder(this, (date, v) -> {
                    fTime = getTime(date);
                    tvFixTime.setText(fTime);
                })
                        .setTitleText("请选择上门维修时间")
                        .setType(new boolean[]{true, true, true, true, true, false})
                        .setCancelColor(getResources().getColor(R.color.colorPrimaryDark))
                        .setSubmitColor(getResources().getColor(R.color.colorPrimary))
                        .build();
                pvTime.setDate(Calendar.getInstance());
                pvTime.show();
                break;
            case R.id.tv_addressDetail:
                //地址
                intent = new Intent(this, MyAddressActivity.class);
                startActivityForResult(intent, REQUEST_ADDRESS);
                break;
            case R.id.qrb_update:
                //更新数据
                if (TextUtils.isEmpty(tvDeviceSn.getText().toString())) {
                    ToastUtil.s(getString(R.string.t_choose_device));
                    return;
                }
                if (TextUtils.isEmpty(tvDeviceName.getText().toString())) {
                    ToastUtil.s(getString(R.string.toast_servicing_installation));
                    return;
                }
                if (TextUtils.isEmpty(tvFixType.getText().toString())) {
                    ToastUtil.s(getString(R.string.toast_maintenance_types));
                    return;
                }
                if (TextUtils.isEmpty(tvFixTime.getText().toString())) {
                    ToastUtil.s(getString(R.string.toast_servicing_time));
                    return;
                }
                if (TextUtils.isEmpty(tvAddressDetail.getText().toString())) {
                    ToastUtil.s(getString(R.string.toast_detailed_address));
                    return;
                }
                if (TextUtils.isEmpty(etContent.getText().toString())) {
                    ToastUtil.s(getString(R.string.toast_error_description));
                    return;
                }
                // Counts existing server photos as well as new ones, so an order keeping only its
                // old photos passes.
                if (selectList.size() < 1) {
                    ToastUtil.s(getString(R.string.toast_add_images));
                    return;
                }
                loadingDialog.show();
                // The keys are the field names sent to the server, and Gson serializes the raw map
                // as-is. Null values such as an unset addressId are left out by Gson's default
                // settings.
                Map map = new HashMap();
                map.put("Id", id);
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
                // The new photos to upload are the local paths the grid still shows (null if none).
                images = new ArrayList<>();
                for (String path : selectList) if (!path.startsWith("http")) images.add(path);
                if (images.isEmpty()) images = null;
                String Json = gson.toJson(map);
                // The reply goes to updateUserPreNeedOrderSuccess, which starts the delete and
                // upload steps.
                presenter.updateUserPreNeedOrder(RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), Json));
                break;
        }
    }

    BaseRVAdapter<GetDeviceDicCondisionBean> weixiuTypeAdapter;

    /**
     * Builds the fix-type sheet; from now on weixiuTypeAdapter is non-null, so every later
     * fix-type reply fills this list instead of the header text.
     */
    private void weixiuTypeDialog() {
        dialog = new Dialog(this, R.style.ActionSheetDialogStyle);
        inflate = LayoutInflater.from(this).inflate(R.layout.dialog_name, null);
        rvDeviceName = inflate.findViewById(R.id.rl_device_name);
        // A null fix type is passed here, unlike in initData, so that all types for the device can
        // come back for the list.
        presenter.GetDeviceDicCondision(1, 100, deviceCode, null);
        weixiuTypeAdapter = new BaseRVAdapter<GetDeviceDicCondisionBean>(R.layout.item_equipment) {
            @Override
            public void onBindVH(BaseRVHolder holder, GetDeviceDicCondisionBean data, int position) {
                // Types outside 1 to 3 keep whatever label fType held before; e.g. type 2 with
                // amount 150 binds as the type-2 label followed by "(150元)".
                if (data.getFixType() == 1) {
                    fType = "大修";
                } else if (data.getFixType() == 2) {
                    fType = "中修";
                } else if (data.getFixType() == 3) {
                    fType = "小修";
                }
                holder.setText(R.id.tv_equipment_name, fType + "(" + data.getFixAmount() + "元)");
                holder.getView(R.id.tv_equipment_name).setOnClickListener(view -> {
                    if (data.getFixType() == 1) {
                        fType = "大修";
                    } else if (data.getFixType() == 2) {
                        fType = "中修";
                    } else if (data.getFixType() == 3) {
                        fType = "小修";
                    }
                    tvFixType.setText(fType + "(" + data.getFixAmount() + "元)");
                    // fixType, the value sent on submit, changes only when an entry is clicked,
                    // not when it is bound.
                    fixType = data.getFixType();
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
        lp.width = WindowManager.LayoutParams.MATCH_PARENT; // 宽度
        dialogWindow.setAttributes(lp);
        dialog.show();
    }

    @Override
    protected void setStatusBar() {
        StatusBarUtil.setLightMode(this);
    }

    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = () -> {
        // Runtime permissions exist only from API 23; older versions grant storage at install, so
        // the picker opens directly.
        if (Build.VERSION.SDK_INT >= 23) {
            //检查权限
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                // Request code 1 is matched in onRequestPermissionsResult, which opens the picker
                // if the user grants the permission.
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
            } else {
                openPhotoPicker();
            }
        } else {
            openPhotoPicker();
        }
    };

    /**
     * Sends the new photos held in images, one part per file, all under the form field "picture".
     * It must not be called while images is null.
     */
    private void uploadImgs(PreNeedOrderBean preNeedOrderBean) {
        // Runs only when the previous step reported success; otherwise the server message is shown
        // and the activity stays open.
        if (preNeedOrderBean.isSuccess()) {
            int imageCount = images.size();
            // One part per new path, e.g. two picked photos produce two "picture" parts in one
            // request.
            MultipartBody.Part[] parts = new MultipartBody.Part[imageCount];
            for (int i = 0; i < imageCount; i++) {
                File file = new File(images.get(i));
                RequestBody fileBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                parts[i] = MultipartBody.Part.createFormData("picture", file.getName(), fileBody);
            }
            // Uploads against the original order code; imgUserPreNeedOrderSuccess then finishes
            // the activity.
            presenter.imgUserPreNeedOrder(result2.getPOrderCode(), parts);
        } else {
            ToastUtil.s(preNeedOrderBean.getMessage());
        }
    }

    private void initDataDeviceName() {
        // Page 1 with a page size of 1000, so in practice one request fetches the whole list; the
        // reply fills equipmentNameAdapter.
        presenter.getDevice(1, 1000, true);
    }

    private void initWidget() {
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false);
        recycler.setLayoutManager(manager);
        adapter = new GridImageAdapter(this, onAddPicClickListener);
        adapter.setList(selectList);
        adapter.setSelectMax(maxSelectNum);
        // Only entries starting with "http" are recorded, since only server photos need a delete
        // request; a removed local path just drops out of the grid.
        adapter.setDeleteClickListener(string -> {
            if (string.startsWith("http")) {
                deleteImgS.add(string);
            }
        });
        recycler.setAdapter(adapter);
        // An empty listener until getNeedOrderFilesSuccess sets the preview listener once server
        // photos have loaded.
        adapter.setOnItemClickListener((position, v) -> {
        });
    }

    private void openPhotoPicker() {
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
                .forResult(REQUEST_DIANGONGZHENG);
    }

    private String getTime(Date date) {//可根据需要自行截取数据显示
        // Yields 16 characters, e.g. "yyyy-MM-dd HH:mm", the same length that initData cuts the
        // stored time to.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        return format.format(date);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // selectList accumulates everything shown in the grid.
        if (resultCode == RESULT_OK && requestCode == REQUEST_DIANGONGZHENG) {
            // New local paths are appended after the entries already shown; they are told apart
            // from server photos later by the missing "http" prefix.
            List<String> list = Matisse.obtainPathResult(data);
            selectList.addAll(list);
            adapter.setList(selectList);
            adapter.notifyDataSetChanged();
        }

        if ((requestCode == REQUEST_ADDRESS && resultCode == RESULT_OK)) {
            // The chosen address replaces every address and contact field that submit sends, not
            // only the shown text.
            result = data.getParcelableExtra("result");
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
            // Only the SN and its shown name change here; deviceCode, used for fix types, is left
            // as it was.
            DeviceCode = data.getStringExtra("DeviceCode");
            UserDeviceName = data.getStringExtra("UserDeviceName");
            tvDeviceSn.setText(UserDeviceName);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 1) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openPhotoPicker();
            } else {
                Toast.makeText(this, getString(R.string.quanxianshengqingshibai), Toast.LENGTH_SHORT).show();
            }
        }
    }


    @Override
    public void getFailed(Throwable e) {
        loadingDialog.dismiss();
        if (e != null && !TextUtils.isEmpty(e.getMessage())) {
            ToastUtil.s(e.getMessage());
        }
    }

    BaseRVAdapter<DeviceNameBean.DataBean> equipmentNameAdapter;

    @Override
    public void getDeviceSuccess(List<DeviceNameBean.DataBean> dataBeans) {
        // A null or empty reply leaves the sheet's current list unchanged.
        if (dataBeans != null && !dataBeans.isEmpty()) {
            equipmentNameAdapter.setNewData(dataBeans);
        }
    }

    @Override
    public void getDeviceFailed(String message) {
        ToastUtil.s(message);
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void imgUserPreNeedOrderSuccess(String msg) {
        loadingDialog.dismiss();
        ToastUtil.s(msg);
        setResult(RESULT_OK, new Intent());
        finish();
    }

    @Override
    public void imgUserPreNeedOrderFailed(String message) {
        loadingDialog.dismiss();
        ToastUtil.s(message);
    }

    /**
     * URLs of server photos the user removed from the grid; on submit they are turned into file
     * ids and deleted.
     */
    List<String> deleteImgS = new ArrayList<>();

    @Override
    public void updateUserPreNeedOrderSuccess(PreNeedOrderBean preNeedOrderBean) {
        loadingDialog.dismiss();
        if (!deleteImgS.isEmpty()) {
            int deleteImgSSize = deleteImgS.size();
            if (getNeedOrderFilesBeanData != null) {
                List<Integer> fileIds = new ArrayList<>();
                int GetNeedOrderFilesSize = getNeedOrderFilesBeanData.size();
                // Matches each removed URL against each stored record by fileUrl; two records
                // sharing a URL would both add their ids.
                for (int i = 0; i < deleteImgSSize; i++) {
                    for (int j = 0; j < GetNeedOrderFilesSize; j++) {
                        GetNeedOrderFilesBean.DataBean file = getNeedOrderFilesBeanData.get(j);
                        if (file.getFileUrl().equals(deleteImgS.get(i))) {
                            fileIds.add(file.getId());
                        }
                    }
                }
                // List.toString gives e.g. "[3, 7]", and stripping the brackets leaves "3, 7", the
                // id list sent with the order code.
                String fileIdsText = fileIds.toString().replace("[", "").replace("]", "");
                presenter.deleteUserPreNeedOrderPhoto(fileIdsText, result2.getPOrderCode());
            }
        } else if (images != null) {
            uploadImgs(preNeedOrderBean);
        } else {
            ToastUtil.s(preNeedOrderBean.getMessage());
            setResult(RESULT_OK, new Intent());
            finish();
        }

    }

    @Override
    public void updateUserPreNeedOrderFailed(String message) {
        loadingDialog.dismiss();
        ToastUtil.s(message);
    }

    @Override
    public void getNeedOrderFilesSuccess(List<GetNeedOrderFilesBean.DataBean> list) {
        loadingDialog.dismiss();
        if (list != null && !list.isEmpty()) {
            // Only server URLs go into the preview list; it is captured here once, and the tapped
            // grid position is passed as the start index.
            List<String> photoUrls = new ArrayList<>();
            getNeedOrderFilesBeanData = list;
            int size = list.size();
            for (int i = 0; i < size; i++) {
                photoUrls.add(getNeedOrderFilesBeanData.get(i).getFileUrl());
            }
            // Appended to whatever the user may already have picked, so the grid shows both kinds
            // of photo together.
            selectList.addAll(photoUrls);
            adapter.setList(selectList);
            // 预览图片
            adapter.setOnItemClickListener((position, view) -> {
                Intent intent = new Intent(UpdateOrderActivity.this, PictureViewActivity.class);
                intent.putStringArrayListExtra("UserDevicePhotosBeans", (ArrayList) photoUrls);
                intent.putExtra("currentPosition", position);    //设置 图片/数组起始展示位
                startActivity(intent);
            });
        }
    }

    @Override
    public void getNeedOrderFilesFailed(String message) {
        loadingDialog.dismiss();
        ToastUtil.s(message);

    }

    @Override
    public void deleteUserPreNeedOrderPhotoSuccess(PreNeedOrderBean preNeedOrderBean) {
        loadingDialog.dismiss();
        if (preNeedOrderBean.isSuccess()) {
            if (images != null) {
                uploadImgs(preNeedOrderBean);
            } else {
                ToastUtil.s(preNeedOrderBean.getMessage());
                setResult(RESULT_OK, new Intent());
                finish();
            }
        } else {
            ToastUtil.s(preNeedOrderBean.getMessage());
        }
    }

    @Override
    public void deleteUserPreNeedOrderPhotoFailed(String message) {
        loadingDialog.dismiss();
        ToastUtil.s(message);
    }

    @Override
    public void GetDeviceDicCondisionFailed(String message) {
        ToastUtil.s(message);
    }

    @Override
    public void GetDeviceDicCondisionSuccess(List<GetDeviceDicCondisionBean> getDeviceDicCondisionBeans) {
        if (getDeviceDicCondisionBeans != null && weixiuTypeAdapter != null) {
            weixiuTypeAdapter.setNewData(getDeviceDicCondisionBeans);
        } else {
            if (getDeviceDicCondisionBeans == null || getDeviceDicCondisionBeans.isEmpty()) {
                // Without entries there is nothing to show, so the fix type text stays empty and
                // submit will ask for one.
                return;
            }
            if (getDeviceDicCondisionBeans.get(0).getFixType() == 1) {
                fType = "大修";
            } else if (getDeviceDicCondisionBeans.get(0).getFixType() == 2) {
                fType = "中修";
            } else if (getDeviceDicCondisionBeans.get(0).getFixType() == 3) {
                fType = "小修";
            }
            tvFixType.setText(fType + "(" + getDeviceDicCondisionBeans.get(0).getFixAmount() + "元)");
        }

    }
}
