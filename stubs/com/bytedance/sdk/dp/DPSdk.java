// Stand-in for the Pangrowth content SDK (com.bytedance.sdk.dp), which no registry serves: the members
// this app calls. It does no real content work (no content service here).
package com.bytedance.sdk.dp;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;

/**
 * With no content service here, start() reports failure on the main looper and isStartSuccess()
 * stays false. The widget factory builds widgets whose fragment is a plain empty Fragment.
 */
public class DPSdk {

    public interface StartListener {
        void onStartComplete(boolean isSuccess, String message);
    }

    private static final IDPWidgetFactory FACTORY = params -> new EmptyWidget();

    private DPSdk() {
    }

    public static void init(Context context, String settingFileName, DPSdkConfig config) {
    }

    public static void start(final StartListener listener) {
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(
                    () -> listener.onStartComplete(false, "no content service available"));
        }
    }

    public static boolean isStartSuccess() {
        return false;
    }

    public static IDPWidgetFactory factory() {
        return FACTORY;
    }

    private static final class EmptyWidget implements IDPWidget {
        private final Fragment fragment = new Fragment();

        @Override
        public Fragment getFragment() {
            return fragment;
        }

        @Override
        public boolean canBackPress() {
            return true;
        }
    }
}
