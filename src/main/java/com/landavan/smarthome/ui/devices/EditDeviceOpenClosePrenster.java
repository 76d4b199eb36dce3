/*
 * Loads one entry by id and saves an edited entry from a parameter map, sending the token from
 * SPUtil through apiServer and reporting to an EditDeviceOpenCloseView. Replies are split on
 * isSuccess into success and failed callbacks. Stream errors go to different view methods for the
 * two calls: getcofFailed() with no detail for the load, and getConfigFailed(e) with the throwable
 * for the save.
 */
package com.landavan.smarthome.ui.devices;

import com.landavan.smarthome.base.BaseModuleInstead;
import com.landavan.smarthome.base.BasePresenter;
import com.landavan.smarthome.bean.GetUserDeviceOpenCloseByTimeBean;
import com.softgarden.baselibrary.utils.SPUtil;

import io.reactivex.observers.DisposableObserver;

import java.util.Map;

public class EditDeviceOpenClosePrenster extends BasePresenter<EditDeviceOpenCloseView> {

    public EditDeviceOpenClosePrenster(EditDeviceOpenCloseView baseView) {
        super(baseView);
    }

    /**
     * On success the view receives the reply's data object, not its message.
     */
    public void GetUserDeviceOpenCloseByTime(String id) {
        DisposableObserver<BaseModuleInstead<GetUserDeviceOpenCloseByTimeBean>> disposableObserver = new DisposableObserver<BaseModuleInstead<GetUserDeviceOpenCloseByTimeBean>>() {
            @Override
            public void onNext(BaseModuleInstead<GetUserDeviceOpenCloseByTimeBean> baseBean) {
                if (baseBean != null && baseBean.isSuccess()) {
                    baseView.getGetUserDeviceOpenCloseByTimeSuccess(baseBean.getData());
                } else {
                    baseView.getGetUserDeviceOpenCloseByTimeFailed(baseBean.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                baseView.getcofFailed();
            }

            @Override
            public void onComplete() {

            }
        };
        addDisposable(apiServer.GetUserDeviceOpenCloseByTime(SPUtil.getTokenString(), id), disposableObserver);
    }

    public void SetUserDeviceOpenCloseByTime(Map<String, Object> map) {
        DisposableObserver<BaseModuleInstead<String>> disposableObserver = new DisposableObserver<BaseModuleInstead<String>>() {
            @Override
            public void onNext(BaseModuleInstead<String> baseBean) {
                if (baseBean != null && baseBean.isSuccess()) {
                    baseView.getSetUserDeviceOpenCloseByTimeSuccess(baseBean.getMessage());
                } else {
                    // Only the save's failed path is wrapped in try/catch. An exception thrown
                    // while reading the message or inside the view callback is printed and
                    // swallowed here, so it does not propagate out of onNext.
                    try {
                        baseView.getSetUserDeviceOpenCloseByTimeFailed(baseBean.getMessage());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                // The throwable is passed on here, while the load's error path passes nothing.
                baseView.getConfigFailed(e);
            }

            @Override
            public void onComplete() {

            }
        };
        addDisposable(apiServer.SetUserDeviceOpenCloseByTime(SPUtil.getTokenString(), map), disposableObserver);
    }
}
