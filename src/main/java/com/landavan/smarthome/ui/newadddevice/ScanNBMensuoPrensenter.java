/*
 * Sends a lock's auth info to the server with the stored token and routes the reply to the view's
 * success or failure callback. The request and its observer are registered through addDisposable
 * from the base presenter.
 */
package com.landavan.smarthome.ui.newadddevice;

import com.landavan.smarthome.base.BaseModuleInstead;
import com.landavan.smarthome.base.BasePresenter;
import com.softgarden.baselibrary.utils.SPUtil;

import io.reactivex.observers.DisposableObserver;

import java.util.Map;

public class ScanNBMensuoPrensenter extends BasePresenter<ScanNBMensuoView> {
    public ScanNBMensuoPrensenter(ScanNBMensuoView baseView) {
        super(baseView);
    }

    public  void  SaveLockAuthInfo(Map<String,Object> par){
        DisposableObserver<BaseModuleInstead<String>> observer = new DisposableObserver<BaseModuleInstead<String>>() {
            @Override
            public void onNext(BaseModuleInstead<String> baseModuleInstead) {
                // A non-null, successful body leads to SaveLockAuthInfoSuccess. Any other body
                // leads to SaveLockAuthInfoFailed. A null body makes getMessage throw; the catch
                // only prints it, so no view callback runs.
                if (baseModuleInstead != null && baseModuleInstead.isSuccess()) {
                    baseView.SaveLockAuthInfoSuccess(baseModuleInstead.getMessage());
                } else {
                    try {
                        baseView.SaveLockAuthInfoFailed(baseModuleInstead.getMessage());
                    }catch (Exception e)
                    {
                        e.printStackTrace();
                    }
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
        addDisposable(apiServer.SaveLockAuthInfo(SPUtil.getTokenString(),par), observer);
    }
}
