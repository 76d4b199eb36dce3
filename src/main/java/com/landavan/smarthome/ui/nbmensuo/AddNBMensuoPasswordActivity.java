/*
 * Screen that adds a fingerprint, card or password key to a lock, either over Bluetooth through
 * MyBleClient or remotely through the presenter. initView reads keyType and the device and
 * lock-user extras and hides the controls that don't apply. It also asks the presenter for the
 * lock's auth code and AES key, which GetLockAuthInfoSuccess stores for later Bluetooth calls. The
 * radio groups keep authType, authStartTime, authEndTime and temporaryMode in fields that both
 * paths read. A Bluetooth add runs addmima, and its success reports the new lock key id to the
 * server. A remote add sends the password straight to the server, and AddNBLockUserPwdSuccess then
 * returns RESULT_OK and closes the screen.
 */
package com.landavan.smarthome.ui.nbmensuo;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.example.hxjblinklibrary.blinkble.entity.Response;
import com.example.hxjblinklibrary.blinkble.entity.requestaction.AddLockKeyAction;
import com.example.hxjblinklibrary.blinkble.entity.requestaction.BlinkyAuthAction;
import com.example.hxjblinklibrary.blinkble.entity.reslut.AddLockKeyResult;
import com.example.hxjblinklibrary.blinkble.profile.client.FunCallback;
import com.jaeger.library.StatusBarUtil;
import com.lxj.xpopup.XPopup;
import com.landavan.smarthome.R;
import com.landavan.smarthome.base.BaseActivity;
import com.landavan.smarthome.bean.GetLockAuthCodeBean;
import com.landavan.smarthome.bean.GetLockAuthInfoBean;
import com.landavan.smarthome.bean.GetNBLockUserListBean;
import com.landavan.smarthome.bean.MyDeviceListModule;
import com.landavan.smarthome.utils.MyBleClient;
import com.landavan.smarthome.utils.TimeUtils;
import com.softgarden.baselibrary.dialog.LoadingDialog;
import com.softgarden.baselibrary.utils.ToastUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class AddNBMensuoPasswordActivity extends BaseActivity<AddNBMensuoPasswordPrensenter> implements AddNBMensuoPasswordView {

    @BindView(R.id.tv_head)
    TextView tvHead;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.btn_entering)
    Button btnEntering;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.rb_one_time)
    RadioButton rbOneTime;
    @BindView(R.id.rb_infinite_time)
    RadioButton rbInfiniteTime;
    @BindView(R.id.rb_perpetual)
    RadioButton rbPerpetual;
    @BindView(R.id.rb_time_limit)
    RadioButton rbTimeLimit;
    @BindView(R.id.tv_authStartTime)
    TextView tvAuthStartTime;
    @BindView(R.id.ll_take_effect_time)
    LinearLayout llTakeEffectTime;
    @BindView(R.id.tv_authEndTime)
    TextView tvAuthEndTime;
    @BindView(R.id.ll_lose_efficacy_time)
    LinearLayout llLoseEfficacyTime;
    @BindView(R.id.rg_validity)
    RadioGroup rgValidity;
    @BindView(R.id.rg_time)
    RadioGroup rgTime;
    @BindView(R.id.ll_remark)
    LinearLayout llRemark;
    @BindView(R.id.btn_bluetooth)
    Button btnBluetooth;
    @BindView(R.id.btn_long_range)
    Button btnLongRange;
    /**
     * Created in initView and shown before each lock or server call; every callback path dismisses
     * it.
     */
    private LoadingDialog loadingDialog;
    private TimePickerView pvTime;

    /**
     * Both times are epoch milliseconds; the perpetual state is start 0 and end -1, which is what
     * the activity starts with.
     */
    private long authStartTime;
    private long authEndTime;
    private int authType = 3;//授权类型 1：按时限授权，3：永久
    private int temporaryMode = 0;//0无限次1一次

    @Override
    protected AddNBMensuoPasswordPrensenter createPresenter() {
        return new AddNBMensuoPasswordPrensenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_n_b_mensuo_password;
    }

    @Override
    public void initView() {
        // A missing extra gives 0, which matches none of the branches below, so every button and
        // the password field stay visible.
        keyType = getIntent().getIntExtra("keyType", 0);
        loadingDialog = new LoadingDialog(this, getResources().getString(R.string.load_wait));
        // Read from the same extra as devicemodule below; the extra must be present, because
        // getDeviceCode is called on it at the end of initView.
        myDeviceListModule = getIntent().getParcelableExtra("devicemodule");
        if (keyType == 2) {//密码
            btnEntering.setVisibility(View.GONE);
            tvHead.setText(R.string.add_password);
        } else if (keyType == 1) {//指纹
            etPassword.setVisibility(View.GONE);
            btnLongRange.setVisibility(View.GONE);
            btnBluetooth.setVisibility(View.GONE);
            tvHead.setText(R.string.add_fingerprint);
        } else if (keyType == 4) {//卡
            etPassword.setVisibility(View.GONE);
            btnLongRange.setVisibility(View.GONE);
            btnBluetooth.setVisibility(View.GONE);
            tvHead.setText(R.string.add_card);
        }
        module = getIntent().getParcelableExtra("module");
        devicemodule = getIntent().getParcelableExtra("devicemodule");
        llTakeEffectTime.setVisibility(View.GONE);
        llLoseEfficacyTime.setVisibility(View.GONE);
        authStartTime = 0;
        authEndTime = -1;
        if (module != null) {
            tvUserName.setText(module.getLockUserName());
        } else {
            // A remote key needs a lock user: opened without one (from the lock screen), only 蓝牙添加 stays.
            btnLongRange.setVisibility(View.GONE);
        }
        rbPerpetual.setChecked(true);
        rgValidity.setOnCheckedChangeListener((radioGroup, i) -> {
            switch (i) {
                case R.id.rb_perpetual:
                    llTakeEffectTime.setVisibility(View.GONE);
                    llLoseEfficacyTime.setVisibility(View.GONE);
                    authType = 3;
                    authStartTime = 0;
                    authEndTime = -1;
                    break;
                case R.id.rb_time_limit:
                    llTakeEffectTime.setVisibility(View.VISIBLE);
                    llLoseEfficacyTime.setVisibility(View.VISIBLE);
                    authType = 1;
                    // The time-limited default runs from now to one day later: 1000*60*60*24 =
                    // 86,400,000 ms, which still fits in an int before it is added to the long
                    // timestamp.
                    authStartTime = TimeUtils.getTimeStame();
                    tvAuthStartTime.setText(TimeUtils.dateToString(TimeUtils.getTimeStame(), "yyyy-MM-dd HH:mm"));
                    authEndTime = TimeUtils.getTimeStame() + (1000 * 60 * 60 * 24);
                    tvAuthEndTime.setText(TimeUtils.dateToString(TimeUtils.getTimeStame() + (1000 * 60 * 60 * 24), "yyyy-MM-dd HH:mm"));
                    break;
                default:
                    break;
            }
        });
        // As with the validity group, this runs before the listener exists, and temporaryMode's
        // initial 0 already matches "infinite".
        rbInfiniteTime.setChecked(true);
        rgTime.setOnCheckedChangeListener((radioGroup, i) -> {
            switch (i) {
                case R.id.rb_infinite_time:
                    temporaryMode = 0;
                    break;
                case R.id.rb_one_time:
                    temporaryMode = 1;
                    break;
                default:
                    break;
            }
        });
        // Fetches authCode and aesKey; addmima reads both, and they stay null until this request
        // succeeds.
        presenter.GetLockAuthInfo(myDeviceListModule.getDeviceCode());

    }

    @Override
    protected void setStatusBar() {
        StatusBarUtil.setLightMode(this);
    }

    @Override
    public void initData() {

    }


    @Override
    public void onError(Throwable e) {

    }

    /**
     * Uses the same pattern as the default times in initView, so picked and default times look
     * alike; the formatter is built for each call.
     */
    private String getTime(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(date);
    }

    /**
     * Request code that onRequestPermissionsResult matches to tell this location request apart
     * from others.
     */
    private int myRequetPermissionCode = 1;

    private void myRequetPermission() {
        // Bluetooth adds start only once fine location is granted; if it is already granted, the
        // request is skipped.
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{
                            Manifest.permission.ACCESS_FINE_LOCATION},
                    myRequetPermissionCode);
        } else {
            bluetoothTure();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // If the dialog is dismissed, grantResults can be empty, hence the length check; a denial
        // does nothing and shows no message.
        if (requestCode == myRequetPermissionCode && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            bluetoothTure();
        }
    }

    /**
     * Only the Bluetooth button reaches here, so a successful check always marks the operation as
     * Bluetooth (operModel 1) before addPassword validates the input.
     */
    private void bluetoothTure() {
        BluetoothAdapter mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (mBluetoothAdapter != null) {
            if (mBluetoothAdapter.isEnabled()) {
                operModel = 1;
                addPassword();
            } else {
                //弹出蓝牙消息
                new XPopup.Builder(this).asConfirm(getResources().getString(R.string.tips), getResources().getString(R.string.open_bluetooth), () -> {
                    boolean openResult = turnOnBluetooth();
                    if (openResult) {
                        // enable() only starts switching the adapter on, so the check is retried
                        // after 3000 ms; if the adapter is still off, the confirm dialog is shown
                        // again.
                        new Handler().postDelayed(() -> bluetoothTure(), 3000);
                    } else {
                        ToastUtil.s(getString(R.string.open_bluetooth_failure));
                    }
                }).show();
            }
        } else {
            ToastUtil.s(getString(R.string.not_support_bulethooth));
        }
    }

    /**
     * Returns false when the device has no adapter; otherwise returns the result of
     * BluetoothAdapter.enable().
     */
    public static boolean turnOnBluetooth() {
        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (bluetoothAdapter != null) {
            return bluetoothAdapter.enable();
        }
        return false;
    }

    @OnClick({R.id.btn_entering, R.id.btn_long_range, R.id.iv_back, R.id.tv_authEndTime, R.id.tv_authStartTime,R.id.btn_bluetooth})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The Bluetooth button goes through the permission and adapter checks; btn_entering
            // below calls addmima directly, with no password check, and is hidden for password
            // keys.
            case R.id.btn_bluetooth:
                myRequetPermission();
                break;
            case R.id.btn_entering:
                operModel = 1;
                loadingDialog.show();
                addmima();
                break;
            // A remote add sets operModel 2 first, because addPassword and AddNBLockUserPwdSuccess
            // both branch on it.
            case R.id.btn_long_range:
                operModel = 2;
                addPassword();
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_authEndTime:
                // The picker shows year, month, day, hour and minute but no seconds, and the
                // chosen time overwrites the time-limited default.
                pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        authEndTime = date.getTime();
                        tvAuthEndTime.setText(getTime(date));
                    }
                }).setType(new boolean[]{true, true, true, true, true, false})
                        .setDividerColor(getResources().getColor(R.color.colorAccent))
                        .setSubmitColor(getResources().getColor(R.color.colorAccent))
                        .setCancelColor(getResources().getColor(R.color.colorAccent))
                        .build();
                pvTime.show();
                break;
            case R.id.tv_authStartTime:
                pvTime = new TimePickerBuilder(this, (date, v) -> {
                    authStartTime = date.getTime();
                    tvAuthStartTime.setText(getTime(date));
                }).setType(new boolean[]{true, true, true, true, true, false})
                        .setDividerColor(getResources().getColor(R.color.colorAccent))
                        .setSubmitColor(getResources().getColor(R.color.colorAccent))
                        .setCancelColor(getResources().getColor(R.color.colorAccent))
                        .build();
                pvTime.show();
                break;
        }
    }

    /**
     * Both paths share the same check: the password must be at least 6 characters, and an empty or
     * short one gets the same toast before any loading is shown.
     */
    private void addPassword() {
        if (TextUtils.isEmpty(etPassword.getText().toString())) {
            ToastUtil.s(getString(R.string.toast_password_error));
            return;
        }
        if (etPassword.getText().toString().length() < 6) {
            ToastUtil.s(getString(R.string.toast_password_error));
            return;
        }
        loadingDialog.show();
        // A remote add sends no lockKeyId because nothing is written to the lock over Bluetooth;
        // the server gets the plain password with the validity settings.
        if (operModel == 2) {
            Map<String, Object> map = new HashMap<>();
            map.put("LockUserId", module.getLockUserId());
            map.put("UserMobilePhone", module.getLockUserMobile());
            map.put("UserOpenLockPwd", etPassword.getText().toString());
            map.put("AuthType", authType);
            map.put("AuthStartTime", authStartTime);
            map.put("AuthEndTime", authEndTime);
            map.put("KeyType", 2);
            map.put("operModel", operModel);
            // UserDeviceId comes from devicemodule, while LockUserId and the phone come from
            // module, which must be non-null here; initView hides the remote button when it is
            // null.
            map.put("UserDeviceId", devicemodule.getId());
            map.put("KeyName", etKeynameRemark.getText().toString());
            map.put("temporaryMode", temporaryMode);
            presenter.AddNBLockUserPwd(map);

        } else if (operModel == 1) {
            addmima();
        }
    }

    private void addmima() {
        AddLockKeyAction action = new AddLockKeyAction();
        // The auth code and AES key come from GetLockAuthInfoSuccess; the MAC is lower-cased
        // before it is passed to the lock library.
        action.setBaseAuthAction(new BlinkyAuthAction
                .Builder()
                .authCode(authCode)
                .dnaKey(aesKey)
                .mac(devicemodule.getMac().toLowerCase())
                .bleProtocolVer(12)
                .build());
        action.setAddedKeyGroupId(900);
        action.setLocalRemoteMode(1);
        // The timestamp is converted from milliseconds to whole seconds to fit the int field.
        action.setModifyTimestamp((int) (com.example.hxjblinklibrary.blinkble.utils_2.TimeUtils.getNowMills() / 1000));
        action.setVaildMode(0);
        // A perpetual key sets only the end time (-1) and leaves the start unset. A time-limited
        // key sends seconds, so 1,700,000,000,000 ms becomes 1,700,000,000, which fits in an int
        // because it is below 2,147,483,647.
        if (authType == 3) {
            action.setValidEndTime(-1);
        } else if (authType == 1) {
            action.setValidStartTime((int) (authStartTime / 1000));
            action.setValidEndTime((int) (authEndTime / 1000));
        }
        // temporaryMode 0 (unlimited) maps to 255 uses and 1 maps to a single use.
        if (temporaryMode == 0) {
            action.setVaildNumber(255);
        } else if (temporaryMode == 1) {
            action.setVaildNumber(1);
        }
        // Fingerprint and card share author mode 0, and the added key type mirrors keyType. Only a
        // password key (type 2) uses author mode 1 and carries the typed password. With keyType 0,
        // no key type is set.
        if (keyType == 1) {
            action.setAuthorMode(0);
            action.setAddedKeyType(1);
        }
        if (keyType == 4) {
            action.setAuthorMode(0);
            action.setAddedKeyType(4);
        }
        if (keyType == 2) {
            action.setAuthorMode(1);
            action.setAddedKeyType(2);
            action.setPassword(etPassword.getText().toString());
        }
        MyBleClient.getInstance(getApplicationContext()).addLockKey(action, new FunCallback<AddLockKeyResult>() {
            @Override
            public void onResponse(Response<AddLockKeyResult> response) {
                if (response.isSuccessful()) {
                    // Opened from the lock screen there is no lock user ("module"), as initView allows.
                    // Otherwise the key is recorded for the user, and AddNBLockUserPwdSuccess closes the screen.
                    if (module == null) {
                        loadingDialog.dismiss();
                        finish();
                        return;
                    }
                    // After a fingerprint or card add, the server record has no password.
                    // operModel is fixed at 1, and lockKeyId is the id the lock just assigned.
                    if (keyType == 1 || keyType == 4) {
                        Map<String, Object> map = new HashMap<>();
                        map.put("LockUserId", module.getLockUserId());
                        map.put("UserMobilePhone", module.getLockUserMobile());
                        map.put("AuthType", authType);
                        map.put("AuthStartTime", authStartTime);
                        map.put("AuthEndTime", authEndTime);
                        map.put("KeyType", keyType);
                        map.put("operModel", 1);
                        map.put("lockKeyId", response.body().getLockKeyId());
                        map.put("UserDeviceId", devicemodule.getId());
                        map.put("KeyName", etKeynameRemark.getText().toString());
                        map.put("temporaryMode", temporaryMode);
                        presenter.AddNBLockUserPwd(map);
                    } else if (keyType == 2) {
                        Map<String, Object> map = new HashMap<>();
                        map.put("LockUserId", module.getLockUserId());
                        map.put("UserMobilePhone", module.getLockUserMobile());
                        map.put("UserOpenLockPwd", etPassword.getText().toString());
                        map.put("AuthType", authType);
                        map.put("AuthStartTime", authStartTime);
                        map.put("AuthEndTime", authEndTime);
                        map.put("KeyType", 2);
                        map.put("operModel", operModel);
                        map.put("lockKeyId", response.body().getLockKeyId());
                        map.put("UserDeviceId", devicemodule.getId());
                        map.put("KeyName", etKeynameRemark.getText().toString());
                        map.put("temporaryMode", temporaryMode);
                        presenter.AddNBLockUserPwd(map);
                    }

                } else if (response.code() == 16) {
                    loadingDialog.dismiss();
                    ToastUtil.s(getResources().getString(R.string.add_hint));
                } else {
                    loadingDialog.dismiss();
                }
            }

            @Override
            public void onFailure(Throwable t) {
                loadingDialog.dismiss();
                ToastUtil.s(t.getMessage());
            }
        });
    }

    @Override
    public void AddNBLockUserPwdSuccess(String msg) {
        loadingDialog.dismiss();
        if (operModel == 1) {
            ToastUtil.s(msg);
        } else if (operModel == 2) {
            ToastUtil.s(msg + ",请按9#激活远程控制方可生效");
        }
        setResult(RESULT_OK, new Intent());
        finish();
    }

    @Override
    public void AddNBLockUserPwdFailed(String msg) {
        loadingDialog.dismiss();
        ToastUtil.s(msg);
    }

    @Override
    public void getConfigFailed() {
        loadingDialog.dismiss();
    }

    private String authCode;
    private String aesKey;
    private MyDeviceListModule myDeviceListModule;
    /**
     * Set by each button before its path starts, and read again when the server confirms.
     */
    private int operModel;//1蓝牙操作，2远程操作
    private int keyType;//1.指纹 2.密码 4.门卡
    /**
     * Lock user from the "module" extra; it is null when no such extra was passed, and every use
     * either checks for null or is reachable only when it is set.
     */
    GetNBLockUserListBean module;
    MyDeviceListModule devicemodule;
    @BindView(R.id.et_password)
    EditText etPassword;

    @Override
    public void GetLockAuthCodeSuccess(GetLockAuthCodeBean bean) {
        if (bean != null) {
            aesKey = bean.getAesKey();
            for (int i = 0; i < bean.getAuthCodeList().size(); i++) {
                if ("1".equals(bean.getAuthCodeList().get(i).getAuthCodeType())) {
                    authCode = bean.getAuthCodeList().get(i).getAuthCode();
                }
            }
        }
    }

    @Override
    public void GetLockAuthCodeFailed(String msg) {
        ToastUtil.s(msg);
    }

    @Override
    public void GetLockAuthInfoSuccess(GetLockAuthInfoBean data) {
        if (data != null) {
            authCode = data.getAuthCode();
            aesKey = data.getAesKey();
        }
    }

    @Override
    public void GetLockAuthInfoFailed(String msg) {
        ToastUtil.s(msg);
    }

    @Override
    public void getFailed() {
    }

    /**
     * Its text is sent as KeyName in every server request, whichever path is used.
     */
    @BindView(R.id.et_keyname_remark)
    EditText etKeynameRemark;
}
