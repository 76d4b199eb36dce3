/*
 * Lists the callbacks YuZhiSettingPrensenter calls. Each request has a success and a failure
 * callback, plus two shared error callbacks that take the Throwable.
 */
package com.landavan.smarthome.ui.thresholdsetting;

import com.landavan.smarthome.base.BaseView;
import com.landavan.smarthome.bean.GetUserDeviceAbConfigBean;

public interface YuZhiSettingView extends BaseView {

    void onRequestSetYuzhiSuccess(String msg);

    void onRequestSetYuzhiFailed(String message);

    /**
     * Receives transport errors of requestSetYuzhi, requestSetYuzhiNew and SetFZ_ModbusV3_2.
     */
    void Failed(Throwable e);

    void SetFZ_ModbusV3_2Success(String msg);

    void SetFZ_ModbusV3_2Failed(String message);
    /**
     * Receives transport errors of the two configuration requests.
     */
    void getConfigFailed(Throwable e);



    void GetUserDeviceAbConfigFailed(String message);

    void GetUserDeviceAbConfigSuccess(GetUserDeviceAbConfigBean getUserDeviceAbConfigBean);



    void SaveUserDeviceAbConfigFailed(String message);

    void SaveUserDeviceAbConfigSuccess(String msg);
}
