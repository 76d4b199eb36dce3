package com.landavan.smarthome.ui.forgetpassword;

import com.landavan.smarthome.base.BaseView;

/**
 * Callbacks the presenter invokes. getConfigFailed receives stream errors from every request.
 */
public interface ForgetPasswordView extends BaseView {
    void getUserChangeCodeSuccess(String resultStr);

    void getUserChangeCodeFailed(String resultStr);

    void userFindPasswordSuccess(String resultStr);

    void userFindPasswordFailed(String resultStr);

    /**
     * captchaData is the captcha data used to build the captcha dialog.
     */
    void generateCaptchaSuccess(String captchaData);

    void generateCaptchaFailed(String message);

    void getConfigFailed(Throwable e);
}
