/*
 * Sends three server queries for one device over a start and end time range and reports each
 * result back to an EquipmentMonitoringChartView. Every method builds an observer, then hands the
 * API call and the observer to addDisposable from BasePresenter, passing the stored token from
 * SPUtil as the first request argument. A response whose isSuccess is true sends its data to that
 * query's own success callback. Any other response sends its message to the matching failed
 * callback, and a thrown error goes to the shared onError. The three calls are independent, so
 * results may arrive in any order.
 */
package com.landavan.smarthome.ui.chart;

import com.landavan.smarthome.base.BaseListModelInstead;
import com.landavan.smarthome.base.BaseModuleInstead;
import com.landavan.smarthome.base.BasePresenter;
import com.landavan.smarthome.bean.GetDeviceCheckDataABCxiangBean;
import com.landavan.smarthome.bean.GetDeviceCheckDataBean;
import com.landavan.smarthome.bean.GetDeviceCheckDataGLBean;
import com.softgarden.baselibrary.utils.SPUtil;

import io.reactivex.observers.DisposableObserver;

public class EquipmentMonitoringChartPrenster extends BasePresenter<EquipmentMonitoringChartView> {

    public EquipmentMonitoringChartPrenster(EquipmentMonitoringChartView baseView) {
        super(baseView);
    }

    /**
     * Loads the list-shaped check data. Unlike the other two queries, the response is a
     * BaseListModelInstead, so getSuccess receives a List of GetDeviceCheckDataBean.
     */
    public void GetDeviceCheckData(String DeviceCode, String DeviceType, String StartTime, String EndTime) {
        DisposableObserver<BaseListModelInstead<GetDeviceCheckDataBean>> observer = new DisposableObserver<BaseListModelInstead<GetDeviceCheckDataBean>>() {
            @Override
            public void onNext(BaseListModelInstead<GetDeviceCheckDataBean> stringBaseModuleInstead) {
                if (stringBaseModuleInstead != null && stringBaseModuleInstead.isSuccess()) {
                    baseView.getSuccess(stringBaseModuleInstead.getData());
                } else {
                    baseView.getFailed(stringBaseModuleInstead.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                baseView.onError(e);
            }

            // Nothing happens on completion; all view updates come from onNext or onError.
            @Override
            public void onComplete() {

            }
        };
        // After the token, parameters go to the API in declaration order: code, type, start, end.
        // The times are forwarded as given, with no formatting or checking here.
        addDisposable(apiServer.GetDeviceCheckData(SPUtil.getTokenString(), DeviceCode, DeviceType, StartTime, EndTime),observer);
    }
    /**
     * Same pattern as the list query, but the response holds one GetDeviceCheckDataABCxiangBean,
     * which is delivered to the ABCxiang callbacks.
     */
    public void GetDeviceCheckDataABCxiang(String DeviceCode, String DeviceType, String StartTime, String EndTime) {
        DisposableObserver<BaseModuleInstead<GetDeviceCheckDataABCxiangBean>> observer = new DisposableObserver<BaseModuleInstead<GetDeviceCheckDataABCxiangBean>>() {
            @Override
            public void onNext(BaseModuleInstead<GetDeviceCheckDataABCxiangBean> stringBaseModuleInstead) {
                if (stringBaseModuleInstead != null && stringBaseModuleInstead.isSuccess()) {
                    baseView.GetDeviceCheckDataABCxiangSuccess(stringBaseModuleInstead.getData());
                }else {
                    baseView.GetDeviceCheckDataABCxiangFailed(stringBaseModuleInstead.getMessage());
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
        addDisposable(apiServer.GetDeviceCheckDataABCxiang(SPUtil.getTokenString(), DeviceCode, DeviceType, StartTime, EndTime),observer);
    }
    /**
     * Same pattern for the GL data, with its own success and failed callbacks.
     */
    public void GetDeviceCheckDataGL(String DeviceCode, String DeviceType, String StartTime, String EndTime) {
        DisposableObserver<BaseModuleInstead<GetDeviceCheckDataGLBean>> observer = new DisposableObserver<BaseModuleInstead<GetDeviceCheckDataGLBean>>() {
            @Override
            public void onNext(BaseModuleInstead<GetDeviceCheckDataGLBean> stringBaseModuleInstead) {
                if (stringBaseModuleInstead != null && stringBaseModuleInstead.isSuccess()) {
                    baseView.GetDeviceCheckDataGLSuccess(stringBaseModuleInstead.getData());
                }else {
                    baseView.GetDeviceCheckDataGLFailed(stringBaseModuleInstead.getMessage());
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
        addDisposable(apiServer.GetDeviceCheckDataGL(SPUtil.getTokenString(), DeviceCode, DeviceType, StartTime, EndTime),observer);
    }
}
