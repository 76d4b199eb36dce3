/*
 * Requests the user's settlement list and reports the outcome to a SettlementListView. Each
 * callback carries back the caller's getDataType, so the view can tell which load produced it. A
 * successful response passes its list to the success callback. A non-success response or a stream
 * error goes to the failed callback with a message.
 */
package com.landavan.smarthome.ui.quipmentordersettlement;

import com.landavan.smarthome.base.BaseListModelInstead;
import com.landavan.smarthome.base.BasePresenter;
import com.landavan.smarthome.bean.GetUserSettlementsBean;
import com.softgarden.baselibrary.base.IBaseDisplay;
import com.softgarden.baselibrary.base.IBasePresenter;
import com.softgarden.baselibrary.utils.SPUtil;

import io.reactivex.observers.DisposableObserver;

import java.util.Map;

public class SettlementListPrensenter extends BasePresenter<SettlementListView> implements IBasePresenter {
    public SettlementListPrensenter(SettlementListView baseView) {
        super(baseView);
    }

    @Override
    public void attachView(IBaseDisplay view) {

    }
/**
 * getDataType is captured by the observer and passed back unchanged. Overlapping calls with
 * different types each report their own value.
 */
public void GetUserSettlements(Map<String,Object> map, int getDataType){
    DisposableObserver<BaseListModelInstead<GetUserSettlementsBean>> disposableObserver=new DisposableObserver<BaseListModelInstead<GetUserSettlementsBean>>() {
        @Override
        public void onNext(BaseListModelInstead<GetUserSettlementsBean> response) {
            // Success needs both a non-null response and isSuccess() true; everything else falls
            // to the failed branch.
            if (response != null && response.isSuccess()) {
                SettlementListPrensenter.this.baseView.GetUserSettlementsSuccess(response.getData(),getDataType);
            } else {
                SettlementListPrensenter.this.baseView.GetUserSettlementsFailed(response.getMessage(),getDataType);
            }
        }

        @Override
        public void onError(Throwable e) {
            // Stream errors are reported through the failed callback with the throwable's message,
            // not through the view's onError.
            SettlementListPrensenter.this.baseView.GetUserSettlementsFailed(e.getMessage(),getDataType);
        }

        @Override
        public void onComplete() {

        }
    };
    // The token is read from SPUtil at call time, not when the presenter is built.
    addDisposable(apiServer.GetUserSettlements(SPUtil.getTokenString(),map), disposableObserver);
}
}
