// Stand-in for the Aliyun mobile push SDK (com.alibaba.sdk.android.push), which no registry serves:
// the members this app calls. It does no real push work (no push server here).
package com.alibaba.sdk.android.push;

import android.app.Activity;

import java.util.Map;

/**
 * Activity a tapped push notification opens. No notification arrives here, so
 * onSysNoticeOpened is never called by this stand-in.
 */
public abstract class AndroidPopupActivity extends Activity {

    protected abstract void onSysNoticeOpened(String title, String summary, Map<String, String> extraMap);
}
