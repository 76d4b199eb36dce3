/*
 * Callbacks the unbind presenter uses to report whether a device unbind succeeded or failed.
 */
package com.landavan.smarthome.ui.devices;

import com.landavan.smarthome.base.BaseView;

public interface PlasticShellDeviceView extends BaseView {

    /**
     * 解绑成功
     */
    void unbindDeviceSuccess();

    /**
     * 解绑失败
     */
    void unbindDeviceFailed(String msg);

}
