/*
 * Loads one page of a device's usage and payment records for OrderListActivity.
 * GetUserDeviceUseAndPayList packs the paging, device key, search type, month and sum flag into a
 * request map and sends it with the saved login token. The type argument is not sent. The observer
 * captures it and returns it with each success, failure and error callback, so the screen knows
 * which request answered.
 */
package com.landavan.smarthome.ui.jiaofei;

import com.landavan.smarthome.base.BaseModuleInstead;
import com.landavan.smarthome.base.BasePresenter;
import com.landavan.smarthome.bean.GetUserDeviceUseAndPayListBean;
import com.softgarden.baselibrary.utils.SPUtil;

import io.reactivex.observers.DisposableObserver;

import java.util.HashMap;
import java.util.Map;

public class OrderListPrensenter extends BasePresenter<OrderListView> {
    public OrderListPrensenter(OrderListView baseView) {
        super(baseView);
    }

    public void GetUserDeviceUseAndPayList(Integer PageIndex, Integer PageSize, String DeviceCode, Integer SearchType, String YearMonth, Integer NeedSum, Integer type) {
        DisposableObserver<BaseModuleInstead<GetUserDeviceUseAndPayListBean>> observer = new DisposableObserver<BaseModuleInstead<GetUserDeviceUseAndPayListBean>>() {
            @Override
            public void onNext(BaseModuleInstead<GetUserDeviceUseAndPayListBean> value) {
                // A reply whose success flag is false goes to the failure callback with the
                // server's message. The error callback receives only stream errors.
                if (null != value && value.isSuccess()) {
                    baseView.GetUserDeviceUseAndPayListSuccess(value.getData(),type);
                } else {
                    baseView.GetUserDeviceUseAndPayListFailed(value.getMessage(),type);
                }
            }

            @Override
            public void onError(Throwable e) {
                baseView.GetUserDeviceUseAndPayListError(e,type);
            }

            @Override
            public void onComplete() {

            }
        };
        Map<String, Object> map = new HashMap<>();
        map.put("pageIndex", PageIndex);
        map.put("pageSize", PageSize);
        map.put("deviceCode", DeviceCode);
        map.put("searchType", SearchType);
        map.put("yearMonth", YearMonth);
        map.put("needSum", NeedSum);
        addDisposable(apiServer.GetUserDeviceUseAndPayList(SPUtil.getTokenString(), map), observer);
    }
}
