/*
 * Sends an unbind request for one device code and reports the outcome to a PlasticShellDeviceView.
 * The request comes from the inherited apiServer with the token string read through SPUtil. The
 * observer is registered through the inherited addDisposable. In onNext, a reply whose success
 * flag is set goes to unbindDeviceSuccess, and any other reply goes to unbindDeviceFailed with the
 * server message.
 */
package com.landavan.smarthome.ui.devices;

import com.landavan.smarthome.base.BaseModuleInstead;
import com.landavan.smarthome.base.BasePresenter;
import com.softgarden.baselibrary.utils.SPUtil;

import io.reactivex.observers.DisposableObserver;

public class PlasticShellDevicePrenster extends BasePresenter<PlasticShellDeviceView> {


    public PlasticShellDevicePrenster(PlasticShellDeviceView baseView) {
        super(baseView);
    }

    /**
     * 解绑设备
     */
    public void unbindDevice(final String DeviceCode) {
        DisposableObserver observer = new DisposableObserver<BaseModuleInstead<String>>() {
            @Override
            public void onNext(BaseModuleInstead<String> stringBaseModuleInstead) {
                if (stringBaseModuleInstead != null && stringBaseModuleInstead.isSuccess()) {
                    baseView.unbindDeviceSuccess();
                } else {
                    baseView.unbindDeviceFailed(stringBaseModuleInstead.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                // A transport error carries no server message, so a fixed text is passed to the
                // same failure callback.
                baseView.unbindDeviceFailed("设备解绑失败");
            }

            @Override
            public void onComplete() {

            }
        };
        addDisposable(apiServer.unbindDevice(SPUtil.getTokenString(), DeviceCode), observer);
    }





}
