/*
 * Fetches a page of 645 device records and renames a 645 device through apiServer, sending the
 * token read from SPUtil with each request, and reports each outcome to a LiusiwuDeviceView. Each
 * request is passed to addDisposable together with a DisposableObserver. That observer's onNext
 * calls the success callback only for a non-null response whose isSuccess is true, and otherwise
 * calls the failure callback with the server message. The list call takes a caller-chosen type
 * value that is never sent to the server but is handed back unchanged in both of its callbacks, so
 * the view can match a result to its request.
 */
package com.landavan.smarthome.ui.devices;

import com.landavan.smarthome.base.BaseListModelInstead;
import com.landavan.smarthome.base.BaseModuleInstead;
import com.landavan.smarthome.base.BasePresenter;
import com.landavan.smarthome.bean.LiusiwuDeviceBean;
import com.softgarden.baselibrary.utils.SPUtil;

import io.reactivex.observers.DisposableObserver;

public class LiusiwuDevicePrenster extends BasePresenter<LiusiwuDeviceView> {


    public LiusiwuDevicePrenster(LiusiwuDeviceView baseView) {
        super(baseView);
    }

    //获取六四五设备列表
    public void Get645DeviceList(int page, int limit, String deviceNo,int type) {
        // Only page, limit and deviceNo reach the server; type stays captured in this observer and
        // comes back with whichever list callback fires, including the error path.
        addDisposable(apiServer.Get645DeviceList(SPUtil.getTokenString(), page, limit, deviceNo), new DisposableObserver<BaseListModelInstead<LiusiwuDeviceBean>>() {
                    @Override
                    public void onNext(BaseListModelInstead<LiusiwuDeviceBean> liusiwuDeviceBeanBaseListModelInstead) {
                        if (liusiwuDeviceBeanBaseListModelInstead!=null&&liusiwuDeviceBeanBaseListModelInstead.isSuccess()){
                            baseView.Get645DeviceListSuccess(liusiwuDeviceBeanBaseListModelInstead.getData(),type);
                        }else {
                            baseView.Get645DeviceListFailed(liusiwuDeviceBeanBaseListModelInstead.getMessage(),type);
                        }
                    }

                    // Transport errors reach the view through the same failure callback.
                    @Override
                    public void onError(Throwable e) {
                        baseView.Get645DeviceListFailed(e.getMessage(), type);
                    }

                    // onComplete does nothing, so every view notification for this request comes
                    // from onNext or onError.
                    @Override
                    public void onComplete() {

                    }
                }
        );
    }
    //修改六四五设备名称
    public void UpdateSydl645DeviceName(String DeviceId,String DiZhiMaHex,String deviceName) {
        // DeviceId, DiZhiMaHex and deviceName are forwarded after the token in that order, with no
        // checks or changes made here.
        addDisposable(apiServer.UpdateSydl645DeviceName(SPUtil.getTokenString(), DeviceId,DiZhiMaHex, deviceName), new DisposableObserver<BaseModuleInstead<String>>() {
                    @Override
                    public void onNext(BaseModuleInstead<String> stringBaseModuleInstead) {
                        if (stringBaseModuleInstead!=null&&stringBaseModuleInstead.isSuccess()){
                            // Both outcomes pass only a message string, and onError reuses
                            // UpdateSydl645DeviceNameFailed with the exception's message.
                            baseView.UpdateSydl645DeviceNameSuccess(stringBaseModuleInstead.getMessage());
                        }else {
                            baseView.UpdateSydl645DeviceNameFailed(stringBaseModuleInstead.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        baseView.UpdateSydl645DeviceNameFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                }
        );
    }

}
