/*
 * Collects a contact name, phone number, picked location and street detail for a new address,
 * validates them, and submits them as a JSON request. The contact picker and ChooseAddressActivity
 * return their choices through onActivityResult. That method fills the form and stores province,
 * city, area and location in fields, which the save branch of onViewClicked reads later. Saving
 * shows the loading dialog and hands the body to AddAddressPrensenter, which answers through one
 * of the three AddAddressView callbacks. Each callback dismisses the dialog, and only the success
 * callback closes the screen with RESULT_OK.
 */
package com.landavan.smarthome.ui.maintain;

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
import com.landavan.smarthome.ui.login.UserModule;
import com.landavan.smarthome.utils.MobilePhone;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.softgarden.baselibrary.dialog.LoadingDialog;
import com.softgarden.baselibrary.utils.SPUtil;
import com.softgarden.baselibrary.utils.ToastUtil;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class AddAddressActivity extends BaseActivity<AddAddressPrensenter> implements AddAddressView {
    /**
     * Request code for the system contact picker; onActivityResult tells the two returned results
     * apart by this code and REQUEST_LOCATION.
     */
    public static final int REQUEST_SELECT_PHONE_NUMBER = 1;
    public static final int REQUEST_LOCATION = 2001;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_head)
    TextView tvHead;
    @BindView(R.id.view_right)
    FrameLayout viewRight;
    @BindView(R.id.iv_choose_phone)
    ImageView ivChoosePhone;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_address)
    EditText etAddress;
    @BindView(R.id.qrb_save)
    QMUIRoundButton qrbSave;
    @BindView(R.id.et_address_detail)
    EditText etAddressDetail;
    @BindView(R.id.sc_is_default)
    Switch scIsDefault;
    /**
     * Set only by a location result in onActivityResult and read when saving; they stay null until
     * a place is picked.
     */
    private String province;
    private String city;
    private String area;
    /**
     * Coordinates of the picked place; the save branch sends its longitude and latitude.
     */
    private LatLng location;
    private LoadingDialog loadingDialog;
    Gson gson = new Gson();
    /**
     * Sent as IsDefault. It is 1 when the switch is on and 0 otherwise, and is read from the
     * switch again on save.
     */
    private Integer isDefault = 0;

    /**
     * Read from shared preferences under the key "token" when the activity object is created; its
     * id is sent as CustomerId.
     */
    UserModule userModule = SPUtil.getObject("token", UserModule.class);


    @Override
    protected AddAddressPrensenter createPresenter() {
        return new AddAddressPrensenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_address;
    }

    @Override
    protected void setStatusBar() {
        StatusBarUtil.setLightMode(this);
    }

    @Override
    public void initView() {
        tvHead.setText(getString(R.string.add_address));
        viewRight.setVisibility(View.GONE);
        // Created once here, shown on save, and dismissed by addAddressSuccess,
        // addAddressFailed or getFailed.
        loadingDialog = new LoadingDialog(this, getString(R.string.in_the_save));
    }

    @Override
    public void initData() {

    }


    /**
     * One handler for all five clickable views wired in AddAddressActivity_ViewBinding,
     * dispatching on the view id.
     */
    @OnClick({R.id.iv_back, R.id.iv_choose_phone, R.id.qrb_save, R.id.et_address, R.id.sc_is_default})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back://返回
                finish();
                break;
            case R.id.iv_choose_phone://打开手机通讯选择手机
                selectContact();
                break;
            case R.id.et_address://选择位置
                // Opens the place chooser; its result arrives in onActivityResult under
                // REQUEST_LOCATION.
                startActivityForResult(new Intent(this, ChooseAddressActivity.class), REQUEST_LOCATION);
                break;
            case R.id.sc_is_default://是否默认
                // Tracks the switch after each tap: checked gives 1, unchecked gives 0.
                if (scIsDefault.isChecked()) {
                    isDefault = 1;
                } else {
                    isDefault = 0;
                }
                break;
            case R.id.qrb_save://完成并保存地址
                // The checks run in this order and stop at the first failure with a single toast:
                // name, phone present, phone format by MobilePhone.isMobileNO, area text, then
                // street detail. For example, an empty name together with a bad phone only reports
                // the name.
                if (TextUtils.isEmpty(etName.getText().toString())) {
                    ToastUtil.s(getString(R.string.toast_contact_cannot_empty));
                } else if (TextUtils.isEmpty(etPhone.getText().toString())) {
                    ToastUtil.s(getString(R.string.toast_phone_not_empty));
                } else if (!MobilePhone.isMobileNO(etPhone.getText().toString())) {
                    ToastUtil.s(getString(R.string.toast_phone_error));
                } else if (TextUtils.isEmpty(etAddress.getText().toString())) {
                    ToastUtil.s(getString(R.string.toast_area_cannot_empty));
                } else if (TextUtils.isEmpty(etAddressDetail.getText().toString())) {
                    ToastUtil.s(getString(R.string.toast_address_cannot_empty));
                } else {
                    // The dialog stays up until the presenter reports back through
                    // addAddressSuccess, addAddressFailed or getFailed.
                    loadingDialog.show();
                    Map<String, Object> param = new HashMap<>();
                    // CustomerType is always 1 here; these keys become the field names of the JSON
                    // body.
                    param.put("CustomerType", 1);
                    param.put("CustomerId", userModule.getId());
                    param.put("ContractName", etName.getText().toString());
                    param.put("ContractMobile", etPhone.getText().toString());
                    param.put("Province", province);
                    param.put("City", city);
                    param.put("Area", area);
                    param.put("AddressDetail", etAddressDetail.getText().toString());
                    param.put("Longitude", location.longitude);
                    param.put("Latitude", location.latitude);
                    isDefault = scIsDefault.isChecked() ? 1 : 0;
                    param.put("IsDefault", isDefault);

                    // Gson turns the map into one JSON object with these keys, sent with a JSON
                    // content type in UTF-8.
                    String json = gson.toJson(param);
                    presenter.addAddress(RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json));
                }
                break;
        }
    }

    //打开手机通讯录
    public void selectContact() {
        // ACTION_PICK limited to phone-number rows, so the returned URI points at one phone entry
        // whose number and display name can be queried.
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType(ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE);
        // If no app on the device can handle the pick, nothing is started and the tap has no
        // effect.
        if (intent.resolveActivity(getPackageManager()) != null) {
            startActivityForResult(intent, REQUEST_SELECT_PHONE_NUMBER);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The contact branch and the location branch below are checked separately; a result
        // matches at most one request code.
        if ((requestCode == REQUEST_SELECT_PHONE_NUMBER) && (resultCode == RESULT_OK)) {
            Uri contactUri = data.getData();
            // Projection index 0 is the number and index 1 the display name; the column indexes
            // are then looked up by these names rather than assumed.
            String[] projection = new String[]{ContactsContract.CommonDataKinds.Phone.NUMBER,
                    ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME};
            Cursor cursor = getContentResolver().query(contactUri, projection,
                    null, null, null);
            if (cursor != null) {
                try {
                    // Only the first row is used; an empty cursor leaves both fields unchanged,
                    // and the finally block closes the cursor either way.
                    if (cursor.moveToFirst()) {
                        int columnName = cursor.getColumnIndex(projection[1]);
                        int columnNumber = cursor.getColumnIndex(projection[0]);
                        String name = cursor.getString(columnName);
                        String number = cursor.getString(columnNumber);
                        etName.setText(name);
                        etPhone.setText(number);
                    }
                } finally {
                    cursor.close();
                }
            }
        }


        if (requestCode == REQUEST_LOCATION && resultCode == RESULT_OK) {
            if (data != null) {
                // The chooser returns the place as a parcelable PoiInfo under "position" and a
                // name string under "key".
                PoiInfo item = data.getParcelableExtra("position");
                province = item.getProvince();
                city = item.getCity();
                area = item.getArea();
                String address = item.getAddress().replace(city, "").replace(province, "");
                String name = data.getStringExtra("key");
                // The "key" string goes into the detail field, while the area field shows
                // province, city and area joined with no separator, e.g. "A", "B" and "C" give
                // "ABC".
                etAddressDetail.setText(name);
                etAddress.setText(province + city + area);
                location = item.getLocation();
            }
        }
    }


    @Override
    public void addAddressSuccess(String message) {
        loadingDialog.dismiss();
        ToastUtil.s(message);
        // Returns RESULT_OK with an empty intent to the activity that started this one for a
        // result, then closes the screen.
        setResult(RESULT_OK, new Intent());
        finish();
    }

    @Override
    public void addAddressFailed(String message) {
        loadingDialog.dismiss();
        ToastUtil.s(message);
    }

    @Override
    public void getFailed(Throwable e) {
        loadingDialog.dismiss();
        // A throwable without a message only dismisses the dialog, with no toast.
        if (e.getMessage() != null) {
            ToastUtil.s(e.getMessage());
        }
    }
}
