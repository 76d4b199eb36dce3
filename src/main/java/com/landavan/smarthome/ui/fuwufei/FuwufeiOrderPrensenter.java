/*
 * Fetches one page of merchant orders for FuwufeiOrderActivity and reports the outcome through
 * FuwufeiOrderView. Each call builds a fresh observer. It hands that observer and the api request,
 * which carries the stored token, to BasePresenter's addDisposable.
 */
package com.landavan.smarthome.ui.fuwufei;

import com.landavan.smarthome.base.BaseListModelInstead;
import com.landavan.smarthome.base.BasePresenter;
import com.landavan.smarthome.bean.GetMerchantOrderListBean;
import com.softgarden.baselibrary.base.IBaseDisplay;
import com.softgarden.baselibrary.base.IBasePresenter;
import com.softgarden.baselibrary.utils.SPUtil;

import io.reactivex.observers.DisposableObserver;

public class FuwufeiOrderPrensenter extends BasePresenter<FuwufeiOrderView> implements IBasePresenter {
    public FuwufeiOrderPrensenter(FuwufeiOrderView baseView) {
        super(baseView);
    }

    @Override
    public void attachView(IBaseDisplay view) {

    }

    /**
     * A reply without success goes to the failed callback with its message, and a transport error
     * goes to onError. In both cases the activity rolls back its paging state.
     */
    public void GetMerchantOrderList(Integer OrderState, Integer pageIndex, Integer pageSize) {
        DisposableObserver<BaseListModelInstead<GetMerchantOrderListBean>> observer = new DisposableObserver<BaseListModelInstead<GetMerchantOrderListBean>>() {
            @Override
            public void onNext(BaseListModelInstead<GetMerchantOrderListBean> Response) {
                if (Response == null || !Response.isSuccess()) {
                    baseView.GetMerchantOrderListFailed(Response.getMessage());
                } else {
                    baseView.GetMerchantOrderListSuccess(Response.getData());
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
        addDisposable(apiServer.GetMerchantOrderList(SPUtil.getTokenString(), OrderState, pageIndex, pageSize), observer);
    }
}
