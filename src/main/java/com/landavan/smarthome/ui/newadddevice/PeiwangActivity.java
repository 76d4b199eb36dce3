/*
 * Walks a scanned camera through joining a Wi-Fi network. The screen fills the SSID from the
 * current connection, takes the device serial and MAC from the scan result in the launching
 * intent, and lets the user pick one of three configuration modes. Pressing next shows a confirm
 * popup, and accepting it asks the presenter for an access token. GetAccessTokenSuccess hands that
 * token to EZOpenSDK and only then calls peiwang(), which starts the chosen mode. On success each
 * mode forwards the same three extras to NewAddActivity and closes this screen, and onDestroy
 * stops every mode.
 */
package com.landavan.smarthome.ui.newadddevice;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.ezviz.sdk.configwifi.EZConfigWifiInfoEnum;
import com.ezviz.sdk.configwifi.EZWiFiConfigManager;
import com.huawei.hms.ml.scan.HmsScan;
import com.jaeger.library.StatusBarUtil;
import com.lxj.xpopup.XPopup;
import com.landavan.smarthome.R;
import com.landavan.smarthome.base.BaseActivity;
import com.landavan.smarthome.bean.DeviceItemBean;
import com.landavan.smarthome.bean.GetAccessTokenBean;
import com.softgarden.baselibrary.dialog.LoadingDialog;
import com.softgarden.baselibrary.utils.ToastUtil;
import com.videogo.openapi.EZConstants;
import com.videogo.openapi.EZOpenSDK;
import com.videogo.openapi.EZOpenSDKListener;
import com.videogo.wificonfig.APWifiConfig;

