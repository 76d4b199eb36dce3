/*
 * Presenter that asks the server to unbind one device, identified by its code, and reports the
 * outcome to the AirSensingeView given at construction. The request carries the token read through
 * SPUtil and is passed, together with its observer, to addDisposable from BasePresenter.
 */
package com.landavan.smarthome.ui.devices;

import com.landavan.smarthome.base.BaseModuleInstead;
import com.landavan.smarthome.base.BasePresenter;
import com.softgarden.baselibrary.utils.SPUtil;

import io.reactivex.observers.DisposableObserver;

public class AirSensingePrenster extends BasePresenter<AirSensingeView> {
    public AirSensingePrenster(AirSensingeView baseView) {
        super(baseView);
    }
    public void unbindDevice(String DeviceCode){
        DisposableObserver<BaseModuleInstead<String>> listener = new DisposableObserver<BaseModuleInstead<String>>() {
            @Override
            public void onNext(BaseModuleInstead<String> stringBaseModuleInstead) {

                // A successful response calls unbindDeviceSuccess; an unsuccessful one forwards
                // the server's own message to unbindDeviceFailed.
                if (stringBaseModuleInstead != null && stringBaseModuleInstead.isSuccess()) {
                    baseView.unbindDeviceSuccess();
                } else {
                    baseView.unbindDeviceFailed(stringBaseModuleInstead.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                // Transport errors carry no server message, so a fixed text is reported instead.
                baseView.unbindDeviceFailed("解绑设备失败");
            }

            @Override
            public void onComplete() {

            }
        };
        addDisposable(apiServer.unbindDevice(SPUtil.getTokenString(), DeviceCode), listener);

    }
}
