/*
 * Asks the server for a device's detail, sending the stored token, a device code and an address
 * value. The reply is turned into one of three view callbacks. A successful reply passes its data
 * to the view. A reply that is not successful passes its message. A stream error calls the bare
 * onError. The request and its observer are handed to the base presenter's addDisposable.
 */
package com.landavan.smarthome.ui.chuangquandevice;

import com.landavan.smarthome.base.BaseModuleInstead;
import com.landavan.smarthome.base.BasePresenter;
import com.landavan.smarthome.bean.GetCuanQuanDetailBean;
import com.softgarden.baselibrary.utils.SPUtil;

import io.reactivex.observers.DisposableObserver;

public class ChuangQuanShuJuChaXunPrensenter extends BasePresenter<ChuangQuanShuJuChaXunView> {

    public ChuangQuanShuJuChaXunPrensenter(ChuangQuanShuJuChaXunView baseView) {
        super(baseView);
    }

    public void GetCuanQuanDetail(String deviceCode,  String dzm) {
        DisposableObserver<BaseModuleInstead<GetCuanQuanDetailBean>> observer = new DisposableObserver<BaseModuleInstead<GetCuanQuanDetailBean>>() {
            @Override
            public void onNext(BaseModuleInstead<GetCuanQuanDetailBean> response) {
                try {
                    if (response == null || !response.isSuccess()) {
                        baseView.GetCuanQuanDetailFailed(response.getMessage());
                    } else {
                        baseView.GetCuanQuanDetailSuccess(response.getData());
                    }
                } catch (Exception e) {
                    // Exceptions thrown inside either view callback are printed here instead of
                    // being rethrown, so they never reach onError.
                    e.printStackTrace();
                }

            }

            @Override
            public void onError(Throwable e) {
                // The throwable is discarded; the view only learns that some error happened.
                baseView.onError();
            }

            @Override
            public void onComplete() {

            }
        };
        // The token is read when the request is built, so it reflects the value stored at the
        // moment of the call.
        addDisposable(apiServer.GetCuanQuanDetail(SPUtil.getTokenString(), deviceCode,dzm), observer);
    }
}
