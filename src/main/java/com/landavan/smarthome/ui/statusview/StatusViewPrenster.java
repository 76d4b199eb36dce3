/*
 * Fetches a device's status for a StatusView and reports the outcome back to that view.
 */
package com.landavan.smarthome.ui.statusview;

import com.landavan.smarthome.base.BasePresenter;
import com.softgarden.baselibrary.base.IBaseDisplay;
import com.softgarden.baselibrary.base.IBasePresenter;
import com.softgarden.baselibrary.utils.SPUtil;

import io.reactivex.observers.DisposableObserver;

public class StatusViewPrenster extends BasePresenter<StatusView> implements IBasePresenter {

    public StatusViewPrenster(StatusView baseView) {
        super(baseView);

    }

    public void getStatusData(RequestStatusBean requestStatusBean) {

        // Sends the stored token with the request. Response code 0 passes its data to
        // onGetDataSuccess, while code -1 or any stream error calls onGetDataFailed, and any other
        // code calls neither.
        addDisposable(apiServer.getStatusData(SPUtil.getTokenString(), requestStatusBean), new DisposableObserver<StatusModule>() {
            @Override
            public void onNext(StatusModule statusModule) {
                if (statusModule.getCode() == -1) {
                    baseView.onGetDataFailed();
                } else if (statusModule.getCode() == 0) {
                    baseView.onGetDataSuccess(statusModule.getData());
                }
            }

            @Override
            public void onError(Throwable e) {
                baseView.onGetDataFailed();
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Does nothing; the view is supplied through the constructor instead.
     */
    @Override
    public void attachView(IBaseDisplay view) {

    }
}
