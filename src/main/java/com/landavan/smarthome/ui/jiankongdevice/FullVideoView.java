package com.landavan.smarthome.ui.jiankongdevice;

import com.landavan.smarthome.base.BaseView;

/**
 * Callbacks for FullVideoPrensenter: the full-screen player's pan-tilt, mirror and snapshot
 * requests. Each has a Success/Failed pair carrying the server message; transport errors go to
 * onError.
 */
public interface FullVideoView extends BaseView {
    void onError(Throwable e);

    void StartYunTaiControlSuccess(String message);

    void StartYunTaiControlFailed(String message);

    void StopYunTaiControlSuccess(String message);

    void StopYunTaiControlFailed(String message);

    void DeviceCapturePictureSuccess(String message);

    void DeviceCapturePictureFailed(String message);

    void MirrorReverseSuccess(String message);

    void MirrorReverseFailed(String message);
}
