/*
 * Sends three kinds of request through the shared apiServer, each with the token read from SPUtil,
 * and passes each reply to a DingshifenheView callback. Every method builds a DisposableObserver
 * whose onNext picks the success or failed callback from the reply's isSuccess flag. Its onError
 * hands the throwable to the view's onError, and its onComplete does nothing. Each observer is
 * given to addDisposable together with its request.
 */
package com.landavan.smarthome.ui.devices;

import com.landavan.smarthome.base.BaseListModelInstead;
import com.landavan.smarthome.base.BaseModuleInstead;
import com.landavan.smarthome.base.BasePresenter;
import com.landavan.smarthome.bean.GetDeviceFhDataBean;
import com.landavan.smarthome.bean.ReadFzDataBean;
import com.softgarden.baselibrary.utils.SPUtil;

import io.reactivex.observers.DisposableObserver;

import java.util.Map;

public class DingshifenhePrensenter  extends BasePresenter<DingshifenheView> {

    public DingshifenhePrensenter(DingshifenheView baseView) {
        super(baseView);
    }

    /**
     * Posts the given parameter map. On success the view receives only the reply's message string,
     * not any data.
     */
    public void SetDeviceFhData(Map<String, Object> map) {
        DisposableObserver<BaseModuleInstead<String>> disposableObserver = new DisposableObserver<BaseModuleInstead<String>>() {
            @Override
            public void onNext(BaseModuleInstead<String> bean) {
                if(bean.isSuccess()){
                    baseView.SetDeviceFhDataSueecss(bean.getMessage());
                }else{
                    baseView.SetDeviceFhDataFailed(bean.getMessage());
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
        addDisposable(apiServer.SetDeviceFhData(SPUtil.getTokenString(), map), disposableObserver);
    }


    /**
     * Fetches the list for one device code. A successful reply passes getData() to the view as the
     * list, and a failed flag passes the message instead.
     */
    public void GetDeviceFhData(String deviceCode) {
        DisposableObserver<BaseListModelInstead<GetDeviceFhDataBean>> disposableObserver = new DisposableObserver<BaseListModelInstead<GetDeviceFhDataBean>>() {
            @Override
            public void onNext(BaseListModelInstead<GetDeviceFhDataBean> baseBean) {
                if (baseBean != null && baseBean.isSuccess()) {
                    baseView.GetDeviceFhDataSuccess(baseBean.getData());
                }else{
                    baseView.GetDeviceFhDataFailed(baseBean.getMessage());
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
        addDisposable(apiServer.GetDeviceFhData(SPUtil.getTokenString(), deviceCode), disposableObserver);
    }


    /**
     * Calls DeviceRWByType with the device code and zcType. The reply is a ReadFzDataBean rather
     * than a generic wrapper, and only its message reaches the view, on success or on failure.
     */
    public void ReadFzData(String deviceCode,String zcType) {
        DisposableObserver<ReadFzDataBean> disposableObserver = new DisposableObserver<ReadFzDataBean>() {
            @Override
            public void onNext(ReadFzDataBean response) {
                if (response != null && response.isSuccess()) {
                    baseView.ReadFzDataSuccess(response.getMessage());
                }else{
                    baseView.ReadFzDataFailed(response.getMessage());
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
        addDisposable(apiServer.DeviceRWByType(SPUtil.getTokenString(), deviceCode,zcType), disposableObserver);
    }

}
