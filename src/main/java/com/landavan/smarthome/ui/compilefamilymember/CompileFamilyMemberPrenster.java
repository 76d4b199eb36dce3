/*
 * Sends the member-permission and member-removal requests with the stored token and reports each
 * outcome to the view. Both methods follow the same pattern: build an observer, then pass the API
 * call and the observer to addDisposable. A successful response goes to the success callback, any
 * other response goes to the failure callback, and a stream error goes to onError.
 */
package com.landavan.smarthome.ui.compilefamilymember;

import com.landavan.smarthome.base.BaseModuleInstead;
import com.landavan.smarthome.base.BasePresenter;
import com.softgarden.baselibrary.utils.SPUtil;

import io.reactivex.observers.DisposableObserver;

import java.util.Map;

public class CompileFamilyMemberPrenster extends BasePresenter<CompileFamilyMemberView> {
    public CompileFamilyMemberPrenster(CompileFamilyMemberView baseView) {
        super(baseView);
    }


    /**
     * 设置家成员权限
     */
    public void SetMyHomeUserPower(Map<String, Object> map) {
        DisposableObserver observer = new DisposableObserver<BaseModuleInstead<String>>() {
            @Override
            public void onNext(BaseModuleInstead<String> stringBaseResponse) {
                // A null response, or one whose isSuccess is false, takes the failure path. If the
                // response is null, getMessage throws and the catch prints the trace, so no view
                // callback runs.
                if (stringBaseResponse != null && stringBaseResponse.isSuccess()) {
                    baseView.seSuccess(stringBaseResponse.getMessage());
                } else {
                    try {
                        baseView.setFailed(stringBaseResponse.getMessage());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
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
        // The token is read from SPUtil at call time, and the map is sent exactly as the activity
        // built it.
        addDisposable(apiServer.SetMyHomeUserPower(SPUtil.getTokenString(), map), observer);
    }

    public void RemoveMyHomeUser(Map<String, Object> map) {
        DisposableObserver observer = new DisposableObserver<BaseModuleInstead<String>>() {
            @Override
            public void onNext(BaseModuleInstead<String> stringBaseResponse) {
                // Same handling as the permission request, but routed to the removal callbacks.
                if (stringBaseResponse != null && stringBaseResponse.isSuccess()) {
                    baseView.seRemoveMyHomeUserSuccess(stringBaseResponse.getMessage());
                } else {
                    try {
                        baseView.setRemoveMyHomeUserFailed(stringBaseResponse.getMessage());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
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
        addDisposable(apiServer.RemoveMyHomeUser(SPUtil.getTokenString(), map), observer);
    }
}
