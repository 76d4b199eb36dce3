/*
 * Sends a parameter map to the server and reports the outcome to a ChuangqunanYuZhiSettingValView.
 * SetCuangQuanParameter attaches the stored token from SPUtil and hands the request and an
 * observer to addDisposable. The observer maps a successful response, a failed response and a
 * stream error onto the view's three callbacks.
 */
package com.landavan.smarthome.ui.chuangquandevice;

import com.landavan.smarthome.base.BaseModuleInstead;
import com.landavan.smarthome.base.BasePresenter;
import com.softgarden.baselibrary.utils.SPUtil;

import io.reactivex.observers.DisposableObserver;

import java.util.Map;

public class ChuangqunanYuZhiSettingValPrensenter extends BasePresenter<ChuangqunanYuZhiSettingValView> {

    public ChuangqunanYuZhiSettingValPrensenter(ChuangqunanYuZhiSettingValView baseView) {
        super(baseView);
    }

    /**
     * dataMap is passed to the server unchanged and is built by the caller. The result arrives
     * later through the observer, not as a return value.
     */
    public void SetCuangQuanParameter(Map<String, Object> dataMap) {

        DisposableObserver disposableObserver = new DisposableObserver<BaseModuleInstead<String>>() {
            @Override
            public void onNext(BaseModuleInstead<String> response) {
                // A failed response reports the server message through
                // SetCuangQuanParameterFailed. The try/catch prints any exception thrown while
                // reporting that failure instead of letting it propagate.
                if (response == null || !response.isSuccess()) {
                    try {
                        baseView.SetCuangQuanParameterFailed(response.getMessage());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    baseView.SetCuangQuanParameterSuccess(response.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                // Errors reach the view as a bare onError call with no message. onComplete below
                // does nothing because onNext already handles the whole result.
                baseView.onError();
            }

            @Override
            public void onComplete() {

            }
        };
        addDisposable(apiServer.SetCuangQuanParameter(SPUtil.getTokenString(), dataMap), disposableObserver);
    }
}
