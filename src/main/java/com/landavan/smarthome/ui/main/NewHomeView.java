/*
 * Callbacks through which the presenter delivers count results and warning-release outcomes to the
 * home screen.
 */
package com.landavan.smarthome.ui.main;

import com.landavan.smarthome.base.BaseView;

public interface NewHomeView extends BaseView {
    void getConfigFailed(Throwable e);

    void getFailed(String message);

    void getSuccess(String message);

    void onError(Throwable e);

    void ReleaseWarnAppPushSuccess(String message);

    void ReleaseWarnAppPushFailed(String message);
}
