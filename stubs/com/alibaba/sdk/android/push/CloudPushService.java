// Stand-in for the Aliyun mobile push SDK (com.alibaba.sdk.android.push), which no registry serves:
// the members this app calls. It does no real push work (no push server here).
package com.alibaba.sdk.android.push;

import android.os.Handler;
import android.os.Looper;

/** With no push server to reach, every call answers onFailed("unreachable", ...) on the main looper. */
public class CloudPushService {

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public CloudPushService() {
    }

    public void bindAccount(String account, CommonCallback callback) {
        fail(callback);
    }

    public void unbindAccount(CommonCallback callback) {
        fail(callback);
    }

    private void fail(final CommonCallback callback) {
        if (callback != null) {
            mainHandler.post(() -> callback.onFailed("unreachable", "no push server available"));
        }
    }
}
