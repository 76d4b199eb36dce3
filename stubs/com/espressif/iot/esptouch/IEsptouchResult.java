// Stand-in for Espressif's EspTouch library (lib-esptouch-android, com.espressif.iot.esptouch), which
// no registry serves: the result members EspTouchActivity calls.
package com.espressif.iot.esptouch;

public interface IEsptouchResult {
    /**
     * Whether a device took the Wi-Fi settings.
     */
    boolean isSuc();

    /**
     * BSSID (MAC) of the device that took the settings.
     */
    String getBssid();

    /**
     * Whether the task was interrupted before it ended.
     */
    boolean isCancelled();
}
