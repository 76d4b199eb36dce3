/*
 * Fetches the account's access token for the configuration screen. GetAccessToken sends the stored
 * login token through apiServer and reports the response to the PeiwangView: the data on success,
 * or the server's message otherwise.
 */
package com.landavan.smarthome.ui.newadddevice;

import com.landavan.smarthome.base.BaseModuleInstead;
import com.landavan.smarthome.base.BasePresenter;
import com.landavan.smarthome.bean.GetAccessTokenBean;
import com.softgarden.baselibrary.utils.SPUtil;

import io.reactivex.observers.DisposableObserver;

public class PeiwangPrensenter  extends BasePresenter<PeiwangView> {
//配网
    public PeiwangPrensenter(PeiwangView baseView) {
        super(baseView);
    }

    public void GetAccessToken( ) {
        DisposableObserver<BaseModuleInstead<GetAccessTokenBean>> observer = new DisposableObserver<BaseModuleInstead<GetAccessTokenBean>>() {
            @Override
            public void onNext(BaseModuleInstead<GetAccessTokenBean> stringBaseModuleInstead) {
                // A response counts as success only when it is non-null and isSuccess() is true;
                // the view then receives getData(), which may itself be null.
                if (stringBaseModuleInstead!=null&&stringBaseModuleInstead.isSuccess()){
                    baseView.GetAccessTokenSuccess(stringBaseModuleInstead.getData());
                }else {
                    baseView.GetAccessTokenFailed(stringBaseModuleInstead.getMessage());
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
        // The login token is read from SPUtil at call time, so each request uses whatever token is
        // stored at that moment.
        addDisposable(apiServer.GetAccessToken(SPUtil.getTokenString()),observer);
    }
}
