/*
 * Declares the callbacks DeviceShareListPrensenter uses to report results, with one Success/Failed
 * pair for each request plus onError for stream errors.
 */
package com.landavan.smarthome.ui.sharedevice;

import com.landavan.smarthome.base.BaseView;
import com.landavan.smarthome.bean.GetUserDeviceShareListByDeviceBean;
import com.landavan.smarthome.bean.GetUser_DeviceElecConfigBean;
import com.landavan.smarthome.bean.MyDeviceListModule;

import java.util.List;

public interface DeviceShareListView extends BaseView {

    /**
     * Shared by every request, so it does not tell the view which call failed.
     */
    void onError(Throwable e);

    void GetUserDeviceShareListByDeviceSuccess(List<GetUserDeviceShareListByDeviceBean> data);

    void GetUserDeviceShareListByDeviceFailed(String message);

    /**
     * For the delete, set and reset operations, the Success callbacks receive the server's message
     * in a parameter named data. Only the list, device and electricity-config reads pass a parsed
     * object.
     */
    void DeleteUserDeviceShareSuccess(String data);

    void DeleteUserDeviceShareFailed(String message);

    void SetUserDeviceEPriceSuccess(String data);

    void SetUserDeviceEPriceFailed(String message);

    void getDeviceInfoSuccess(MyDeviceListModule data);

    void getDeviceInfoFailed(String message);

    void GetUser_DeviceElecConfigSuccess(GetUser_DeviceElecConfigBean data);

    void GetUser_DeviceElecConfigFailed(String message);

    void SetDeviceElecConfigSuccess(String data);

    void SetDeviceElecConfigFailed(String message);

    void ResetDeviceBalanceSuccess(String data);

    void ResetDeviceBalanceFailed(String message);


}
