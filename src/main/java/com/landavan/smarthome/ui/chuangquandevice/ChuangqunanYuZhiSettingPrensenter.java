/*
 * Asks the server for device parameters and for a temperature read, sending the stored token with
 * each request, and turns each reply into a success or failure callback on the view. Each request
 * gets an RxJava observer that is handed, together with the call built from apiServer, to
 * addDisposable from BasePresenter. Network errors go to the view's onError instead.
 */
package com.landavan.smarthome.ui.chuangquandevice;

import com.landavan.smarthome.base.BaseModuleInstead;
import com.landavan.smarthome.base.BasePresenter;
import com.landavan.smarthome.bean.GetCuanQuanParameterBean;
import com.softgarden.baselibrary.utils.SPUtil;

import io.reactivex.observers.DisposableObserver;

import java.util.Map;

public class ChuangqunanYuZhiSettingPrensenter extends BasePresenter<ChuangqunanYuZhiSettingView> {
    public ChuangqunanYuZhiSettingPrensenter(ChuangqunanYuZhiSettingView baseView) {
        super(baseView);
    }

    //获取设备参数
    public void GetCuanQuanParameter(String deviceId, String dzm) {
        DisposableObserver disposableObserver = new DisposableObserver<BaseModuleInstead<GetCuanQuanParameterBean>>() {
            @Override
            public void onNext(BaseModuleInstead<GetCuanQuanParameterBean> response) {
                // The whole branch is in try/catch, so an exception thrown by either view callback
                // is only printed and the stream carries on.
                try {
                    if (response == null || !response.isSuccess()) {
                        baseView.GetCuanQuanParameterFailed(response.getMessage());
                    } else {
                        baseView.GetCuanQuanParameterSuccess(response.getData());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable e) {
                // Transport or parsing errors do not reach GetCuanQuanParameterFailed; the view
                // only gets its generic onError callback.
                baseView.onError();
            }

            @Override
            public void onComplete() {
            }
        };
        // The token is read from SPUtil at the moment of each call, so a token changed in between
        // is picked up.
        addDisposable(apiServer.GetCuanQuanParameter(SPUtil.getTokenString(), deviceId, dzm), disposableObserver);
    }
    //读取温度
    public void ReadWdCQ(Map<String, Object> map) {
        DisposableObserver disposableObserver = new DisposableObserver<BaseModuleInstead<String>>() {
            @Override
            public void onNext(BaseModuleInstead<String> response) {
                if (response == null || !response.isSuccess()) {
                    // Only the failure callback is wrapped in try, so an exception thrown from
                    // ReadWdCQSuccess is not caught in this method.
                    try {
                        baseView.ReadWdCQFailed(response.getMessage());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    baseView.ReadWdCQSuccess(response.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                baseView.onError();
            }

            @Override
            public void onComplete() {
            }
        };
        addDisposable(apiServer.ReadWdCQ(SPUtil.getTokenString(), map), disposableObserver);
    }
}
