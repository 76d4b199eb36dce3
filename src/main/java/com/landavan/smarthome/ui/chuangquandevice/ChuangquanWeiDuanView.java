/*
 * Callbacks the presenter uses to report delete, upload and device-fetch results; onError carries
 * transport failures from delete and upload.
 */
package com.landavan.smarthome.ui.chuangquandevice;

import com.landavan.smarthome.base.BaseView;
import com.landavan.smarthome.bean.MyDeviceListModule;

public interface ChuangquanWeiDuanView extends BaseView {
    void deleteBgSuccess(String message);

    void deleteBgFailed(String message);

    void onError(Throwable e);

    void uploadSuccess(String Filepath);

    void uploadFailed(String message);

    void getDeviceInfoSuccess(MyDeviceListModule module);

    void getDeviceInfoFailed(String message);

}
