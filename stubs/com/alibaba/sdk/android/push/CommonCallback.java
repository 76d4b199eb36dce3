// Stand-in for the Aliyun mobile push SDK (com.alibaba.sdk.android.push), which no registry serves:
// the members this app calls. It does no real push work (no push server here).
package com.alibaba.sdk.android.push;

public interface CommonCallback {

    void onSuccess(String response);

    void onFailed(String errorCode, String errorMessage);
}
