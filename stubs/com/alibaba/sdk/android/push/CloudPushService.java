// Stand-in for the Aliyun mobile push SDK (com.alibaba.sdk.android.push), which no registry serves:
// the members this app calls. There is no push server here: a test hands it the pushes the app's
// backend would send (push), and it shows them as the SDK does.
package com.alibaba.sdk.android.push;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.Map;

/**
 * Keeps the account the app bound (bindAccount, answered on the main looper). A push to that
 * account shows as a system notification; tapping it opens the push's popup activity, an
 * AndroidPopupActivity, which hands title, summary and extras to onSysNoticeOpened.
 */
public class CloudPushService {

    static final String EXTRA_TITLE = "com.alibaba.sdk.android.push.title";
    static final String EXTRA_SUMMARY = "com.alibaba.sdk.android.push.summary";
    static final String EXTRA_EXT = "com.alibaba.sdk.android.push.ext";

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private String account;
    private int nextNotificationId = 1;

    public CloudPushService() {
    }

    public void bindAccount(String account, CommonCallback callback) {
        this.account = account;
        succeed(callback);
    }

    public void unbindAccount(CommonCallback callback) {
        account = null;
        succeed(callback);
    }

    /**
     * A push to this account, as the push server delivers it: a notification on this channel
     * (the app's channel id) with this title and summary, whose tap opens popupActivity (a class
     * name, the push's AndroidPopupActivity) with the extras (AndroidExtParameters). Nothing shows
     * unless the app has bound this account. Returns whether it showed.
     */
    public boolean push(Context context, String account, String channel, String popupActivity,
                        String title, String summary, Map<String, String> extras) {
        if (this.account == null || !this.account.equals(account)) {
            return false;
        }
        Bundle ext = new Bundle();
        for (Map.Entry<String, String> e : extras.entrySet()) {
            ext.putString(e.getKey(), e.getValue());
        }
        Intent open = new Intent().setComponent(new ComponentName(context, popupActivity))
                .putExtra(EXTRA_TITLE, title)
                .putExtra(EXTRA_SUMMARY, summary)
                .putExtra(EXTRA_EXT, ext)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        int id = nextNotificationId++;
        Notification notification = new Notification.Builder(context, channel)
                .setSmallIcon(android.R.drawable.ic_dialog_info)
                .setContentTitle(title)
                .setContentText(summary)
                .setAutoCancel(true)
                .setContentIntent(PendingIntent.getActivity(context, id, open,
                        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE))
                .build();
        ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).notify(id, notification);
        return true;
    }

    private void succeed(final CommonCallback callback) {
        if (callback != null) {
            mainHandler.post(() -> callback.onSuccess("success"));
        }
    }
}
