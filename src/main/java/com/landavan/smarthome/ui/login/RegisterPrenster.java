/*
 * Sends the registration screen's network requests and turns each response into a RegisterView
 * callback. Each method builds a DisposableObserver and passes it, with the API call, to
 * addDisposable. A response whose isSuccess holds goes to the success callback and any other
 * response goes to the failure callback, while transport errors go to getConfigFailed. The email
 * code request and both getUserCode variants report through getgetUserCodeSuccess, so the screen
 * runs the same countdown for each.
 */
package com.landavan.smarthome.ui.login;

import com.landavan.smarthome.base.BaseModuleInstead;
import com.landavan.smarthome.base.BasePresenter;
import com.landavan.smarthome.bean.CaptchaBean;

import io.reactivex.observers.DisposableObserver;

import java.util.HashMap;
import java.util.Map;

public class RegisterPrenster extends BasePresenter<RegisterView> {

    public RegisterPrenster(RegisterView baseView) {
        super(baseView);
    }

    public void userRegist(final Map<String, Object> map) {
        final DisposableObserver<BaseModuleInstead<String>> observer = new DisposableObserver<BaseModuleInstead<String>>() {

            @Override
            public void onNext(BaseModuleInstead<String> response) {
                if (response != null && response.isSuccess()) {
                    baseView.getuserRegistSuccess(response.getMessage());
                } else {
                    // When response is null this branch throws on getMessage; the catch prints the
                    // exception and no callback reaches the view.
                    try {
                        baseView.getuserRegistFailed(response.getMessage());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                baseView.getConfigFailed(e);
            }

            @Override
            public void onComplete() {

            }
        };
        // Sends the form map exactly as RegisterActivity built it.
        addDisposable(apiServer.userRegist(map), observer);
    }


    public void getUserCode(final String mobilePhone) {
        final DisposableObserver<BaseModuleInstead<String>> observer = new DisposableObserver<BaseModuleInstead<String>>() {

            @Override
            public void onNext(BaseModuleInstead<String> response) {
                if (response != null && response.isSuccess()) {
                    baseView.getgetUserCodeSuccess(response.getMessage());
                } else {
                    try {
                        baseView.getgetUserCodeFailed(response.getMessage());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                baseView.getConfigFailed(e);
            }

            @Override
            public void onComplete() {

            }
        };
        addDisposable(apiServer.getUserCode(mobilePhone), observer);
    }

    /**
     * Email codes use the same success and failure callbacks as the phone code methods, so the
     * screen's countdown handles both.
     */
    public void SendEmailCode(String MobilePhone, String email) {
        Map<String, Object> params = new HashMap<>();
        params.put("MobilePhone", MobilePhone);
        params.put("email", email);
        addDisposable(apiServer.SendEmailCode(params), new DisposableObserver<BaseModuleInstead<String>>() {
            @Override
            public void onNext(BaseModuleInstead<String> response) {
                if (response != null && response.isSuccess()) {
                    baseView.getgetUserCodeSuccess(response.getMessage());
                } else {
                    try {
                        baseView.getgetUserCodeFailed(response.getMessage());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            // Transport errors on this call go to getConfigFailed.
            @Override
            public void onError(Throwable e) {
                baseView.getConfigFailed(e);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    public void getUserCodeV2(final String mobilePhone, String verifyCode) {
        final DisposableObserver<CaptchaBean> observer = new DisposableObserver<CaptchaBean>() {

            @Override
            public void onNext(CaptchaBean response) {
                if (response != null && response.isSuccess()) {
                    baseView.getgetUserCodeSuccess(response.getMessage());
                } else {
                    try {
                        baseView.getgetUserCodeFailed(response.getMessage());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                baseView.getConfigFailed(e);
            }

            @Override
            public void onComplete() {

            }
        };
        // Sends the captcha answer with the phone. VerifyType 1 is the same value RegisterActivity
        // uses for SMS.
        Map<String, Object> params = new HashMap<>();
        params.put("MobilePhone", mobilePhone);
        params.put("VerifyType", 1);
        params.put("VerifyCode", verifyCode);
        addDisposable(apiServer.getUserCodeV2(params), observer);
    }

    /**
     * 请求验证码
     */
    public void generateVerifyCode(Map<String, Object> params) {
        final DisposableObserver<CaptchaBean> observer = new DisposableObserver<CaptchaBean>() {

            @Override
            public void onNext(CaptchaBean response) {
                // On success the response's data, not its message, is passed to
                // generateCaptchaSuccess.
                if (response.isSuccess()) {
                    baseView.generateCaptchaSuccess(response.getData());
                } else {
                    try {
                        baseView.generateCaptchaFailed(response.getMessage());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                baseView.getConfigFailed(e);
            }

            @Override
            public void onComplete() {

            }
        };
        addDisposable(apiServer.generateVerifyCode(params), observer);
    }

}
