/*
 * Sends the two network requests for the Zigbee binding screen and turns each reply into a view
 * callback. Each method builds a DisposableObserver and pairs it with an apiServer call that
 * carries the stored token. It then registers both through addDisposable. A successful result goes
 * to the matching success method, any other result goes to the failed method, and stream errors go
 * to getConfigFailed or getFailed.
 */
package com.landavan.smarthome.ui.newadddevice;

import com.landavan.smarthome.base.BaseModuleInstead;
import com.landavan.smarthome.base.BasePresenter;
import com.softgarden.baselibrary.utils.SPUtil;

import io.reactivex.observers.DisposableObserver;

import java.util.Map;

import okhttp3.MultipartBody;

public class NewAddZigbeeDevicePrenster extends BasePresenter<NewAddZigbeeDeviceView> {
    public NewAddZigbeeDevicePrenster(NewAddZigbeeDeviceView baseView) {
        super(baseView);
    }

    public void BindingUserDevice_Zigbee(Map<String, Object> parmes) {
        DisposableObserver dis = new DisposableObserver<BaseModuleInstead<String>>() {

            @Override
            public void onNext(BaseModuleInstead<String> result) {
                // A null result or one that is not successful counts as a failure.
                if (result != null && result.isSuccess()){
                    baseView.getBindingUserDevice_ZigbeeSuccess(result.getMessage());
                }else {
                    // Exceptions here, including one from reading a null result's message, are
                    // printed and do not leave onNext.
                    try {
                        baseView.getBindingUserDevice_ZigbeeFailed(result.getMessage());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                // Transport errors from the bind request go to getConfigFailed, not to getFailed.
                baseView.getConfigFailed(e);
            }

            @Override
            public void onComplete() {

            }
        };
        addDisposable(apiServer.BindingUserDevice_Zigbee(SPUtil.getTokenString(), parmes), dis);
    }


    /**
     * files holds one part per photo; the activity calls this only after a successful bind.
     */
    public void UserDeviceBackPhoto(Integer UserDeviceId, Integer filetype, String deviceCode, MultipartBody.Part[] files) {
        DisposableObserver<BaseModuleInstead<String>> dis = new DisposableObserver<BaseModuleInstead<String>>() {
            @Override
            public void onNext(BaseModuleInstead<String> getImgStringResult) {
                if (getImgStringResult != null && getImgStringResult.isSuccess()) {
                    baseView.UserDeviceBackPhotoSuccess( getImgStringResult.getMessage());
                } else {
                    baseView.UserDeviceBackPhotoFailed( getImgStringResult.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                baseView.getFailed(e);
            }

            @Override
            public void onComplete() {

            }
        };
        addDisposable(apiServer.UserDeviceBackPhoto(SPUtil.getTokenString(), UserDeviceId, filetype,deviceCode, files), dis);
    }
}
