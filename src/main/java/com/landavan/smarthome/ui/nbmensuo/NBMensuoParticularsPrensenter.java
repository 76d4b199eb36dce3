/*
 * Sends the two key requests for the details screen and turns each response into one view
 * callback. Both calls send the stored token from SPUtil with their arguments and register the
 * observable and its observer through addDisposable. A response whose isSuccess is true goes to
 * the success callback, and any other goes to the matching failure callback with the server
 * message. A transport error goes to onGetDataFailed for fetches and to getConfigFailed for
 * deletes.
 */
package com.landavan.smarthome.ui.nbmensuo;

import com.landavan.smarthome.base.BaseListModelInstead;
import com.landavan.smarthome.base.BaseModuleInstead;
import com.landavan.smarthome.base.BasePresenter;
import com.landavan.smarthome.bean.GetNBLockUserPwdBean;
import com.softgarden.baselibrary.utils.SPUtil;

import io.reactivex.observers.DisposableObserver;

import java.util.Map;

public class NBMensuoParticularsPrensenter extends BasePresenter<NBMensuoParticularsView> {
    public NBMensuoParticularsPrensenter(NBMensuoParticularsView baseView) {
        super(baseView);
    }


    /**
     * <p>根据Mobile获取用户钥匙</p>
     */
    public void GetNBLockUserPwd(Integer UserDeviceId, String UserMobilePhone) {
        DisposableObserver<BaseListModelInstead<GetNBLockUserPwdBean>> observer = new DisposableObserver<BaseListModelInstead<GetNBLockUserPwdBean>>() {

            @Override
            public void onNext(BaseListModelInstead<GetNBLockUserPwdBean> response) {
                if (response != null && response.isSuccess()) {
                    // Passes response.getData() on unchanged; the activity ignores a null list.
                    baseView.GetNBLockUserPwdSuccess(response.getData());
                } else {
                    baseView.GetNBLockUserPwdFailed(response.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                baseView.onGetDataFailed(e);
            }

            @Override
            public void onComplete() {
            }
        };
        addDisposable(apiServer.GetNBLockUserPwd(SPUtil.getTokenString(), UserDeviceId, UserMobilePhone), observer);
    }


    /**
     * <p>删除用户钥匙</p>
     */
    public void DelNBLockUserPwd(Map<String, Object> param) {
        DisposableObserver<BaseModuleInstead<String>> observer = new DisposableObserver<BaseModuleInstead<String>>() {

            @Override
            public void onNext(BaseModuleInstead<String> stringBaseModuleInstead) {
                if (stringBaseModuleInstead != null && stringBaseModuleInstead.isSuccess()) {
                    baseView.DelNBLockUserPwdSuccess(stringBaseModuleInstead.getMessage());
                } else {
                    // Any exception raised while reporting the failure is printed and swallowed,
                    // so it never reaches onError.
                    try {
                        baseView.DelNBLockUserPwdFailed(stringBaseModuleInstead.getMessage());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                baseView.getConfigFailed(e);
            }

            @Override
            public void onComplete() {
            }
        };
        // The map built by the activity is forwarded unchanged alongside the token.
        addDisposable(apiServer.DelNBLockUserPwd(SPUtil.getTokenString(), param), observer);
    }
}
