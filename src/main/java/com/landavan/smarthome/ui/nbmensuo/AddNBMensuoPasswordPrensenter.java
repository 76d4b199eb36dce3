/*
 * Sends three lock-related requests to the server and reports each result to the attached view.
 * Each public method builds an observer and passes the saved token from SPUtil, together with its
 * argument, to the matching apiServer call. It then registers that pair through addDisposable from
 * the base presenter. A response counts as success only when it is non-null and isSuccess is true.
 * Otherwise the view's failure method receives the response message, while a transport error goes
 * to a separate view callback that differs per method.
 */
package com.landavan.smarthome.ui.nbmensuo;

import com.landavan.smarthome.base.BaseModuleInstead;
import com.landavan.smarthome.base.BasePresenter;
import com.landavan.smarthome.bean.GetLockAuthCodeBean;
import com.landavan.smarthome.bean.GetLockAuthInfoBean;
import com.softgarden.baselibrary.utils.SPUtil;

import io.reactivex.observers.DisposableObserver;

import java.util.Map;

public class AddNBMensuoPasswordPrensenter extends BasePresenter<AddNBMensuoPasswordView> {

    public AddNBMensuoPasswordPrensenter(AddNBMensuoPasswordView baseView) {
        super(baseView);

    }

    /**
     * The map is passed unchanged to the API call. On success the view receives the server's
     * message string rather than any data.
     */
    public void AddNBLockUserPwd(Map<String, Object> map) {

        DisposableObserver observer=new DisposableObserver<BaseModuleInstead<String>>() {

            @Override
            public void onNext( BaseModuleInstead<String> stringBaseModuleInstead) {
                if (stringBaseModuleInstead!=null&&stringBaseModuleInstead.isSuccess()){
                    baseView.AddNBLockUserPwdSuccess(stringBaseModuleInstead.getMessage());
                }else {
                    // Any exception thrown while reading the message or inside the view's failure
                    // handler is printed here instead of propagating out of onNext.
                    try {
                        baseView.AddNBLockUserPwdFailed(stringBaseModuleInstead.getMessage());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                // Transport errors for this request are reported through getConfigFailed, and the
                // error detail is not passed on.
                baseView.getConfigFailed();
            }

            @Override
            public void onComplete() {

            }
        };
        addDisposable(apiServer. AddNBLockUserPwd(SPUtil.getTokenString(),map), observer);
    }


    public void GetLockAuthCode(String deviceCode) {

        DisposableObserver observer=new DisposableObserver<BaseModuleInstead<GetLockAuthCodeBean>>() {

            @Override
            public void onNext( BaseModuleInstead<GetLockAuthCodeBean> response) {
                if (response!=null&&response.isSuccess()){
                    baseView.GetLockAuthCodeSuccess(response.getData());
                }else {
                    baseView.GetLockAuthCodeFailed(response.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                // Transport errors for the auth-code request go to getFailed, again without the
                // Throwable.
                baseView.getFailed();
            }

            @Override
            public void onComplete() {

            }
        };
        addDisposable(apiServer. GetLockAuthCode(SPUtil.getTokenString(),deviceCode), observer);
    }

    public void GetLockAuthInfo(String lockMac) {

        DisposableObserver observer = new DisposableObserver<BaseModuleInstead<GetLockAuthInfoBean>>() {

            @Override
            public void onNext(BaseModuleInstead<GetLockAuthInfoBean> response) {
                if (response != null && response.isSuccess()) {

                    baseView.GetLockAuthInfoSuccess(response.getData());
                } else {
                    baseView.GetLockAuthInfoFailed(response.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                // Unlike the other two requests, this one hands the Throwable itself to the view.
                baseView.onError(e);
            }

            @Override
            public void onComplete() {

            }
        };
        addDisposable(apiServer.GetLockAuthInfo(SPUtil.getTokenString(),lockMac),observer);
    }
}
