/*
 * Requests a device detail record and a read command for the ChuangQuan screen. It reports the
 * outcome of each request through the matching pair of success and failure callbacks on
 * ChuangQuanCaoZuoView. Each method builds a DisposableObserver and passes it, with the api call,
 * to the base presenter's addDisposable. Every call sends the token read from SPUtil as its first
 * argument.
 */
package com.landavan.smarthome.ui.chuangquandevice;

import com.landavan.smarthome.base.BaseModuleInstead;
import com.landavan.smarthome.base.BasePresenter;
import com.landavan.smarthome.bean.GetCuanQuanDetailBean;
import com.softgarden.baselibrary.utils.SPUtil;

import io.reactivex.observers.DisposableObserver;

import java.util.Map;

public class ChuangQuanCaoZuoPrensenter extends BasePresenter<ChuangQuanCaoZuoView> {
    public ChuangQuanCaoZuoPrensenter(ChuangQuanCaoZuoView baseView) {
        super(baseView);
    }

    /**
     * Looks up details for a device number and its downstream device number; the result arrives in
     * onNext.
     */
    public void GetCuanQuanDetail(String deviceNumber, String downDeviceNumber) {
        DisposableObserver disposableObserver = new DisposableObserver<BaseModuleInstead<GetCuanQuanDetailBean>>() {
            @Override
            public void onNext(BaseModuleInstead<GetCuanQuanDetailBean> response) {
                // Any exception thrown while calling the view back is caught and only printed, so
                // a failing view callback does not reach onError.
                try {
                    // A response whose success flag is false goes to the failure callback with the
                    // server's message.
                    if (null == response || !response.isSuccess()) {
                        baseView.GetCuanQuanDetailFailed(response.getMessage());
                    } else {
                        baseView.GetCuanQuanDetailSuccess(response.getData());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable e) {
                // Stream or transport errors reach the view only as a bare onError; the Throwable
                // is dropped.
                baseView.onError();
            }

            @Override
            public void onComplete() {

            }
        };
        addDisposable(apiServer.GetCuanQuanDetail(SPUtil.getTokenString(), deviceNumber, downDeviceNumber), disposableObserver);

    }


    /**
     * Sends the caller's parameter map unchanged; its keys are whatever the api endpoint expects.
     */
    public void ReadWdCQ(Map<String, Object> params) {
        DisposableObserver disposableObserver = new DisposableObserver<BaseModuleInstead<String>>() {
            @Override
            public void onNext(BaseModuleInstead<String> stringBaseModuleInstead) {
                if (null == stringBaseModuleInstead || !stringBaseModuleInstead.isSuccess()) {
                    try {
                        baseView.ReadWdCQFailed(stringBaseModuleInstead.getMessage());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {

                    // The success callback receives the response's message string, not its data
                    // payload.
                    baseView.ReadWdCQSuccess(stringBaseModuleInstead.getMessage());
                }

            }

            @Override
            public void onError(Throwable e) {

                baseView.onError();

            }

            @Override
            public void onComplete() {

            }
        };

        // The token is read at call time, so a token changed in SPUtil applies to the next
        // request.
        addDisposable(apiServer.ReadWdCQ(SPUtil.getTokenString(), params), disposableObserver);
    }

}
