/*
 * Sends the timed-operation request assembled by the schedule screen, together with the stored
 * token, and reports back to that screen. A successful response passes its server message to the
 * success callback, and an unsuccessful one passes its message to the failure callback. A request
 * error goes to getConfigFailed. The subscription is registered through addDisposable.
 */
package com.landavan.smarthome.ui.devices;

import com.landavan.smarthome.base.BaseModuleInstead;
import com.landavan.smarthome.base.BasePresenter;
import com.softgarden.baselibrary.utils.SPUtil;

import io.reactivex.observers.DisposableObserver;

import java.util.Map;

/**
 * 功能：  设置定时开 定时关
 */

public class AddDingshiClooseDiancifaPrensenter extends BasePresenter<AddDingshiClooseDiancifaView> {

    public AddDingshiClooseDiancifaPrensenter(AddDingshiClooseDiancifaView baseView) {
        super(baseView);
    }

    //设置定时开 定时关
    public void SetUserDeviceOpenCloseByTime(Map<String, Object> map) {
        DisposableObserver observer = new DisposableObserver<BaseModuleInstead<String>>() {
            @Override
            public void onNext(BaseModuleInstead<String> response) {
                // On success the server's message, not any data, is what the screen shows as a
                // toast.
                if (response != null && response.isSuccess()) {
                    baseView.getSetUserDeviceOpenCloseByTimeSuccess(response.getMessage());
                } else {
                    // Any exception raised while reporting the failure, including reading the
                    // message, is printed rather than allowed to escape onNext.
                    try {
                        baseView.getSetUserDeviceOpenCloseByTimeFailed(response.getMessage());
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
        // The map is passed through unchanged, with the stored token sent alongside it.
        addDisposable(apiServer.SetUserDeviceOpenCloseByTime(SPUtil.getTokenString(), map), observer);
    }

}
