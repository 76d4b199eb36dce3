// Stand-in for the EZVIZ open SDK (com.videogo), which no registry serves: the members this app
// calls. It does no real camera work (no camera or video cloud here).
package com.videogo.openapi;

public class EZConstants {

    private EZConstants() {
    }

    public enum EZTalkbackCapability {
        EZTalkbackNoSupport,
        EZTalkbackFullDuplex,
        EZTalkbackHalfDuplex
    }

    public enum EZWiFiConfigMode {
        EZWiFiConfigSmart,
        EZWiFiConfigWave
    }

    public enum EZWifiConfigStatus {
        DEVICE_WIFI_CONNECTED(1, "设备已连接Wi-Fi"),
        DEVICE_PLATFORM_REGISTED(2, "设备已注册到平台"),
        /** The status this stand-in reports: no device answered. */
        DEVICE_CONFIG_FAILED(-1, "配网失败：未找到设备");

        public final int code;
        public final String description;

        EZWifiConfigStatus(int code, String description) {
            this.code = code;
            this.description = description;
        }
    }
}
