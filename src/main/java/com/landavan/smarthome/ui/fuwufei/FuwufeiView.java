/*
 * Callbacks through which FuwufeiPrensenter reports each service-fee request, mostly as a success
 * and failure pair per request. onError comes in two forms: the presenter calls the no-argument
 * one only for the fee-expired request, and the Throwable one for every other request.
 */
package com.landavan.smarthome.ui.fuwufei;

import com.landavan.smarthome.base.BaseView;
import com.landavan.smarthome.bean.GetMerchantFeeExpiredModelBean;
import com.landavan.smarthome.bean.GetMerchantFeeTemplateListBean;
import com.landavan.smarthome.bean.GetUserDeviceOrderBean;

import java.util.List;

public interface FuwufeiView extends BaseView {

    void GetMerchantFeeTemplateListSuccess(List<GetMerchantFeeTemplateListBean> data);

    void GetMerchantFeeTemplateListFailed(String Msg);

    void AddMerchantOrderSuccess(String data);

    void AddMerchantOrderFailed(String Msg);

    void onError(Throwable e);

    void GetMerchantFeeExpiredModelSuccess(GetMerchantFeeExpiredModelBean data);

    void GetMerchantFeeExpiredModelFailed(String Msg);

    void onError();

    /**
     * Receives the non-null order info string from the pay reply, unchanged.
     */
    void AppPayMerchantSuccess(String orderInfo);

    /**
     * Called with no message when the pay reply has no order info.
     */
    void AppPayMerchantFailed();

    void GetMerchantOrderSuccess(GetUserDeviceOrderBean data);

    void GetMerchantOrderFailed(String Msg);

    void ConfirmOrderIfSuccessSuccess(String Msg);

    void ConfirmOrderIfSuccessFailed(String Msg);
}
