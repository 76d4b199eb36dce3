/*
 * Runs the detail screen for one lock, whose MyDeviceListModule arrives in the launching Intent,
 * using server calls through LockManagerPrenster and Bluetooth calls through MyBleClient. At start
 * the lock's auth code and AES key are fetched from the server. The same fields are then used to
 * read the battery over Bluetooth and to open the lock. Most buttons store a ModuleValue and ask
 * the presenter whether the user may use that module; the reply callback then dispatches on the
 * stored value to a Bluetooth flow, a remote open, a picture upload or delete, or another screen.
 * A rename, upload or delete sets shouldRefresh so the caller is told to reload when the user
 * leaves.
 */
package com.landavan.smarthome.ui.nbmensuo;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.example.hxjblinklibrary.blinkble.entity.Response;
import com.example.hxjblinklibrary.blinkble.entity.requestaction.BlinkyAuthAction;
import com.example.hxjblinklibrary.blinkble.entity.requestaction.OpenLockAction;
import com.example.hxjblinklibrary.blinkble.entity.reslut.SysParamResult;
import com.example.hxjblinklibrary.blinkble.profile.client.FunCallback;
import com.jaeger.library.StatusBarUtil;
import com.lxj.xpopup.XPopup;
import com.landavan.smarthome.R;
import com.landavan.smarthome.app.Constants;
import com.landavan.smarthome.base.BaseActivity;
import com.landavan.smarthome.bean.GetLockAuthCodeBean;
import com.landavan.smarthome.bean.GetLockAuthInfoBean;
import com.landavan.smarthome.bean.GetLockLogListBean;
import com.landavan.smarthome.bean.GetlockInfoBean;
import com.landavan.smarthome.bean.MyDeviceListModule;
import com.landavan.smarthome.ui.lockmanager.LockManagerPrenster;
import com.landavan.smarthome.ui.lockmanager.LockManagerView;
import com.landavan.smarthome.ui.newadddevice.NewEditDeviceActivity;
import com.landavan.smarthome.ui.other.DeviceLocationActivity;
import com.landavan.smarthome.ui.sharedevice.DeviceShareListActivity;
import com.landavan.smarthome.utils.MyBleClient;
import com.landavan.smarthome.widget.BatteryView;
import com.mylhyl.circledialog.BaseCircleDialog;
import com.mylhyl.circledialog.CircleDialog;
import com.mylhyl.circledialog.callback.ConfigButton;
import com.mylhyl.circledialog.params.ButtonParams;
import com.softgarden.baselibrary.base.GifSizeFilter;
import com.softgarden.baselibrary.dialog.LoadingDialog;
import com.softgarden.baselibrary.utils.ToastUtil;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.engine.impl.PicassoEngine;
import com.zhihu.matisse.filter.Filter;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NBMensuoActivity extends BaseActivity<LockManagerPrenster> implements LockManagerView {

    @BindView(R.id.tv_head)
    TextView tvHead;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_electricNum)
    TextView tvElectricNum;
    @BindView(R.id.horizontalBattery)
    BatteryView horizontalBattery;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.iv_state)
    ImageView ivState;
    @BindView(R.id.tv_log)
    TextView tvLog;
    @BindView(R.id.tv_UserName)
    TextView tvUserName;
    @BindView(R.id.tv_logAlert)
    TextView tvLogAlert;
    @BindView(R.id.tv_eventTime)
    TextView tvEventTime;
    @BindView(R.id.tv_UserName2)
    TextView tvUserName2;
    @BindView(R.id.tv_logAlert2)
    TextView tvLogAlert2;
    @BindView(R.id.tv_eventTime2)
    TextView tvEventTime2;
    @BindView(R.id.ll_log2)
    LinearLayout llLog2;


    @BindView(R.id.ll_mensuo_user)
    LinearLayout llMensuoUser;
    @BindView(R.id.ll_add_passward)
    LinearLayout llAddPassward;
    @BindView(R.id.ll_add_fingerprint)
    LinearLayout llAddFingerprint;
    @BindView(R.id.ll_add_card)
    LinearLayout llAddCard;
    @BindView(R.id.ll_uploadpic)
    LinearLayout llUploadpic;
    @BindView(R.id.ll_deletepic)
    LinearLayout llDeletepic;
    @BindView(R.id.ll_share_device)
    LinearLayout llShareDevice;
    @BindView(R.id.ll_edit_device)
    LinearLayout llEditDevice;
    @BindView(R.id.view_right)
    FrameLayout viewRight;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_bg)
    ImageView ivBg;
    @BindView(R.id.iv_open)
    ImageView ivOpen;
    @BindView(R.id.iv_remote_open)
    ImageView ivRemoteOpen;
    @BindView(R.id.tv_hint)
    TextView tvHint;

    /**
     * Page index sent with every lock log request; nothing in this class changes it, so page 0 is
     * always the one requested.
     */
    private int PageIndex = 0;
    /**
     * Up to 15 log entries are requested per call, but GetLockLogListSuccess displays at most the
     * first two of them.
     */
    private int PageSize = 15;
    /**
     * Created in initView and used around the Bluetooth open and the remote open, separately from
     * the showLoading/hideLoading progress used while permission checks run.
     */
    private LoadingDialog loadingDialog;
    /**
     * Set in CheckUserAuthModuleSuccess before myRequetPermission and read later by bluetoothTure:
     * 1 or 4 open AddNBMensuoPasswordActivity with that value, 5 opens MensuoUserActivity, and any
     * other value (0 from the open button) opens the lock.
     */
    private int keyType;
    BaseCircleDialog deleteDialog;
    private Intent intent;
    /**
     * 250 serves both as the Matisse request code checked in onActivityResult and as the storage
     * permission request code checked in onRequestPermissionsResult.
     */
    private final static int REQUEST_DIANGONGZHENG = 250;
    /**
     * Set by a click just before CheckUserAuthModule; the reply is dispatched on whatever value is
     * stored when it arrives, so a second click before the reply changes which action runs.
     */
    private int ModuleValue;
    /**
     * Read from the "MyDeviceListModule" extra in initView; nearly every method dereferences it.
     */
    MyDeviceListModule module;
    /**
     * authCode and aesKey are filled by GetLockAuthInfoSuccess or GetLockAuthCodeSuccess and read
     * by openLock; until one of them succeeds both are null when openLock builds its action.
     */
    private String authCode;
    private String aesKey;
    /**
     * Set by a rename result, a picture upload or a picture delete; onBackPressed turns it into
     * the Constants.refresh result.
     */
    boolean shouldRefresh = false;
    /**
     * Rebuilt on each getdianliang and openLock call, so it always carries the code and key passed
     * at that moment.
     */
    private BlinkyAuthAction blinkyAuthAction;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_n_b_mensuo;
    }

    @Override
    protected LockManagerPrenster createPresenter() {
        return new LockManagerPrenster(this);
    }

    /**
     * Shows the device name and, when a background URL is set, loads it through Glide straight
     * into ivBg, then requests the first log page; with no module nothing is shown or requested.
     */
    @Override
    public void initData() {
        if (module != null) {
            tvHead.setText(module.getUserDeviceName());
            if (!TextUtils.isEmpty(module.getBackPhoto())) {
                Glide.with(this).load(module.getBackPhoto()).into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                        ivBg.setImageDrawable(resource);
                    }
                });
            }

            presenter.GetLockLogList(module.getDeviceCode(), PageIndex, PageSize);

        }
    }

    /**
     * Builds an auth action from the given code and key, the lower-cased MAC and protocol version
     * 12, then asks MyBleClient for system parameters to show the battery level. Example:
     * ElectricNum 80 gives the text "80%" and setPower(80).
     */
    private void getdianliang(String authcode, String aesKey) {
        OpenLockAction openLockAction = new OpenLockAction();
        blinkyAuthAction = new BlinkyAuthAction.Builder()
                .authCode(authcode)
                .dnaKey(aesKey)
                .mac(module.getMac().toLowerCase())
                .bleProtocolVer(12)
                .build();
        openLockAction.setBaseAuthAction(blinkyAuthAction);

        MyBleClient.getInstance(getApplicationContext()).getSysParam(openLockAction, new FunCallback<SysParamResult>() {

            @Override
            public void onResponse(Response<SysParamResult> response) {
                // The bar is shown on any response; with a null body it stays visible and the
                // percentage text keeps its earlier value.
                horizontalBattery.setVisibility(View.VISIBLE);
                if (response.body != null) {
                    tvElectricNum.setText(response.body.getElectricNum() + "%");
                    horizontalBattery.setPower(response.body.getElectricNum());
                }
            }

            @Override
            public void onFailure(Throwable t) {
                // On failure only the bar is hidden; tvElectricNum is left as it was.
                horizontalBattery.setVisibility(View.GONE);
            }
        });
    }

    /**
     * The module extra is dereferenced at once, so this screen needs it in the Intent; the auth
     * info request started here continues in GetLockAuthInfoSuccess, which reads the battery.
     */
    @Override
    public void initView() {
        ivRight.setImageResource(R.drawable.ditu);
        module = getIntent().getParcelableExtra("MyDeviceListModule");
        loadingDialog = new LoadingDialog(this, getString(R.string.load_wait));
        presenter.GetLockAuthInfo(module.getDeviceCode());

    }

    @Override
    protected void setStatusBar() {
        StatusBarUtil.setLightMode(this);
    }


    /**
     * Opens Matisse for a single image, with camera capture through the app's file provider; the
     * chosen path comes back to onActivityResult under REQUEST_DIANGONGZHENG.
     */
    private void openPhotoPicker() {
        Matisse.from(NBMensuoActivity.this)
                .choose(MimeType.ofImage())
                .theme(R.style.Matisse_Dracula)
                .countable(false)
                .addFilter(new GifSizeFilter(320, 320, 5 * Filter.K * Filter.K))
                .maxSelectable(1)
                .originalEnable(false)
                .imageEngine(new GlideEngine()) // Glide engine
                .maxOriginalSize(10)
                .capture(true)
                .captureStrategy(new CaptureStrategy(true, "com.landavan.smarthome.fileprovider", "test"))
                .imageEngine(new PicassoEngine()) // Picasso engine
                .forResult(REQUEST_DIANGONGZHENG);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the first returned path is uploaded, keyed by the module id converted to a string.
        if (requestCode == REQUEST_DIANGONGZHENG && resultCode == RESULT_OK) {
            List<String> result = Matisse.obtainPathResult(data);
            if (result != null && !result.isEmpty()) {
                showLoading(getResources().getString(R.string.load_pic_shangchuanzhong));
                presenter.uploadPic(String.valueOf(module.getId()), result.get(0), this);
            }
        }
        // Request code 500 is shared by the edit screen, the log screen and MensuoUserActivity, so
        // any of them can rename or unbind here.
        if (requestCode == 500) {
            if (resultCode == RESULT_OK) {
                shouldRefresh = true;
                // This local module shadows the field; only the user device name is copied into
                // this.module.
                MyDeviceListModule module = data.getParcelableExtra("module");
                if (module != null) {
                    this.module.setUserDeviceName(module.getUserDeviceName());
                    tvHead.setText(this.module.getUserDeviceName());
                }
            } else if (resultCode == Constants.unbindSuccess) {
                setResult(RESULT_OK);
                finish();
            }
        }
    }

    /**
     * Asks for confirmation before deleting the background picture; cancel does nothing, confirm
     * shows progress and calls deleteBg with the id, and deleteBgSuccess or deleteBgFailed hides
     * that progress.
     */
    void showDeleteBgDialog(int Id) {
        deleteDialog = new CircleDialog.Builder()
                .setMaxHeight(0.8f)
                .setCanceledOnTouchOutside(false)
                .setCancelable(true)
                .configPositive(new ConfigButton() {
                    @Override
                    public void onConfig(ButtonParams params) {
                        params.textColor = getResources().getColor(R.color.colorPrimary);
                    }
                })
                .configDialog(params -> {

                })
                .setTitle(getString(R.string.tv_delete_picture))
                .setText(getString(R.string.is_delect_pic))
                .configText(params -> {
                    params.gravity = Gravity.LEFT | Gravity.TOP;
                })
                .setNegative(getString(R.string.cancel), null)
                .setPositive(getString(R.string.confirm), v -> {
                    showLoading(getResources().getString(R.string.loading_delect));
                    presenter.deleteBg(Id);
                })
                .configPositive(params -> {
                    params.backgroundColorPress = Color.RED;
                })
                .show(getSupportFragmentManager());
    }

    /**
     * Fine location must be granted before the Bluetooth flow; when it is already granted
     * bluetoothTure runs at once, otherwise request code 1 sends the answer to
     * onRequestPermissionsResult, which calls bluetoothTure on a grant.
     */
    private void myRequetPermission() {
        if (ContextCompat.checkSelfPermission(NBMensuoActivity.this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            //动态请求权限
            ActivityCompat.requestPermissions(NBMensuoActivity.this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 1);
        } else {
            //进行功能
            bluetoothTure();
        }
    }

    /**
     * Has three outcomes: no adapter shows a toast, a disabled adapter shows a prompt to turn it
     * on, and an enabled adapter continues on keyType.
     */
    private void bluetoothTure() {
        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (null != bluetoothAdapter) {
            if (bluetoothAdapter.isEnabled()) {
                if (keyType == 1 || keyType == 4) {
                    Intent intent = new Intent(NBMensuoActivity.this, AddNBMensuoPasswordActivity.class);
                    intent.putExtra("devicemodule", module);
                    intent.putExtra("keyType", keyType);
                    startActivity(intent);
                } else if (keyType == 5) {
                    // Only this branch checks for a missing module before launching the user
                    // screen.
                    if (module == null) return;
                    intent = new Intent(NBMensuoActivity.this, MensuoUserActivity.class);
                    intent.putExtra("module", module);
                    startActivityForResult(intent, 500);
                } else {
                    // The dialog shown here is dismissed in both openLock callbacks.
                    loadingDialog.show();
                    openLock();
                }

            } else {
                // On confirm, turnOnBluetooth starts enabling and bluetoothTure is retried after
                // 3000 ms; if the adapter is still not enabled by then, the same prompt appears
                // again.
                new XPopup.Builder(this)
                        .asConfirm(getResources().getString(R.string.tips), getResources().getString(R.string.open_bluetooth),
                                () -> {
                                    if (turnOnBluetooth()) {
                                        new Handler().postDelayed(() -> {
                                            bluetoothTure();
                                        }, 3000);
                                    } else
                                        ToastUtil.s(getString(R.string.open_bluetooth_failure));
                                })
                        .show();
            }
        } else {
            ToastUtil.s(getString(R.string.not_support_bulethooth));
        }
    }
    /**
     * Uses the stored authCode and aesKey fields rather than parameters. On success it switches
     * the hint and image to the opened state, records a log entry with LogType 1 and OpenType 2,
     * and restores the Bluetooth hint and closed image after 5000 ms. AddOpenLockLogSuccess then
     * reloads the log rows.
     */
    private void openLock() {
        OpenLockAction openLockAction = new OpenLockAction();
        blinkyAuthAction = new BlinkyAuthAction.Builder()
                .authCode(authCode)
                .dnaKey(aesKey)
                .mac(module.getMac().toLowerCase())
                .bleProtocolVer(12)
                .build();
        openLockAction.setBaseAuthAction(blinkyAuthAction);

        MyBleClient.getInstance(getApplicationContext()).openLock(openLockAction, new FunCallback<String>() {

            @Override
            public void onResponse(com.example.hxjblinklibrary.blinkble.entity.Response<String> response) {
                loadingDialog.dismiss();
                tvHint.setText(R.string.already_open);
                ivOpen.setImageResource(R.drawable.icon_open_nb_mensuo);
                Map<String, Object> params = new HashMap<>();
                params.put("LogType", 1);
                params.put("OpenType", 2);
                params.put("DeviceCode", module.getDeviceCode());
                params.put("User_Id", module.getId());
                presenter.AddOpenLockLog(params);
                new Handler().postDelayed(() -> {
                    tvHint.setText(R.string.bluetooth_open);
                    ivOpen.setImageResource(R.drawable.kaisuo);
                }, 5000);

            }

            @Override
            public void onFailure(Throwable t) {
                loadingDialog.dismiss();
                ToastUtil.s(t.getMessage());
            }
        });
    }

    /**
     * Returns false when the device has no adapter; otherwise returns BluetoothAdapter.enable,
     * whose true only means enabling has begun, which is why bluetoothTure is retried after a
     * delay.
     */
    public static boolean turnOnBluetooth() {
        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (bluetoothAdapter != null)
            return bluetoothAdapter.enable();
        else
            return false;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The location request continues with bluetoothTure, and a storage grant under
        // REQUEST_DIANGONGZHENG opens the picker. A single permission is requested, so
        // bluetoothTure runs at most once per result.
        if (requestCode == REQUEST_DIANGONGZHENG && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            openPhotoPicker();
        }
        if (requestCode == 1) {
            for (int i = 0; i < permissions.length; i++) {
                if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                    //同意了
                    bluetoothTure();
                }
            }
        }
    }

    @OnClick({R.id.iv_back, R.id.ll_mensuo_user, R.id.ll_add_passward, R.id.ll_add_fingerprint, R.id.ll_add_card,
            R.id.ll_uploadpic, R.id.ll_deletepic, R.id.ll_share_device, R.id.ll_edit_device, R.id.tv_log, R.id.iv_right,
            R.id.iv_open, R.id.iv_remote_open})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.iv_open:
                ModuleValue = 60;
                showLoading("");
                presenter.CheckUserAuthModule(ModuleValue);
                break;
            case R.id.iv_remote_open:
                ModuleValue = 61;
                showLoading("");
                presenter.CheckUserAuthModule(ModuleValue);
                break;
            case R.id.ll_mensuo_user:
                ModuleValue = 62;
                showLoading("");
                presenter.CheckUserAuthModule(ModuleValue);
                break;
            case R.id.ll_add_passward:
                ModuleValue = 63;
                showLoading("");
                presenter.CheckUserAuthModule(ModuleValue);
                break;
            case R.id.ll_add_fingerprint:
                ModuleValue = 64;
                showLoading("");
                presenter.CheckUserAuthModule(ModuleValue);
                break;
            case R.id.ll_add_card:
                ModuleValue = 65;
                showLoading("");
                presenter.CheckUserAuthModule(ModuleValue);
                break;
            case R.id.ll_uploadpic:
                ModuleValue = 66;
                showLoading("");
                presenter.CheckUserAuthModule(ModuleValue);
                break;
            case R.id.ll_deletepic:
                ModuleValue = 67;
                showLoading("");
                presenter.CheckUserAuthModule(ModuleValue);
                break;
            case R.id.ll_share_device:
                ModuleValue = 69;
                showLoading("");
                presenter.CheckUserAuthModule(ModuleValue);
                break;
            case R.id.ll_edit_device:
                if (module == null) return;
                intent = new Intent(NBMensuoActivity.this, NewEditDeviceActivity.class);
                intent.putExtra("module", module);
                startActivityForResult(intent, 500);
                break;
            case R.id.tv_log:
                intent = new Intent(NBMensuoActivity.this, NBMensuoLogActivity.class);
                intent.putExtra("module", module);
                startActivityForResult(intent, 500);
                break;
            case R.id.iv_right:
                ModuleValue = 70;
                showLoading("");
                presenter.CheckUserAuthModule(ModuleValue);
                break;
        }
    }

    @Override
    public void onError(Throwable e) {
        // Only the progress is hidden; no message is shown for the error.
        hideLoading();
    }

    /**
     * Dispatches on ModuleValue: 60, 62, 64 and 65 set keyType to 0, 5, 1 and 4 and go through the
     * location and Bluetooth checks; 61 opens remotely, 63 opens the password screen directly with
     * keyType 2, 66 uploads, 67 deletes, 69 shares and 70 shows the location.
     */
    @Override
    public void CheckUserAuthModuleSuccess(int result) {
        hideLoading();
        // Any result other than 1 means the action is not allowed, and a toast is shown instead.
        if (result == 1) {
            if (ModuleValue == 60) {
                keyType = 0;
                myRequetPermission();
            } else if (ModuleValue == 61) {
                // The remote open goes through the server, not Bluetooth; OpenNBLockSuccess or
                // OpenNBLockFailed dismisses this dialog.
                loadingDialog.show();
                Map<String, Object> params = new HashMap<>();
                params.put("UserDeviceId", module.getId());
                presenter.OpenNBLock(params);
            } else if (ModuleValue == 62) {
                keyType = 5;
                myRequetPermission();
            } else if (ModuleValue == 63) {
                if (module == null) return;
                Intent intent = new Intent(NBMensuoActivity.this, AddNBMensuoPasswordActivity.class);
                intent.putExtra("devicemodule", module);
                intent.putExtra("keyType", 2);
                startActivity(intent);
            } else if (ModuleValue == 64) {
                keyType = 1;
                myRequetPermission();
            } else if (ModuleValue == 65) {
                keyType = 4;
                myRequetPermission();
            } else if (ModuleValue == 66) {
                if (module == null) return;
                // Runtime storage permission is only requested on API 23 and above; below that the
                // picker opens directly.
                if (android.os.Build.VERSION.SDK_INT >= 23) { //当前手机版本>=6.0
                    if (ContextCompat.checkSelfPermission(NBMensuoActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        //当前如果权限未被允许的话
                        //就进行权限申请
                        requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_DIANGONGZHENG);
                    } else {
                        // Already granted, so the picker opens without a request; a new grant
                        // instead reaches onRequestPermissionsResult under REQUEST_DIANGONGZHENG.
                        openPhotoPicker();
                    }
                } else {
                    openPhotoPicker();
                }
            } else if (ModuleValue == 67) {
                if (module == null) return;
                showDeleteBgDialog(module.getId());
            } else if (ModuleValue == 69) {
                intent = new Intent(NBMensuoActivity.this, DeviceShareListActivity.class);
                intent.putExtra("MyDeviceListModule", module);
                startActivity(intent);
            } else if (ModuleValue == 70) {
                // The location screen is opened only when a latitude is stored; otherwise a toast
                // explains that the device has no location.
                if (TextUtils.isEmpty(module.getLatitude())) {
                    ToastUtil.s(getString(R.string.toast_not_device_location));
                } else {
                    Intent intent = new Intent(NBMensuoActivity.this, DeviceLocationActivity.class);
                    intent.putExtra("module", module);
                    startActivity(intent);
                }
            }
        } else {
            ToastUtil.l(getString(R.string.toast_zengzhifuwu_souquan));
        }
    }

    @Override
    public void CheckUserAuthModuleFailed(String Msg) {
        // The denial message is dropped; only the progress is hidden.
        hideLoading();
    }

    @Override
    public void getFailed() {

    }


    @Override
    public void onGetDataFailed(Throwable e) {

    }

    /**
     * Stores the code and key for later Bluetooth opens and starts the battery read; a null info
     * leaves both fields unset and the battery text unchanged.
     */
    @Override
    public void GetLockAuthInfoSuccess(GetLockAuthInfoBean info) {
        if (info != null) {
            authCode = info.getAuthCode();
            aesKey = info.getAesKey();
            getdianliang(authCode, aesKey);
        }
    }

    @Override
    public void GetLockAuthInfoFailed(String Msg) {
        ToastUtil.s(Msg);
    }

    /**
     * Reports RESULT_OK so the caller can drop the unbound device, then closes.
     */
    @Override
    public void unbindDeviceSuccess() {
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void unbindDeviceFailed(String Msg) {
        ToastUtil.s(Msg);
    }

    /**
     * Shows the picture straight from filePath, records that path as the module's back photo and
     * marks the caller for refresh.
     */
    @Override
    public void uploadSuccess(String filePath) {
        hideLoading();
        ivBg.setImageDrawable(Drawable.createFromPath(filePath));
        module.setBackPhoto(filePath);
        shouldRefresh = true;
    }

    @Override
    public void uploadFailed(String message) {
        hideLoading();
        ToastUtil.s(message);
    }

    /**
     * The empty back photo makes initData's isEmpty check skip loading a picture, and the
     * background falls back to the gray colour.
     */
    @Override
    public void deleteBgSuccess() {
        hideLoading();
        module.setBackPhoto("");
        shouldRefresh = true;
        ivBg.setImageDrawable(new ColorDrawable(ContextCompat.getColor(this, R.color.common_bg_gray)));
    }

    @Override
    public void deleteBgFailed(String message) {
        hideLoading();
        ToastUtil.s(message);
    }

    /**
     * The remote open is logged with OpenType 1, while the Bluetooth open in openLock logs
     * OpenType 2; AddOpenLockLogSuccess then reloads the rows.
     */
    @Override
    public void OpenNBLockSuccess(String Msg) {
        loadingDialog.dismiss();
        ToastUtil.s(getString(R.string.toast_anjian));
        Map<String, Object> params = new HashMap<>();
        params.put("LogType", 1);
        params.put("OpenType", 1);
        params.put("DeviceCode", module.getDeviceCode());
        params.put("User_Id", module.getId());
        presenter.AddOpenLockLog(params);
    }

    @Override
    public void OpenNBLockFailed(String Msg) {
        loadingDialog.dismiss();
        ToastUtil.s(Msg);
    }

    /**
     * Fills at most two rows from the first two entries. Example: 15 entries show entries 0 and 1
     * with row two visible; 1 entry hides row two; an empty list shows no_data and hides row two;
     * null changes nothing. An OpenType outside 1 to 4 leaves the alert text as it was.
     */
    @Override
    public void GetLockLogListSuccess(List<GetLockLogListBean> data) {
        if (data != null && data.size() > 1) {
            tvUserName.setText(data.get(0).getUserName());
            if (data.get(0).getOpenType() == 1) {
                tvLogAlert.setText(getString(R.string.yuanchengkaisuo));
            } else if (data.get(0).getOpenType() == 2) {
                tvLogAlert.setText(getString(R.string.lanyakaisuo));
            } else if (data.get(0).getOpenType() == 3) {
                tvLogAlert.setText(getString(R.string.zhiwenkaisuo));
            } else if (data.get(0).getOpenType() == 4) {
                tvLogAlert.setText(getString(R.string.kapiankaisuo));
            }
            tvEventTime.setText(data.get(0).getAddTime());

            tvUserName2.setText(data.get(1).getUserName());
            if (data.get(1).getOpenType() == 1) {
                tvLogAlert2.setText(getString(R.string.yuanchengkaisuo));
            } else if (data.get(1).getOpenType() == 2) {
                tvLogAlert2.setText(getString(R.string.lanyakaisuo));
            } else if (data.get(1).getOpenType() == 3) {
                tvLogAlert2.setText(getString(R.string.zhiwenkaisuo));
            } else if (data.get(1).getOpenType() == 4) {
                tvLogAlert2.setText(getString(R.string.kapiankaisuo));
            }
            tvEventTime2.setText(data.get(1).getAddTime());
            llLog2.setVisibility(View.VISIBLE);
        }
        if (data != null && data.size() == 1) {
            tvUserName.setText(data.get(0).getUserName());
            if (data.get(0).getOpenType() == 1) {
                tvLogAlert.setText(getString(R.string.yuanchengkaisuo));
            } else if (data.get(0).getOpenType() == 2) {
                tvLogAlert.setText(getString(R.string.lanyakaisuo));
            } else if (data.get(0).getOpenType() == 3) {
                tvLogAlert.setText(getString(R.string.zhiwenkaisuo));
            } else if (data.get(0).getOpenType() == 4) {
                tvLogAlert.setText(getString(R.string.kapiankaisuo));
            }
            tvEventTime.setText(data.get(0).getAddTime());
            llLog2.setVisibility(View.GONE);
        }
        if (data != null && data.size() < 1) {
            tvLogAlert.setText(getString(R.string.no_data));
            llLog2.setVisibility(View.GONE);
        }

    }

    /**
     * Failure is ignored; the log rows keep their previous contents.
     */
    @Override
    public void GetLockLogListFailed(String Msg) {
    }

    /**
     * Shows the battery percentage, maps state 3 to online and 4 to offline, and leaves the state
     * view unchanged for any other value; the log list is then reloaded. A null bean changes
     * nothing.
     */
    @Override
    public void GetlockInfoSuccess(GetlockInfoBean data) {
        if (data != null) {
            tvElectricNum.setText(data.getElectricNum() + "%");
            horizontalBattery.setPower(data.getElectricNum());
            if (data.getState() == 3) {
                tvState.setText(getString(R.string.online));
                ivState.setImageDrawable(getResources().getDrawable(R.drawable.icon_nb_mensuo_zaixian));
            } else if (data.getState() == 4) {
                tvState.setText(getString(R.string.offline));
                ivState.setImageDrawable(getResources().getDrawable(R.drawable.xiumian));
            }
            presenter.GetLockLogList(module.getDeviceCode(), PageIndex, PageSize);
        }
    }

    @Override
    public void GetlockInfoFailed(String Msg) {
        ToastUtil.s(Msg);
    }

    /**
     * The AES key is always replaced, but each entry whose type is "1" overwrites authCode, so the
     * last match wins and no match keeps the previous code; openLock then runs with these values.
     */
    @Override
    public void GetLockAuthCodeSuccess(GetLockAuthCodeBean info) {

        if (info != null) {
            aesKey = info.getAesKey();
            for (int i = 0; i < info.getAuthCodeList().size(); i++) {
                if ("1".equals(info.getAuthCodeList().get(i).getAuthCodeType()))
                    authCode = info.getAuthCodeList().get(i).getAuthCode();
            }
            openLock();
        }

    }

    /**
     * Dismisses the dialog shown before the open so it does not stay on screen after the failure.
     */
    @Override
    public void GetLockAuthCodeFailed(String Msg) {
        loadingDialog.dismiss();
        ToastUtil.s(Msg);
    }

    /**
     * Reloads the log list so the open just recorded appears in the two rows.
     */
    @Override
    public void AddOpenLockLogSuccess(String info) {
        presenter.GetLockLogList(module.getDeviceCode(), PageIndex, PageSize);
    }

    /**
     * With pending changes the screen closes with Constants.refresh instead of the default result,
     * so the caller knows to reload its device list.
     */
    @Override
    public void onBackPressed() {
        if (shouldRefresh){
            setResult(Constants.refresh);
            finish();
        }else {
            super.onBackPressed();
        }
    }

    /**
     * Failure is ignored; the log list is not reloaded.
     */
    @Override
    public void AddOpenLockLogFailed(String Msg) {

    }

    /**
     * Ignored; this screen shows no lock user list.
     */
    @Override
    public void GetNBLockUserListFailed(Throwable error, Integer type) {

    }

    /**
     * Ignored; no configuration is used on this screen.
     */
    @Override
    public void getConfigFailed(Throwable error) {
    }
}
