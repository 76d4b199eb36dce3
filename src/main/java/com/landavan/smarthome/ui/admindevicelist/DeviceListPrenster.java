/*
 * Sends the device list and unbind requests to apiServer with the stored token and registers each
 * subscription through addDisposable. Every request follows the same path: when the response's
 * success flag is set, the matching view success callback runs; otherwise BaseFailed gets the
 * server's message. A transport error passes a fixed network message to BaseFailed, and onComplete
 * does nothing.
 */
package com.landavan.smarthome.ui.admindevicelist;

import com.landavan.smarthome.base.BaseListModelInstead;
import com.landavan.smarthome.base.BaseModuleInstead;
import com.landavan.smarthome.base.BasePresenter;
import com.landavan.smarthome.bean.MyDeviceListModule;
import com.softgarden.baselibrary.utils.SPUtil;

import io.reactivex.observers.DisposableObserver;

import java.util.HashMap;
import java.util.Map;

public class DeviceListPrenster extends BasePresenter<DeviceListView> {
    public DeviceListPrenster(DeviceListView baseView) {
        super(baseView);
    }


    /**
     * The filter is sent as given, so an empty string asks for an unfiltered page. PageIndex and
     * PageSize go into the body map under those exact keys.
     */
    public void GetUserDeviceWithParam(Integer PageIndex, Integer PageSize,String deviceNameOrCode) {
        Map<String, Object> map = new HashMap<>();
        map.put("PageIndex", PageIndex);
        map.put("PageSize", PageSize);
        map.put("deviceNameOrCode", deviceNameOrCode);
        DisposableObserver<BaseListModelInstead<MyDeviceListModule>> mDisposableObserver = new DisposableObserver<BaseListModelInstead<MyDeviceListModule>>() {
            @Override
            public void onNext(BaseListModelInstead<MyDeviceListModule> response) {
                if (response.isSuccess()) {
                    baseView.GetUserDeviceWithParamSuccess(response.getData());
                } else {
                    baseView.BaseFailed(response.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                baseView.BaseFailed("请检查网络");
            }

            @Override
            public void onComplete() {
            }
        };
        // The token is read from SPUtil when the request is made, so it reflects the login state
        // at that moment.
        addDisposable(apiServer.GetUserDeviceWithParam(SPUtil.getTokenString(), map), mDisposableObserver);
    }

    /**
     * DeletePosition is never sent to the server. The observer keeps it and hands it back to the
     * view on success so the right row is removed.
     */
    public void UntyingUserDevice(String deviceCode,Integer DeletePosition){
        DisposableObserver<BaseModuleInstead<String>> mDisposableObserver = new DisposableObserver<BaseModuleInstead<String>>() {
            @Override
            public void onNext(BaseModuleInstead<String> response) {
                if (response.isSuccess()) {
                    baseView.UnbindSuccess(DeletePosition);
                } else {
                    baseView.BaseFailed(response.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                baseView.BaseFailed("请检查网络");
            }

            @Override
            public void onComplete() {
            }
        };

        addDisposable(apiServer.unbindDevice(SPUtil.getTokenString(), deviceCode), mDisposableObserver);
    }
    /**
     * This variant unbinds by user id and user device record id rather than by device code. The
     * position travels back to the view the same way.
     */
    public void UntyingUserDevice_Zigbee(Integer user_Id,Integer userDeviceId,Integer DeletePosition){
        DisposableObserver<BaseModuleInstead<String>> mDisposableObserver = new DisposableObserver<BaseModuleInstead<String>>() {
            @Override
            public void onNext(BaseModuleInstead<String> response) {
                if (response.isSuccess()) {
                    baseView.UnbindSuccess(DeletePosition);
                } else {
                    baseView.BaseFailed(response.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                baseView.BaseFailed("请检查网络");
            }

            @Override
            public void onComplete() {
            }
        };
        addDisposable(apiServer.UntyingUserDevice_Zigbee(SPUtil.getTokenString(), user_Id,userDeviceId), mDisposableObserver);
    }
}
