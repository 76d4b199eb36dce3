/*
 * Sends a password change with the stored token and the caller's map, then reports the result to a
 * ChangePasswordView. A response with isSuccess true goes to userUpdatePasswordSuccess, any other
 * response to userUpdatePasswordFailed, and a stream error to getConfigFailed.
 */
package com.landavan.smarthome.ui.personalCenter;

import com.landavan.smarthome.base.BaseModuleInstead;
import com.landavan.smarthome.base.BasePresenter;
import com.softgarden.baselibrary.utils.SPUtil;

import io.reactivex.observers.DisposableObserver;

import java.util.Map;

public class ChangePasswordPrenster extends BasePresenter<ChangePasswordView> {
    public ChangePasswordPrenster(ChangePasswordView baseView) {
        super(baseView);
    }

    public void userUpdatePassword(Map<String,Object> map) {
        DisposableObserver observer = new DisposableObserver<BaseModuleInstead<String>>() {
            @Override
            public void onNext(BaseModuleInstead<String> value) {
                if (value != null && value.isSuccess()) {
                    baseView.userUpdatePasswordSuccess(value.getMessage());
                } else
                    try {
                        // A null response gets here; its NullPointerException is caught and
                        // printed, so the view is not told.
                        baseView.userUpdatePasswordFailed(value.getMessage());
                    } catch (Exception e) {
                        e.printStackTrace();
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
        addDisposable(apiServer.userUpdatePassword(SPUtil.getTokenString(),map), observer);
    }

}
