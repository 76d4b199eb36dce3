/*
 * Converts each request from the forget-password screen into an apiServer call and reports the
 * single reply to baseView. Each observer is registered through BasePresenter's addDisposable. For
 * BaseModuleInstead replies, a non-null result whose isSuccess is true goes to the matching
 * success callback with its message, and any other reply goes to the failed callback. Stream
 * errors from every method go to getConfigFailed. generateVerifyCode works the same way with a
 * CaptchaBean and passes its data, not its message, on success.
 */
package com.landavan.smarthome.ui.forgetpassword;

import com.landavan.smarthome.base.BaseModuleInstead;
import com.landavan.smarthome.base.BasePresenter;
import com.landavan.smarthome.bean.CaptchaBean;

import io.reactivex.observers.DisposableObserver;

import java.util.Map;

public class ForgetPasswordPrenster extends BasePresenter<ForgetPasswordView> {

    public ForgetPasswordPrenster(ForgetPasswordView baseView) {
        super(baseView);
    }

    /**
     * Requests a code with only the phone number; its results use the same callbacks as the email
     * variant.
     */
    public void getUserChangeCode(String mobilePhone) {

        DisposableObserver<BaseModuleInstead<String>> observer = new DisposableObserver<BaseModuleInstead<String>>() {
            @Override
            public void onNext(BaseModuleInstead<String> result) {
                //返回正确值
                if (result != null && result.isSuccess()) {
                    baseView.getUserChangeCodeSuccess(result.getMessage());
                } else {
                    // If result is null, result.getMessage() throws a NullPointerException; it is
                    // caught and printed, and the view gets no callback.
                    try {
                        baseView.getUserChangeCodeFailed(result.getMessage());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                // Transport or parsing failures skip both success and failed callbacks.
                baseView.getConfigFailed(e);
            }

            @Override
            public void onComplete() {

            }
        };

        // addDisposable from BasePresenter links the call and observer.
        addDisposable(apiServer.getUserChangeCode(mobilePhone), observer);
    }


    /**
     * Email variant: sends phone and email, and on success the activity starts its countdown.
     */
    public void getUserChangeCodeEmail(String mobilePhone, String email) {

        DisposableObserver<BaseModuleInstead<String>> observer = new DisposableObserver<BaseModuleInstead<String>>() {
            @Override
            public void onNext(BaseModuleInstead<String> result) {
                //返回正确值
                if (result != null && result.isSuccess()) {
                    baseView.getUserChangeCodeSuccess(result.getMessage());
                } else {
                    try {
                        baseView.getUserChangeCodeFailed(result.getMessage());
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

        addDisposable(apiServer.getUserChangeCodeEmail(mobilePhone, email), observer);
    }

    /**
     * Sends the reset map built by the activity; the view dismisses its loading dialog in either
     * callback.
     */
    public void userFindPassword(Map<String, Object> map) {
        DisposableObserver<BaseModuleInstead<String>> observer = new DisposableObserver<BaseModuleInstead<String>>() {
            @Override
            public void onNext(BaseModuleInstead<String> result) {
                //返回正确值
                if (result != null && result.isSuccess()) {
                    baseView.userFindPasswordSuccess(result.getMessage());
                } else {
                    try {
                        baseView.userFindPasswordFailed(result.getMessage());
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

        addDisposable(apiServer.userFindPassword(map), observer);
    }


    /**
     * Captcha request for the SMS path; the map carries MobilePhone and VerifyType.
     */
    public void generateVerifyCode(Map<String, Object> map) {
        DisposableObserver<CaptchaBean> observer = new DisposableObserver<CaptchaBean>() {
            @Override
            public void onNext(CaptchaBean result) {
                //返回正确值
                if (result.isSuccess()) {
                    baseView.generateCaptchaSuccess(result.getData());
                } else {
                    try {
                        baseView.generateCaptchaFailed(result.getMessage());

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                baseView.getConfigFailed(e);
            }

            // Each call yields one reply, so completion needs no handling.
            @Override
            public void onComplete() {

            }
        };

        addDisposable(apiServer.generateVerifyCode(map), observer);
    }
}
