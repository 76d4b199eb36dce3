/*
 * Callbacks that the order-list presenter uses to hand back a page of orders, a server failure
 * message or a request error.
 */
package com.landavan.smarthome.ui.fuwufei;

import com.landavan.smarthome.base.BaseView;
import com.landavan.smarthome.bean.GetMerchantOrderListBean;

import java.util.List;

public interface FuwufeiOrderView extends BaseView {

    void GetMerchantOrderListSuccess(List<GetMerchantOrderListBean> data);

    void GetMerchantOrderListFailed(String Msg);


    void onError(Throwable e);
}
