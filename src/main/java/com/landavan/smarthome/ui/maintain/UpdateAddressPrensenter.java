/*
 * Sends address update and delete requests with the token read from SPUtil and reports each
 * outcome to UpdateAddressView. Both methods build a DisposableObserver and hand it with the
 * request to addDisposable. A reply with isSuccess true goes to the success callback, any other
 * reply goes to the failed one, and a thrown error goes to getFailed.
 */
package com.landavan.smarthome.ui.maintain;

import com.landavan.smarthome.base.BasePresenter;
import com.landavan.smarthome.bean.AddAddressBean;
import com.softgarden.baselibrary.utils.SPUtil;

import io.reactivex.observers.DisposableObserver;

import okhttp3.RequestBody;

public class UpdateAddressPrensenter extends BasePresenter<UpdateAddressView> {

    public UpdateAddressPrensenter(UpdateAddressView baseView) {
        super(baseView);
    }

    /**
     * The body is built by the caller and sent unchanged. Both outcomes pass only the response
     * message to the view.
     */
    public void updateAddress(RequestBody requestBody){
        DisposableObserver<AddAddressBean> observer = new DisposableObserver<AddAddressBean>() {
            @Override
            public void onNext(AddAddressBean response) {
                if (response != null&&response.isSuccess()){
                    baseView.updateAddressSuccess(response.getMessage());
                }else {
                    baseView.updateAddressFailed(response.getMessage());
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
        addDisposable(apiServer.updateAddress(SPUtil.getTokenString(),requestBody), observer);
    }
    /**
     * Same flow as updateAddress, against the delete request.
     */
    public void deleteAddress(RequestBody requestBody){
        DisposableObserver<AddAddressBean> observer = new DisposableObserver<AddAddressBean>() {
            @Override
            public void onNext(AddAddressBean response) {
                if (response != null&&response.isSuccess()){
                    baseView.deleteAddressSuccess(response.getMessage());
                }else {
                    baseView.deleteAddressFailed(response.getMessage());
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
        addDisposable(apiServer.deleteAddress(SPUtil.getTokenString(),requestBody), observer);
    }
}
