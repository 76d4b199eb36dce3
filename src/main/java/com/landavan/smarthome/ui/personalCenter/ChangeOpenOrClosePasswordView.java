/*
 * Callbacks the password presenter uses to report setting or cancelling the password, and any
 * request error.
 */
package com.landavan.smarthome.ui.personalCenter;

import com.landavan.smarthome.base.BaseView;

public interface ChangeOpenOrClosePasswordView extends BaseView {
    void saveUserOpenClosedPwdSuccess(String message);
    void saveUserOpenClosedPwdFailed(String message);
    void onError(Throwable e);
    void CancelFHPwdSuccess(String message);
    void CancelFHPwdFailed(String message);

}
