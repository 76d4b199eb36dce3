/*
 * Wraps three share requests as RxJava observers that turn server responses into AddUserShareView
 * callbacks: adding a share, looking up a user id by mobile, and updating a share. Each call reads
 * the token from SPUtil and registers its observer through addDisposable. A non-null response that
 * reports success goes to the success callback, with the message or, for the lookup, the data. Any
 * other response goes to the failed callback, and stream errors go to the view's onError. The
 * activity feeds the lookup's id into the add request, so an add follows a lookup.
 */
package com.landavan.smarthome.ui.sharedevice;

import com.landavan.smarthome.base.BaseModuleInstead;
import com.landavan.smarthome.base.BasePresenter;
import com.softgarden.baselibrary.utils.SPUtil;

import io.reactivex.observers.DisposableObserver;

import java.util.Map;

public class AddUserSharePrensenter extends BasePresenter<AddUserShareView> {
    public AddUserSharePrensenter(AddUserShareView baseView) {
        super(baseView);
    }

    /**
     * The activity fills param with User_Id_Received, User_Received_Name and DeviceCode. On
     * success the server's message is passed on, not any data.
     */
    public void AddUserDeviceShare(Map<String, Object> param) {
        DisposableObserver<BaseModuleInstead<String>> disposableObserver = new DisposableObserver<BaseModuleInstead<String>>() {
            @Override
            public void onNext(BaseModuleInstead<String> response) {
                if (response != null && response.isSuccess()) {
                    baseView.AddUserDeviceShareSuccess(response.getMessage());
                } else {
                    // An exception thrown by the failed callback is printed here and not rethrown
                    // out of onNext.
                    try {
                        baseView.AddUserDeviceShareFailed(response.getMessage());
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
        addDisposable(apiServer.AddUserDeviceShare(SPUtil.getTokenString(), param), disposableObserver);
    }

    /**
     * On success the data is the receiving user's id as an Integer. It may be null, which the
     * activity ignores.
     */
    public void GetUserIdReceived(String mobile) {
        DisposableObserver<BaseModuleInstead<Integer>> disposableObserver = new DisposableObserver<BaseModuleInstead<Integer>>() {
            @Override
            public void onNext(BaseModuleInstead<Integer> response) {
                if (response != null && response.isSuccess()) {
                    baseView.GetUserIdReceivedSuccess(response.getData());
                } else {
                    baseView.GetUserIdReceivedFailed(response.getMessage());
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
        addDisposable(apiServer.GetUserIdReceived(SPUtil.getTokenString(), mobile), disposableObserver);
    }

    /**
     * Same keys as the add request plus Id, which picks the existing share; User_Id_Received comes
     * from that share, not from a new lookup.
     */
    public void UpdateUserDeviceShare(Map<String, Object> param) {
        DisposableObserver<BaseModuleInstead<String>> disposableObserver = new DisposableObserver<BaseModuleInstead<String>>() {
            @Override
            public void onNext(BaseModuleInstead<String> response) {
                if (response != null && response.isSuccess()) {
                    baseView.UpdateUserDeviceShareSuccess(response.getMessage());
                } else {
                    // As with adding, an exception from the failed callback is printed and not
                    // rethrown.
                    try {
                        baseView.UpdateUserDeviceShareFailed(response.getMessage());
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
        addDisposable(apiServer.UpdateUserDeviceShare(SPUtil.getTokenString(), param), disposableObserver);
    }

}
