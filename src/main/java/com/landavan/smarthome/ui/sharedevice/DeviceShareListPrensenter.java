/*
 * Drives the device-sharing and electricity-settings screen by turning each user action into one
 * server request and sending the reply back to a DeviceShareListView. Every public method has the
 * same shape: it builds a DisposableObserver, calls the matching apiServer method with
 * SPUtil.getTokenString() as the first argument, and hands both to addDisposable from
 * BasePresenter. In onNext, a non-null reply whose isSuccess() is true goes to the view's Success
 * callback, and any other reply sends its message to the Failed callback. Stream errors go to
 * baseView.onError. The methods share no state of their own and can be called in any order.
 */
package com.landavan.smarthome.ui.sharedevice;

import com.landavan.smarthome.base.BaseListModelInstead;
import com.landavan.smarthome.base.BaseModuleInstead;
import com.landavan.smarthome.base.BasePresenter;
import com.landavan.smarthome.bean.GetUserDeviceShareListByDeviceBean;
import com.landavan.smarthome.bean.GetUser_DeviceElecConfigBean;
import com.landavan.smarthome.bean.MyDeviceListModule;
import com.softgarden.baselibrary.utils.SPUtil;

import io.reactivex.observers.DisposableObserver;

import java.util.Map;

public class DeviceShareListPrensenter extends BasePresenter<DeviceShareListView> {

    /**
     * The constructor only passes the view up; baseView and apiServer are inherited from
     * BasePresenter.
     */
    public DeviceShareListPrensenter(DeviceShareListView baseView) {
        super(baseView);
    }

