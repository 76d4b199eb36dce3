/*
 * Fetches one page of settlement order bills for OrderBillsListView. It sends the stored token
 * from SPUtil and the caller's map to apiServer, then passes the result to the view together with
 * the caller's type tag unchanged, so the view knows which load the answer belongs to.
 */
package com.landavan.smarthome.ui.quipmentordersettlement;

import com.landavan.smarthome.base.BaseListModelInstead;
import com.landavan.smarthome.base.BasePresenter;
import com.landavan.smarthome.bean.GetUserSettlement_OrderBillsBean;
import com.softgarden.baselibrary.utils.SPUtil;

import io.reactivex.observers.DisposableObserver;

import java.util.Map;

public class OrderBillsListPrensenter extends BasePresenter<OrderBillsListView> {


    public OrderBillsListPrensenter(OrderBillsListView baseView) {
        super(baseView);
    }

    public void GetUserSettlement_OrderBills(Map<String, Object> map, int type) {
        DisposableObserver observer = new DisposableObserver<BaseListModelInstead<GetUserSettlement_OrderBillsBean>>() {
            @Override
            public void onNext(BaseListModelInstead<GetUserSettlement_OrderBillsBean> getGetUserSettlement_OrderBillsBeanBaseListModel) {
                // Only a non-null response with isSuccess() counts as success. Its data list may
                // still be null, and the view handles that case.
                if (getGetUserSettlement_OrderBillsBeanBaseListModel != null && getGetUserSettlement_OrderBillsBeanBaseListModel.isSuccess()) {
                    baseView.GetUserSettlement_OrderBillsSuccess(getGetUserSettlement_OrderBillsBeanBaseListModel.getData(), type);

                } else {
                    baseView.GetUserSettlement_OrderBillsFailed(getGetUserSettlement_OrderBillsBeanBaseListModel.getMessage(), type);
                }
            }

            @Override
            public void onError(Throwable e) {
                // Errors in the stream go to onError without the type tag, so the view cannot tell
                // which load they came from.
                baseView.onError(e);

            }

            @Override
            public void onComplete() {

            }
        };
        // The request and the observer are passed to addDisposable from the base presenter.
        addDisposable(apiServer.GetUserSettlement_OrderBills(SPUtil.getTokenString(), map), observer);
    }
}
