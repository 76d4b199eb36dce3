/*
 * Callbacks ChangePasswordPrenster uses to report a password change result or a request error.
 */
package com.landavan.smarthome.ui.personalCenter;

import com.landavan.smarthome.base.BaseView;

public interface ChangePasswordView extends BaseView {
    void userUpdatePasswordSuccess(String message);

    void userUpdatePasswordFailed(String message);

    void getConfigFailed(Throwable e);
}
