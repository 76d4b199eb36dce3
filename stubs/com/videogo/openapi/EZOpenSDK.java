// Stand-in for the EZVIZ open SDK (com.videogo), which no registry serves: the members this app
// calls. It does no real camera work (no camera or video cloud here).
package com.videogo.openapi;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.videogo.exception.BaseException;
import com.videogo.openapi.bean.EZDeviceInfo;
import com.videogo.openapi.bean.EZStorageStatus;
import com.videogo.wificonfig.APWifiConfig;

import java.util.List;

/**
 * The SDK entry point. With no video cloud here, device queries throw BaseException, Wi-Fi
 * provisioning reports failure on the main looper, and players report play failures.
 */
public class EZOpenSDK {

    /** The SDK's "device offline" code. */
    private static final int ERROR_DEVICE_OFFLINE = 400901;
    /** The AP-config code the app shows as "配网超时". */
    private static final int AP_CONFIG_TIMEOUT = 15;

    private static EZOpenSDK instance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private String accessToken;
    private Runnable pendingConfigResult;
    private Runnable pendingApConfigResult;

    private EZOpenSDK() {
    }

    public static synchronized EZOpenSDK getInstance() {
        if (instance == null) {
            instance = new EZOpenSDK();
        }
        return instance;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void logout() {
        accessToken = null;
    }

    public EZPlayer createPlayer(String deviceSerial, int cameraNo) {
        return new EZPlayer(deviceSerial, cameraNo);
    }

    public boolean setVideoLevel(String deviceSerial, int cameraNo, int videoLevel) throws BaseException {
        throw unreachable();
    }

    public EZDeviceInfo getDeviceInfo(String deviceSerial) throws BaseException {
        throw unreachable();
    }

    public List<EZStorageStatus> getStorageStatus(String deviceSerial) throws BaseException {
        throw unreachable();
    }

    public boolean formatStorage(String deviceSerial, int partitionIndex) throws BaseException {
        throw unreachable();
    }

    public boolean startConfigWifi(Context context, final String deviceSerial, String ssid, String password,
                                   EZConstants.EZWiFiConfigMode mode,
                                   final EZOpenSDKListener.EZStartConfigWifiCallback callback) {
        stopConfigWiFi();
        if (callback != null) {
            pendingConfigResult = () -> {
                pendingConfigResult = null;
                callback.onStartConfigWifiCallback(deviceSerial, EZConstants.EZWifiConfigStatus.DEVICE_CONFIG_FAILED);
            };
            mainHandler.post(pendingConfigResult);
        }
        return true;
    }

    public void stopConfigWiFi() {
        if (pendingConfigResult != null) {
            mainHandler.removeCallbacks(pendingConfigResult);
            pendingConfigResult = null;
        }
    }

    public void startAPConfigWifiWithSsid(String ssid, String password, String deviceSerial, String verifyCode,
                                          String apSsid, String apPassword, boolean autoConnect,
                                          final APWifiConfig.APConfigCallback callback) {
        stopAPConfigWifiWithSsid();
        if (callback != null) {
            pendingApConfigResult = () -> {
                pendingApConfigResult = null;
                callback.OnError(AP_CONFIG_TIMEOUT);
            };
            mainHandler.post(pendingApConfigResult);
        }
    }

    public void stopAPConfigWifiWithSsid() {
        if (pendingApConfigResult != null) {
            mainHandler.removeCallbacks(pendingApConfigResult);
            pendingApConfigResult = null;
        }
    }

    private static BaseException unreachable() {
        return new BaseException("设备不在线", ERROR_DEVICE_OFFLINE);
    }
}