    /**
     * Loads the share entries for one device code. On success the view receives getData(), which
     * BaseListModelInstead types as a list of GetUserDeviceShareListByDeviceBean.
     */
    public void GetUserDeviceShareListByDevice(String DeviceCode) {
        DisposableObserver observer = new DisposableObserver<BaseListModelInstead<GetUserDeviceShareListByDeviceBean>>() {

            @Override
            public void onNext(BaseListModelInstead<GetUserDeviceShareListByDeviceBean> stringBaseModuleInstead) {
                if (stringBaseModuleInstead != null && stringBaseModuleInstead.isSuccess()) {
                    baseView.GetUserDeviceShareListByDeviceSuccess(stringBaseModuleInstead.getData());
                } else {
                    baseView.GetUserDeviceShareListByDeviceFailed(stringBaseModuleInstead.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                baseView.onError(e);
            }

            // Nothing happens on completion, so the view learns the outcome only through onNext or
            // onError.
            @Override
            public void onComplete() {

            }
        };

        // The token is read at call time, so each request carries whatever SPUtil returns when the
        // method runs.
        addDisposable(apiServer.GetUserDeviceShareListByDevice(SPUtil.getTokenString(), DeviceCode), observer);
    }

    /**
     * Removes one share record by its Id. The success callback receives the reply's message, not a
     * data payload.
     */
    public void DeleteUserDeviceShare(Integer Id) {
        DisposableObserver observer = new DisposableObserver<BaseModuleInstead<String>>() {

            @Override
            public void onNext(BaseModuleInstead<String> stringBaseModuleInstead) {
                if (stringBaseModuleInstead != null && stringBaseModuleInstead.isSuccess()) {
                    baseView.DeleteUserDeviceShareSuccess(stringBaseModuleInstead.getMessage());
                } else {
                    baseView.DeleteUserDeviceShareFailed(stringBaseModuleInstead.getMessage());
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
        addDisposable(apiServer.DeleteUserDeviceShare(SPUtil.getTokenString(), Id), observer);
    }

    /**
     * The map goes straight to apiServer as the request fields. The presenter neither checks nor
     * adds keys, so the caller must supply what the server expects.
     */
    public void SetUserDeviceEPrice(Map<String, Object> map) {
        DisposableObserver observer = new DisposableObserver<BaseModuleInstead<String>>() {

            @Override
            public void onNext(BaseModuleInstead<String> stringBaseModuleInstead) {
                if (stringBaseModuleInstead != null && stringBaseModuleInstead.isSuccess()) {
                    baseView.SetUserDeviceEPriceSuccess(stringBaseModuleInstead.getMessage());
                } else {
                    // An exception raised in this branch is caught and its stack trace printed, so
                    // it stops here instead of leaving onNext. GetUserDeviceShareListByDevice,
                    // DeleteUserDeviceShare, GetUser_DeviceElecConfig and ResetDeviceBalance have
                    // no such guard.
                    try{
                        baseView.SetUserDeviceEPriceFailed(stringBaseModuleInstead.getMessage());
                    }catch (Exception e){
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
        addDisposable(apiServer.SetUserDeviceEPrice(SPUtil.getTokenString(), map), observer);
    }

    /**
     * Fetches one device by its numeric user-device id. The results are reported through the
     * getDeviceInfo callbacks rather than callbacks named after the request.
     */
    public void getOneUserDevice(int UserDeviceId) {
        DisposableObserver observer = new DisposableObserver<BaseModuleInstead<MyDeviceListModule>>() {

            @Override
            public void onNext(BaseModuleInstead<MyDeviceListModule> stringBaseModuleInstead) {
                if (stringBaseModuleInstead != null && stringBaseModuleInstead.isSuccess()) {
                    baseView.getDeviceInfoSuccess(stringBaseModuleInstead.getData());
                } else {
                    try{
                        baseView.getDeviceInfoFailed(stringBaseModuleInstead.getMessage());
                    }catch (Exception e){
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
        addDisposable(apiServer.GetOneUserDevice(SPUtil.getTokenString(), UserDeviceId), observer);
    }

    /**
     * Reads the electricity configuration for a device code and passes the bean from getData() to
     * the view unchanged.
     */
    public void GetUser_DeviceElecConfig(String DeviceCode) {
        DisposableObserver observer = new DisposableObserver<BaseModuleInstead<GetUser_DeviceElecConfigBean>>() {

            @Override
            public void onNext(BaseModuleInstead<GetUser_DeviceElecConfigBean> stringBaseModuleInstead) {
                if (stringBaseModuleInstead != null && stringBaseModuleInstead.isSuccess()) {
                    baseView.GetUser_DeviceElecConfigSuccess(stringBaseModuleInstead.getData());
                } else {
                    baseView.GetUser_DeviceElecConfigFailed(stringBaseModuleInstead.getMessage());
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
        addDisposable(apiServer.GetUser_DeviceElecConfig(SPUtil.getTokenString(), DeviceCode), observer);
    }

    /**
     * Writes the electricity configuration from a caller-built map and is the write counterpart of
     * GetUser_DeviceElecConfig. As in SetUserDeviceEPrice, the failure report is wrapped in
     * try/catch.
     */
    public void SetDeviceElecConfig(Map<String, Object> map) {
        DisposableObserver observer = new DisposableObserver<BaseModuleInstead<String>>() {

            @Override
            public void onNext(BaseModuleInstead<String> stringBaseModuleInstead) {
                if (stringBaseModuleInstead != null && stringBaseModuleInstead.isSuccess()) {
                    baseView.SetDeviceElecConfigSuccess(stringBaseModuleInstead.getMessage());
                } else {
                    try{
                        baseView.SetDeviceElecConfigFailed(stringBaseModuleInstead.getMessage());
                    }catch (Exception e){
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
        addDisposable(apiServer.SetDeviceElecConfig(SPUtil.getTokenString(), map), observer);
    }

    /**
     * Asks the server to reset the balance for a device code. In both outcomes only the reply's
     * message reaches the view.
     */
    public void ResetDeviceBalance(String DeviceCode) {
        DisposableObserver observer = new DisposableObserver<BaseModuleInstead<String>>() {

            @Override
            public void onNext(BaseModuleInstead<String> stringBaseModuleInstead) {
                if (stringBaseModuleInstead != null && stringBaseModuleInstead.isSuccess()) {
                    baseView.ResetDeviceBalanceSuccess(stringBaseModuleInstead.getMessage());
                } else {
                    baseView.ResetDeviceBalanceFailed(stringBaseModuleInstead.getMessage());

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
        addDisposable(apiServer.ResetDeviceBalance(SPUtil.getTokenString(), DeviceCode), observer);
    }
}
