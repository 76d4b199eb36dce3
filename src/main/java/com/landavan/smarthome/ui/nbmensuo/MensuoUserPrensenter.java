/*
 * Runs the lock-user server requests for MensuoUserView: list, add, delete and auth info. Each
 * method builds an RxJava DisposableObserver and hands it to addDisposable with the API call,
 * which carries the token from SPUtil. Replies whose isSuccess is true go to the matching success
 * callback with their data or message. Other replies go to the failure callback with the server
 * message, and stream errors go to a separate error callback.
 */
package com.landavan.smarthome.ui.nbmensuo;

import com.landavan.smarthome.base.BaseListModelInstead;
import com.landavan.smarthome.base.BaseModuleInstead;
import com.landavan.smarthome.base.BasePresenter;
import com.landavan.smarthome.bean.GetLockAuthInfoBean;
import com.landavan.smarthome.bean.GetNBLockUserListBean;
import com.softgarden.baselibrary.utils.SPUtil;

import io.reactivex.observers.DisposableObserver;

import java.util.HashMap;
import java.util.Map;

public class MensuoUserPrensenter extends BasePresenter<MensuoUserView> {

    public MensuoUserPrensenter(MensuoUserView baseView) {
        super(baseView);
    }


    /**
     * Loads the server lock users for a device. The type is passed back unchanged in every
     * callback, so the view can tell which request answered.
     */
    public void GetNBLockUserList(String deviceCode, final Integer type){
        DisposableObserver observer = new DisposableObserver<BaseListModelInstead<GetNBLockUserListBean>>() {
            @Override
            public void onNext(BaseListModelInstead<GetNBLockUserListBean> response) {
                if (response!=null&&response.isSuccess()){
                    baseView.GetNBLockUserListSuccess(response.getData(), type);
                }else {
                    baseView.gGetNBLockUserListFailed(response.getMessage(), type);
                }
            }

            @Override
            public void onError(Throwable e) {
                baseView.onGetDataFailed(e, type);
            }

            @Override
            public void onComplete() {

            }
        };

        Map<String,Object> map = new HashMap<>();
        map.put("deviceCode", deviceCode);
        addDisposable(apiServer.GetNBLockUserList(SPUtil.getTokenString(), map),observer);
    }

    /**
     * Adds a lock user from a map holding lockId and userMobilePhone. Any exception thrown while
     * reporting a failure is printed and not passed on.
     */
    public void AddNBLockUser(Map<String, Object> map) {
        DisposableObserver disposableObserver = new DisposableObserver<BaseModuleInstead<String>>() {
            @Override
            public void onNext(BaseModuleInstead<String> stringBaseModuleInstead) {
                if (stringBaseModuleInstead != null && stringBaseModuleInstead.isSuccess()) {
                    baseView.AddNBLockUserSuccess(stringBaseModuleInstead.getMessage());
                } else {
                    try {
                        baseView.AddNBLockUserFailed(stringBaseModuleInstead.getMessage());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }

            // Network errors go to getConfigFailed, which DelNBLockUser shares.
            @Override
            public void onError(Throwable e) {
                baseView.getConfigFailed(e);
            }

            @Override
            public void onComplete() {

            }
        };
        addDisposable(apiServer.AddNBLockUser(SPUtil.getTokenString(), map), disposableObserver);

    }

    /**
     * Deletes a server lock user. The map carries Id, lockId, lockUserId and userMobilePhone, as
     * built by the activity.
     */
    public void DelNBLockUser(Map<String,Object> map) {
        DisposableObserver observer = new DisposableObserver<BaseModuleInstead<String>>() {
            @Override
            public void onNext(BaseModuleInstead<String> stringBaseModuleInstead) {
                if (stringBaseModuleInstead!=null&&stringBaseModuleInstead.isSuccess()){
                    baseView.DelNBLockUserSuccess(stringBaseModuleInstead.getMessage());
                }else {
                    try {
                        baseView.DelNBLockUserFailed(stringBaseModuleInstead.getMessage());
                    }catch (Exception e){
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
        addDisposable(apiServer.DelNBLockUser(SPUtil.getTokenString(),map),observer);
    }

    /**
     * Fetches the auth code and AES key that the activity needs for its Bluetooth actions. The
     * activity passes its device code here.
     */
    public void GetLockAuthInfo(String lockMac){
        DisposableObserver<BaseModuleInstead<GetLockAuthInfoBean>> observer = new DisposableObserver<BaseModuleInstead<GetLockAuthInfoBean>>() {
            @Override
            public void onNext(BaseModuleInstead<GetLockAuthInfoBean> response) {
                if (response != null && response.isSuccess()) {
                    baseView.GetLockAuthInfoSuccess(response.getData());
                } else {
                    baseView.GetLockAuthInfoFailed(response.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                // Errors go to the view's general onError callback.
                baseView.onError(e);
            }

            @Override
            public void onComplete() {

            }
        };
        addDisposable(apiServer.GetLockAuthInfo(SPUtil.getTokenString(),lockMac), observer);
    }
}
