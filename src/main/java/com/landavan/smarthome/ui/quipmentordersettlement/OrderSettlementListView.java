/*
 * Callbacks the settlement-order presenter uses to hand results to the screen: one pair for the
 * paged waiting-order list, which carries back the caller's type, one for the summary data, and
 * one set for a settlement application.
 */
package com.landavan.smarthome.ui.quipmentordersettlement;

import com.landavan.smarthome.base.BaseView;
import com.landavan.smarthome.bean.GetFangDongWaitSettlementOrdersBean;

import java.util.List;

public interface OrderSettlementListView extends BaseView {
   void onError(Throwable e);
   //获取待结算订单
   void GetFangDongWaitSettlementOrdersSuccess(List<GetFangDongWaitSettlementOrdersBean.OrderBillsBean> orderBillsBeanList,Integer type);
   void GetFangDongWaitSettlementOrdersFailed(String msg,Integer type);
   //获取待结算订单统计数据
   void GetFangDongWaitSettlementOrdersData(GetFangDongWaitSettlementOrdersBean dataBean);

   //申请结算
   void ApplySettlementSuccess(String msg);
   void ApplySettlementFailed(String msg);
   void ApplySettlementFailedData(String data);
}
