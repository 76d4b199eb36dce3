/*
 * Edits or deletes one saved address, which the caller passes in as a SelectAddressBean.DataBean
 * under the extra "result". initView copies the address into fields and edit texts. The area can
 * only be changed by picking a point in ChooseAddressActivity, and name and phone can be filled
 * from a picked contact; both arrive through onActivityResult. Submitting checks the inputs and
 * sends the address as JSON to UpdateAddressPrensenter.updateAddress. The view callbacks close the
 * loading dialog and show the message, and on success finish with RESULT_OK after an update or
 * DELETE_SUCCESS after a delete.
 */
package com.landavan.smarthome.ui.maintain;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.google.gson.Gson;
import com.jaeger.library.StatusBarUtil;
import com.landavan.smarthome.R;
import com.landavan.smarthome.base.BaseActivity;
import com.landavan.smarthome.bean.SelectAddressBean;
import com.landavan.smarthome.ui.login.UserModule;
import com.landavan.smarthome.utils.MobilePhone;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.softgarden.baselibrary.dialog.LoadingDialog;
import com.softgarden.baselibrary.utils.SPUtil;
import com.softgarden.baselibrary.utils.ToastUtil;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class UpdateAddressActivity extends BaseActivity<UpdateAddressPrensenter> implements UpdateAddressView {

    /**
     * Request codes that onActivityResult uses to tell the area picker's reply from the contact
     * picker's.
     */
    public static final int REQUEST_LOCATION = 2001;
    public static final int REQUEST_SELECT_PHONE_NUMBER = 1;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_head)
    TextView tvHead;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.view_right)
    FrameLayout viewRight;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_address)
    EditText etAddress;
    @BindView(R.id.et_address_detail)
    EditText etAddressDetail;
    @BindView(R.id.sc_is_default)
    Switch scIsDefault;
    @BindView(R.id.qrb_update)
    QMUIRoundButton qrbUpdate;
    @BindView(R.id.iv_choose_phone)
    ImageView ivChoosePhone;
    private LoadingDialog loadingDialog;
    /**
     * 1 when the default switch is on, 0 when it is off; sent as IsDefault.
     */
    private Integer isDF;
    /**
     * Values copied from the passed address in initView. Province, city, area, longitude and
     * latitude are what the update sends, and only the area picker result changes them. Name,
     * phone and detail are sent from the edit texts instead.
     */
    private Integer id;
    private String userName;
    private String phone;
    private String province;
    private String city;
    private String area;
    private String addressDetail;
    private boolean isDefault;
    private double longitude;
    private double latitude;
    private LatLng location;
    Gson gson = new Gson();
    private String address;
    /**
     * Read from SPUtil under the key "token" when the activity is constructed.
     */
    UserModule userModule = SPUtil.getObject("token", UserModule.class);
    private SelectAddressBean.DataBean result;
    /**
     * Result code returned to the caller after a delete, so it can be told apart from RESULT_OK,
     * which marks an update.
     */
    public static final int DELETE_SUCCESS = 800;

    @Override
    protected UpdateAddressPrensenter createPresenter() {
        return new UpdateAddressPrensenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_update_address;
    }

    @Override
    public void initView() {
        tvHead.setText(getString(R.string.modification_address));
        tvRight.setText(getString(R.string.delete));
        loadingDialog = new LoadingDialog(this, getString(R.string.in_the_submission));

        // Needs the "result" extra; every later line in this method reads from it.
        result = getIntent().getParcelableExtra("result");
        id = result.getId();
        userName = result.getContractName();
        phone = result.getContractMobile();
        province = result.getProvince();
        city = result.getCity();
        area = result.getArea();
        addressDetail = result.getAddressDetail();
        isDefault = result.isDefault();
        longitude = result.getLongitude();
        latitude = result.getLatitude();

        etName.setText(result.getContractName());
        etPhone.setText(result.getContractMobile());
        // Shows province, city and area joined with no separator, so "A", "B", "C" gives "ABC".
        // The request sends the three parts separately.
        etAddress.setText(result.getProvince() + result.getCity() + result.getArea());
        etAddressDetail.setText(result.getAddressDetail());
        // Sets isDF and the switch so they agree with the stored default flag.
        if (result.isDefault()) {
            isDF = 1;
            scIsDefault.setChecked(true);
        } else if (!result.isDefault()) {
            isDF = 0;
            scIsDefault.setChecked(false);
        }
    }

    @Override
    public void initData() {

    }

    /**
     * One handler for all six clickable views, chosen by view id.
     */
    @OnClick({R.id.iv_back,R.id.tv_right,R.id.et_address,R.id.sc_is_default, R.id.qrb_update, R.id.iv_choose_phone})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_choose_phone:
                selectContact();
                break;
            // Tracks the switch on each click. Submit also reads the switch directly before
            // sending.
            case R.id.sc_is_default:
                if (scIsDefault.isChecked()) {
                    isDF = 1;
                } else {
                    isDF = 0;
                }
                break;
            case R.id.qrb_update:
                // Checks run in this order and stop at the first failure, which shows its toast
                // and sends nothing: name empty, phone empty, phone rejected by
                // MobilePhone.isMobileNO, area empty, detail empty.
                if (TextUtils.isEmpty(etName.getText().toString())) {
                    ToastUtil.s(getResources().getString(R.string.toast_contact_cannot_empty));
                } else if (TextUtils.isEmpty(etPhone.getText().toString())) {
                    ToastUtil.s(getResources().getString(R.string.toast_phone_not_empty));
                } else if (!MobilePhone.isMobileNO(etPhone.getText().toString())) {
                    ToastUtil.s(getResources().getString(R.string.toast_phone_error));
                } else if (TextUtils.isEmpty(etAddress.getText().toString())) {
                    ToastUtil.s(getResources().getString(R.string.toast_area_cannot_empty));
                } else if (TextUtils.isEmpty(etAddressDetail.getText().toString())) {
                    ToastUtil.s(getResources().getString(R.string.toast_address_cannot_empty));
                } else {
                    // The loading dialog stays up until one of the view callbacks dismisses it.
                    loadingDialog.show();
                    // Keys are the server's field names. Gson turns the map into one JSON object
                    // such as {"Id":5,...}, which is sent with content type
                    // application/json;charset=UTF-8.
                    Map<String, Object> map = new HashMap<>();
                    map.put("Id", id);
                    map.put("CustomerType", 1);
                    map.put("CustomerId", 1);
                    map.put("ContractName", etName.getText().toString());
                    map.put("ContractMobile", etPhone.getText().toString());
                    map.put("Province", province);
                    map.put("City", city);
                    map.put("Area", area);
                    map.put("AddressDetail", etAddressDetail.getText().toString());
                    map.put("Longitude", longitude);
                    map.put("Latitude", latitude);
                    isDF = scIsDefault.isChecked() ? 1 : 0;
                    map.put("IsDefault", isDF);
                    String json = gson.toJson(map);
                    presenter.updateAddress(RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json));

                }
                break;
            // Tapping the area field opens the picker instead of editing text, and its reply comes
            // back under REQUEST_LOCATION.
            case R.id.et_address:
                Intent intent=new Intent(this, ChooseAddressActivity.class);
                startActivityForResult(intent,REQUEST_LOCATION);
                break;
            case R.id.tv_right:
                // Asks for confirmation first. Cancel only closes the dialog, while the delete
                // action sends a body holding just the Id.
                new QMUIDialog.MessageDialogBuilder(UpdateAddressActivity.this)
                        .setTitle(getResources().getString(R.string.delete_address))
                        .setMessage(getResources().getString(R.string.sure_delete))
                        .addAction(getResources().getString(R.string.cancel), new QMUIDialogAction.ActionListener() {
                            @Override
                            public void onClick(QMUIDialog dialog, int index) {
                                dialog.dismiss();
                            }
                        })
                        .addAction(0, getResources().getString(R.string.delete), QMUIDialogAction.ACTION_PROP_NEGATIVE, new QMUIDialogAction.ActionListener() {
                            @Override
                            public void onClick(QMUIDialog dialog, int index) {
                                loadingDialog.show();
                                Map<String, Object> map = new HashMap<>();
                                map.put("Id", id);
                                String json = gson.toJson(map);

                                presenter.deleteAddress(RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json));
                            }
                        })
                        .show();
                break;
        }
    }



    @Override
    protected void setStatusBar() {
        StatusBarUtil.setLightMode(this);
    }
    /**
     * Opens a picker for phone contacts; if no installed app handles it, nothing happens.
     */
    public void selectContact() {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType(ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE);
        if (intent.resolveActivity(getPackageManager()) != null) {
            startActivityForResult(intent, REQUEST_SELECT_PHONE_NUMBER);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //选择
        if (requestCode == REQUEST_SELECT_PHONE_NUMBER && resultCode == Activity.RESULT_OK) {
            Uri uri = data.getData();
            String[] contacts = {ContactsContract.CommonDataKinds.Phone.NUMBER, ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME};
            Cursor cursor = getContentResolver().query(uri, contacts, null, null, null);
            // Reads only the first row of the picked contact and overwrites both name and phone.
            if (cursor != null && cursor.moveToFirst()) {
                int nameIndex = cursor.getColumnIndex(contacts[1]);
                int phoneIndex = cursor.getColumnIndex(contacts[0]);
                String name = cursor.getString(nameIndex);
                String phone = cursor.getString(phoneIndex);

                etName.setText(name);
                etPhone.setText(phone);
            }
            // Closed whether or not a row was found.
            if (cursor != null) {
                cursor.close();
            }
        }
        // A picked point replaces province, city, area and the coordinates, which the next submit
        // sends.
        if (requestCode == REQUEST_LOCATION && resultCode == Activity.RESULT_OK){
                if (data!=null){
                    PoiInfo address=data.getParcelableExtra("position");
                    province=address.getProvince();
                    city=address.getCity();
                    area=address.getArea();
                    etAddress.setText(province+city+area);

                    location=address.getLocation();
                    longitude=location.longitude;//经度
                    latitude=location.latitude;//纬度

                }
            }
    }

    /**
     * After an update the caller receives RESULT_OK, while deleteAddressSuccess returns
     * DELETE_SUCCESS.
     */
    @Override
    public void updateAddressSuccess(String message) {
        loadingDialog.dismiss();
        ToastUtil.s(message);
        setResult(Activity.RESULT_OK,new Intent());
        finish();
    }

    @Override
    public void updateAddressFailed(String message) {
        loadingDialog.dismiss();
        ToastUtil.s(message);
    }

    @Override
    public void deleteAddressSuccess(String message) {
        loadingDialog.dismiss();
        ToastUtil.s(message);
        setResult(DELETE_SUCCESS,new Intent());
        finish();
    }

    @Override
    public void deleteAddressFailed(String message) {
        loadingDialog.dismiss();
        ToastUtil.s(message);
    }

    /**
     * Toasts only a non-empty error message; the loading dialog is dismissed either way.
     */
    @Override
    public void getFailed(Throwable e) {
        loadingDialog.dismiss();
        if (e != null && !TextUtils.isEmpty(e.getMessage())) {
            ToastUtil.s(e.getMessage());
        }
    }
}
