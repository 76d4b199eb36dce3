/*
 * Callbacks through which AccountCancelPresenter reports account-abandon success, failure or
 * request errors to its view.
 */
package com.landavan.smarthome.ui.personalCenter;

import com.landavan.smarthome.base.BaseView;

public interface AboutView extends BaseView {

    void onAbandonSuccess(String message);

    void onAbandonFailed(String msg);

    void onConfirmed(String message);

    void getConfigFailed(Throwable e);
}
