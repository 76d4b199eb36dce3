/*
 * Registration screen that collects a phone number, an optional email, a verification code, a
 * password, a five-level address and an optional map location, then submits them through
 * RegisterPrenster. The verification mode (SMS or email) is read back from tvchange's displayed
 * text. The presenter answers through RegisterView callbacks, and a successful code send starts a
 * 60-second countdown held in disposable. Location comes from the Baidu location client at startup
 * or from MapActivity; both write the shared poiInfo, addr, latitude and longitude fields that the
 * register click later reads. The countdown and the location client are released in onDestroy.
 */
package com.landavan.smarthome.ui.login;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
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
import com.lxj.xpopup.enums.PopupPosition;
import com.landavan.smarthome.R;
import com.landavan.smarthome.app.Constants;
import com.landavan.smarthome.base.BaseActivity;
import com.landavan.smarthome.ui.other.MapActivity;
import com.landavan.smarthome.utils.EmailUtil;
import com.landavan.smarthome.utils.MobilePhone;
import com.landavan.smarthome.utils.SPUtils;
import com.landavan.smarthome.widget.CaptchaDialog;
import com.softgarden.baselibrary.dialog.LoadingDialog;
import com.softgarden.baselibrary.utils.SPUtil;
import com.softgarden.baselibrary.utils.ToastUtil;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * The verification mode lives only in tvchange's label, and every branch compares that label with
 * the email_verification string, so the label strings and these checks must change together.
 */
