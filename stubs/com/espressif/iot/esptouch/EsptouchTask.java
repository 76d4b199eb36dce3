// Stand-in for Espressif's EspTouch library (lib-esptouch-android, com.espressif.iot.esptouch), which
// no registry serves: the members EspTouchActivity calls. There is no device to hear the
// SmartConfig broadcast here, so a run ends the way one ends when no device answers: a single
// result that is not successful (cancelled if the task was interrupted).
package com.espressif.iot.esptouch;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class EsptouchTask {
    private volatile boolean interrupted;

    public EsptouchTask(String apSsid, String apBssid, String apPassword, Context context) {
    }

    /**
     * Blocks until the expected number of devices answered or the task gave up; call it off the
     * main thread.
     */
    public List<IEsptouchResult> executeForResults(int expectTaskResultCount) {
        final boolean cancelled = interrupted;
        List<IEsptouchResult> results = new ArrayList<>();
        results.add(new IEsptouchResult() {
            @Override
            public boolean isSuc() {
                return false;
            }

            @Override
            public String getBssid() {
                return null;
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
