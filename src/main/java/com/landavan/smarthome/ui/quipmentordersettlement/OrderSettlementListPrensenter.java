/*
 * Fetches a landlord's orders that are waiting for settlement, page by page, and submits a
 * settlement request, then reports each outcome to the bound view. Both methods build an RxJava
 * observer. Each passes the API call, authorised by the stored token, to addDisposable together
 * with that observer. A successful response goes to a Success callback; anything else goes to a
 * Failed callback or to onError.
 */
package com.landavan.smarthome.ui.quipmentordersettlement;

import com.landavan.smarthome.base.BaseModuleInstead;
import com.landavan.smarthome.base.BasePresenter;
import com.landavan.smarthome.bean.GetFangDongWaitSettlementOrdersBean;
import com.softgarden.baselibrary.utils.SPUtil;

import io.reactivex.observers.DisposableObserver;

import java.util.HashMap;
import java.util.Map;

public class OrderSettlementListPrensenter extends BasePresenter<OrderSettlementListView> {

    public OrderSettlementListPrensenter(OrderSettlementListView baseView) {
        super(baseView);
    }

    //获取待结算订单
    public void GetFangDongWaitSettlementOrders(Integer pageIndex,Integer pageSize,final Integer type) {
        DisposableObserver disposableObserver = new DisposableObserver<BaseModuleInstead<GetFangDongWaitSettlementOrdersBean>>() {
            @Override
            public void onNext(BaseModuleInstead<GetFangDongWaitSettlementOrdersBean> response) {
                if (response != null && response.isSuccess()) {
                    // The order rows are delivered before the whole bean, so the view has its list
                    // before it receives the summary data.
                    baseView.GetFangDongWaitSettlementOrdersSuccess(response.getData().getOrderBills(),type);
                    baseView.GetFangDongWaitSettlementOrdersData(response.getData());
                } else {
                    baseView.GetFangDongWaitSettlementOrdersFailed(response.getMessage(),type);
                }
            }

            @Override
            public void onError( Throwable e) {
                // Transport errors use the same Failed callback as an unsuccessful response, so
                // the view handles both kinds of failure in one place.
                baseView.GetFangDongWaitSettlementOrdersFailed(e.getMessage(), type);
            }

            @Override
            public void onComplete() {

            }
        };
        // Only the paging values go into the request; type is never sent and is only handed back
        // with the result or failure, so the view can tell which of its requests answered.
        Map<String, Object> map = new HashMap<>();
        map.put("pageIndex", pageIndex);
        map.put("pageSize", pageSize);
        addDisposable(apiServer.GetFangDongWaitSettlementOrders(SPUtil.getTokenString(), map), disposableObserver);
    }

    //申请结算
    public void ApplySettlement() {
        DisposableObserver disposableObserver = new DisposableObserver<BaseModuleInstead<String>>() {
            @Override
            public void onNext(BaseModuleInstead<String> response) {
                if (response != null && response.isSuccess()) {
                    baseView.ApplySettlementSuccess(response.getMessage());
                } else {
                    // An exception thrown by either view callback is printed and dropped, so
                    // ApplySettlementFailedData is skipped if ApplySettlementFailed throws.
                    try {
                        baseView.ApplySettlementFailed(response.getMessage());
                        baseView.ApplySettlementFailedData(response.getData());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }

            @Override
            public void onError( Throwable e) {
                // Unlike the list request, errors here go to the generic onError rather than to a
                // Failed callback.
                baseView.onError(e);
            }

            @Override
            public void onComplete() {

            }
        };
        addDisposable(apiServer.ApplySettlement(SPUtil.getTokenString()), disposableObserver);
    }

}
