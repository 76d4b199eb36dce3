/*
 * Fetches the two paged device logs for the history screen. Each method puts its query fields in a
 * map, sends it with the stored token, and registers its observer through addDisposable. A
 * response whose success flag is set goes to the matching success callback, any other response
 * goes to the matching failed callback with its message, and a stream error goes to
 * onGetDataFailed. Every callback gets the caller's loadMode back unchanged.
 */
package com.landavan.smarthome.ui.devices;

import com.landavan.smarthome.base.BaseListModelInstead;
import com.landavan.smarthome.base.BasePresenter;
import com.landavan.smarthome.bean.GetUserDeviceOpenCloseLogBean;
import com.landavan.smarthome.bean.GetZigbeeTriggerLogBean;
import com.softgarden.baselibrary.utils.SPUtil;

import io.reactivex.observers.DisposableObserver;

import java.util.HashMap;
import java.util.Map;

public class ZigbeeStateHistoryPrenster extends BasePresenter<ZigbeeStateHistoryView> {

    public ZigbeeStateHistoryPrenster(ZigbeeStateHistoryView baseView) {
        super(baseView);
    }

    /**
     * loadMode is not sent to the server. It is only handed back so the view knows which load the
     * answer belongs to.
     */
    public void GetZigbeeTriggerLog(String DeviceCode, Integer Type, Integer PageIndex, Integer PageSize, Integer loadMode) {
        DisposableObserver<BaseListModelInstead<GetZigbeeTriggerLogBean>> observer = new DisposableObserver<BaseListModelInstead<GetZigbeeTriggerLogBean>>() {

            @Override
            public void onNext(BaseListModelInstead<GetZigbeeTriggerLogBean> result) {
                // The data list is passed on as received. The view handles a null or empty list as
                // the end of paging.
                if (result != null && result.isSuccess()) {
                    baseView.getGetZigbeeTriggerLogSuccess(result.getData(), loadMode);
                } else {
                    baseView.getGetZigbeeTriggerLogFailed(result.getMessage(), loadMode);
                }
            }

            @Override
            public void onError(Throwable e) {
                // A stream error reaches the shared failure callback, which shows no message.
                baseView.onGetDataFailed(e, loadMode);
            }

            @Override
            public void onComplete() {
            }
        };
        // Key names are the request field names the API receives, next to the token from SPUtil.
        Map<String, Object> map = new HashMap<>();
        map.put("deviceCode", DeviceCode);
        map.put("type", Type);
        map.put("pageIndex", PageIndex);
        map.put("pageSize", PageSize);
        addDisposable(apiServer.GetZigbeeTriggerLog(SPUtil.getTokenString(), map), observer);
    }

    /**
     * Same flow as the trigger log request, but with no type field and with the open/close log
     * callbacks.
     */
    public void GetUserDeviceOpenCloseLog(String DeviceCode, Integer PageIndex, Integer PageSize, Integer loadMode) {
        DisposableObserver<BaseListModelInstead<GetUserDeviceOpenCloseLogBean>> observer = new DisposableObserver<BaseListModelInstead<GetUserDeviceOpenCloseLogBean>>() {

            @Override
            public void onNext(BaseListModelInstead<GetUserDeviceOpenCloseLogBean> result) {
                if (result != null && result.isSuccess()) {
                    baseView.GetUserDeviceOpenCloseLogSuccess(result.getData(), loadMode);
                } else {
                    baseView.GetUserDeviceOpenCloseLogFailed(result.getMessage(), loadMode);
                }
            }

            @Override
            public void onError(Throwable e) {
                baseView.onGetDataFailed(e, loadMode);
            }

            @Override
            public void onComplete() {
            }
        };
        Map<String, Object> map = new HashMap<>();
        map.put("deviceCode", DeviceCode);
        map.put("pageIndex", PageIndex);
        map.put("pageSize", PageSize);
        addDisposable(apiServer.GetUserDeviceOpenCloseLog(SPUtil.getTokenString(), map), observer);
    }
}
