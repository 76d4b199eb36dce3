/*
 * Cancels a posted notification by id through the system NotificationManager, using the
 * application context from App and doing nothing if that context or the service is unavailable.
 */
package com.landavan.smarthome.utils;

import android.app.NotificationManager;
import android.content.Context;

import com.landavan.smarthome.app.App;

/**
 * 通知栏工具
 */
public class NotificationUtils {

    /**
     * 删除通知栏中指定 id 的通知
     */
    public static void cancleNotification(int id) {
        Context context = App.getContext();
        if (context == null) {
            return;
        }
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager != null) {
            manager.cancel(id);
        }
    }
}
