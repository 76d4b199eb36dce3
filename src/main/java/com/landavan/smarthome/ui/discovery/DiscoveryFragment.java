/*
 * Shows a short-video feed from DPSdk inside the fl_container layout, built at most once while
 * isInited is false, with the flag reset in onDestroy. initialize builds the widget only when
 * DPSdk reports a successful start; otherwise nothing is shown until initialize runs again with
 * the SDK ready. initDrawWidget asks DPHolder for the widget and attaches a listener whose every
 * callback only writes a debug log under TAG. It then places the widget's own fragment as a child
 * fragment of this one.
 */
package com.landavan.smarthome.ui.discovery;

import android.util.Log;

import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPWidgetDrawParams;
import com.bytedance.sdk.dp.IDPDrawListener;
import com.bytedance.sdk.dp.IDPWidget;
import com.landavan.smarthome.R;
import com.landavan.smarthome.utils.DPHolder;
import com.softgarden.baselibrary.base.BaseFragment;

import java.util.List;
import java.util.Map;

public class DiscoveryFragment extends BaseFragment {

    /**
     * Log tag used by every listener callback in initDrawWidget.
     */
    final String TAG = "短视频:";
    /**
     * Stops a second widget from being built; it is set after initDrawWidget returns even when
     * that call placed nothing, because the widget was null or this fragment was not attached.
     */
    private boolean isInited = false;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_discovery;
    }


    @Override
    protected void initialize() {
        // Both conditions must hold; if the SDK has not started yet, isInited stays false so a
        // later initialize call can still build the widget.
        if ( !isInited && DPSdk.isStartSuccess()) {
            initDrawWidget();
            isInited = true;
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Resets the guard so any later initialize call on this instance builds a fresh widget.
        isInited = false;
    }

    private void initDrawWidget() {
        // The listener only logs, so feed events such as page changes, plays or clicks have no
        // effect on this screen.
        IDPWidget mWidget = DPHolder.getInstance().buildDrawWidget(DPWidgetDrawParams.obtain() // 配置 Draw 的扩展功能
                .adOffset(0) //广告位置偏移值
                .titleTopMargin(35) // 视频标题内容与顶部的距离增加偏移量
                .drawContentType(1)
                .hideClose(true, null)
                .listener(new IDPDrawListener() {
                    @Override
                    public void onDPRefreshFinish() {
                        Log.d(TAG, "onDPRefreshFinish");
                    }

                    @Override
                    public void onDPPageChange(int position) {
                        Log.d(TAG, "onDPPageChange: " + position);
                    }

                    @Override
                    public void onDPVideoPlay(Map<String, Object> data) {
                        Log.d(TAG, "onDPVideoPlay");
                    }

                    @Override
                    public void onDPVideoCompletion(Map<String, Object> data) {
                        Log.d(TAG, "onDPVideoCompletion: ");
                    }

                    @Override
                    public void onDPVideoOver(Map<String, Object> data) {
                        Log.d(TAG, "onDPVideoOver");
                    }

                    @Override
                    public void onDPClose() {
                        Log.d(TAG, "onDPClose");
                    }

                    @Override
                    public void onDPRequestStart(Map<String, Object> data) {
                        Log.d(TAG, "onDPRequestStart");
                    }

                    @Override
                    public void onDPRequestSuccess(List<Map<String, Object>> data) {
                        Log.d(TAG, "onDPRequestSuccess");
                    }

                    @Override
                    public void onDPRequestFail(int code, String msg, Map<String, Object> data) {
                        Log.d(TAG, "onDPRequestFail");
                    }

                    @Override
                    public void onDPClickAuthorName(Map<String, Object> data) {
                        Log.d(TAG, "onDPClickAuthorName");
                    }

                    @Override
                    public void onDPClickAvatar(Map<String, Object> data) {
                        Log.d(TAG, "onDPClickAvatar");
                    }

                    @Override
                    public void onDPClickComment(Map<String, Object> data) {
                        Log.d(TAG, "onDPClickComment");
                    }

                    @Override
                    public void onDPClickLike(boolean like, Map<String, Object> data) {
                        Log.d(TAG, "onDPClickLike");
                    }

                    @Override
                    public void onDPVideoPause(Map<String, Object> data) {
                        Log.d(TAG, "onDPVideoPause");
                    }

                    @Override
                    public void onDPVideoContinue(Map<String, Object> data) {
                        Log.d(TAG, "onDPVideoContinue");
                    }

                    @Override
                    public void onChannelTabChange(int position) {
                        Log.d(TAG, "onChannelTabChange: " + position);
                    }
                }));
        if (mWidget != null) {
            // The visibility hint is copied before the isAdded check, so the widget fragment
            // receives it even if it is never attached.
            mWidget.getFragment().setUserVisibleHint(getUserVisibleHint());
            // Without an attached host, getChildFragmentManager would throw, so the widget is
            // dropped instead of placed.
            if (!isAdded()) {
                return;
            }
            mWidget.canBackPress();
            // replace removes any child already in fl_container; commitNowAllowingStateLoss runs
            // the transaction at once and does not throw if the host's state has already been
            // saved.
            getChildFragmentManager().beginTransaction().replace( R.id.fl_container,
                    mWidget.getFragment()).commitNowAllowingStateLoss();
        }
    }

}
