/*
 * Sends threshold settings and per-device configuration for a YuZhiSettingView. Each method builds
 * a DisposableObserver that checks the BaseModuleInstead wrapper's isSuccess and calls the view's
 * success or failed callback with the server message or data. It then gets an Observable from
 * apiServer with the token read from SPUtil and passes both to addDisposable. Parameter maps are
 * forwarded as given; their keys are chosen by the caller. Transport errors go to Failed for the
 * three setting requests and to getConfigFailed for the two configuration requests.
 */
package com.landavan.smarthome.ui.thresholdsetting;

import com.landavan.smarthome.base.BaseModuleInstead;
import com.landavan.smarthome.base.BasePresenter;
import com.landavan.smarthome.bean.GetUserDeviceAbConfigBean;
import com.softgarden.baselibrary.utils.SPUtil;

import io.reactivex.Observable;
import io.reactivex.observers.DisposableObserver;

import java.util.Map;

public class YuZhiSettingPrensenter extends BasePresenter<YuZhiSettingView> {
    /**
     * The view is handed to BasePresenter, so the baseView used below is the inherited one.
     */
    public YuZhiSettingPrensenter(YuZhiSettingView baseView) {
        super(baseView);
    }

    /**
     * Success and failure both report the server message rather than any data.
     */
    public void requestSetYuzhi(Map<String, Object> params) {
        DisposableObserver disposableObserver = new DisposableObserver<BaseModuleInstead<String>>() {
            @Override
            public void onNext(BaseModuleInstead<String> response) {
                // A reply without success is reported through onRequestSetYuzhiFailed with its
                // message.
                if (response.isSuccess()) {
                    baseView.onRequestSetYuzhiSuccess(response.getMessage());//调用view 类的方法
                } else {
                    baseView.onRequestSetYuzhiFailed(response.getMessage());//调用view 类的方法
                }
            }

            @Override
            public void onError(Throwable e) {
                baseView.Failed(e);//调用view 类的方法
            }

            @Override
            public void onComplete() {

            }
        };
        Observable<BaseModuleInstead<String>> dataObservable = apiServer.requestSetYuzhi(SPUtil.getTokenString(), params);
        addDisposable(dataObservable, disposableObserver);
    }

    /**
     * Differs from requestSetYuzhi only in the endpoint; both report to the same callbacks, so the
     * view cannot tell which of the two answered.
     */
    public void requestSetYuzhiNew(Map<String, Object> params) {
        DisposableObserver disposableObserver = new DisposableObserver<BaseModuleInstead<String>>() {
            @Override
            public void onNext(BaseModuleInstead<String> response) {
                if (response.isSuccess()) {
                    baseView.onRequestSetYuzhiSuccess(response.getMessage());//调用view 类的方法
                } else {
                    baseView.onRequestSetYuzhiFailed(response.getMessage());//调用view 类的方法
                }
            }

            @Override
            public void onError(Throwable e) {
                baseView.Failed(e);//调用view 类的方法
            }

            @Override
            public void onComplete() {

            }
        };
        Observable<BaseModuleInstead<String>> dataObservable = apiServer.requestSetYuzhiNew(SPUtil.getTokenString(), params);
        addDisposable(dataObservable, disposableObserver);
    }



    /**
     * Sends the map to the SetFZ_ModbusV3_2 endpoint and reports the message to its own success or
     * failed callback.
     */
    public void SetFZ_ModbusV3_2(Map<String, Object> params) {
        DisposableObserver disposableObserver = new DisposableObserver<BaseModuleInstead<String>>() {
            @Override
            public void onNext(BaseModuleInstead<String> response) {
                if (response.isSuccess()) {
                    baseView.SetFZ_ModbusV3_2Success(response.getMessage());//调用view 类的方法
                } else {
                    baseView.SetFZ_ModbusV3_2Failed(response.getMessage());//调用view 类的方法
                }
            }

            @Override
            public void onError(Throwable e) {
                baseView.Failed(e);//调用view 类的方法
            }

            @Override
            public void onComplete() {

            }
        };
        Observable<BaseModuleInstead<String>> dataObservable = apiServer.SetFZ_ModbusV3_2(SPUtil.getTokenString(), params);
        addDisposable(dataObservable, disposableObserver);
    }



    /**
     * SN and mode are sent as given along with the token; on success the GetUserDeviceAbConfigBean
     * payload goes to the view.
     */
    public void GetUserDeviceAbConfig(String SN, Integer mode) {
        DisposableObserver disposableObserver = new DisposableObserver<BaseModuleInstead<GetUserDeviceAbConfigBean>>() {
            @Override
            public void onNext(BaseModuleInstead<GetUserDeviceAbConfigBean> response) {
                if (response != null && response.isSuccess()) {
                    baseView.GetUserDeviceAbConfigSuccess(response.getData());//调用view 类的方法
                } else {
                    // An exception thrown while reporting failure, including one from a null
                    // response, is caught and printed here and does not leave onNext.
                    try {
                        baseView.GetUserDeviceAbConfigFailed(response.getMessage());//调用view 类的方法
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                baseView.getConfigFailed(e);//调用view 类的方法
            }

            @Override
            public void onComplete() {

            }
        };
        Observable<BaseModuleInstead<GetUserDeviceAbConfigBean>> dataObservable = apiServer.GetUserDeviceAbConfig(SPUtil.getTokenString(), SN,mode);
        addDisposable(dataObservable, disposableObserver);
    }
    /**
     * Saves the configuration map; success reports the server message, and failures follow the
     * same guarded path as GetUserDeviceAbConfig.
     */
    public void SaveUserDeviceAbConfig(Map<String, Object> params) {
        DisposableObserver disposableObserver = new DisposableObserver<BaseModuleInstead<String>>() {
            @Override
            public void onNext(BaseModuleInstead<String> response) {
                if (response != null && response.isSuccess()) {
                    baseView.SaveUserDeviceAbConfigSuccess(response.getMessage());//调用view 类的方法
                } else {
                    try {
                        baseView.SaveUserDeviceAbConfigFailed(response.getMessage());//调用view 类的方法
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                baseView.getConfigFailed(e);//调用view 类的方法
            }

            @Override
            public void onComplete() {

            }
        };
        Observable<BaseModuleInstead<String>> dataObservable = apiServer.SaveUserDeviceAbConfig(SPUtil.getTokenString(), params);
        addDisposable(dataObservable, disposableObserver);
    }
}
