/*
 * Callbacks for the bills presenter. The int type repeats the caller's tag: 1 for the first load,
 * 2 for a refresh, 3 for a load-more.
 */
package com.landavan.smarthome.ui.quipmentordersettlement;

import com.landavan.smarthome.base.BaseView;
import com.landavan.smarthome.bean.GetUserSettlement_OrderBillsBean;

import java.util.List;

public interface OrderBillsListView extends BaseView {

    void onError(Throwable e);

    void GetUserSettlement_OrderBillsSuccess(List<GetUserSettlement_OrderBillsBean> data, int type);

    void GetUserSettlement_OrderBillsFailed(String msg, int type);
}
