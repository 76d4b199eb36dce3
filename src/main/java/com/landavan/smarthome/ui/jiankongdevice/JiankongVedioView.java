/*
 * Callbacks through which JiankongVedioPrensenter reports each request: one Success/Failed pair
 * per request, plus onError for stream errors. GetAccessTokenSuccess receives the parsed bean,
 * while every other Success and Failed method receives the server's message string.
 */
package com.landavan.smarthome.ui.jiankongdevice;

import com.landavan.smarthome.base.BaseView;
import com.landavan.smarthome.bean.GetAccessTokenBean;

public interface JiankongVedioView extends BaseView {
    void onError(Throwable e);

    void GetAccessTokenSuccess(GetAccessTokenBean data);

    void GetAccessTokenFailed(String message);

    void StartYunTaiControlSuccess(String message);

    void StartYunTaiControlFailed(String message);

    void StopYunTaiControlSuccess(String message);

    void StopYunTaiControlFailed(String message);

    void DeviceCapturePictureSuccess(String message);

    void DeviceCapturePictureFailed(String message);

    void MirrorReverseSuccess(String message);

    void MirrorReverseFailed(String message);

    void AddDevicePermissionSuccess(String message);

    void AddDevicePermissionFailed(String message);
}
