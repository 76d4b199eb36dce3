/*
 * The two public entry points differ only in duration and share one private show path.
 */
package com.softgarden.baselibrary.utils;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.softgarden.baselibrary.BaseApplication;

/**
 * Toast 工具：使用 Application Context。当前线程没有 Looper 时转到主线程显示。
 */
public class ToastUtil {

    private ToastUtil() {
    }

    /**
     * 短时间提示
     */
    public static void s(String msg) {
        show(msg, Toast.LENGTH_SHORT);
    }

    /**
     * 长时间提示
     */
    public static void l(String msg) {
        show(msg, Toast.LENGTH_LONG);
    }

    private static void show(final String msg, final int duration) {
        // Toast.makeText needs a Looper on the calling thread, so a thread without one posts to
        // the main looper. A background thread that has its own Looper shows the toast on that
        // thread.
        if (Looper.myLooper() != null) {
            Toast.makeText(BaseApplication.getAppContext(), msg, duration).show();
        } else {
            new Handler(Looper.getMainLooper()).post(
                    () -> Toast.makeText(BaseApplication.getAppContext(), msg, duration).show());
        }
    }
}
