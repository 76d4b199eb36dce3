/*
 * Lists the callbacks that DeviceLogFragmentPrenster invokes when its device-log, device-list and
 * processing requests finish. Each request has a Success and Failed pair, and onError receives raw
 * transport errors for the requests that do not map them to a message.
 */
package com.landavan.smarthome.ui.devicelog;

import com.landavan.smarthome.base.BaseView;
import com.landavan.smarthome.bean.AbnormalBean;
import com.landavan.smarthome.bean.MyDeviceListModule;

import java.util.List;

public interface DeviceLogFragmentView extends BaseView {

    /**
     * The int in this callback and its Failed partner is the same getDataType value that the
     * caller passed to the presenter.
     */
    void getUserDeviceAbnormalPageSuccess(List<AbnormalBean> list,int type);

    void getUserDeviceAbnormalPageFailed(String msg,int type);


    /**
     * The flag carries the type that was passed to getDataNew.
     */
    void onGetDataSuccess(List<MyDeviceListModule> list, int flag);

    void onGetDataFailed(String msg, int flag);

    void ProcessUserDeviceAbnormalSuccess(Integer state);

    void ProcessUserDeviceAbnormalFailed(String msg);

    void onError(Throwable e);

    void ProcessUserDeviceAbnormalBatchSuccess();

    void ProcessUserDeviceAbnormalBatchFailed(String msg);

    void ProcessUserDeviceAbnormalAllSuccess(String message);

    void ProcessUserDeviceAbnormalAllFailed(String message);

}
