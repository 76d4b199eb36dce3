package com.landavan.smarthome.ui.jiankongdevice;

import com.landavan.smarthome.base.BaseView;

/**
 * Callbacks of the camera hub: the value-added-service check, background photo upload and
 * background photo delete. Transport errors go to onError.
 */
public interface JankongDeviceView extends BaseView {

    void CheckUserAuthModuleSuccess(int data);

    void CheckUserAuthModuleFailed(String message);

    /**
     * Receives the local path of the uploaded file, so the new background shows without a
     * download.
     */
    void uploadSuccess(String filepath);

    void uploadFailed(String message);

    void deleteBgSuccess();

    void deleteBgFailed(String message);

    void onError(Throwable e);
}
