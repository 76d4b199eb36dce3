/*
 * Requests a Zigbee device's parameters with a caller-built query map and the stored token. The
 * result is reported to a ZigbeeStateView: a response whose success flag is set delivers its data,
 * any other response delivers its message, and stream errors go to getConfigFailed.
 */
package com.landavan.smarthome.ui.devices;

import com.landavan.smarthome.base.BaseModuleInstead;
import com.landavan.smarthome.base.BasePresenter;
import com.landavan.smarthome.bean.DeviceParameterLook_ZigbeeBean;
import com.softgarden.baselibrary.utils.SPUtil;

import io.reactivex.observers.DisposableObserver;

import java.util.Map;

public class ZigbeeStatePrenster extends BasePresenter<ZigbeeStateView> {

    public ZigbeeStatePrenster(ZigbeeStateView baseView) {
        super(baseView);
    }

    /**
     * The map is sent as given, so the caller chooses every query field.
     */
    public void DeviceParameterLook_Zigbee(Map<String, Object> map) {
        DisposableObserver<BaseModuleInstead<DeviceParameterLook_ZigbeeBean>> observer = new DisposableObserver<BaseModuleInstead<DeviceParameterLook_ZigbeeBean>>() {
            @Override
            public void onNext(BaseModuleInstead<DeviceParameterLook_ZigbeeBean> result) {
                if (result != null && result.isSuccess()) {
                    baseView.getDeviceParameterLook_ZigbeeSuccess(result.getData());
                } else {
                    // An exception thrown by the view's failure handler is caught here and only
                    // printed, so it does not reach the stream.
                    try {
                        baseView.getDeviceParameterLook_ZigbeeFailed(result.getMessage());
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
        addDisposable(apiServer.DeviceParameterLook_Zigbee(SPUtil.getTokenString(), map), observer);
    }
}
