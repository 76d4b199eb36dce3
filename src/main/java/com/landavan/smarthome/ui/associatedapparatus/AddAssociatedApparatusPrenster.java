/*
 * Presenter that fetches the user's device categories and the devices of one category, passing
 * results to the view. Each method builds an observer for one request that sends a successful
 * response's data to the matching success callback, an unsuccessful one's message to the failed
 * callback, and stream errors to onError. The request, built with the stored token, is handed to
 * addDisposable together with the observer.
 */
package com.landavan.smarthome.ui.associatedapparatus;

import com.landavan.smarthome.base.BaseListModelInstead;
import com.landavan.smarthome.base.BasePresenter;
import com.landavan.smarthome.bean.GetDeviceCatBean;
import com.landavan.smarthome.bean.GetUserDeviceBean;
import com.softgarden.baselibrary.utils.SPUtil;

import io.reactivex.observers.DisposableObserver;

public class AddAssociatedApparatusPrenster extends BasePresenter<AddAssociatedApparatusView> {
    public AddAssociatedApparatusPrenster(AddAssociatedApparatusView baseView) {
        super(baseView);
    }

    //1 . 获取用户下的设备分类集合
    public void getUserDeviceCatList() {
        // onComplete does nothing; all results arrive through onNext or onError.
        DisposableObserver disposableObserver = new DisposableObserver<BaseListModelInstead<GetDeviceCatBean>>() {
            @Override
            public void onNext(BaseListModelInstead<GetDeviceCatBean> response) {
                if (response != null && response.isSuccess()) {
                    baseView.getUserDeviceCatListSuccess(response.getData());
                } else {
                    baseView.getUserDeviceCatListFailed(response.getMessage());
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
        // The only argument is the token string read from SPUtil.
        addDisposable(apiServer.getUserDeviceCatList(SPUtil.getTokenString()), disposableObserver);
    }

    //2. 获取用户下设备集合
    public void getUserDevice(Integer page, Integer count, Integer categoryId) {
        DisposableObserver disposableObserver = new DisposableObserver<BaseListModelInstead<GetUserDeviceBean>>() {
            @Override
            public void onNext(BaseListModelInstead<GetUserDeviceBean> response) {
                if (response != null && response.isSuccess()) {
                    baseView.getUserDeviceSuccess(response.getData());
                } else {
                    baseView.getUserDeviceFailed(response.getMessage());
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
        // page, count and categoryId are passed through unchanged; the picker screen sends page 1
        // with count 1000.
        addDisposable(apiServer.getUserDevice(SPUtil.getTokenString(), page, count, categoryId), disposableObserver);
    }
}
