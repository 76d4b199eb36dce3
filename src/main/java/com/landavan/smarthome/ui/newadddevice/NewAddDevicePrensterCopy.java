/*
 * Presenter that fetches device categories and pages of device items and submits new devices,
 * reporting each outcome to a NewAddDeviceView. Every method builds an RxJava DisposableObserver.
 * It pairs that observer with an apiServer call carrying the session token read through SPUtil and
 * registers both with the inherited addDisposable. In onNext, a non-null response whose isSuccess
 * is true goes to the success callback, and anything else goes to the failure callback with the
 * server message.
 */
package com.landavan.smarthome.ui.newadddevice;

import com.landavan.smarthome.base.BaseListModelInstead;
import com.landavan.smarthome.base.BaseModuleInstead;
import com.landavan.smarthome.base.BasePresenter;
import com.landavan.smarthome.bean.DeviceCatBean;
import com.landavan.smarthome.bean.DeviceItemBean;
import com.softgarden.baselibrary.utils.SPUtil;

import io.reactivex.observers.DisposableObserver;

import java.util.Map;

public class NewAddDevicePrensterCopy extends BasePresenter<NewAddDeviceView> {
    public NewAddDevicePrensterCopy(NewAddDeviceView baseView) {
        super(baseView);
    }

    /**
     * Requests categories with the fixed arguments 1 and 20, and a successful list goes to
     * onGetDataSuccess. Transport errors reach the view's onError.
     */
    public void getTypeData() {

        DisposableObserver observer = new DisposableObserver<BaseListModelInstead<DeviceCatBean>>() {
            @Override
            public void onNext(BaseListModelInstead<DeviceCatBean> response) {
                if (response != null && response.isSuccess()) {
                    baseView.onGetDataSuccess(response.getData());
                } else {
                    baseView.onGetDataFailed(response.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                baseView.onError(e);
            }

            @Override
            public void onComplete() {

            }
        };
        addDisposable(apiServer.GetDeviceCat(SPUtil.getTokenString(), 1, 20), observer);
    }

    /**
     * map is sent as the request parameters. id is never sent; the observer captures it and passes
     * it back with the items to onGetDeviceItemSuccess.
     */
    public void getItemData(Map<String, Object> map, final int id) {

        DisposableObserver observer = new DisposableObserver<BaseListModelInstead<DeviceItemBean>>() {
            @Override
            public void onNext(BaseListModelInstead<DeviceItemBean> response) {
                if (response != null && response.isSuccess()) {
                    baseView.onGetDeviceItemSuccess(response.getData(), id);
                } else {
                    baseView.onGetDeviceItemFailed(response.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                baseView.onError(e);
            }

            @Override
            public void onComplete() {

            }
        };
        addDisposable(apiServer.GetDeviceCatPage(SPUtil.getTokenString(), map), observer);
    }

    public void addDevice(Map<String, String> map) {

        DisposableObserver observer = new DisposableObserver<BaseModuleInstead<String>>() {
            @Override
            public void onNext(BaseModuleInstead<String> response) {
                if (response != null && response.isSuccess()) {
                    baseView.addDeviceSuccess();
                } else {
                    // Any exception raised while reporting the failure is printed and swallowed
                    // here, so it does not propagate out of onNext.
                    try {
                        baseView.addDeviceFailed(response.getMessage());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                baseView.onError(e);
            }

            @Override
            public void onComplete() {

            }
        };
        addDisposable(apiServer.AddUserDevice(SPUtil.getTokenString(), map), observer);
    }

    /**
     * Same flow as addDevice but against AddUserDevice2. Transport errors become addDeviceFailed
     * with a fixed message instead of reaching onError, so the view sees both failure kinds
     * through one callback.
     */
    public void addDevice2(Map<String, String> map) {

        DisposableObserver observer = new DisposableObserver<BaseModuleInstead<String>>() {
            @Override
            public void onNext(BaseModuleInstead<String> response) {
                if (response != null && response.isSuccess()) {
                    baseView.addDeviceSuccess();
                } else {
                    try {
                        baseView.addDeviceFailed(response.getMessage());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                baseView.addDeviceFailed("添加设备失败");
            }

            @Override
            public void onComplete() {

            }
        };
        addDisposable(apiServer.AddUserDevice2(SPUtil.getTokenString(), map), observer);
    }
}
