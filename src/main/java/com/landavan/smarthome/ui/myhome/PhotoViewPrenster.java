/*
 * Saves the chosen home background for PhotoViewActivity. setUserHome posts the given map with the
 * SPUtil token through apiServer and routes the reply to PhotoViewView: success with the server
 * message, any other reply to failure with the message, and stream errors to getConfigFailed.
 */
package com.landavan.smarthome.ui.myhome;

import com.landavan.smarthome.base.BaseModuleInstead;
import com.landavan.smarthome.base.BasePresenter;
import com.softgarden.baselibrary.utils.SPUtil;

import io.reactivex.observers.DisposableObserver;

import java.util.Map;

public class PhotoViewPrenster extends BasePresenter<PhotoViewView> {
    public PhotoViewPrenster(PhotoViewView baseView) {
        super(baseView);
    }
    /**
     * Network or stream errors go to getConfigFailed rather than setUserHomeFailed, so the two
     * paths need separate handling in the view.
     */
    public void setUserHome(Map<String, Object> homeNameMap) {
        DisposableObserver<BaseModuleInstead<String>> disposableObserver = new DisposableObserver<BaseModuleInstead<String>>() {
            @Override
            public void onNext(BaseModuleInstead<String> response) {
                if (response != null && response.isSuccess()) {
                    baseView.setUserHomeSuccess(response.getMessage());
                } else {
                    // An exception thrown inside the failure path is caught and printed rather
                    // than passed to the observer.
                    try {
                        baseView.setUserHomeFailed(response.getMessage());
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
        addDisposable(apiServer.setUserHome(SPUtil.getTokenString(),  homeNameMap), disposableObserver);
    }
}
