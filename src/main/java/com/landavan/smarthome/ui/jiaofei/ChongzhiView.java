/*
 * Callbacks through which ChongzhiPrensenter reports each request's outcome. Each request has a
 * Success and Failed pair carrying the reply's payload or server message, and onError receives the
 * Throwable when a request itself fails.
 */
package com.landavan.smarthome.ui.jiaofei;

import com.landavan.smarthome.base.BaseView;
import com.landavan.smarthome.bean.GetUserDeviceOrderBean;
import com.landavan.smarthome.bean.WeiXinPay;

public interface ChongzhiView extends BaseView {


    void AddUserDeviceOrderSuccess(String orderCode);

    void AddUserDeviceOrderFailed(String message);

    void WeiXinPaySuccess(WeiXinPay weiXinpay);

    void AppPaySuccess(String orderInfo);

    void AppPayFailed();

    void GetUserDeviceOrderSuccess(GetUserDeviceOrderBean orderInfo);

    void GetUserDeviceOrderFailed( String message);


    void ConfirmOrderIfSuccessSuccess(String message);
    void ConfirmOrderIfSuccessFailed( String message);

    void CheckUserIfFangDongSuccess( Integer ifFangdong);
    void CheckUserIfFangDongFailed( String message);

    void onError(Throwable e);

}
