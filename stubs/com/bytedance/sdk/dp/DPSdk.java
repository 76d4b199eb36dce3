// Stand-in for the Pangrowth content SDK (com.bytedance.sdk.dp), which no registry serves: the members
// this app calls. There is no content service here: it starts, and its feed widget shows an empty feed page.
package com.bytedance.sdk.dp;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

/**
 * start() succeeds on the main looper once init has been given its settings; the widgets' fragment
 * is a plain page that says the feed is empty (and in teenager mode, when the settings say so).
 */
public class DPSdk {

    public interface StartListener {
        void onStartComplete(boolean isSuccess, String message);
    }

    private static final IDPWidgetFactory FACTORY = params -> new EmptyWidget();
    private static DPSdkConfig config;
    private static boolean started;

    private DPSdk() {
    }

    public static void init(Context context, String settingFileName, DPSdkConfig config) {
        DPSdk.config = config;
    }

    public static void start(final StartListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            started = config != null;
            if (listener != null) {
                listener.onStartComplete(started, started ? "" : "not initialised");
            }
        });
    }

    public static boolean isStartSuccess() {
        return started;
    }

    public static IDPWidgetFactory factory() {
        return FACTORY;
    }

    private static final class EmptyWidget implements IDPWidget {
        private final Fragment fragment = new FeedPage();

        @Override
        public Fragment getFragment() {
            return fragment;
        }

        @Override
        public boolean canBackPress() {
            return true;
        }
    }

    /** The feed page: with no content service, an empty feed. */
    public static final class FeedPage extends Fragment {
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            TextView empty = new TextView(inflater.getContext());
            empty.setGravity(Gravity.CENTER);
            empty.setText(config != null && config.isTeenagerMode() ? "青少年模式：暂无视频内容" : "暂无视频内容");
            return empty;
        }
    }
}
