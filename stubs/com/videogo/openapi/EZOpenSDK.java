// Stand-in for the EZVIZ open SDK (com.videogo), which no registry serves: the members this app
// calls, with the video cloud and its cameras kept in memory.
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
 * The SDK entry point and the video cloud behind it. The cloud keeps each camera the app names
 * (by serial): its video level, the recordings on its SD card (put there with record; formatting
 * erases them), and a device-side failure a test sets with fail (an error code that device
 * queries throw and players report). Wi-Fi provisioning reaches the cameras put in
 * config mode with waitForConfig: the first one takes the Wi-Fi and registers; with none, it
 * fails, on the main looper.
 */
public class EZOpenSDK {

    /** The AP-config code the app shows as "配网超时". */
    private static final int AP_CONFIG_TIMEOUT = 15;

    private static EZOpenSDK instance;
    /** Cameras in Wi-Fi config mode, by serial; the Wi-Fi each one was given. */
    private static final java.util.Map<String, String> configuring = new java.util.LinkedHashMap<>();
    /** The cameras on the cloud, by serial. */
    private static final java.util.Map<String, Camera> cameras = new java.util.HashMap<>();

    /** A camera as the cloud keeps it. */
    static final class Camera {
        /** The error code of a device-side failure, 0 when it works. */
        int failure;
        /** 0 流畅, 1 标清, 2 高清. */
        int videoLevel = 2;
        /** The recorded spans on the SD card, {from, to} in ms. */
        final List<long[]> recordings = new java.util.ArrayList<>();

        void check() throws BaseException {
            if (failure != 0) {
                throw new BaseException("设备异常", failure);
            }
        }
    }

    /** The camera with this serial, as the cloud keeps it. */
    static synchronized Camera camera(String deviceSerial) {
        return cameras.computeIfAbsent(deviceSerial, k -> new Camera());
    }

    /** The camera with this serial recorded from..to (ms) on its SD card. */
    public static synchronized void record(String deviceSerial, long from, long to) {
        camera(deviceSerial).recordings.add(new long[]{from, to});
    }

    /** The number of recorded spans on the SD card of the camera with this serial. */
    public static synchronized int recordings(String deviceSerial) {
        return camera(deviceSerial).recordings.size();
    }

    /** The camera with this serial fails with this error code from now on (0: it works again). */
    public static synchronized void fail(String deviceSerial, int errorCode) {
        camera(deviceSerial).failure = errorCode;
    }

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

    String getAccessToken() {
        return accessToken;
    }

    public boolean setVideoLevel(String deviceSerial, int cameraNo, int videoLevel) throws BaseException {
        synchronized (EZOpenSDK.class) {
            Camera camera = camera(deviceSerial);
            camera.check();
            camera.videoLevel = videoLevel;
            return true;
        }
    }

    /** The cloud's cameras all talk both ways. */
    public EZDeviceInfo getDeviceInfo(String deviceSerial) throws BaseException {
        synchronized (EZOpenSDK.class) {
            camera(deviceSerial).check();
            return new EZDeviceInfo(EZConstants.EZTalkbackCapability.EZTalkbackFullDuplex);
        }
    }

    /** One partition, index 0, in status 0 (normal). */
    public List<EZStorageStatus> getStorageStatus(String deviceSerial) throws BaseException {
        synchronized (EZOpenSDK.class) {
            Camera camera = camera(deviceSerial);
            camera.check();
            return java.util.Collections.singletonList(new EZStorageStatus(0, 0));
        }
    }

    /** Formatting erases the partition's recordings. */
    public boolean formatStorage(String deviceSerial, int partitionIndex) throws BaseException {
        synchronized (EZOpenSDK.class) {
            Camera camera = camera(deviceSerial);
            camera.check();
            if (partitionIndex != 0) {
                return false;
            }
            camera.recordings.clear();
            return true;
        }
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
}
