// Stand-in for the EZVIZ open SDK (com.videogo), which no registry serves: the members this app
// calls, with the video cloud and its cameras kept in memory.
package com.videogo.openapi;

public class EZOpenSDKListener {

    private EZOpenSDKListener() {
    }

    public interface EZStartConfigWifiCallback {
        void onStartConfigWifiCallback(String deviceSerial, EZConstants.EZWifiConfigStatus status);
    }

    public interface EZStreamDownloadCallback {
        void onSuccess(String filePath);

        void onError(EZStreamDownloadError error);
    }

    /** The stand-in's recordings do not fail, so no value of this type is reported. */
    public enum EZStreamDownloadError {
    }
}
