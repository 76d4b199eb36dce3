/*
 * Shows short messages through a single centered toast that is created once and then reused by
 * each later call.
 */
package com.landavan.smarthome.ui.voice;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

public class ToastUtil {
    private static Toast mToast;

    /**
     * 文件描述：显示toast吐司的工具类
     */

        public static void showTip(Context context, String msg) {
            if (mToast == null) {
                // The application context is used because this toast is kept in a static field
                // beyond the caller's lifetime.
                mToast = Toast.makeText(context.getApplicationContext(), msg, Toast.LENGTH_SHORT);
                mToast.setGravity(Gravity.CENTER, 0, 0);
            } else {
                mToast.setText(msg);
            }
            mToast.show();
        }

}
