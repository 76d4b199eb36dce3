/*
 * Issues device list, switch and delete requests through apiServer and turns each outcome into a
 * DeviceListView callback. Three list calls share one endpoint and differ only in which callback
 * receives the data and in what a failure delivers: null for first load and refresh, an empty list
 * for load-more. The switch and delete calls pass the caller's position, and the requested status,
 * back so the view can update the right row. Every request is handed to addDisposable together
 * with its observer.
 */
package com.landavan.smarthome.ui.deviceList;

import com.landavan.smarthome.base.BaseModuleInstead;
import com.landavan.smarthome.base.BasePresenter;
import com.landavan.smarthome.bean.ChangeDeviceKGOpenAndCloseBean;
import com.landavan.smarthome.bean.GetDeviceListBean;
import com.landavan.smarthome.bean.ReqDeleteDeviceBean;
import com.landavan.smarthome.ui.module.DeviceKGOpenAndCloseModule;
import com.softgarden.baselibrary.base.IBaseDisplay;
import com.softgarden.baselibrary.base.IBasePresenter;

import io.reactivex.observers.DisposableObserver;

import java.util.ArrayList;

public class DeviceListPresenter extends BasePresenter<DeviceListView> implements IBasePresenter {
    /**
     * Kept separately from any base-class view and set only by the one-argument constructor; with
     * the no-argument constructor it stays null, so the request methods need the other
     * constructor.
     */
    private DeviceListView baseView;

    public DeviceListPresenter() {

    }

    public DeviceListPresenter(DeviceListView baseView) {
        super(baseView);
        this.baseView = baseView;
    }

    /**
     * Does nothing; the view arrives through the constructor instead.
     */
    @Override
    public void attachView(IBaseDisplay view) {

    }

    /**
     * The response's Data may itself be null, and it reaches the view unchanged.
     */
    public void getDeviceListData(GetDeviceListBean getDeviceListBean) {
        addDisposable(apiServer.getDeviceList(getDeviceListBean), new DisposableObserver<DeviceListEntity>() {
            @Override
            public void onNext(DeviceListEntity deviceListEntity) {
                baseView.onGetDataSuccess(deviceListEntity.getData());
            }

            // Errors reach the view as a null list, the same value the three list calls already
            // pass when a response carries no Data.
            @Override
            public void onError(Throwable e) {
                baseView.onGetDataSuccess(null);
            }

            @Override
            public void onComplete() {

            }
        });
    }


    /**
     * On failure the view gets an empty list rather than null, so a failed page arrives in the
     * same form as a page with no items.
     */
    public void loadMoreDeviceList(GetDeviceListBean getDeviceListBean) {
        addDisposable(apiServer.getDeviceList(getDeviceListBean), new DisposableObserver<DeviceListEntity>() {
            @Override
            public void onNext(DeviceListEntity deviceListEntity) {
                baseView.onLoadSuccess(deviceListEntity.getData());
            }

            @Override
            public void onError(Throwable e) {
                baseView.onLoadSuccess(new ArrayList<>());
            }

            @Override
            public void onComplete() {

            }
        });
    }


    public void refreDeviceList(GetDeviceListBean getDeviceListBean) {
        addDisposable(apiServer.getDeviceList(getDeviceListBean), new DisposableObserver<DeviceListEntity>() {
            @Override
            public void onNext(DeviceListEntity deviceListEntity) {
                baseView.onRefreshSuccess(deviceListEntity.getData());
            }

            @Override
            public void onError(Throwable e) {
                baseView.onRefreshSuccess(null);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * 修改设备开关状态
     *
     * @param changeDeviceKGOpenAndCloseBean
     */
    public void openOrCloseDevice(ChangeDeviceKGOpenAndCloseBean changeDeviceKGOpenAndCloseBean, int position, int kaiguanStatus) {
        // The response body is not inspected: any emitted response counts as success, and the
        // requested kaiguanStatus is reported back for the given position.
        addDisposable(apiServer.changedevicekgopenandclose(changeDeviceKGOpenAndCloseBean), new DisposableObserver<DeviceKGOpenAndCloseModule>() {
            @Override
            public void onNext(DeviceKGOpenAndCloseModule response) {
                baseView.onDeviceKGOpenAndCloseChanged(position, kaiguanStatus);
            }

            @Override
            public void onError(Throwable e) {
                baseView.onDeviceKGOpenAndCloseChangeFailed(position, kaiguanStatus);
            }

            @Override
            public void onComplete() {

            }
        });
    }


    public void deleteDevice(ReqDeleteDeviceBean reqDeleteDeviceBean, final int position) {
        addDisposable(apiServer.deleteDevice(reqDeleteDeviceBean), new DisposableObserver<BaseModuleInstead<String>>() {
            @Override
            public void onNext(BaseModuleInstead<String> moduleInstead) {
                // Delete succeeds only when the body reports success; a false flag and a transport
                // error both end in onDeleteDeviceFailed with the same position.
                if (moduleInstead.isSuccess()) {
                    baseView.onDeleteDeviceSuccess(position);
                } else {
                    baseView.onDeleteDeviceFailed(position);
                }
            }

            @Override
            public void onError(Throwable e) {
                baseView.onDeleteDeviceFailed(position);
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
