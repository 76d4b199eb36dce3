/*
 * Fetches one device's balance for JiaofeiActivity. GetUserDeviceBalance sends the saved login
 * token and the given device key to the API and registers the subscription with addDisposable.
 * Replies are routed to the view: data on success, the server message on failure, and stream
 * errors to onError.
 */
package com.landavan.smarthome.ui.jiaofei;

import com.landavan.smarthome.base.BaseModuleInstead;
import com.landavan.smarthome.base.BasePresenter;
import com.landavan.smarthome.bean.GetUserDeviceBalanceBean;
import com.softgarden.baselibrary.utils.SPUtil;

import io.reactivex.observers.DisposableObserver;

public class JiaofeiPrensenter extends BasePresenter<JiaofeiView> {
    public JiaofeiPrensenter(JiaofeiView baseView) {
        super(baseView);
    }


    public void GetUserDeviceBalance(String deviceCode) {
        DisposableObserver<BaseModuleInstead<GetUserDeviceBalanceBean>> observer = new DisposableObserver<BaseModuleInstead<GetUserDeviceBalanceBean>>() {
            @Override
            public void onNext(BaseModuleInstead<GetUserDeviceBalanceBean> value) {
                // Only isSuccess picks the branch, so a successful reply with null data still
                // reaches GetUserDeviceBalanceSuccess.
                if (null != value && value.isSuccess()) {
                    baseView.GetUserDeviceBalanceSuccess(value.getData());
                } else {
                    baseView.GetUserDeviceBalanceFailed(value.getMessage());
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
        addDisposable(apiServer.GetUserDeviceBalance(SPUtil.getTokenString(), deviceCode), observer);
    }
}
