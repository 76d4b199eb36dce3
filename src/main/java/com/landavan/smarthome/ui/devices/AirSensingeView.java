/*
 * Callbacks through which AirSensingePrenster reports the outcome of an unbind request.
 */
package com.landavan.smarthome.ui.devices;

import com.landavan.smarthome.base.BaseView;

public interface AirSensingeView extends BaseView {
    void unbindDeviceSuccess();

    void unbindDeviceFailed(String message);
}
