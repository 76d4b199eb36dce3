// Stand-in for the Aliyun mobile push SDK (com.alibaba.sdk.android.push), which no registry serves:
// the members this app calls.
package com.alibaba.sdk.android.push;

import android.app.Activity;
import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

/**
 * Activity a tapped push notification opens (see CloudPushService.push): on creation it hands the
 * push's title, summary and extras to onSysNoticeOpened. Opened without a push, it does nothing.
 */
public abstract class AndroidPopupActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle ext = getIntent().getBundleExtra(CloudPushService.EXTRA_EXT);
        if (ext == null) {
            return;
        }
        Map<String, String> extraMap = new HashMap<>();
        for (String key : ext.keySet()) {
            extraMap.put(key, ext.getString(key));
        }
        onSysNoticeOpened(getIntent().getStringExtra(CloudPushService.EXTRA_TITLE),
                getIntent().getStringExtra(CloudPushService.EXTRA_SUMMARY), extraMap);
    }

    protected abstract void onSysNoticeOpened(String title, String summary, Map<String, String> extraMap);
}
