/*
 * Loads the family record list and deletes records through the API server, sending the token from
 * SPUtil with each request. Each reply goes to one of three view callbacks: success with the data,
 * failure with the server message when isSuccess() is false, or error for a thrown Throwable. Each
 * request is handed to addDisposable together with its observer.
 */
package com.landavan.smarthome.ui.familydata;

import com.landavan.smarthome.base.BaseListModelInstead;
import com.landavan.smarthome.base.BaseModuleInstead;
import com.landavan.smarthome.base.BasePresenter;
import com.landavan.smarthome.bean.FamilyDataBean;
import com.softgarden.baselibrary.utils.SPUtil;

import io.reactivex.observers.DisposableObserver;

import java.util.Map;

public class FamilyDataPrenster extends BasePresenter<FamilyDataView> {
    public FamilyDataPrenster(FamilyDataView baseView) {
        super(baseView);
    }

    /**
     * The activity calls this from onStart, so it runs on every return to that screen. The list
     * from response.getData() goes to the view as it is and replaces the adapter contents.
     */
    public void getFamilyData() {
        DisposableObserver<BaseListModelInstead<FamilyDataBean>> disposableObserver = new DisposableObserver<BaseListModelInstead<FamilyDataBean>>() {
            @Override
            public void onNext(BaseListModelInstead<FamilyDataBean> response) {
                if (response != null && response.isSuccess()) {
                    baseView.getFamilyDataSuccess(response.getData());
                } else {
                    baseView.getFamilyDataFailed(response.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                baseView.getFamilyDataError(e);
            }

            @Override
            public void onComplete() {
            }
        };
        addDisposable(apiServer.getFamilyData(SPUtil.getTokenString()), disposableObserver);
    }

    /**
     * The activity passes a map holding only the record id under the key "Id".
     */
    public void deleteFamilyData(Map<String, Object> map) {
        DisposableObserver<BaseModuleInstead<String>> disposableObserver = new DisposableObserver<BaseModuleInstead<String>>() {
            @Override
            public void onNext(BaseModuleInstead<String> stringBaseModuleInstead) {
                if (stringBaseModuleInstead != null && stringBaseModuleInstead.isSuccess()) {
                    // The data string is passed on, but the activity does not use it and instead
                    // removes the row it saved.
                    baseView.deleteFamilyDataSuccess(stringBaseModuleInstead.getData());
                }else {
                    baseView.deleteFamilyDataFailed(stringBaseModuleInstead.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                // Stream errors skip onNext entirely and reach the view here.
                baseView.deleteFamilyDataError(e);
            }

            @Override
            public void onComplete() {

            }
        };
        addDisposable(apiServer.DeleteFamilyData(SPUtil.getTokenString(), map), disposableObserver);
    }
}
