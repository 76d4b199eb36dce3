/*
 * Wraps the server calls for the playback screen's camera device. Each public method builds an
 * RxJava observer and asks apiServer for an Observable, passing the login token read from
 * SPUtil.getTokenString(). It then hands both the Observable and the observer to addDisposable.
 * The observer turns each BaseModuleInstead reply into one of the paired Success or Failed
 * callbacks on the HuifangView given to the constructor, and routes stream errors to
 * baseView.onError. The presenter keeps no request state of its own, so the methods can be called
 * in any order.
 */
package com.landavan.smarthome.ui.jiankongdevice;

import com.landavan.smarthome.base.BaseModuleInstead;
import com.landavan.smarthome.base.BasePresenter;
import com.landavan.smarthome.bean.GetAccessTokenBean;
import com.softgarden.baselibrary.utils.SPUtil;

import io.reactivex.Observable;
import io.reactivex.observers.DisposableObserver;

public class HuifangPrensenter extends BasePresenter<HuifangView> {


    /**
     * The view goes to BasePresenter and is read back as baseView by every observer callback
     * below.
     */
    public HuifangPrensenter(HuifangView baseView) {
        super(baseView);
    }


    public void GetAccessToken() {
        // A new observer is created for each call, so replies from overlapping requests are
        // handled by separate objects.
        DisposableObserver<BaseModuleInstead<GetAccessTokenBean>> disposableObserver = new DisposableObserver<BaseModuleInstead<GetAccessTokenBean>>() {
            @Override
            public void onNext(BaseModuleInstead<GetAccessTokenBean> response) {
                // Only a reply that exists and whose isSuccess() is true counts as success, and
                // only then is the typed data payload passed on; otherwise the reply's message
                // text goes to GetAccessTokenFailed.
                if (response != null && response.isSuccess()) {
                    baseView.GetAccessTokenSuccess(response.getData());
                } else {
                    baseView.GetAccessTokenFailed(response.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                // Errors raised by the stream itself, rather than a failed reply, go to the shared
                // onError instead of the Failed callback.
                baseView.onError(e);
            }

            // Completion carries nothing for the view; every result is delivered from onNext.
            @Override
            public void onComplete() {

            }
        };
        // The reply's data is a GetAccessTokenBean.
        Observable<BaseModuleInstead<GetAccessTokenBean>> observable = apiServer.GetAccessToken(SPUtil.getTokenString());
        addDisposable(observable, disposableObserver);
    }


    /**
     * The device serial, channel number, gongneng and bushu go to the server unchanged with the
     * token; no range or null checks are made here.
     */
    public void StartYunTaiControl(String DeviceSerial, Integer channelNo, Integer gongneng, Integer bushu) {
        DisposableObserver<BaseModuleInstead<String>> disposableObserver = new DisposableObserver<BaseModuleInstead<String>>() {
            @Override
            public void onNext(BaseModuleInstead<String> stringBaseModuleInstead) {
                if (stringBaseModuleInstead != null && stringBaseModuleInstead.isSuccess()) {
                    // For this and the other String replies, the Success callback receives
                    // getMessage() rather than getData().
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
        addDisposable(apiServer.StartYunTaiControl(SPUtil.getTokenString(), DeviceSerial, channelNo, gongneng, bushu), disposableObserver);
    }


    /**
     * Takes the same argument list as StartYunTaiControl but calls the stop endpoint, and reports
     * through the Stop callbacks.
     */
    public void StopYunTaiControl(String DeviceSerial, Integer channelNo, Integer gongneng, Integer bushu) {
        DisposableObserver<BaseModuleInstead<String>> disposableObserver = new DisposableObserver<BaseModuleInstead<String>>() {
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
        addDisposable(apiServer.StopYunTaiControl(SPUtil.getTokenString(), DeviceSerial, channelNo, gongneng, bushu), disposableObserver);
    }


    /**
     * Sends only the device serial and token; the view learns the outcome from the reply's message
     * text.
     */
    public void DeviceCapturePicture(String DeviceSerial) {
        DisposableObserver<BaseModuleInstead<String>> disposableObserver = new DisposableObserver<BaseModuleInstead<String>>() {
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
        addDisposable(apiServer.DeviceCapturePicture(SPUtil.getTokenString(), DeviceSerial), disposableObserver);
    }


    /**
     * Built like DeviceCapturePicture, but calls the MirrorReverse endpoint and reports through
     * the MirrorReverse callbacks.
     */
    public void MirrorReverse(String DeviceSerial) {
        DisposableObserver<BaseModuleInstead<String>> disposableObserver = new DisposableObserver<BaseModuleInstead<String>>() {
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
        addDisposable(apiServer.MirrorReverse(SPUtil.getTokenString(), DeviceSerial), disposableObserver);
    }


    /**
     * The code string is sent as is together with the token.
     */
    public void AddDevicePermission(String code) {
        DisposableObserver<BaseModuleInstead<String>> disposableObserver = new DisposableObserver<BaseModuleInstead<String>>() {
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
        addDisposable(apiServer.AddDevicePermission(SPUtil.getTokenString(), code), disposableObserver);
    }


}
