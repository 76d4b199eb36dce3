/*
 * Requests the electricity ranking page for a date range and hands the outcome to an
 * EnergyConsumptionOfRankingView. The request goes through apiServer with the token read from
 * SPUtil. addDisposable pairs it with the observer below, which sorts results into success, server
 * failure and stream error.
 */
package com.landavan.smarthome.ui.energyconsumptionofranking;

import com.landavan.smarthome.base.BaseListModelInstead;
import com.landavan.smarthome.base.BasePresenter;
import com.landavan.smarthome.bean.GetUserDeviceElecRankBean;
import com.softgarden.baselibrary.utils.SPUtil;

import io.reactivex.observers.DisposableObserver;

public class EnergyConsumptionOfRankingPrenster extends BasePresenter<EnergyConsumptionOfRankingView> {
    public EnergyConsumptionOfRankingPrenster(EnergyConsumptionOfRankingView baseView) {
        super(baseView);
    }
    public void GetUserDeviceElecRank(Integer pageIndex, Integer pageSize, String StartDate, String EndDate) {
        DisposableObserver disposable = new DisposableObserver<BaseListModelInstead<GetUserDeviceElecRankBean>>() {

            @Override
            public void onNext(BaseListModelInstead<GetUserDeviceElecRankBean> response) {
                // A non-null successful response passes its list to getSuccess; any other response
                // goes to getFailed with its message.
                if (null != response && response.isSuccess()) {
                     baseView.getSuccess(response.getData());
                } else {
                    baseView.getFailed(response.getMessage());
                }

            }

            @Override
            public void onError(Throwable e) {
                // The Throwable is dropped here; the view is only told that the request failed.
                baseView.getcofFailed();
            }

            @Override
            public void onComplete() {
            }
        };
        addDisposable(apiServer.GetUserDeviceElecRank(SPUtil.getTokenString(), pageIndex, pageSize, StartDate,EndDate), disposable);
    }
}
