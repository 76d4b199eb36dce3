/*
 * Callbacks the registration presenter uses to report registration, code sending, captcha fetching
 * and transport errors back to its screen.
 */
package com.landavan.smarthome.ui.login;

import com.landavan.smarthome.base.BaseView;

public interface RegisterView extends BaseView {
    void getuserRegistSuccess(String data);

    void getuserRegistFailed(String errorMsg);

    void getgetUserCodeSuccess(String data);

    void getgetUserCodeFailed(String errorMsg);

    void generateCaptchaSuccess(String data);

    void generateCaptchaFailed(String errorMsg);

    void getConfigFailed(Throwable e);
}
