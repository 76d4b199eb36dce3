/*
 * Requests a device's electricity statistics for one type and date range and hands the outcome to
 * an EnergyConsumptionView. The request goes through apiServer with the token read from SPUtil.
 * addDisposable pairs the request with the observer below, which sorts results into success,
 * server failure and stream error.
 */
package com.landavan.smarthome.ui.energyconsumption;

import com.landavan.smarthome.base.BaseListModelInstead;
import com.landavan.smarthome.base.BasePresenter;
import com.landavan.smarthome.bean.GetUserDeviceElecStatisticsBean;
import com.softgarden.baselibrary.utils.SPUtil;

import io.reactivex.observers.DisposableObserver;

public class EnergyConsumptionPrenster extends BasePresenter<EnergyConsumptionView> {
    public EnergyConsumptionPrenster(EnergyConsumptionView baseView) {
        super(baseView);
    }
    public void GetUserDeviceElecStatisticsByType(String DeviceCode, String Type, String StartDate, String EndDate) {
        DisposableObserver disposable = new DisposableObserver<BaseListModelInstead<GetUserDeviceElecStatisticsBean>>() {

            @Override
            public void onNext(BaseListModelInstead<GetUserDeviceElecStatisticsBean> response) {
                // A non-null successful response passes its data list to getSuccess; any other
                // response goes to getFailed with its message.
                if (null != response && response.isSuccess()) {
                     baseView.getSuccess(response.getData());
                } else {
                    baseView.getFailed(response.getMessage());
                }

            }

            @Override
            public void onError(Throwable e) {
                // Errors from the request stream arrive here, and the Throwable is passed to the
                // view as it is.
                baseView.getcofFailed(e);
            }

            @Override
            public void onComplete() {
            }
        };
        addDisposable(apiServer.GetUserDeviceElecStatisticsByType(SPUtil.getTokenString(), DeviceCode, Type, StartDate,EndDate), disposable);
    }
}
