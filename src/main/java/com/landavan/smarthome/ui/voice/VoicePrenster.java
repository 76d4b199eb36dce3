/*
 * Sends the voice screen's requests through the API service and reports each outcome to the
 * VoiceView. Each method builds an observer and hands it, together with a request authorised by
 * the stored token, to addDisposable. onNext calls the matching success callback when the response
 * reports success, and otherwise the failure callback with the response message. onError sends a
 * fixed failure text instead. The class keeps no state of its own beyond the view and service it
 * inherits.
 */
package com.landavan.smarthome.ui.voice;

import com.landavan.smarthome.base.BaseModuleInstead;
import com.landavan.smarthome.base.BasePresenter;
import com.softgarden.baselibrary.utils.SPUtil;

import io.reactivex.observers.DisposableObserver;

import java.util.HashMap;
import java.util.Map;

public class VoicePrenster extends BasePresenter<VoiceView> {


    public VoicePrenster(VoiceView baseView) {
        super(baseView);
    }

    /**
     * Posts the password map to the same YanZhengPass endpoint that YanZhengPass below uses, so
     * only the view callbacks differ. switchStatus is not sent; it is returned unchanged on
     * success, so the view receives the state it asked for.
     */
    public void YanZhengAllPass(Map<String, String> map, int switchStatus) {
        DisposableObserver observer = new DisposableObserver<BaseModuleInstead<String>>() {
            @Override
            public void onNext(BaseModuleInstead<String> bean) {
                if (bean != null && bean.isSuccess()) {
                    baseView.YanZhengAllPassSuccess(switchStatus);
                } else {
                    baseView.YanZhengAllPassFailed(bean.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                baseView.YanZhengAllPassFailed("密码验证失败");
            }

            @Override
            public void onComplete() {
            }
        };
        addDisposable(apiServer.YanZhengPass(SPUtil.getTokenString(),map ), observer);
    }

    /**
     * Same request as YanZhengAllPass, but it reports through the YanZhengPass callbacks instead.
     */
    public void YanZhengPass(Map<String, String> map, int switchStatus) {
        DisposableObserver observer = new DisposableObserver<BaseModuleInstead<String>>() {
            @Override
            public void onNext(BaseModuleInstead<String> bean) {
                if (bean != null && bean.isSuccess()) {
                    baseView.YanZhengPassSuccess(switchStatus);
                } else {
                    baseView.YanZhengPassFailed(bean.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                baseView.YanZhengPassFailed("密码验证失败");
            }

            @Override
            public void onComplete() {
            }
        };
        addDisposable(apiServer.YanZhengPass(SPUtil.getTokenString(),map ), observer);
    }
    /**
     * 一键批量开关灯
     */
    public void SaveDeviceKGStatusBatch(int switchStatus) {

        DisposableObserver observer = new DisposableObserver<BaseModuleInstead<String>>() {
            @Override
            public void onNext(BaseModuleInstead<String> bean) {
                if (bean != null && bean.isSuccess()) {
                    baseView.operateAllSuccess(switchStatus);
                } else {
                    baseView.operateAllFailed(bean.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                baseView.operateAllFailed("操作失败");
            }

            @Override
            public void onComplete() {
            }
        };
        // The body carries only SwitchStatus and names no device, unlike SaveDeviceKGStatus_Voice.
        Map<String,Integer> map = new HashMap<>();
        map.put("SwitchStatus",switchStatus);
        addDisposable(apiServer.SaveDeviceKGStatusBatch(SPUtil.getTokenString(), map), observer);
    }

    /**
     * 召测设备状态
     */
    public void InitDeviceRead_Voice(String userDeviceName) {
        DisposableObserver observer = new DisposableObserver<BaseModuleInstead<String>>() {
            @Override
            public void onNext(BaseModuleInstead<String> bean) {
                // The loading indicator is hidden on any response, whether it reports success or
                // not.
                baseView.hideLoading();
                if (bean != null && bean.isSuccess()) {
                    // Always passes true on success; the response data itself is not read.
                    baseView.InitDeviceReadSuccess(true);
                } else {
                    baseView.InitDeviceReadFailed(bean.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                // This path leaves the loading indicator alone, unlike the one in
                // SaveDeviceKGStatus_Voice.
                baseView.InitDeviceReadFailed("召测失败");
            }

            @Override
            public void onComplete() {
            }
        };
        addDisposable(apiServer.InitDeviceRead_Voice(SPUtil.getTokenString(), userDeviceName), observer);
    }

    /**
     * 操作开关灯
     */
    public  void SaveDeviceKGStatus_Voice(String UserDeviceName,int SwitchStatus) {
        DisposableObserver observer = new DisposableObserver<BaseModuleInstead<String>>() {
            @Override
            public void onNext(BaseModuleInstead<String> bean) {
                baseView.hideLoading();
                if (bean != null && bean.isSuccess()) {
                    baseView.SaveDeviceKGStatusSuccess(SwitchStatus);
                } else {
                    baseView.SaveDeviceKGStatusFailed(bean.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                // The loading indicator is hidden before the failure is reported, as in onNext.
                baseView.hideLoading();
                baseView.SaveDeviceKGStatusFailed("操作失败");
            }

            @Override
            public void onComplete() {
            }
        };
        // Object values let the device name string and the integer status share one map.
        Map<String, Object> map = new HashMap<>();
        map.put("UserDeviceName", UserDeviceName);
        map.put("SwitchStatus", SwitchStatus);
        addDisposable(apiServer.SaveDeviceKGStatus_Voice(SPUtil.getTokenString(), map), observer);
    }
}
