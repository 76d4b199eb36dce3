/*
 * Sends the add-address request body with the stored token and routes the reply to AddAddressView.
 * A successful bean goes to addAddressSuccess and an unsuccessful one to addAddressFailed, each
 * with the bean's message. An error from the request stream goes to getFailed.
 */
package com.landavan.smarthome.ui.maintain;

import com.landavan.smarthome.base.BasePresenter;
import com.landavan.smarthome.bean.AddAddressBean;
import com.softgarden.baselibrary.utils.SPUtil;

import io.reactivex.observers.DisposableObserver;

import okhttp3.RequestBody;

public class AddAddressPrensenter extends BasePresenter<AddAddressView> {


    public AddAddressPrensenter(AddAddressView baseView) {
        super(baseView);
    }

    public void addAddress(RequestBody body) {
        DisposableObserver<AddAddressBean> disposable = new DisposableObserver<AddAddressBean>() {
            @Override
            public void onNext(AddAddressBean data) {
                if (data != null && data.isSuccess()) {
                    baseView.addAddressSuccess(data.getMessage());
                } else {
                    baseView.addAddressFailed(data.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                baseView.getFailed(e);
            }

            @Override
            public void onComplete() {

            }
        };
        // Hands the API call, built with the token from SPUtil, and this observer to addDisposable
        // from BasePresenter.
        addDisposable(apiServer.addAddress(SPUtil.getTokenString(), body), disposable);
    }
}