public class RegisterActivity extends BaseActivity<RegisterPrenster> implements RegisterView {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.et_mobile_code)
    AppCompatEditText etMobileCode;
    @BindView(R.id.et_password)
    AppCompatEditText etPassword;
    @BindView(R.id.et_confirm_password)
    AppCompatEditText etConfirmPassword;
    @BindView(R.id.btn_register)
    AppCompatButton btnRegister;
    @BindView(R.id.et_phone)
    AppCompatEditText etPhone;
    @BindView(R.id.tv_get_code)
    TextView tvGetCode;
    @BindView(R.id.et_email)
    EditText etemail;
    @BindView(R.id.tv_change)
    TextView tvchange;
    @BindView(R.id.ll_email)
    LinearLayout llemail;
    @BindView(R.id.et_username)
    AppCompatEditText etusername;
    @BindView(R.id.et_location_detail)
    AppCompatEditText etlocationdetail;
    /**
     * Holds the running resend countdown. It is disposed when the mode is switched and in
     * onDestroy, so no tick touches the views afterwards.
     */
    private Disposable disposable;
    private LoadingDialog loadingDialog;
    /**
     * Used as the request code for both the location permission prompt and the MapActivity launch.
     * The results arrive through different callbacks, so the two uses do not clash.
     */
    private final static int REQUEST_LOCATION = 310;
    /**
     * addr, latitude and longitude are filled by the location listener or by the map result. The
     * coordinates are sent only when addr is non-empty.
     */
    private String Province, City, District, latitude, longitude, addr;
    @BindView(R.id.tv_location_detail)
    TextView tvjinweidu;
    @BindView(R.id.tv_location)
    TextView tvlocation;
    /**
     * Set by the first location fix or by the map result. Once it is non-null the listener stops
     * overwriting it, so a map pick survives later fixes. It is also handed to MapActivity as the
     * starting point.
     */
    PoiInfo poiInfo;
    BDLocation bdLocation;
    /**
     * Created on the first tv_location tap. Registration requires it to be non-null and to hold
     * exactly five names.
     */
    private CityPicker cityPicker;
    private BasePopupView areapopview;

    public static void start(Context context) {
        Intent intent = new Intent(context, RegisterActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    protected RegisterPrenster createPresenter() {
        return new RegisterPrenster(this);
    }

    @Override
    public void initData() {
        // Email verification is the starting mode, and the register and get-code checks compare
        // against this exact label.
        tvchange.setText(getResources().getString(R.string.email_verification));
        tvGetCode.setText(getString(R.string.get_email_verification_code));
    }

    @Override
    public void initView() {
        // When permission is missing, the explanation popup and the system prompt appear only
        // while the stored flag is not 1. The flag is set right after the prompt, so later visits
        // only get a toast pointing to settings.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            if (SPUtils.getInstance().getInt(Constants.REQUESTED_LOCATION_PERMISSION_NUM) == 1) {
                ToastUtil.s("未开启定位权限,请到设置去开启权限");
            } else {
                new XPopup.Builder(RegisterActivity.this)
                        .autoDismiss(true)
                        .dismissOnBackPressed(false) //按返回键是否关闭弹窗
                        .dismissOnTouchOutside(false) //触摸外部是否关闭弹窗
                        .hasShadowBg(true)//是否启用背景阴影
                        .popupPosition(PopupPosition.Top)
                        .asCustom(new PopupLocationView(this))
                        .show(); // 显示弹窗
                // The answer arrives in onRequestPermissionsResult, which starts location only if
                // access is granted.
                requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, REQUEST_LOCATION);
                SPUtils.getInstance().put(Constants.REQUESTED_LOCATION_PERMISSION_NUM, 1);
            }
        } else {
            startLocaion();
        }
        // Shown before registration is submitted. It is dismissed by the register, captcha and
        // transport-error callbacks.
        loadingDialog = new LoadingDialog(this, getString(R.string.loading_login));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a confirmed map pick is applied, and a cancel keeps the earlier location. For
        // example, province, city and area plus a key "X" are joined with no separators into addr.
        if (requestCode == REQUEST_LOCATION && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                poiInfo = data.getParcelableExtra("position");
                String key = data.getStringExtra("key");
                addr = poiInfo.getProvince() + poiInfo.getCity() + poiInfo.getArea() + key;
                longitude = String.valueOf(poiInfo.getLocation().longitude);
                latitude = String.valueOf(poiInfo.getLocation().latitude);
                tvjinweidu.setText(addr);
            }
        }
    }

    /**
     * 百度地图定位
     */
    private void startLocaion() {
        // bd09ll requests Baidu-system latitude and longitude, and setIsNeedAddress makes
        // getAddrStr available to the listener. Any exception is only printed, which leaves the
        // location fields unset until the map is used.
        try {
            mLocClient = new LocationClient(this);
            mLocClient.registerLocationListener(myListener);
            LocationClientOption option = new LocationClientOption();
            option.setOpenGps(true); // 打开gps
            option.setIsNeedAddress(true);
            option.setCoorType("bd09ll"); // 设置坐标类型
            mLocClient.setLocOption(option);
            mLocClient.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick({R.id.btn_register, R.id.iv_back, R.id.tv_get_code, R.id.tv_location_detail, R.id.tv_location, R.id.iv_change, R.id.tv_change})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_register:
                // The checks run in order and stop at the first failure, each with its own toast.
                // Email is checked only in email mode. Username and address detail are not
                // checked.
                if (TextUtils.isEmpty(etPhone.getText().toString())) {
                    ToastUtil.s(getString(R.string.toast_phone_cannot_empty));
                } else if (!MobilePhone.isMobileNO(etPhone.getText().toString())) {
                    ToastUtil.s(getString(R.string.toast_phone_format_error));
                } else if (tvchange.getText().toString().equals(getString(R.string.email_verification)) && TextUtils.isEmpty(etemail.getText().toString())) {
                    ToastUtil.s(getString(R.string.toast_email_cannot_empty));
                } else if (tvchange.getText().toString().equals(getString(R.string.email_verification)) && !EmailUtil.isEmail(etemail.getText().toString())) {
                    ToastUtil.s(getString(R.string.toast_email_format_error));
                } else if (TextUtils.isEmpty(etMobileCode.getText().toString())) {
                    ToastUtil.s(getString(R.string.toast_verification_code_cannot_empty));
                } else if (TextUtils.isEmpty(etPassword.getText().toString())) {
                    ToastUtil.s(getString(R.string.toast_password_cannot_empty));
                } else if (TextUtils.isEmpty(etConfirmPassword.getText().toString())) {
                    ToastUtil.s(getString(R.string.toast_confirm_password_cannot_empty));
                } else if (!etPassword.getText().toString().equals(etConfirmPassword.getText().toString())) {
                    ToastUtil.s(getString(R.string.toast_password_not_same));
                } else if (cityPicker == null) {
                    ToastUtil.s("请选择地址");
                } else if (cityPicker.getName().size() != 5) {
                    ToastUtil.s("地址解析错误");
                } else {
                    loadingDialog.show();
                    Map<String, Object> map = new HashMap<>();
                    map.put("MobilePhone", etPhone.getText().toString());
                    if (tvchange.getText().toString().equals(getString(R.string.email_verification))) {
                        map.put("Email", etemail.getText().toString());
                    }
                    // "2" marks email verification and "1" marks SMS, matching how the code was
                    // sent.
                    map.put("VCodeType", tvchange.getText().toString().equals(getString(R.string.email_verification)) ? "2" : "1");
                    map.put("MobileVCode", etMobileCode.getText().toString());
                    map.put("LoginPassword", etPassword.getText().toString());
                    map.put("ConfirmLoginPassword", etConfirmPassword.getText().toString());
                    map.put("OwnerName", etusername.getText().toString());
                    map.put("Province", cityPicker.getName().get(0));
                    map.put("City", cityPicker.getName().get(1));
                    map.put("District", cityPicker.getName().get(2));
                    map.put("Town", cityPicker.getName().get(3));
                    map.put("Village", cityPicker.getName().get(4));
                    map.put("AddressDetail", etlocationdetail.getText().toString());
                    // Coordinates and RoomAddress are included only when some location was
                    // obtained; otherwise these keys are absent from the map.
                    if (addr != null && !addr.isEmpty()) {
                        map.put("Jd", longitude);
                        map.put("Wd", latitude);
                        map.put("RoomAddress", addr);
                    }
                    // The region codes come from the picker's data and match the five names above.
                    map.put("ProvinceCode", cityPicker.getData().getProvince_code());
                    map.put("CityCode", cityPicker.getData().getCity_code());
                    map.put("DistrictCode", cityPicker.getData().getArea_code());
                    map.put("TownCode", cityPicker.getData().getStreet_code());
                    map.put("VillageCode", cityPicker.getData().getCommittee_code());
                    presenter.userRegist(map);
                }
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_change:
            case R.id.tv_change:
                //切换验证方式
                new XPopup.Builder(RegisterActivity.this)
                        .isDestroyOnDismiss(true)
                        .asCenterList(getString(R.string.verification_method), new String[]{getString(R.string.sms_verification), getString(R.string.email_verification)},
                                (position, s) -> {
                                    // Disposing the countdown skips its completion handler, so the
                                    // label and the enabled state are reset here for the new mode.
                                    llemail.setVisibility(s.equals(getString(R.string.sms_verification)) ? View.GONE : View.VISIBLE);
                                    if (disposable != null)
                                        disposable.dispose();
                                    tvchange.setText(s);
                                    tvGetCode.setText(getString(s.equals(getString(R.string.sms_verification)) ? R.string.get_phone_verification_code : R.string.get_email_verification_code));
                                    tvGetCode.setEnabled(true);
                                })
                        .show();
                break;
            case R.id.tv_get_code:
                // In email mode this sends the code directly. In SMS mode it first fetches a
                // captcha.
                initGetCode();
                break;
            case R.id.tv_location_detail:
                Intent intent = new Intent(this, MapActivity.class);
                intent.putExtra("poiInfo", poiInfo);
                intent.putExtra("address", addr);
                startActivityForResult(intent, REQUEST_LOCATION);
                break;
            case R.id.tv_location:
                // The picker and its popup are built once and shown again on later taps, so the
                // earlier selection is kept.
                if (areapopview == null) {
                    cityPicker = new CityPicker(this, tvlocation, getSupportFragmentManager(), getLifecycle());
                    areapopview = new XPopup.Builder(this).enableDrag(false).asCustom(cityPicker).show();
                } else {
                    areapopview.show();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_LOCATION) {
            // An empty result array means the request was interrupted, and it is treated like a
            // denial.
            if (grantResults.length > 0) {
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    startLocaion();
                } else {
                    ToastUtil.s("未开启定位权限,请到设置去开启权限");
                }
            } else {
                ToastUtil.s("未开启定位权限,请到设置去开启权限");
            }
        }
    }

    /**
     * Repeats the phone and email checks from the register path. Email mode calls SendEmailCode.
     * SMS mode calls generateVerifyCode with VerifyType 1, whose success opens a CaptchaDialog
     * instead of starting the countdown.
     */
    private void initGetCode() {
        if (TextUtils.isEmpty(etPhone.getText().toString())) {
            ToastUtil.s(getString(R.string.toast_phone_cannot_empty));
        } else if (!MobilePhone.isMobileNO(etPhone.getText().toString())) {
            ToastUtil.s(getString(R.string.toast_phone_format_error));
        } else if (tvchange.getText().toString().equals(getString(R.string.email_verification)) && TextUtils.isEmpty(etemail.getText().toString())) {
            ToastUtil.s(getString(R.string.toast_email_cannot_empty));
        } else if (tvchange.getText().toString().equals(getString(R.string.email_verification)) && !EmailUtil.isEmail(etemail.getText().toString())) {
            ToastUtil.s(getString(R.string.toast_email_format_error));
        } else {
            if (tvchange.getText().toString().equals(getString(R.string.email_verification))) {
                presenter.SendEmailCode(etPhone.getText().toString(), etemail.getText().toString());
            } else {
                HashMap<String, Object> map = new HashMap<>();
                map.put("MobilePhone", etPhone.getText().toString());
                map.put("VerifyType", 1);
                presenter.generateVerifyCode(map);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (disposable != null)
            disposable.dispose();
        // Unregisters the same listener instance that startLocaion registered, then stops the
        // client.
        if (mLocClient != null) {
            mLocClient.unRegisterLocationListener(myListener);
            mLocClient.stop();
        }
    }

    @Override
    protected void setStatusBar() {
        StatusBarUtil.setLightMode(this);
    }


    @Override
    public void getuserRegistSuccess(String data) {
        loadingDialog.dismiss();
        ToastUtil.s(data);
        // Stores the phone under mobilePhone before the screen closes.
        SPUtil.putString("mobilePhone", etPhone.getText().toString());
        finish();
    }

    @Override
    public void getuserRegistFailed(String errorMsg) {
        loadingDialog.dismiss();
        ToastUtil.s(errorMsg);
    }


    @Override
    public void getgetUserCodeSuccess(String data) {
        ToastUtil.s(data);
        tvGetCode.setEnabled(false);
        // intervalRange(0, 60, 0, 1, SECONDS) emits 0 through 59, the first value at once. At a=0
        // the label shows 59 and at a=59 it shows 0. On completion the button is enabled again
        // with the generic get_code label. Ticks are observed on the main thread because they
        // update views.
        disposable = Flowable.intervalRange(0, 60, 0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(a -> {
                    tvGetCode.setText("重新获取(" + (60 - 1 - a) + ")");
                })
                .doOnComplete(() -> {
                    tvGetCode.setEnabled(true);
                    tvGetCode.setText(R.string.get_code);
                })
                .subscribe();
    }

    @Override
    public void getgetUserCodeFailed(String errorMsg) {
        ToastUtil.s(errorMsg);
    }

    @Override
    public void generateCaptchaSuccess(String data) {
        loadingDialog.dismiss();
        // Passes the phone number and the captcha data returned by generateVerifyCode into the
        // dialog.
        CaptchaDialog captchaDialog = new CaptchaDialog(context, etPhone.getText().toString(), 1, data);
        new XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .asCustom(captchaDialog)
                .show();
    }

    @Override
    public void generateCaptchaFailed(String errorMsg) {
        loadingDialog.dismiss();
        ToastUtil.s(errorMsg);
    }


    @Override
    public void getConfigFailed(Throwable e) {
        // Receives transport errors from every presenter request, so it dismisses the loading
        // dialog whichever call failed.
        loadingDialog.dismiss();
        ToastUtil.s(e.getMessage());
    }

    public class MyLocationListenner extends BDAbstractLocationListener {

        @Override
        public void onReceiveLocation(BDLocation location) {
            // Each fix refreshes bdLocation, but poiInfo and the address fields are filled only
            // when no location is set yet.
            bdLocation = location;
            isFirstLocation = false;
            if (poiInfo == null) {
                LatLng latLng = new LatLng(location.getLatitude(),
                        location.getLongitude());
                poiInfo = new PoiInfo();
                poiInfo.setLocation(latLng);
                poiInfo.setAddress(location.getAddrStr());
                addr = poiInfo.getAddress();
                longitude = String.valueOf(poiInfo.getLocation().longitude);
                latitude = String.valueOf(poiInfo.getLocation().latitude);
                tvjinweidu.setText(addr);
            }
        }


        public void onReceivePoi(BDLocation poiLocation) {
        }
    }

    LocationClient mLocClient;
    /**
     * Created with the activity, so the instance registered in startLocaion is the same one
     * unregistered in onDestroy.
     */
    public MyLocationListenner myListener = new MyLocationListenner();

    boolean isFirstLocation = true;

    private static class PopupLocationView extends BasePopupView {

        public PopupLocationView(@NonNull Context context) {
            super(context);
        }

        @Override
        protected void onCreate() {
            super.onCreate();
            // The permission explanation closes itself after 5000 ms, because back-press and
            // outside-touch dismissal are turned off for it.
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    dismiss();
                }
            }, 5000);
        }

        @Override
        protected int getPopupLayoutId() {
            return R.layout.popup_location_permission;
        }
    }
}
