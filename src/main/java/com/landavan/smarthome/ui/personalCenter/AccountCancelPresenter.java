/*
 * Asks the server to abandon the current account, sending the stored token with the caller's
 * params, and reports back to an AboutView. A response with isSuccess true calls onAbandonSuccess,
 * any other response calls onAbandonFailed, and a stream error calls getConfigFailed.
 */
package com.landavan.smarthome.ui.personalCenter;

import com.landavan.smarthome.base.BaseModuleInstead;
import com.landavan.smarthome.base.BasePresenter;
import com.softgarden.baselibrary.utils.SPUtil;

import io.reactivex.observers.DisposableObserver;

import java.util.Map;

public class AccountCancelPresenter extends BasePresenter<AboutView> {

    public AccountCancelPresenter(AboutView baseView) {
        super(baseView);
    }

    public void userAbandonAccount(Map<String, Object> params) {
        DisposableObserver observer = new DisposableObserver<BaseModuleInstead<String>>() {
            @Override
            public void onNext(BaseModuleInstead<String> value) {
                if (value != null && value.isSuccess()) {
                    baseView.onAbandonSuccess(value.getMessage());
                } else {
                    // A null response reaches this branch; the NullPointerException from
                    // getMessage is caught and printed, so no callback runs.
                    try {
                        baseView.onAbandonFailed(value.getMessage());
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
        addDisposable(apiServer.abandonAccount(SPUtil.getTokenString(), params), observer);
    }
}
