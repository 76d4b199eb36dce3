/*
 * Fetches the list of entries for a device code and reports the reply to the view. A successful
 * reply passes its data list. A reply that is not successful passes its message. A stream error
 * calls the bare onError. The subscription is registered through the base presenter's
 * addDisposable.
 */
package com.landavan.smarthome.ui.chuangquandevice;

import com.landavan.smarthome.base.BaseListModelInstead;
import com.landavan.smarthome.base.BasePresenter;
import com.landavan.smarthome.bean.GetCuanQuanDetailListBean;
import com.softgarden.baselibrary.utils.SPUtil;

import io.reactivex.observers.DisposableObserver;

public class ChuangquanDingshirenwuPrensenter extends BasePresenter<ChuangquanDingshirenwuView> {

    public ChuangquanDingshirenwuPrensenter(ChuangquanDingshirenwuView baseView) {
        super(baseView);
    }

    /**
     * The device code is sent with the stored token.
     */
    public void GetCuanQuanDetailList(String deviceCode) {
        // The observer's onNext handles one reply and chooses between the success and failure
        // callbacks.
        DisposableObserver<BaseListModelInstead<GetCuanQuanDetailListBean>> observer = new DisposableObserver<BaseListModelInstead<GetCuanQuanDetailListBean>>() {
            @Override
            public void onNext(BaseListModelInstead<GetCuanQuanDetailListBean> response) {
                try {
                    if (response == null || !response.isSuccess()) {
                        baseView.GetCuanQuanDetailListFailed(response.getMessage());
                    } else {
                        baseView.GetCuanQuanDetailListSuccess(response.getData());
                    }
                } catch (Exception e) {
                    // Exceptions thrown by the view callbacks are printed and swallowed, so they
                    // never reach onError.
                    e.printStackTrace();
                }

            }

            @Override
            public void onError(Throwable e) {
                // The throwable is dropped; the activity only stops its refresh spinner.
                baseView.onError();
            }

            @Override
            public void onComplete() {

            }
        };
        // The token is read at call time, so each refresh uses whatever token is stored at that
        // moment.
        addDisposable(apiServer.GetCuanQuanDetailList(SPUtil.getTokenString(), deviceCode), observer);
    }
}
