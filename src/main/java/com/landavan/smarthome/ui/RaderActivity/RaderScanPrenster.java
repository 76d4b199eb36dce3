/*
 * Issues the two network calls behind the radar screen through apiServer, each carrying the token
 * from SPUtil, and reports the outcomes to the RaderScanView. Each call's observer is registered
 * with addDisposable. A response whose isSuccess is true reaches the matching success callback,
 * and any other response reaches the failed callback with its message. A stream error goes to
 * getFailed for the join request and to getcofFailed for the device poll.
 */
package com.landavan.smarthome.ui.RaderActivity;

import com.landavan.smarthome.base.BaseListModelInstead;
import com.landavan.smarthome.base.BaseModuleInstead;
import com.landavan.smarthome.base.BasePresenter;
import com.landavan.smarthome.bean.GetUserScanZigbeeDeviceBean;
import com.softgarden.baselibrary.utils.SPUtil;

import io.reactivex.observers.DisposableObserver;

public class RaderScanPrenster extends BasePresenter<RaderScanView>{
    public RaderScanPrenster(RaderScanView baseView) {
        super(baseView);
    }

    /**
     * Asks the server to start joining the given device. The view begins polling only after
     * getZigbeeDeviceRuWangSuccess.
     */
    public void ZigbeeDeviceRuWang(String deviceCode){
        DisposableObserver<BaseModuleInstead<String>> observer = new DisposableObserver<BaseModuleInstead<String>>() {
            @Override
            public void onNext(BaseModuleInstead<String> stringBaseModuleInstead) {
                if (stringBaseModuleInstead!=null && stringBaseModuleInstead.isSuccess()){
                    baseView.getZigbeeDeviceRuWangSuccess(stringBaseModuleInstead.getMessage());
                }else {
                    baseView.getZigbeeDeviceRuWangFailed(stringBaseModuleInstead.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                // Errors here bypass getZigbeeDeviceRuWangFailed, so the view's hint text and
                // radar stop are not triggered by them.
                baseView.getFailed();
            }

            @Override
            public void onComplete() {

            }
        };
        addDisposable(apiServer.ZigbeeDeviceRuWang(SPUtil.getTokenString(),deviceCode),observer);
    }

    /**
     * One poll for the devices found since startTime. The activity calls this repeatedly while its
     * timer runs.
     */
    public void GetUserScanZigbeeDevice(String deviceNo,String startTime,String SupportIndex){
        DisposableObserver<BaseListModelInstead<GetUserScanZigbeeDeviceBean>> observer = new DisposableObserver<BaseListModelInstead<GetUserScanZigbeeDeviceBean>>() {
            @Override
            public void onNext(BaseListModelInstead<GetUserScanZigbeeDeviceBean> response) {
                if (response!=null && response.isSuccess()){
                    // Hands over the full list, which the view uses to replace everything it
                    // shows.
                    baseView.getUserScanZigbeeDeviceSuccess(response.getData());
                }else {
                    baseView.getUserScanZigbeeDeviceFailed(response.getMessage());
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

        addDisposable(apiServer.GetUserScanZigbeeDevice(SPUtil.getTokenString(),deviceNo,startTime,SupportIndex),observer);
    }

}
