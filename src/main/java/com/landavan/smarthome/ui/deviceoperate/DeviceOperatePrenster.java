/*
 * Sends device requests (a test, a code check, switching with an open/close flag, and deletion)
 * through apiServer, and turns each reply into a success or failure callback on DeviceOperateView.
 * Each method hands one API call and an anonymous DisposableObserver to addDisposable from
 * BasePresenter. onNext chooses the callback from the reply, and onError reports failure for every
 * request. The isOpen flag given to verifyCode and openOrCloseDevice is not part of the request;
 * it is only carried into the callbacks so the view knows which direction the reply belongs to.
 */
package com.landavan.smarthome.ui.deviceoperate;

import com.landavan.smarthome.base.BaseModel;
import com.landavan.smarthome.base.BaseModuleInstead;
import com.landavan.smarthome.base.BasePresenter;
import com.landavan.smarthome.bean.ChangeDeviceKGOpenAndCloseBean;
import com.landavan.smarthome.bean.ReqDeleteDeviceBean;
import com.landavan.smarthome.bean.VerifyCodeBean;
import com.landavan.smarthome.ui.module.DeviceKGOpenAndCloseModule;
import com.softgarden.baselibrary.base.IBaseDisplay;
import com.softgarden.baselibrary.base.IBasePresenter;

import io.reactivex.annotations.NonNull;
import io.reactivex.observers.DisposableObserver;

public class DeviceOperatePrenster extends BasePresenter<DeviceOperateView> implements IBasePresenter {
    private DeviceOperateView operateView;

    @Override
    public void attachView(IBaseDisplay view) {
    }

    public DeviceOperatePrenster(DeviceOperateView baseView) {
        super(baseView);
        operateView = baseView;
    }

    /**
     * Reports onTestSuccessed only when the reply code is exactly 0; any other code reports
     * onTestFailed, and so does an error delivered to onError.
     */
    public void test(RequestDeviceMessageBean requestDeviceMessageBean){
        addDisposable(apiServer.test(requestDeviceMessageBean), new DisposableObserver<BaseModel<Object>>() {
            @Override
            public void onNext(@NonNull BaseModel<Object> response) {
                if (response.getCode() == 0){
                    // 检测成功
                    baseView.onTestSuccessed();
                }else {
                    baseView.onTestFailed();
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                baseView.onTestFailed();
            }

            // Nothing happens on completion, because the outcome has already been reported from
            // onNext or onError.
            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * isOpen is not sent to the server; it is echoed to onVerifySuccess so the view can continue
     * with the same direction it started.
     */
    public void verifyCode(VerifyCodeBean verifyCodeBean, boolean isOpen){
        addDisposable(apiServer.verifyCode(verifyCodeBean), new DisposableObserver<BaseModuleInstead<String>>() {
            @Override
            public void onNext(@NonNull BaseModuleInstead<String> response) {
                if (response.getCode() == 0){
                    baseView.onVerifySuccess(isOpen);
                }else {
                    baseView.onVerifyFailed();
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                baseView.onVerifyFailed();
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Success and failure callbacks are chosen by direction. For example, isOpen true with code 0
     * calls onFenzhaSuccess(true), and isOpen false with code 3 calls onHezhaFailed().
     */
    public void openOrCloseDevice(ChangeDeviceKGOpenAndCloseBean openAndCloseBean, boolean isOpen){
        addDisposable(apiServer.changedevicekgopenandclose(openAndCloseBean), new DisposableObserver<DeviceKGOpenAndCloseModule>() {
            @Override
            public void onNext(@NonNull DeviceKGOpenAndCloseModule response) {
                if (response.getCode() == 0){
                    if (isOpen){
                        baseView.onFenzhaSuccess(isOpen);
                    }else {
                        baseView.onHezhaSuccess(isOpen);
                    }
                }else {
                    if (isOpen){
                        baseView.onFenzhaFailed();
                    }else {
                        baseView.onHezhaFailed();
                    }
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                // An error is reported with the same direction rule as a non-zero code, so the
                // view sees the same failure callback either way.
                if (isOpen){
                    baseView.onFenzhaFailed();
                }else {
                    baseView.onHezhaFailed();
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    public void deleteDevice(ReqDeleteDeviceBean reqDeleteDeviceBean){
        addDisposable(apiServer.deleteDevice(reqDeleteDeviceBean), new DisposableObserver<BaseModuleInstead<String>>() {
            @Override
            public void onNext(@NonNull BaseModuleInstead<String> moduleInstead) {
                // The result is judged by the response's isSuccess() rather than by comparing the
                // code with 0, as the other three requests do.
                if (moduleInstead.isSuccess()){
                    baseView.onDeleteDeviceSuccess();
                }else {
                    baseView.onDeleteDeviceFailed();
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                baseView.onDeleteDeviceFailed();
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
