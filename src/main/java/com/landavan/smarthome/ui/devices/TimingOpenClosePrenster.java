/*
 * Sends the timed open/close list and delete requests and routes each reply to
 * TimingOpenCloseView. Both requests pass the token from SPUtil and are registered with an
 * observer through addDisposable. A reply whose isSuccess is true goes to the Success callback,
 * other replies go to the Failed callback with the server message, and request errors go to an
 * error callback. The list request carries the caller's type code through untouched, so the view
 * can tell a first load, a refresh and a load more apart.
 */
package com.landavan.smarthome.ui.devices;

import com.landavan.smarthome.base.BaseListModelInstead;
import com.landavan.smarthome.base.BaseModuleInstead;
import com.landavan.smarthome.base.BasePresenter;
import com.landavan.smarthome.bean.GetUserDeviceOpenCloseByTimeListBean;
import com.softgarden.baselibrary.utils.SPUtil;

import io.reactivex.observers.DisposableObserver;

import java.util.HashMap;
import java.util.Map;

public class TimingOpenClosePrenster extends BasePresenter<TimingOpenCloseView> {

    public TimingOpenClosePrenster(TimingOpenCloseView baseView) {
        super(baseView);
    }


    /**
     * pageIndex and pageSize go into the request map under those keys; type is never sent, only
     * echoed back to the view.
     */
    public void GetUserDeviceOpenCloseByTimeList(final Integer pageIndex, final Integer pageSize, final Integer type) {

        DisposableObserver<BaseListModelInstead<GetUserDeviceOpenCloseByTimeListBean>> observer = new DisposableObserver<BaseListModelInstead<GetUserDeviceOpenCloseByTimeListBean>>() {
            @Override
            public void onNext(BaseListModelInstead<GetUserDeviceOpenCloseByTimeListBean> result) {
                if (result != null && result.isSuccess()) {
                    baseView.getGetUserDeviceOpenCloseByTimeListSuccess(result.getData(), type);
                } else {
                    baseView.getGetUserDeviceOpenCloseByTimeListFailed(result.getMessage(), type);
                }
            }

            @Override
            public void onError(Throwable e) {
                // Request errors also carry type, so the view can undo its paging state.
                baseView.onGetDataFailed(e, type);
            }

            @Override
            public void onComplete() {

            }
        };

        Map<String, Object> map = new HashMap<>();
        map.put("pageIndex", pageIndex);
        map.put("pageSize", pageSize);
        addDisposable(apiServer.GetUserDeviceOpenCloseByTimeList(SPUtil.getTokenString(), map), observer);
    }

    public void DeleteUserDeviceOpenCloseByTime(String id) {
        DisposableObserver<BaseModuleInstead<String>> observer = new DisposableObserver<BaseModuleInstead<String>>() {
            @Override
            public void onNext(BaseModuleInstead<String> result) {
                if (result != null && result.isSuccess()) {
                    baseView.getDeleteUserDeviceOpenCloseByTimeSuccess(result.getMessage());
                } else {
                    baseView.getDeleteUserDeviceOpenCloseByTimeFailed(result.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                // Delete errors reach the view with no throwable and no message.
                baseView.getFailed();
            }

            @Override
            public void onComplete() {

            }
        };

        addDisposable(apiServer.DeleteUserDeviceOpenCloseByTime(SPUtil.getTokenString(), id), observer);
    }
}
