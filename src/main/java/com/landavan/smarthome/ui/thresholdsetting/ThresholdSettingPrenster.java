/*
 * Fetches device threshold, version and detail data and hands each result to a
 * ThresholdSettingView. Every request method follows one pattern. It builds a DisposableObserver
 * whose onNext checks the BaseModuleInstead wrapper's isSuccess and calls the view's matching
 * success or failed callback, and whose onError reports to a shared error callback. It then asks
 * apiServer for an Observable using the token read from SPUtil, and gives both to addDisposable.
 * The view comes from the constructor rather than attachView, and the int type of the parameter
 * requests is passed back unchanged so the view can tell which request answered.
 */
package com.landavan.smarthome.ui.thresholdsetting;

import com.landavan.smarthome.base.BaseModuleInstead;
import com.landavan.smarthome.base.BasePresenter;
import com.landavan.smarthome.bean.GetDeviceDetailModelBean;
import com.landavan.smarthome.bean.GetDeviceParameterModbusV3_structBean;
import com.landavan.smarthome.bean.GetDeviceParameterV2Bean;
import com.landavan.smarthome.bean.GetDeviceParameterV3Bean;
import com.landavan.smarthome.bean.RequestEditDeviceParameterBean;
import com.softgarden.baselibrary.base.IBaseDisplay;
import com.softgarden.baselibrary.base.IBasePresenter;
import com.softgarden.baselibrary.utils.SPUtil;

import io.reactivex.Observable;
import io.reactivex.observers.DisposableObserver;

public class ThresholdSettingPrenster extends BasePresenter<ThresholdSettingView> implements IBasePresenter {

    /**
     * Within this class baseView names this field, set once in the constructor; every callback
     * below reports through it.
     */
    private ThresholdSettingView baseView;

    /**
     * No view is passed to the superclass, so BasePresenter's no-argument constructor runs
     * implicitly and only this class's field holds the view.
     */
    public ThresholdSettingPrenster(ThresholdSettingView baseView) {
        this.baseView = baseView;
    }

    /**
     * Ignores its argument; the view given to the constructor stays in use.
     */
    @Override
    public void attachView(IBaseDisplay iBaseDisplay) {
    }

    /**
     * 判断是否是新版本设备
     */
    public void CheckIfNewVersionDevice(String deviceCode) {
        // On a successful wrapper the Integer payload goes to CheckIfNewVersionDeviceSuccess;
        // otherwise the server message goes to CheckIfNewVersionDeviceFailed.
        DisposableObserver disposableObserver = new DisposableObserver<BaseModuleInstead<Integer>>() {
            @Override
            public void onNext(BaseModuleInstead<Integer> response) {
                if (response != null && response.isSuccess()) {
                    baseView.CheckIfNewVersionDeviceSuccess(response.getData());
                } else {
                    baseView.CheckIfNewVersionDeviceFailed(response.getMessage());//调用view 类的方法
                }
            }

            @Override
            public void onError(Throwable e) {
                // Transport or parsing errors reach the view as getFailed, without the Throwable.
                baseView.getFailed();//调用view 类的方法
            }

            @Override
            public void onComplete() {

            }
        };
        // The token is read from SPUtil at the moment of each call, so a token saved later is
        // picked up by the next request.
        Observable<BaseModuleInstead<Integer>> dataObservable = apiServer.CheckIfNewVersionDevice(SPUtil.getTokenString(), deviceCode);
        addDisposable(dataObservable, disposableObserver);
    }

    /**
     * 获取设备阈值和告警状态
     *
     * @param SN
     */
    public void GetDeviceParameter(String SN, final int type) {
        // type is captured by the observer and returned unchanged to both the success and the
        // error callback. For example, a call with type 2 yields GetDeviceParameterSueecss(data,
        // 2) or GetDeviceParameterFailed(e, 2).
        DisposableObserver disposableObserver = new DisposableObserver<BaseModuleInstead<RequestEditDeviceParameterBean>>() {
            @Override
            public void onNext(BaseModuleInstead<RequestEditDeviceParameterBean> response) {
                if (response.isSuccess()) {
                    baseView.GetDeviceParameterSueecss(response.getData(),type);//调用view 类的方法
                } else {
                    // A non-success reply from this first parameter request is reported through
                    // onResetDatafalse with the server message.
                    baseView.onResetDatafalse(response.getMessage());//调用view 类的方法
                }
            }

            @Override
            public void onError(Throwable e) {
                // The error callback is shared by all three parameter requests, with type as the
                // only way to tell which call failed.
                baseView.GetDeviceParameterFailed(e,type);//调用view 类的方法
            }

            @Override
            public void onComplete() {
            }
        };
        Observable<BaseModuleInstead<RequestEditDeviceParameterBean>> dataObservable = apiServer.GetDeviceParameter(SPUtil.getTokenString(), SN);
        addDisposable(dataObservable, disposableObserver);
    }

    /**
     * 获取新版本设备阈值和告警状态
     *
     * @param SN
     */
    public void GetDeviceParameterV2(String SN, final int type) {
        // Same flow as GetDeviceParameter against the V2 endpoint with a GetDeviceParameterV2Bean
        // payload; non-success goes to GetDeviceParameterV2false.
        DisposableObserver disposableObserver = new DisposableObserver<BaseModuleInstead<GetDeviceParameterV2Bean>>() {
            @Override
            public void onNext(BaseModuleInstead<GetDeviceParameterV2Bean> response) {
                if (response.isSuccess()) {
                    baseView.GetDeviceParameterV2Sueecss(response.getData(),type);//调用view 类的方法
                } else {
                    baseView.GetDeviceParameterV2false(response.getMessage());//调用view 类的方法
                }
            }

            @Override
            public void onError(Throwable e) {
                baseView.GetDeviceParameterFailed(e,type);//调用view 类的方法
            }

            @Override
            public void onComplete() {
            }
        };
        Observable<BaseModuleInstead<GetDeviceParameterV2Bean>> dataObservable = apiServer.GetDeviceParameterV2(SPUtil.getTokenString(), SN);
        addDisposable(dataObservable, disposableObserver);
    }

