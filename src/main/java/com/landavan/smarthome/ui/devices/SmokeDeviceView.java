/*
 * Declares the callbacks a smoke-device screen receives, on top of those in BaseView. Most
 * requests get a Success and a Failed method that each take a message string;
 * CheckUserAuthModuleSuccess instead passes an int, getConfigFailed and onError take a Throwable,
 * getFailed takes nothing, and PostDeviceOnline also has an Error variant. A concrete implementer
 * has to supply all of them, even the ones it leaves empty.
 */
package com.landavan.smarthome.ui.devices;

import com.landavan.smarthome.base.BaseView;

public interface SmokeDeviceView extends BaseView {

    void PostDeviceOnlineSuccess(String message);

    void PostDeviceOnlineFailed(String message);

    void PostDeviceOnlineError(String message);


    void getFailed();

    void SilenceSuccess(String message);

    void SilenceFailed(String message);

    void unbindDeviceSuccess(String message);

    void unbindDeviceFailed(String message);

    void CheckUserAuthModuleSuccess(int data);

    void CheckUserAuthModuleFailed(String message);

    void getConfigFailed(Throwable e);

    void getUntyingUserDevice_ZigbeeSuccess(String message);

    void getUntyingUserDevice_ZigbeeFailed(String message);

    void CODeviceSilenceSuccess(String message);

    void CODeviceSilenceFailed(String message);

    void deleteBgSuccess(String message);

    void deleteBgFailed(String message);

    void DuquJlSJSuccess(String message);

    void DuquJlSJFailed(String message);

    void CloseRanQiDianCiFaSuccess(String message);

    void CloseRanQiDianCiFaFailed(String message);

    void YiXianYiPinRqZhiLingSuccess(String message);

    void uploadSuccess(String message);

    void uploadFailed(String message);

    void YiXianYiPinRqZhiLingFailed(String message);

    void onError(Throwable e);
}
