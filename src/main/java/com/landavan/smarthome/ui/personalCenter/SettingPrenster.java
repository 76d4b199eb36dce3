/*
 * Presenter for the settings screen. Each method starts a request on apiServer through
 * addDisposable and routes the outcome to a SettingView callback. getAllUserConfig and
 * setUserConfig send the token from SPUtil, while GetAppUpdateInfo sends only a version key. A
 * response whose isSuccess is false goes to the matching failure callback with the server message.
 * A stream error goes to getConfigFailed for the two config calls, or to GetAppUpdateInfoError for
 * the update check.
 */
package com.landavan.smarthome.ui.personalCenter;

import com.landavan.smarthome.base.BaseListModelInstead;
import com.landavan.smarthome.base.BaseModuleInstead;
import com.landavan.smarthome.base.BasePresenter;
import com.landavan.smarthome.bean.GetUserConfigBean;
import com.landavan.smarthome.bean.UpGradeInfoBean;
import com.softgarden.baselibrary.utils.SPUtil;

import io.reactivex.observers.DisposableObserver;

import java.util.Map;

public class SettingPrenster extends BasePresenter<SettingView> {

    public SettingPrenster(SettingView baseView) {
        super(baseView);
    }

    /**
     * Loads the user's saved configuration. On success, the list from the response is handed to
     * getDataSuccess.
     */
    public void getAllUserConfig() {
        DisposableObserver<BaseListModelInstead<GetUserConfigBean>> disposableObserver = new DisposableObserver<BaseListModelInstead<GetUserConfigBean>>() {

            @Override
            public void onNext(BaseListModelInstead<GetUserConfigBean> response) {
                if (response == null || !response.isSuccess()) {
                    baseView.getDataFailed(response.getMessage());
                } else {
                    baseView.getDataSuccess(response.getData());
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
        addDisposable(apiServer.getAllUserConfig(SPUtil.getTokenString()), disposableObserver);
    }


    /**
     * Sends the changed settings in params. On success the view receives the server's message
     * rather than any data.
     */
    public void setUserConfig(Map<String, Object> params) {
        DisposableObserver<BaseModuleInstead<String>> disposableObserver = new DisposableObserver<BaseModuleInstead<String>>() {

            @Override
            public void onNext(BaseModuleInstead<String> response) {
                if (response == null || !response.isSuccess()) {
                    // Any exception raised while reporting the failure is printed and not
                    // rethrown, so it does not propagate out of onNext.
                    try {
                        baseView.setFailed(response.getMessage());
                    } catch (Exception e) {
                        e.printStackTrace();

                    }
                } else {
                    baseView.setSuccess(response.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                // Save errors use the same getConfigFailed callback as load errors, so the
                // callback alone does not show which request failed.
                baseView.getConfigFailed(e);
            }

            @Override
            public void onComplete() {
            }
        };
        addDisposable(apiServer.setUserConfig(SPUtil.getTokenString(), params), disposableObserver);
    }
   public void GetAppUpdateInfo(String androidVersionKey){
        addDisposable(apiServer.GetAppUpdateInfo(androidVersionKey), new DisposableObserver<BaseModuleInstead<UpGradeInfoBean>>() {
            @Override
            public void onNext(BaseModuleInstead<UpGradeInfoBean> response) {
                if (response.isSuccess()){
                    baseView.GetAppUpdateInfoSuccess(response.getData());
                }else {
                    baseView.GetAppUpdateInfoError(response.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                // A stream error passes an empty string, unlike a refused response, which passes
                // the server's message.
                baseView.GetAppUpdateInfoError("");
            }

            @Override
            public void onComplete() {

            }
        });
   }
}
