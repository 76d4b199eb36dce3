/*
 * Fetches one maintenance record by id and reports the outcome to WeibaoXiangqingView.
 * GetOneDeviceWeiBao builds an observer and pairs it with the API call, which carries the stored
 * token. It registers the pair through addDisposable so the presenter base can dispose it. The
 * view then receives the success, failed or error callback.
 */
package com.landavan.smarthome.ui.weibao;

import com.landavan.smarthome.base.BaseModuleInstead;
import com.landavan.smarthome.base.BasePresenter;
import com.landavan.smarthome.bean.GetDeviceWeiBaoListBean;
import com.softgarden.baselibrary.utils.SPUtil;

import io.reactivex.observers.DisposableObserver;

public class WeibaoXiangqingPrensenter extends BasePresenter<WeibaoXiangqingView> {

    public WeibaoXiangqingPrensenter(WeibaoXiangqingView baseView) {
        super(baseView);
    }

    public void GetOneDeviceWeiBao(Integer Id) {
        DisposableObserver observer = new DisposableObserver<BaseModuleInstead<GetDeviceWeiBaoListBean>>() {
            @Override
            public void onComplete() {

            }

            @Override
            public void onNext(BaseModuleInstead<GetDeviceWeiBaoListBean> result) {
                // Any exception thrown here, including from the view callbacks, is printed and not
                // passed on to onError.
                try {
                    if (result != null) {
                        if (result.isSuccess()) {
                            baseView.GetOneDeviceWeiBaoSuccess(result.getData());
                        } else {
                            baseView.GetOneDeviceWeiBaoFailed(result.getMessage());
                        }
                    } else {
                        baseView.GetOneDeviceWeiBaoFailed(result.getMessage());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable e) {
                // Network or stream errors reach the view's no-argument onError, and the throwable
                // itself is discarded.
                baseView.onError();
            }
        };
        addDisposable(apiServer.GetOneDeviceWeiBao(SPUtil.getTokenString(), Id), observer);
    }

}
