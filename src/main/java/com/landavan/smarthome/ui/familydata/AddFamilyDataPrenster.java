/*
 * Sends add and update requests for family records to the API server and routes each reply to the
 * matching view callback: success with the returned data, failure with the server message, or
 * error with the thrown Throwable. Both methods send the token from SPUtil together with the
 * caller's field map. Each request is handed to the base presenter's addDisposable along with its
 * observer.
 */
package com.landavan.smarthome.ui.familydata;

import com.landavan.smarthome.base.BaseModuleInstead;
import com.landavan.smarthome.base.BasePresenter;
import com.softgarden.baselibrary.utils.SPUtil;

import io.reactivex.observers.DisposableObserver;

import java.util.Map;

public class AddFamilyDataPrenster extends BasePresenter<AddFamilyDataView> {

    public AddFamilyDataPrenster(AddFamilyDataView baseView) {
        super(baseView);
    }

    /**
     * Package-private, so only classes in this package can call it. A reply counts as success only
     * when it is non-null and isSuccess() holds, and then its data string goes to
     * AddFamilyDataSuccess. When isSuccess() is false, its message goes to AddFamilyDataFailed.
     */
    void AddFamilyData(Map<String,Object> map) {
        DisposableObserver<BaseModuleInstead<String>> disposableObserver = new DisposableObserver<BaseModuleInstead<String>>() {
            @Override
            public void onNext(BaseModuleInstead<String> stringBaseModuleInstead) {
                if (stringBaseModuleInstead != null && stringBaseModuleInstead.isSuccess()) {
                    baseView.AddFamilyDataSuccess(stringBaseModuleInstead.getData());
                } else {
                    baseView.AddFamilyDataFailed(stringBaseModuleInstead.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                // Stream errors arrive here instead of onNext and reach the view as the raw
                // Throwable.
                baseView.AddFamilyDataError(e);
            }

            // Nothing to do here, because onNext or onError has already reported the outcome.
            @Override
            public void onComplete() {
            }
        };
        addDisposable(apiServer.addFamilyData(SPUtil.getTokenString(), map), disposableObserver);

    }

    /**
     * Same flow as AddFamilyData, but it calls UpDateFamilyData on the API server and reports
     * through the UpDate callbacks. The map is forwarded as given.
     */
    void UpDateFamilyData(Map<String,Object> map){
        DisposableObserver<BaseModuleInstead<String>> disposableObserver = new DisposableObserver<BaseModuleInstead<String>>() {
            @Override
            public void onNext(BaseModuleInstead<String> stringBaseModuleInstead) {
                if (stringBaseModuleInstead != null && stringBaseModuleInstead.isSuccess()) {
                    baseView.UpDateFamilyDataSuccess(stringBaseModuleInstead.getData());
                } else {
                    baseView.UpDateFamilyDataFailed(stringBaseModuleInstead.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                baseView.UpDateFamilyDataError(e);
            }

            @Override
            public void onComplete() {
            }
        };
        addDisposable(apiServer.UpDateFamilyData(SPUtil.getTokenString(), map), disposableObserver);
    }
}
