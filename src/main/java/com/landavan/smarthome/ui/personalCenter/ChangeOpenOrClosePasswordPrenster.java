/*
 * Sends the two password requests for a ChangeOpenOrClosePasswordView with the stored token and
 * reports each outcome back. saveUserOpenClosedPwd posts the caller's map, while CancelFHPwd posts
 * only the token. A response with isSuccess true goes to the matching success callback, any other
 * response to the failed one, and any stream error to onError.
 */
package com.landavan.smarthome.ui.personalCenter;

import com.landavan.smarthome.base.BaseModuleInstead;
import com.landavan.smarthome.base.BasePresenter;
import com.softgarden.baselibrary.utils.SPUtil;

import io.reactivex.observers.DisposableObserver;

import java.util.Map;

public class ChangeOpenOrClosePasswordPrenster extends BasePresenter<ChangeOpenOrClosePasswordView> {



    public ChangeOpenOrClosePasswordPrenster(ChangeOpenOrClosePasswordView baseView) {
        super(baseView);
    }

    public void saveUserOpenClosedPwd(Map<String,Object> map) {
        DisposableObserver observer = new DisposableObserver<BaseModuleInstead<String>>() {
            @Override
            public void onNext(BaseModuleInstead<String> value) {
                if (value != null && value.isSuccess()) {
                    baseView.saveUserOpenClosedPwdSuccess(value.getMessage());
                } else
                    try {
                        // A null response reaches this branch; the NullPointerException from
                        // getMessage is caught and printed, so the view gets no callback.
                        baseView.saveUserOpenClosedPwdFailed(value.getMessage());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
            }

            @Override
            public void onError(Throwable e) {
                baseView.onError(e);
            }

            @Override
            public void onComplete() {

            }
        };

        addDisposable(apiServer.saveUserOpenClosedPwd(SPUtil.getTokenString(),map), observer);
    }

    public void CancelFHPwd() {
        DisposableObserver observer = new DisposableObserver<BaseModuleInstead<String>>() {
            @Override
            public void onNext(BaseModuleInstead<String> value) {
                if (value != null && value.isSuccess()) {
                    // Unlike saveUserOpenClosedPwd, the failure branch below has no try/catch, so
                    // a null response throws out of onNext.
                    baseView.CancelFHPwdSuccess(value.getMessage());
                } else
                baseView.CancelFHPwdFailed(value.getMessage());
            }

            @Override
            public void onError(Throwable e) {
                baseView.onError(e);
            }

            @Override
            public void onComplete() {

            }
        };
        addDisposable(apiServer.CancelFHPwd(SPUtil.getTokenString()), observer);
    }
}
