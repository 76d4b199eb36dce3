/*
 * Callbacks that receive the add-device presenters' results: category and item lists, their
 * failure messages, add-device outcomes, and transport errors through onError.
 */
package com.landavan.smarthome.ui.newadddevice;

import com.landavan.smarthome.base.BaseView;
import com.landavan.smarthome.bean.DeviceCatBean;
import com.landavan.smarthome.bean.DeviceItemBean;

import java.util.List;

public interface NewAddDeviceView extends BaseView {
    void onGetDataSuccess(List<DeviceCatBean> data);

    void onGetDataFailed(String msg);

    void onError(Throwable e);

    /**
     * id is the value the caller gave getItemData, returned unchanged with the items.
     */
    void onGetDeviceItemSuccess(List<DeviceItemBean> data, int id);

    void onGetDeviceItemFailed(String msg);

    void addDeviceSuccess();

    void addDeviceFailed(String msg);
}
