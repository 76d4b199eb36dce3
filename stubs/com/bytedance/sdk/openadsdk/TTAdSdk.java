// Stand-in for the Pangle ads SDK (com.bytedance.sdk.openadsdk), which no registry serves: the members
// this app calls. It starts and serves no ads (no ad service here).
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class TTAdSdk {

    public interface InitCallback {
        void success();

        void fail(int code, String msg);
    }

    private TTAdSdk() {
    }

    /** Starts (on the main looper, callback success); it serves no ads here. */
    public static void init(Context context, TTAdConfig config, final InitCallback callback) {
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(callback::success);
        }
    }
}
