// Stand-in for the EZVIZ open SDK Wi-Fi config part (com.ezviz.sdk.configwifi), which no registry
// serves: the members this app calls. It does no real provisioning.
package com.ezviz.sdk.configwifi;

/** No provisioning runs here, so there is nothing to stop. */
public class EZWiFiConfigManager {

    private EZWiFiConfigManager() {
    }

    public static void stopSmartConfig() {
    }

    public static void stopSoundWaveConfig() {
    }
}
