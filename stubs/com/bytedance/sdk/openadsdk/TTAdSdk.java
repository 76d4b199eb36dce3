// Stand-in for the Pangle ads SDK (com.bytedance.sdk.openadsdk), which no registry serves: the members
// this app calls. It does no real ad work (no ad service here).
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class TTAdSdk {

    /** Reported to InitCallback.fail: there is no ad service to start. */
    private static final int ERROR_NO_SERVICE = -1;

    public interface InitCallback {
        void success();

        void fail(int code, String msg);
    }

    private TTAdSdk() {
    }

    /** Never succeeds here: the callback's fail is called on the main looper. */
    public static void init(Context context, TTAdConfig config, final InitCallback callback) {
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(
                    () -> callback.fail(ERROR_NO_SERVICE, "no ad service available"));
        }
    }
}