public class PeiwangActivity extends BaseActivity<PeiwangPrensenter> implements PeiwangView {
    @BindView(R.id.btn_next)
    Button btnNext;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.tv_qiehuan_wifi)
    TextView tvQiehuanWifi;
    @BindView(R.id.tv_peiwang_type)
    TextView tvPeiwangType;
    /**
     * Selected mode, as the index in the bottom list: 0 is the smart Wi-Fi mode and is also the
     * default when the user never opens the list, 1 is the hotspot mode, and 2 is the sound-wave
     * mode. peiwang() branches on exactly these three values.
     */
    private int peiwangType = 0;


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_head)
    TextView tvHead;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.view_right)
    FrameLayout viewRight;

    private Intent intent;
    /**
     * Request code for the system Wi-Fi settings screen, matched in onActivityResult to refresh
     * the SSID field when the user comes back.
     */
    private int WIFI = 200;
    /**
     * Request code for the location permission prompt; on Android, WifiManager reports the real
     * SSID only when location access is granted.
     */
    private static final int REQUEST_LOCATION = 310;
    private String AccessToken;
    private LoadingDialog loadingDialog;
    /**
     * Mac and DeviceCode are set only in initView from the scan result, and they stay null when no
     * recognised form matches. All three modes pass DeviceCode, and only the hotspot mode also
     * passes Mac.
     */
    private String Mac;
    private String DeviceCode;
    private String dcode;
    private String url;
    private int CatTypeId;
    DeviceItemBean itemBean;
    private HmsScan scanResult;

    @Override
    protected PeiwangPrensenter createPresenter() {
        return new PeiwangPrensenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_peiwang;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {

        tvHead.setText(R.string.title_peizhi_wifi);
        // Without the permission the SSID is not read here; onRequestPermissionsResult fills it in
        // once the user grants access.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_WIFI_STATE}, REQUEST_LOCATION);
        }else{
            // getConnectWifiSsid strips the brackets from the placeholder the system returns when
            // it cannot name the network, so "<unknown ssid>" becomes "unknown ssid" and is kept
            // out of the field.
            if (!"unknown ssid".equals(getConnectWifiSsid())) {
                etName.setText(getConnectWifiSsid());
            }
        }
        // These three extras are not used here except to be forwarded unchanged to NewAddActivity
        // after a successful configuration.
        itemBean = getIntent().getParcelableExtra("data");
        CatTypeId = getIntent().getIntExtra("CatTypeId", 0);
        scanResult = getIntent().getParcelableExtra("SCAN_RESULT");
        // 从扫码内容中截取设备序列号和 Mac
        if (scanResult != null && scanResult.getOriginalValue().startsWith("ys7")) {
            DeviceCode = scanResult.getOriginalValue().substring(4, 13);
            Mac = scanResult.getOriginalValue().substring(14, 20);
        } else if (scanResult != null && scanResult.getOriginalValue().startsWith("www.ys7.com")) {
            DeviceCode = scanResult.getOriginalValue().substring(12, 21);
            Mac = scanResult.getOriginalValue().substring(22, 28);
        } else if (scanResult != null && scanResult.getOriginalValue().contains("support.hikvision.com")) {
            DeviceCode = scanResult.getOriginalValue().substring(44, 53);
            Mac = scanResult.getOriginalValue().substring(54, 60);
        }
    }
    /**
     * 获取当前连接网络的SSID
     */
    private String getConnectWifiSsid() {
        // Removes the quotes the system puts around a network name and the angle brackets around
        // its placeholder, so a quoted name such as "Home" comes back as Home.
        WifiManager wifiManager = (WifiManager) getApplicationContext().getSystemService(WIFI_SERVICE);
        WifiInfo wifiInfo = wifiManager.getConnectionInfo();
        return wifiInfo.getSSID().replace("\"", "").replace("<", "").replace(">", "");
    }

    @Override
    protected void setStatusBar() {
        StatusBarUtil.setLightMode(this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_LOCATION) {
            // Only the first grant result is checked, and that is fine location, the first entry
            // in the request array.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (!"unknown ssid".equals(getConnectWifiSsid())) {
                    etName.setText(getConnectWifiSsid());
                }
            } else {
                ToastUtil.s("未开启定位权限,请到设置去开启权限");

            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 停止配网
        EZWiFiConfigManager.stopSoundWaveConfig();
        EZWiFiConfigManager.stopSmartConfig();
        EZOpenSDK.getInstance().stopConfigWiFi();
        EZOpenSDK.getInstance().stopAPConfigWifiWithSsid();

    }

    @OnClick({R.id.btn_next, R.id.iv_back,R.id.tv_peiwang_type,R.id.tv_qiehuan_wifi})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_next:
                // Only the SSID must be non-empty; an empty password is passed to the SDK as it
                // is.
                if (TextUtils.isEmpty(etName.getText().toString())) {
                    ToastUtil.s(getString(R.string.t_wifiname_notempty));
                }else {
                    // Configuration starts only after the user accepts this popup and the token
                    // request then succeeds; dismissing the popup starts nothing.
                    new XPopup.Builder(this).asConfirm(getString(R.string.pop_tip), getString(R.string.pop_reset_chongzhi), () -> {
                        presenter.GetAccessToken();
                    }).show();
                }
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_peiwang_type:
                // The lambda's first parameter is the clicked index and shadows the field, so the
                // assignment needs this. The order of the three labels fixes the 0, 1, 2 meaning
                // used in peiwang().
                new XPopup.Builder(this).asBottomList("请选择配网方式", new String[]{"WiFi配网", "热点配网", "声波配网"}, (peiwangType, s) -> {
                    this.peiwangType=peiwangType;
                    tvPeiwangType.setText(s);
                }).show();
                break;

            case R.id.tv_qiehuan_wifi:
                intent = new Intent(Settings.ACTION_WIFI_SETTINGS);
                startActivityForResult(intent, WIFI);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The SSID is re-read whatever the result code is, because the user may have switched
        // networks while in settings.
        if (requestCode == WIFI) {
            if (!"unknown ssid".equals(getConnectWifiSsid())) {
                etName.setText(getConnectWifiSsid());
            }
        }
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void GetAccessTokenSuccess(GetAccessTokenBean data) {
        // A null data object ends the flow without a message. The token is set on the SDK before
        // peiwang() runs, so the configuration calls run with it.
        if (data!=null){
            AccessToken=data.getAccessToken();
            EZOpenSDK.getInstance().setAccessToken(AccessToken);
            peiwang();
        }
    }

    private void peiwang() {
        // The loading dialog stays up until a final outcome. In the SDK modes that is registration
        // or an unexpected status, and in hotspot mode it is success or an error.
        showLoading(getResources().getString(R.string.l_peiwangzhong));
        if ( peiwangType== 2) {
            EZOpenSDK.getInstance().startConfigWifi(this, DeviceCode, etName.getText().toString(),
                    etPassword.getText().toString(), EZConstants.EZWiFiConfigMode.EZWiFiConfigWave, new EZOpenSDKListener.EZStartConfigWifiCallback() {
                        @Override
                        public void onStartConfigWifiCallback(String s, EZConstants.EZWifiConfigStatus ezWifiConfigStatus) {
                            // The SDK may call back off the main thread, so the view, toast and
                            // navigation work is posted with runOnUiThread.
                            runOnUiThread(() -> {
                                // DEVICE_WIFI_CONNECTED only stops the configuration and keeps the
                                // dialog showing. DEVICE_PLATFORM_REGISTED is the success case
                                // that moves on to NewAddActivity, and any other status is shown
                                // as "code:description".
                                if (EZConstants.EZWifiConfigStatus.DEVICE_WIFI_CONNECTED == ezWifiConfigStatus) {
                                    EZOpenSDK.getInstance().stopConfigWiFi();
                                } else if (EZConstants.EZWifiConfigStatus.DEVICE_PLATFORM_REGISTED == ezWifiConfigStatus) {
                                    hideLoading();
                                    EZOpenSDK.getInstance().stopConfigWiFi();
                                    ToastUtil.s(getString(R.string.t_peiwang_success));
                                    intent = new Intent(PeiwangActivity.this, NewAddActivity.class);
                                    intent.putExtra("data", itemBean);
                                    intent.putExtra("CatTypeId", CatTypeId);
                                    intent.putExtra("SCAN_RESULT", scanResult);
                                    startActivity(intent);
                                    finish();
                                } else {
                                    hideLoading();
                                    EZOpenSDK.getInstance().stopConfigWiFi();
                                    ToastUtil.s(ezWifiConfigStatus.code+":"+ezWifiConfigStatus.description);
                                }

                            });


                        }
                    });
        } else if ( peiwangType== 0) {
            // Same status handling as the sound-wave branch; only the configuration mode passed to
            // the SDK differs.
            EZOpenSDK.getInstance().startConfigWifi(this, DeviceCode, etName.getText().toString(),
                    etPassword.getText().toString(), EZConstants.EZWiFiConfigMode.EZWiFiConfigSmart, new EZOpenSDKListener.EZStartConfigWifiCallback() {
                        @Override
                        public void onStartConfigWifiCallback(String s, EZConstants.EZWifiConfigStatus ezWifiConfigStatus) {
                            runOnUiThread(() -> {
                                if (EZConstants.EZWifiConfigStatus.DEVICE_WIFI_CONNECTED == ezWifiConfigStatus) {
                                    EZOpenSDK.getInstance().stopConfigWiFi();
                                } else if (EZConstants.EZWifiConfigStatus.DEVICE_PLATFORM_REGISTED == ezWifiConfigStatus) {
                                    hideLoading();
                                    EZOpenSDK.getInstance().stopConfigWiFi();
                                    ToastUtil.s(getString(R.string.t_peiwang_success));
                                    intent = new Intent(PeiwangActivity.this, NewAddActivity.class);
                                    intent.putExtra("data", itemBean);
                                    intent.putExtra("CatTypeId", CatTypeId);
                                    intent.putExtra("SCAN_RESULT", scanResult);
                                    startActivity(intent);
                                    finish();
                                } else {
                                    hideLoading();
                                    EZOpenSDK.getInstance().stopConfigWiFi();
                                    ToastUtil.s(ezWifiConfigStatus.code+":"+ezWifiConfigStatus.description);
                                }

                            });


                        }
                    });
        }else if (peiwangType == 1) {

            // The hotspot mode is the only one that uses Mac. It hands the SDK the network's SSID
            // and password, DeviceCode and Mac, and two strings built by prefixing "EZVIZ_" to
            // DeviceCode and to Mac.
            EZOpenSDK.getInstance().startAPConfigWifiWithSsid(etName.getText().toString(),
                    etPassword.getText().toString(), DeviceCode, Mac, "EZVIZ_" + DeviceCode,
                    "EZVIZ_" + Mac, true, new APWifiConfig.APConfigCallback() {
                        @Override
                        public void onSuccess() {
                            runOnUiThread(() -> {
                                hideLoading();
                                EZOpenSDK.getInstance().stopAPConfigWifiWithSsid();
                                ToastUtil.s(getString(R.string.t_peiwang_success));
                                intent = new Intent(PeiwangActivity.this, NewAddActivity.class);
                                intent.putExtra("data", itemBean);
                                intent.putExtra("CatTypeId", CatTypeId);
                                intent.putExtra("SCAN_RESULT", scanResult);
                                startActivity(intent);
                                finish();

                            });
                        }

                        // CONNECTED_TO_PLATFORM 表示设备已连接到平台
                        @Override
                        public void reportInfo(EZConfigWifiInfoEnum ezConfigWifiInfoEnum) {
                            super.reportInfo(ezConfigWifiInfoEnum);
                            // Routing this event into onSuccess means that reaching the platform
                            // alone is enough to finish configuration and open the next screen.
                            if (ezConfigWifiInfoEnum == EZConfigWifiInfoEnum.CONNECTED_TO_PLATFORM) {
                                onSuccess();
                            }
                        }

                        @Override
                        public void OnError(int error) {
                            runOnUiThread(() -> {
                                hideLoading();
                                EZOpenSDK.getInstance().stopAPConfigWifiWithSsid();
                                // Codes 1 to 4 and 15 get fixed messages, and any other code is
                                // shown as its plain number.
                                switch (error) {
                                    case 1:
                                        ToastUtil.s("参数错误");
                                        break;
                                    case 2:
                                        ToastUtil.s("设备ap热点密码错误");
                                        break;
                                    case 3:
                                        ToastUtil.s("连接ap热点异常");
                                        break;
                                    case 4:
                                        ToastUtil.s("搜索WiFi热点错误");
                                        break;
                                    case 15:
                                        ToastUtil.s("配网超时");
                                        break;
                                    default:
                                        ToastUtil.s(error + "");
                                }
                            });
                        }
                    });

        }
    }







        @Override
    public void GetAccessTokenFailed(String message) {
        // The presenter's failure message is shown as it is, and no configuration starts.
        ToastUtil.s(message);
    }
}