    /**
     * 获取新版本设备阈值和告警状态
     *
     * @param SN
     */
    public void GetDeviceParameterV3(String SN, final int type) {
        // Same flow against the V3 endpoint with a GetDeviceParameterV3Bean payload; non-success
        // goes to GetDeviceParameterV3false.
        DisposableObserver disposableObserver = new DisposableObserver<BaseModuleInstead<GetDeviceParameterV3Bean>>() {
            @Override
            public void onNext(BaseModuleInstead<GetDeviceParameterV3Bean> response) {
                if (response.isSuccess()) {
                    baseView.GetDeviceParameterV3Sueecss(response.getData(),type);//调用view 类的方法
                } else {
                    baseView.GetDeviceParameterV3false(response.getMessage());//调用view 类的方法
                }
            }

            @Override
            public void onError(Throwable e) {
                baseView.GetDeviceParameterFailed(e,type);//调用view 类的方法
            }

            @Override
            public void onComplete() {
            }
        };
        Observable<BaseModuleInstead<GetDeviceParameterV3Bean>> dataObservable = apiServer.GetDeviceParameterV3(SPUtil.getTokenString(), SN);
        addDisposable(dataObservable, disposableObserver);
    }

    /**
     * Passes the String payload to CheckDevicePSuccess on success; errors share getFailed with
     * CheckIfNewVersionDevice.
     */
    public void CheckDeviceP(String deviceCode) {
        DisposableObserver disposableObserver = new DisposableObserver<BaseModuleInstead<String>>() {
            @Override
            public void onNext(BaseModuleInstead<String> response) {
                if (response != null && response.isSuccess()) {
                    baseView.CheckDevicePSuccess(response.getData());
                } else {
                    baseView.CheckDevicePFailed(response.getMessage());//调用view 类的方法
                }
            }

            @Override
            public void onError(Throwable e) {
                baseView.getFailed();//调用view 类的方法
            }

            @Override
            public void onComplete() {

            }
        };
        Observable<BaseModuleInstead<String>> dataObservable = apiServer.CheckDeviceP(SPUtil.getTokenString(), deviceCode);
        addDisposable(dataObservable, disposableObserver);
    }


    /**
     * On success the GetDeviceDetailModelBean payload goes to the view; errors go to
     * getConfigFailed with the Throwable.
     */
    public void GetDeviceDetailModel(String deviceCode) {
        DisposableObserver disposableObserver = new DisposableObserver<BaseModuleInstead<GetDeviceDetailModelBean>>() {
            @Override
            public void onNext(BaseModuleInstead<GetDeviceDetailModelBean> response) {
                if (response != null && response.isSuccess()) {
                    baseView.GetDeviceDetailModelSuccess(response.getData());//调用view 类的方法
                } else {
                    // Any exception raised while reporting the failure, including one from a null
                    // response, is caught and printed here and does not leave onNext.
                    try {
                        baseView.GetDeviceDetailModelFailed(response.getMessage());//调用view 类的方法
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
        Observable<BaseModuleInstead<GetDeviceDetailModelBean>> dataObservable = apiServer.GetDeviceDetailModel(SPUtil.getTokenString(), deviceCode);
        addDisposable(dataObservable, disposableObserver);
    }

    /**
     * Unlike the other requests, success hands the view the wrapper's message, not its data; the
     * failure path is guarded by try/catch like GetDeviceDetailModel.
     */
    public void ZhaoCeFaZhi(String deviceCode) {
        DisposableObserver disposableObserver = new DisposableObserver<BaseModuleInstead<String>>() {
            @Override
            public void onNext(BaseModuleInstead<String> response) {
                if (response != null && response.isSuccess()) {
                    baseView.ZhaoCeFaZhiSuccess(response.getMessage());//调用view 类的方法
                } else {
                    try {
                        baseView.ZhaoCeFaZhiFailed(response.getMessage());//调用view 类的方法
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
        Observable<BaseModuleInstead<String>> dataObservable = apiServer.ZhaoCeFaZhi(SPUtil.getTokenString(), deviceCode);
        addDisposable(dataObservable, disposableObserver);
    }


    /**
     * The reply is not wrapped in BaseModuleInstead, so no success check is made and every reply
     * goes straight to the view; the request carries only the token.
     */
    public void GetDeviceParameterModbusV3_struct() {
        DisposableObserver disposableObserver = new DisposableObserver<GetDeviceParameterModbusV3_structBean>() {
            @Override
            public void onNext(GetDeviceParameterModbusV3_structBean response) {
                baseView.GetDeviceParameterModbusV3_structSuccess(response);//调用view 类的方法

            }

            @Override
            public void onError(Throwable e) {
                baseView.getConfigFailed(e);//调用view 类的方法
            }

            @Override
            public void onComplete() {

            }
        };
        Observable<GetDeviceParameterModbusV3_structBean> dataObservable = apiServer.GetDeviceParameterModbusV3_struct(SPUtil.getTokenString());
        addDisposable(dataObservable, disposableObserver);
    }

}
