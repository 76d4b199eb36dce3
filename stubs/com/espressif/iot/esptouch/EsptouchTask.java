// Stand-in for Espressif's EspTouch library (lib-esptouch-android, com.espressif.iot.esptouch), which
// no registry serves: the members EspTouchActivity calls. Gateways put in SmartConfig mode with
// waitForConfig hear the broadcast: the first one takes the Wi-Fi and answers with its BSSID. With
// none listening, a run ends as one with no answer: a single unsuccessful result (cancelled if the
// task was interrupted).
package com.espressif.iot.esptouch;

import android.content.Context;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class EsptouchTask {
    /** Gateways in SmartConfig mode, by BSSID; the Wi-Fi each one was given. */
    private static final Map<String, String> gateways = new LinkedHashMap<>();

    private volatile boolean interrupted;
    private final String apSsid;

    public EsptouchTask(String apSsid, String apBssid, String apPassword, Context context) {
        this.apSsid = apSsid;
    }

    /** A gateway with this BSSID is put in SmartConfig mode (its config button pressed). */
    public static synchronized void waitForConfig(String bssid) {
        gateways.put(bssid, null);
    }

    /** The Wi-Fi (SSID) the gateway with this BSSID was given, null if none yet. */
    public static synchronized String wifiOf(String bssid) {
        return gateways.get(bssid);
    }

    private static synchronized String configure(String ssid) {
        for (Map.Entry<String, String> g : gateways.entrySet()) {
            if (g.getValue() == null) {
                g.setValue(ssid);
                return g.getKey();
            }
        }
        return null;
    }

    /**
     * Blocks until the expected number of devices answered or the task gave up; call it off the
     * main thread.
     */
    public List<IEsptouchResult> executeForResults(int expectTaskResultCount) {
        final boolean cancelled = interrupted;
        final String bssid = cancelled ? null : configure(apSsid);
        List<IEsptouchResult> results = new ArrayList<>();
        results.add(new IEsptouchResult() {
            @Override
            public boolean isSuc() {
                return bssid != null;
            }

            @Override
            public String getBssid() {
                return bssid;
            }

            @Override
            public boolean isCancelled() {
                return cancelled;
            }
        });
        return results;
    }

    public void interrupt() {
        interrupted = true;
    }
}
