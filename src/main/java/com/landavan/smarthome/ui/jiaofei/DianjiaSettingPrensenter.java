/*
 * Fetches and saves the EPrice settings of the current user's device for a DianjiaSettingView,
 * sending the SPUtil token with each request. Both methods subscribe an observer through
 * addDisposable and split a BaseModuleInstead reply on isSuccess. Request errors reach the view
 * only as an argument-free onError.
 */
package com.landavan.smarthome.ui.jiaofei;

import com.landavan.smarthome.base.BaseModuleInstead;
import com.landavan.smarthome.base.BasePresenter;
import com.landavan.smarthome.bean.GetUserDeviceEPriceBean;
import com.softgarden.baselibrary.utils.SPUtil;

import io.reactivex.observers.DisposableObserver;

import java.util.Map;

public class DianjiaSettingPrensenter extends BasePresenter<DianjiaSettingView> {
    public DianjiaSettingPrensenter(DianjiaSettingView baseView) {
        super(baseView);
    }


    /**
     * Sends only the token; the GetUserDeviceEPriceBean payload goes to the view as received.
     */
    public void GetUserDeviceEPrice() {
        DisposableObserver<BaseModuleInstead<GetUserDeviceEPriceBean>> observer = new DisposableObserver<BaseModuleInstead<GetUserDeviceEPriceBean>>() {
            @Override
            public void onNext(BaseModuleInstead<GetUserDeviceEPriceBean> response) {
                // The try covers both callbacks, so an exception in either view method is printed
                // and ends onNext without reaching onError.
                try {
                    if (response != null && response.isSuccess()) {
                        baseView.GetUserDeviceEPriceSuccess(response.getData());
                    } else {
                        baseView.GetUserDeviceEPriceFailed(response.getMessage());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable e) {
                // The Throwable is not forwarded, because DianjiaSettingView.onError takes no
                // argument.
                baseView.onError();
            }

            @Override
            public void onComplete() {

            }
        };

        addDisposable(apiServer.GetUserDeviceEPrice(SPUtil.getTokenString()), observer);
    }

    /**
     * params are sent as given; on success the view gets the reply's message, not its data.
     */
    public void SetUserDeviceEPrice(Map<String, Object> params) {
        DisposableObserver<BaseModuleInstead<String>> observer = new DisposableObserver<BaseModuleInstead<String>>() {
            @Override
            public void onNext(BaseModuleInstead<String> stringBaseModuleInstead) {


                if (stringBaseModuleInstead != null && stringBaseModuleInstead.isSuccess()) {

                    baseView.SetUserDeviceEPriceSuccess(stringBaseModuleInstead.getMessage());

                } else {

                    // Only the failure callback is wrapped here; an exception from
                    // SetUserDeviceEPriceSuccess propagates out of onNext.
                    try {
                        baseView.SetUserDeviceEPriceFailed(stringBaseModuleInstead.getMessage());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }

            }

            @Override
            public void onError(Throwable e) {

                baseView.onError();
            }

            @Override
            public void onComplete() {

            }
        };

        addDisposable(apiServer.SetUserDeviceEPrice(SPUtil.getTokenString(), params), observer);
    }

}
