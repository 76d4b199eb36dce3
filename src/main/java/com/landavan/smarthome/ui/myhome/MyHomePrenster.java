/*
 * Sends the two home requests for MyHomeActivity through the inherited apiServer, each carrying
 * the token from SPUtil, and routes the replies to MyHomeView. Each call builds an RxJava
 * DisposableObserver and hands it to addDisposable together with the request observable. A
 * successful reply goes to the view's success callback and any other reply to its failure callback
 * with the server message, while stream errors go to a separate error callback.
 */
package com.landavan.smarthome.ui.myhome;

import com.landavan.smarthome.base.BaseModuleInstead;
import com.landavan.smarthome.base.BasePresenter;
import com.landavan.smarthome.bean.GetUserHomeBean;
import com.softgarden.baselibrary.utils.SPUtil;

import io.reactivex.observers.DisposableObserver;

import java.util.Map;

public class MyHomePrenster extends BasePresenter<MyHomeView> {
    public MyHomePrenster(MyHomeView baseView) {
        super(baseView);
    }

    /**
     * Posts the HomeName and HomeBackGroundPic map; network or stream errors reach
     * getConfigFailed, not setUserHomeFailed.
     */
    public void setUserHome(Map<String, Object> homeNameMap) {
        DisposableObserver<BaseModuleInstead<String>> disposableObserver = new DisposableObserver<BaseModuleInstead<String>>() {
            @Override
            public void onNext(BaseModuleInstead<String> response) {
                if (response != null && response.isSuccess()) {
                    baseView.setUserHomeSuccess(response.getMessage());
                } else {
                    // An exception thrown inside the failure path is caught and printed, so it
                    // does not reach the observer.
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
        addDisposable(apiServer.setUserHome(SPUtil.getTokenString(), homeNameMap), disposableObserver);
    }

    /**
     * Fetches the saved home; the data payload may be null, and the view handles that case. Stream
     * errors go to getcofFailed rather than getUserHomeFailed.
     */
    public void getUserHome() {
        DisposableObserver<BaseModuleInstead<GetUserHomeBean>> disposableObserver = new DisposableObserver<BaseModuleInstead<GetUserHomeBean>>() {
            @Override
            public void onNext(BaseModuleInstead<GetUserHomeBean> response) {
                if (response != null && response.isSuccess()) {
                    baseView.getUserHomeSuccess(response.getData());
                } else {
                    baseView.getUserHomeFailed(response.getMessage());
                }

            }

            @Override
            public void onError(Throwable e) {
                baseView.getcofFailed();
            }

            @Override
            public void onComplete() {

            }
        };
        addDisposable(apiServer.getUserHome(SPUtil.getTokenString()), disposableObserver);
    }
}
