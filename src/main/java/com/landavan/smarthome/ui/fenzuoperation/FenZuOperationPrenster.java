package com.landavan.smarthome.ui.fenzuoperation;

import com.landavan.smarthome.base.BaseListModelInstead;
import com.landavan.smarthome.base.BaseModuleInstead;
import com.landavan.smarthome.base.BasePresenter;
import com.landavan.smarthome.bean.FenZuOperationBean;
import com.softgarden.baselibrary.utils.SPUtil;

import io.reactivex.observers.DisposableObserver;

import java.util.Map;

/**
 * Presenter that lists and deletes the device groups for the stored token.
 */
public class FenZuOperationPrenster extends BasePresenter<FenZuOperationView> {
    public FenZuOperationPrenster(FenZuOperationView baseView) {
        super(baseView);
    }

    /**
     * Success yields the group list. A server failure and a transport error use the two
     * getFenZuFailde overloads.
     */
    public void getFenZu(){
        DisposableObserver d = new DisposableObserver<BaseListModelInstead<FenZuOperationBean>>() {
            @Override
            public void onNext(BaseListModelInstead<FenZuOperationBean> fenZuOperationBean) {
                if (fenZuOperationBean!=null&&fenZuOperationBean.isSuccess()){
                    baseView.getFenZuSuccess(fenZuOperationBean.getData());
                }else{
                    baseView.getFenZuFailde(fenZuOperationBean.getMessage());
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
        addDisposable(apiServer.getFenZuOperation(SPUtil.getTokenString()), d);
    }

    /**
     * The map is expected to hold the group "Id". Success reports the server message, not data.
     */
    public void deleteFenZu(Map<String, Object> stringMap){
        DisposableObserver d = new DisposableObserver<BaseModuleInstead<String>>() {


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
        addDisposable(apiServer.DeleteSheBeiFenZu(SPUtil.getTokenString(),stringMap), d);
    }

}
