/*
 * Loads the list of groups and deletes one group, both with the stored token, and forwards the
 * results to FenZuOperationView. The view overloads its failure methods: a server rejection passes
 * the response message as a String, while a stream error passes the Throwable, so the screen can
 * show different toasts. Success needs a non-null body with isSuccess() true. Subscriptions are
 * handed to addDisposable.
 */
package com.landavan.smarthome.ui.fenzuoperation;

import com.landavan.smarthome.base.BaseListModelInstead;
import com.landavan.smarthome.base.BaseModuleInstead;
import com.landavan.smarthome.base.BasePresenter;
import com.landavan.smarthome.bean.FenZuOperationBean;
import com.softgarden.baselibrary.utils.SPUtil;

import io.reactivex.observers.DisposableObserver;

import java.util.Map;

public class FenZuOperationPrenster extends BasePresenter<FenZuOperationView> {
    public FenZuOperationPrenster(FenZuOperationView baseView) {
        super(baseView);
    }

    /**
     * Sends only the token. The list from getData() reaches getFenZuSuccess as is.
     */
    public void getFenZu(){
        DisposableObserver observer = new DisposableObserver<BaseListModelInstead<FenZuOperationBean>>() {
            @Override
            public void onNext(BaseListModelInstead<FenZuOperationBean> response) {
                if (response!=null&&response.isSuccess()){
                    baseView.getFenZuSuccess(response.getData());
                }else{
                    baseView.getFenZuFailde(response.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                baseView.getFenZuFailde(e);

            }

            @Override
            public void onComplete() {

            }
        };
        addDisposable(apiServer.getFenZuOperation(SPUtil.getTokenString()), observer);
    }

    /**
     * Called with a map holding the group's "Id". Success reports getMessage() rather than data,
     * and the screen removes the row by its stored position.
     */
    public void deleteFenZu(Map<String, Object> stringMap){
        DisposableObserver observer = new DisposableObserver<BaseModuleInstead<String>>() {


            @Override
            public void onNext(BaseModuleInstead<String> stringBaseModuleInstead) {
                if (stringBaseModuleInstead != null && stringBaseModuleInstead.isSuccess()) {
                    baseView.deleteFenZuSuccess(stringBaseModuleInstead.getMessage());
                } else {
                    baseView.deleteFenZuFailed(stringBaseModuleInstead.getMessage());
                }

            }

            @Override
            public void onError(Throwable e) {
                baseView.deleteFenZuFailed(e);
            }

            @Override
            public void onComplete() {

            }
        };
        addDisposable(apiServer.DeleteSheBeiFenZu(SPUtil.getTokenString(),stringMap), observer);
    }

}
