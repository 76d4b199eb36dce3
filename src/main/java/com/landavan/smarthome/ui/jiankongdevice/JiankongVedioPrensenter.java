/*
 * Presenter for a device video screen. Each public method builds a DisposableObserver, sends one
 * apiServer request with SPUtil.getTokenString() as its first argument, and reports the outcome to
 * a JiankongVedioView callback. A non-null response whose isSuccess() holds goes to the matching
 * Success callback. Any other response sends its message to the Failed callback, and a stream
 * error goes to the view's onError. The methods keep no state of their own beyond the inherited
 * baseView and apiServer, so each request stands alone.
 */
package com.landavan.smarthome.ui.jiankongdevice;

import com.landavan.smarthome.base.BaseModuleInstead;
import com.landavan.smarthome.base.BasePresenter;
import com.landavan.smarthome.bean.GetAccessTokenBean;
import com.softgarden.baselibrary.utils.SPUtil;

import io.reactivex.observers.DisposableObserver;

public class JiankongVedioPrensenter extends BasePresenter<JiankongVedioView> {
    public JiankongVedioPrensenter(JiankongVedioView baseView) {
        super(baseView);
    }

    /**
     * Requests an access token for the stored user token. Unlike the other methods here, its
     * success path hands the view the parsed payload instead of a message string.
     */
    public void GetAccessToken() {
        DisposableObserver observer = new DisposableObserver<BaseModuleInstead<GetAccessTokenBean>>() {
            @Override
            public void onNext(BaseModuleInstead<GetAccessTokenBean> response) {
                // Success passes response.getData(), a GetAccessTokenBean, while the other methods
                // pass getMessage() even on success.
                if (response != null && response.isSuccess()) {
                    baseView.GetAccessTokenSuccess(response.getData());
                } else {
                    baseView.GetAccessTokenFailed(response.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                // Network or parsing failures arrive here instead of in onNext, so neither the
                // Success nor the Failed callback runs for them.
                baseView.onError(e);
            }

            @Override
            public void onComplete() {

            }
        };
        // The request and its observer are handed together to the base presenter's addDisposable,
        // so the observer is tied to this presenter's disposables.
        addDisposable(apiServer.GetAccessToken(SPUtil.getTokenString()), observer);
    }

    /**
     * Starts a pan/tilt movement. deviceSerial, channelNo, direction and speed are forwarded
     * unchanged, in that order, after the token, and none of them is checked here.
     */
    public void StartYunTaiControl(String deviceSerial, Integer channelNo, Integer direction, Integer speed) {
        DisposableObserver observer = new DisposableObserver<BaseModuleInstead<String>>() {
            @Override
            public void onNext(BaseModuleInstead<String> stringBaseModuleInstead) {
                if (stringBaseModuleInstead != null && stringBaseModuleInstead.isSuccess()) {
                    // The success callback receives the server's message text, not a data object,
                    // so the view has nothing structured to read.
                    baseView.StartYunTaiControlSuccess(stringBaseModuleInstead.getMessage());
                } else {
                    baseView.StartYunTaiControlFailed(stringBaseModuleInstead.getMessage());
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
        addDisposable(apiServer.StartYunTaiControl(SPUtil.getTokenString(), deviceSerial, channelNo, direction, speed), observer);
    }

    /**
     * Takes the same four parameters as StartYunTaiControl but calls a separate stop endpoint, so
     * a start is not ended unless this is also called.
     */
    public void StopYunTaiControl(String deviceSerial, Integer channelNo, Integer direction, Integer speed) {
        DisposableObserver observer = new DisposableObserver<BaseModuleInstead<String>>() {
            @Override
            public void onNext(BaseModuleInstead<String> stringBaseModuleInstead) {
                if (stringBaseModuleInstead != null && stringBaseModuleInstead.isSuccess()) {
                    baseView.StopYunTaiControlSuccess(stringBaseModuleInstead.getMessage());
                } else {
                    baseView.StopYunTaiControlFailed(stringBaseModuleInstead.getMessage());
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

    /**
     * Sends a capture request for the given device code. Only the server's message string comes
     * back to the view, not a picture address.
     */
    public void DeviceCapturePicture(String deviceCode) {
        DisposableObserver observer = new DisposableObserver<BaseModuleInstead<String>>() {
            @Override
            public void onNext(BaseModuleInstead<String> stringBaseModuleInstead) {
                if (stringBaseModuleInstead != null && stringBaseModuleInstead.isSuccess()) {
                    baseView.DeviceCapturePictureSuccess(stringBaseModuleInstead.getMessage());
                } else {
                    baseView.DeviceCapturePictureFailed(stringBaseModuleInstead.getMessage());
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

    /**
     * Same shape as DeviceCapturePicture: one device code in, and a message-only Success or Failed
     * callback out.
     */
    public void MirrorReverse(String deviceCode) {
        DisposableObserver observer = new DisposableObserver<BaseModuleInstead<String>>() {
            @Override
            public void onNext(BaseModuleInstead<String> stringBaseModuleInstead) {
                if (stringBaseModuleInstead != null && stringBaseModuleInstead.isSuccess()) {
                    baseView.MirrorReverseSuccess(stringBaseModuleInstead.getMessage());
                } else {
                    baseView.MirrorReverseFailed(stringBaseModuleInstead.getMessage());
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
        addDisposable(apiServer.MirrorReverse(SPUtil.getTokenString(), deviceCode), observer);
    }

    /**
     * Sends the device code to the permission endpoint and reports only the message text through
     * AddDevicePermissionSuccess or AddDevicePermissionFailed.
     */
    public void AddDevicePermission(String deviceCode) {
        DisposableObserver observer = new DisposableObserver<BaseModuleInstead<String>>() {
            @Override
            public void onNext(BaseModuleInstead<String> stringBaseModuleInstead) {
                if (stringBaseModuleInstead != null && stringBaseModuleInstead.isSuccess()) {
                    baseView.AddDevicePermissionSuccess(stringBaseModuleInstead.getMessage());
                } else {
                    baseView.AddDevicePermissionFailed(stringBaseModuleInstead.getMessage());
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
        addDisposable(apiServer.AddDevicePermission(SPUtil.getTokenString(), deviceCode), observer);
    }
}
