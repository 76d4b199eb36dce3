/*
 * Sends four camera requests through apiServer (pan-tilt start, pan-tilt stop, snapshot and mirror
 * flip) and reports each result to the FullVideoView. Every method builds a DisposableObserver
 * that checks the BaseModuleInstead<String> reply with isSuccess and calls the matching Success or
 * Failed callback with the reply's message. Transport errors go to baseView.onError. The
 * observable and observer are handed together to addDisposable from BasePresenter. The token is
 * read from SPUtil at each call, so a request carries whatever token is stored at that moment.
 */
package com.landavan.smarthome.ui.jiankongdevice;

import com.landavan.smarthome.base.BaseModuleInstead;
import com.landavan.smarthome.base.BasePresenter;
import com.softgarden.baselibrary.utils.SPUtil;

import io.reactivex.observers.DisposableObserver;

/**
 * Presenter for the full-screen camera player. The requests are the same as JiankongVedioPrensenter's
 * pan-tilt, mirror and snapshot calls, each sent with the token stored in SPUtil.
 */
public class FullVideoPrensenter extends BasePresenter<FullVideoView> {
    /**
     * baseView, apiServer and addDisposable used below come from BasePresenter; this constructor
     * only passes the view up.
     */
    public FullVideoPrensenter(FullVideoView baseView) {
        super(baseView);
    }

    //云台控制开始
    public void StartYunTaiControl(String deviceSerial, Integer channelNo, Integer direction, Integer speed) {
        DisposableObserver<BaseModuleInstead<String>> observer = new DisposableObserver<BaseModuleInstead<String>>() {
            @Override
            public void onNext(BaseModuleInstead<String> bean) {
                // A null reply and an isSuccess of false both go to the Failed callback, with an
                // empty message for null: a null bean gives StartYunTaiControlFailed with an empty
                // string.
                if (bean != null && bean.isSuccess()) {
                    baseView.StartYunTaiControlSuccess(bean.getMessage());
                } else {
                    baseView.StartYunTaiControlFailed(bean == null ? "" : bean.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                // Errors from the request itself, as opposed to failures reported by the server,
                // land here and skip both the Success and Failed callbacks.
                baseView.onError(e);
            }

            @Override
            public void onComplete() {
            }
        };
        // channelNo, direction and speed are passed through unchanged; no range check is made
        // here.
        addDisposable(apiServer.StartYunTaiControl(SPUtil.getTokenString(), deviceSerial, channelNo, direction, speed), observer);
    }

    //云台控制停止
    public void StopYunTaiControl(String deviceSerial, Integer channelNo, Integer direction, Integer speed) {
        // The reply is handled the same way as in the start request but mapped to the Stop
        // callbacks; the stop call takes the same four device arguments.
        DisposableObserver<BaseModuleInstead<String>> observer = new DisposableObserver<BaseModuleInstead<String>>() {
            @Override
            public void onNext(BaseModuleInstead<String> bean) {
                if (bean != null && bean.isSuccess()) {
                    baseView.StopYunTaiControlSuccess(bean.getMessage());
                } else {
                    baseView.StopYunTaiControlFailed(bean == null ? "" : bean.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                baseView.onError(e);
            }

            @Override
            public void onComplete() {
            }
        };
        addDisposable(apiServer.StopYunTaiControl(SPUtil.getTokenString(), deviceSerial, channelNo, direction, speed), observer);
    }

    //抓拍
    public void DeviceCapturePicture(String deviceCode) {
        // The snapshot request takes only the device code, and a successful reply's message is
        // passed to DeviceCapturePictureSuccess.
        DisposableObserver<BaseModuleInstead<String>> observer = new DisposableObserver<BaseModuleInstead<String>>() {
            @Override
            public void onNext(BaseModuleInstead<String> bean) {
                if (bean != null && bean.isSuccess()) {
                    baseView.DeviceCapturePictureSuccess(bean.getMessage());
                } else {
                    baseView.DeviceCapturePictureFailed(bean == null ? "" : bean.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                baseView.onError(e);
            }

            @Override
            public void onComplete() {
            }
        };
        addDisposable(apiServer.DeviceCapturePicture(SPUtil.getTokenString(), deviceCode), observer);
    }

    //镜像翻转
    public void MirrorReverse(String deviceCode) {
        // The mirror flip uses the same one-argument device request as the snapshot, with results
        // sent to the MirrorReverse callbacks.
        DisposableObserver<BaseModuleInstead<String>> observer = new DisposableObserver<BaseModuleInstead<String>>() {
            @Override
            public void onNext(BaseModuleInstead<String> bean) {
                if (bean != null && bean.isSuccess()) {
                    baseView.MirrorReverseSuccess(bean.getMessage());
                } else {
                    baseView.MirrorReverseFailed(bean == null ? "" : bean.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                baseView.onError(e);
            }

            // Completion is ignored because the outcome has already been reported from onNext or
            // onError.
            @Override
            public void onComplete() {
            }
        };
        addDisposable(apiServer.MirrorReverse(SPUtil.getTokenString(), deviceCode), observer);
    }
}
