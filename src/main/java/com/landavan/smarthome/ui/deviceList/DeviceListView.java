package com.landavan.smarthome.ui.deviceList;

import com.landavan.smarthome.base.BaseView;
import com.landavan.smarthome.bean.DeviceInfoBean;

import java.util.List;

public interface DeviceListView extends BaseView {
    void onGetDataSuccess(List<DeviceInfoBean> data);

    void onLoadSuccess(List<DeviceInfoBean> data);

    void onRefreshSuccess(List<DeviceInfoBean> data);

    /**
     * position receives the list position passed to openOrCloseDevice; kaiguanStatus is the status
     * that was requested.
     */
    void onDeviceKGOpenAndCloseChanged(int position, int kaiguanStatus);

    void onDeviceKGOpenAndCloseChangeFailed(int position, int kaiguanStatus);

    void onDeleteDeviceSuccess(int position);

    void onDeleteDeviceFailed(int position);
}
