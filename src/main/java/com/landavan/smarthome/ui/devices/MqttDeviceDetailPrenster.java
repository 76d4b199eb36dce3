/*
 * Fetches one device's data with the stored token and routes the result to the view. A response
 * marked as a success is passed on as data, a non-success response goes on with its message, and a
 * stream error goes on as fixed text. addDisposable receives both the request and the observer.
 */
package com.landavan.smarthome.ui.devices;

import com.landavan.smarthome.base.BaseModuleInstead;
import com.landavan.smarthome.base.BasePresenter;
import com.landavan.smarthome.bean.MqttQiGanBean;
import com.softgarden.baselibrary.utils.SPUtil;

import io.reactivex.observers.DisposableObserver;

public class MqttDeviceDetailPrenster extends BasePresenter<MqttDeviceDetailView> {
    public MqttDeviceDetailPrenster(MqttDeviceDetailView baseView) {
        super(baseView);
    }
    public void getMqttDevice(String deviceCode){
        DisposableObserver disposableObserver = new DisposableObserver<BaseModuleInstead<MqttQiGanBean>>() {
            @Override
            public void onNext(BaseModuleInstead<MqttQiGanBean> response) {
                // The data is passed on only when the response exists and reports success; any
                // other response goes to the failure callback.
                if(response!=null&&response.isSuccess()){
                    baseView.getMqttQiGanSuccess(response.getData());
                }else{
                    baseView.getMqttQiGanFailed(response.getMessage());

                }
            }

            @Override
            public void onError(Throwable e) {
                // The Throwable is dropped and the view gets a fixed message.
                baseView.getMqttQiGanError("获取设备数据失败");

            }

            @Override
            public void onComplete() {

            }
        };
        addDisposable(apiServer.getMqttQiGan(SPUtil.getTokenString(),deviceCode),disposableObserver);

    }
}
