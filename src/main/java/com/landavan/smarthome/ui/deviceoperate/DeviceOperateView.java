/*
 * Callbacks the device-operation presenter uses to report outcomes, as success/failure pairs for
 * test, verification, both switching directions and deletion.
 */
package com.landavan.smarthome.ui.deviceoperate;

import com.landavan.smarthome.base.BaseView;

public interface DeviceOperateView extends BaseView {
    void onTestSuccessed();
    void onTestFailed();

    void onVerifySuccess(boolean isFenzha);
    void onVerifyFailed();

    void onFenzhaSuccess(boolean isFengzha);
    void onFenzhaFailed();

    void onHezhaSuccess(boolean isFengzha);
    void onHezhaFailed();

    void onDeleteDeviceSuccess();
    void onDeleteDeviceFailed();
}
