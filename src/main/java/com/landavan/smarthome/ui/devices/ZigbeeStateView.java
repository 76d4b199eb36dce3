/*
 * Callbacks for the device parameter request: the data on success, the server message on failure,
 * or the stream error.
 */
package com.landavan.smarthome.ui.devices;

import com.landavan.smarthome.base.BaseView;
import com.landavan.smarthome.bean.DeviceParameterLook_ZigbeeBean;

public interface ZigbeeStateView extends BaseView {
    void getDeviceParameterLook_ZigbeeSuccess(DeviceParameterLook_ZigbeeBean bean);

    void getDeviceParameterLook_ZigbeeFailed(String msg);

    void getConfigFailed(Throwable e);
}
