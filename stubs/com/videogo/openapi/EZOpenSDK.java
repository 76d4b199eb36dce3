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
 * The SDK entry point. With no video cloud here, device queries throw BaseException and players
 * report play failures. Wi-Fi provisioning reaches the cameras put in config mode with
 * waitForConfig: the first one takes the Wi-Fi and registers; with none, it fails, on the main looper.
 */
public class EZOpenSDK {

    /** The SDK's "device offline" code. */
    private static final int ERROR_DEVICE_OFFLINE = 400901;
    /** The AP-config code the app shows as "配网超时". */
    private static final int AP_CONFIG_TIMEOUT = 15;

    private static EZOpenSDK instance;
    /** Cameras in Wi-Fi config mode, by serial; the Wi-Fi each one was given. */
    private static final java.util.Map<String, String> configuring = new java.util.LinkedHashMap<>();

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

    /** A camera with this serial is reset and waits in Wi-Fi config mode. */
    public static synchronized void waitForConfig(String deviceSerial) {
        configuring.put(deviceSerial, null);
    }

    /** The Wi-Fi (SSID) the camera with this serial was given, null if none yet. */
    public static synchronized String wifiOf(String deviceSerial) {
        return configuring.get(deviceSerial);
    }

    /** The camera that hears this config: the given serial, or else the first one waiting. */
    private static synchronized String configure(String deviceSerial, String ssid) {
        for (java.util.Map.Entry<String, String> camera : configuring.entrySet()) {
            if (camera.getValue() == null && (deviceSerial == null || deviceSerial.equals(camera.getKey()))) {
                camera.setValue(ssid);
                return camera.getKey();
            }
        }
        return null;
    }

    public boolean startConfigWifi(Context context, final String deviceSerial, String ssid, String password,
                                   EZConstants.EZWiFiConfigMode mode,
                                   final EZOpenSDKListener.EZStartConfigWifiCallback callback) {
        stopConfigWiFi();
        if (callback != null) {
            pendingConfigResult = () -> {
                pendingConfigResult = null;
                String camera = configure(deviceSerial, ssid);
                callback.onStartConfigWifiCallback(camera == null ? deviceSerial : camera, camera == null
                        ? EZConstants.EZWifiConfigStatus.DEVICE_CONFIG_FAILED : EZConstants.EZWifiConfigStatus.DEVICE_PLATFORM_REGISTED);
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
