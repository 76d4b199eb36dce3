/*
 * Sends two requests through apiServer, each carrying the stored token, and reports the outcome to
 * the NewHomeView callbacks. One fetches the pending abnormal count and the other releases a
 * device warning. Each subscription is registered with addDisposable.
 */
package com.landavan.smarthome.ui.main;

import com.landavan.smarthome.base.BaseModuleInstead;
import com.landavan.smarthome.base.BasePresenter;
import com.softgarden.baselibrary.utils.SPUtil;

import io.reactivex.observers.DisposableObserver;

public class NewHomePrenster extends BasePresenter<NewHomeView> {
    public NewHomePrenster(NewHomeView baseView) {
        super(baseView);
    }

    public void getWaitProcessAbnormalCount() {
        DisposableObserver<BaseModuleInstead<String>> observer = new DisposableObserver<BaseModuleInstead<String>>() {
            @Override
            public void onNext(BaseModuleInstead<String> baseModuleInstead) {
                // On success the data string, which is the count, goes to getSuccess; any other
                // response sends its message to getFailed.
                if (baseModuleInstead != null && baseModuleInstead.isSuccess()) {
                    baseView.getSuccess(baseModuleInstead.getData());
                } else {
                    // The catch also absorbs the NullPointerException raised when the response
                    // itself is null.
                    try {
                        baseView.getFailed(baseModuleInstead.getMessage());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                // Transport errors go to getConfigFailed, which the screen ignores.
                baseView.getConfigFailed(e);
            }

            @Override
            public void onComplete() {

            }

        };
        addDisposable(apiServer.getWaitProcessAbnormalCount(SPUtil.getTokenString()), observer);
    }

    public void ReleaseWarnAppPush(String DeviceCode, String AbCode) {
        DisposableObserver<BaseModuleInstead<String>> observer = new DisposableObserver<BaseModuleInstead<String>>() {
            @Override
            public void onNext(BaseModuleInstead<String> baseModuleInstead) {
                // Both branches pass the server's message text, which the screen shows as a toast.
                if (baseModuleInstead != null && baseModuleInstead.isSuccess()) {
                    baseView.ReleaseWarnAppPushSuccess(baseModuleInstead.getMessage());
                } else {
                    baseView.ReleaseWarnAppPushFailed(baseModuleInstead.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                // Errors go to onError, which hides the loading indicator.
                baseView.onError(e);
            }

            @Override
            public void onComplete() {

            }

        };
        addDisposable(apiServer.ReleaseWarnAppPush(SPUtil.getTokenString(), DeviceCode, AbCode), observer);
    }
}
