/*
 * Callbacks the presenter uses to report the device update outcome.
 */
package com.landavan.smarthome.ui.other;

import com.landavan.smarthome.base.BaseView;

public interface MapCopyView extends BaseView {
    void updateDeviceSuccess();
    void updateDeviceFailed(String msg);
}
