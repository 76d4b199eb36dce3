/*
 * Sends the family-member invite request with the stored token and turns the response into calls
 * on the view. A response marked successful goes to setSuccess, any other response goes to
 * setFailed, each with the server message, and a stream error goes to getConfigFailed.
 */
package com.landavan.smarthome.ui.addfamilymember;

import com.landavan.smarthome.base.BaseModuleInstead;
import com.landavan.smarthome.base.BasePresenter;
import com.softgarden.baselibrary.utils.SPUtil;

import io.reactivex.observers.DisposableObserver;

import java.util.Map;

public class AddNewFamilyMemberPrenster extends BasePresenter<AddNewFamilyMemberView> {
    public AddNewFamilyMemberPrenster(AddNewFamilyMemberActivity baseView) {
        super(baseView);
    }


    /**
     * 邀请
     */
    public void BegUserJoinMyHome(Map<String, Object> map) {
        DisposableObserver<BaseModuleInstead<String>> listener = new DisposableObserver<BaseModuleInstead<String>>() {

            @Override
            public void onNext(BaseModuleInstead<String> baseModuleInstead) {
                // A null response, or one not marked successful, goes to setFailed. For a null
                // response getMessage throws, and the catch prints that exception instead of
                // letting it escape.
                if (baseModuleInstead != null && baseModuleInstead.isSuccess()) {
                    baseView.setSuccess(baseModuleInstead.getMessage());
                } else {
                    try {
                        baseView.setFailed(baseModuleInstead.getMessage());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(Throwable throwable) {
                baseView.getConfigFailed(throwable);
            }

            @Override
            public void onComplete() {

            }
        };
        // The token is read at call time, so the request carries whatever token is stored when
        // send is tapped.
        addDisposable(apiServer.BegUserJoinMyHome(SPUtil.getTokenString(), map), listener);
    }
}
