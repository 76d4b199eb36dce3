/*
 * Presenter behind the device-binding views. It binds, updates and reads user devices, looks up
 * lock details, uploads device photos, adds device permission and sets a scene switch. It also
 * loads addresses, the FenZu operation list and family data, reporting each outcome to a
 * NewAddView. Every method builds an RxJava DisposableObserver, pairs it with an apiServer call
 * carrying the session token from SPUtil, and registers both with the inherited addDisposable. In
 * onNext, a non-null response whose isSuccess is true goes to a success callback with its data or
 * message, and anything else goes to the matching failure callback. Transport errors go to
 * onError, to getFailed or to a method-specific callback, which varies from method to method.
 */
package com.landavan.smarthome.ui.newadddevice;

import com.landavan.smarthome.base.BaseListModelInstead;
import com.landavan.smarthome.base.BaseModuleInstead;
import com.landavan.smarthome.base.BasePresenter;
import com.landavan.smarthome.bean.AddDeviceWithDetailBean;
import com.landavan.smarthome.bean.FamilyDataBean;
import com.landavan.smarthome.bean.FenZuOperationBean;
import com.landavan.smarthome.bean.GetlockInfoBean;
import com.landavan.smarthome.bean.MyDeviceListModule;
import com.landavan.smarthome.bean.SelectAddressBean;
import com.softgarden.baselibrary.utils.SPUtil;

import io.reactivex.observers.DisposableObserver;

import java.util.Map;

import okhttp3.MultipartBody;

public class NewAddPrenster extends BasePresenter<NewAddView> {
    public NewAddPrenster(NewAddView baseView) {
        super(baseView);
    }

    /**
     * Binds the device described by bean through bindUserDevice. The server's message is passed to
     * the view on success as well as on failure.
     */
    public void addDevice(AddDeviceWithDetailBean bean) {

        DisposableObserver observer = new DisposableObserver<BaseModuleInstead<String>>() {
            @Override
            public void onNext(BaseModuleInstead<String> response) {
                if (response != null && response.isSuccess()) {
                    baseView.addDeviceSuccess(response.getMessage());
                } else {
                    // An exception thrown while reporting the failure is printed and swallowed, so
                    // it never reaches onError.
                    try {
                        baseView.addDeviceFailed(response.getMessage());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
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
        addDisposable(apiServer.bindUserDevice(SPUtil.getTokenString(), bean), observer);
    }


    /**
     * Map-based counterpart of addDevice that calls bindUserDevice2. It reports through the same
     * addDeviceSuccess and addDeviceFailed callbacks, so the view cannot tell which bind request
     * produced a result.
     */
    public void AddUserDevice2(Map<String,String> map) {

        DisposableObserver observer = new DisposableObserver<BaseModuleInstead<String>>() {
            @Override
            public void onNext(BaseModuleInstead<String> response) {
                if (response != null && response.isSuccess()) {
                    baseView.addDeviceSuccess(response.getMessage());
                } else {
                    try {
                        baseView.addDeviceFailed(response.getMessage());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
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
        addDisposable(apiServer.bindUserDevice2(SPUtil.getTokenString(), map), observer);
    }

    /**
     * Loads one device by id into getDeviceInfoSuccess. Unlike addDevice, transport errors are
     * turned into getDeviceInfoFailed with a fixed message, so onError is never called for this
     * request.
     */
    public void getOneUserDevice(int id) {

        DisposableObserver observer = new DisposableObserver<BaseModuleInstead<MyDeviceListModule>>() {
            @Override
            public void onNext(BaseModuleInstead<MyDeviceListModule> response) {
                if (response != null && response.isSuccess()) {
                    baseView.getDeviceInfoSuccess(response.getData());
                } else {
                    try {
                        baseView.getDeviceInfoFailed(response.getMessage());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                baseView.getDeviceInfoFailed("获取设备信息失败");
            }

            @Override
            public void onComplete() {

            }
        };
        addDisposable(apiServer.GetOneUserDevice(SPUtil.getTokenString(), id), observer);
    }

    /**
     * Sends the same bean type as addDevice, but to UpdateUserDevice, and reports through the
     * separate update callbacks.
     */
    public void UpdateUserDevice(AddDeviceWithDetailBean bean) {

        DisposableObserver observer = new DisposableObserver<BaseModuleInstead<String>>() {
            @Override
            public void onNext(BaseModuleInstead<String> response) {
                if (response != null && response.isSuccess()) {
                    baseView.updateDeviceSuccess(response.getMessage());
                } else {
                    try {
                        baseView.updateDeviceFailed(response.getMessage());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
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
        addDisposable(apiServer.UpdateUserDevice(SPUtil.getTokenString(), bean), observer);
    }

    /**
     * Looks up lock details by lockMac. Transport errors go to getFailed rather than onError, the
     * same path UserDeviceBackPhoto uses.
     */
    public void GetlockInfo(String lockMac) {

        DisposableObserver observer = new DisposableObserver<BaseModuleInstead<GetlockInfoBean>>() {
            @Override
            public void onNext(BaseModuleInstead<GetlockInfoBean> response) {
                if (response != null && response.isSuccess()) {
                    baseView.GetlockInfoSuccess(response.getData());
                } else {
                    baseView.GetlockInfoFailed(response.getMessage());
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
        addDisposable(apiServer.GetlockInfo(SPUtil.getTokenString(), lockMac), observer);
    }

    /**
     * Binds a device through BindUserDevice_NBLock with the same bean type and the same add
     * callbacks as addDevice. Its results are therefore indistinguishable in the view from the
     * other two bind requests.
     */
    public void BindUserDevice_NBLock(AddDeviceWithDetailBean bean) {

        DisposableObserver observer = new DisposableObserver<BaseModuleInstead<String>>() {
            @Override
            public void onNext(BaseModuleInstead<String> response) {
                if (response != null && response.isSuccess()) {
                    baseView.addDeviceSuccess(response.getMessage());
                } else {
                    try {
                        baseView.addDeviceFailed(response.getMessage());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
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
        addDisposable(apiServer.BindUserDevice_NBLock(SPUtil.getTokenString(), bean), observer);
    }

    /**
     * 上传设备图片
     */
    public void UserDeviceBackPhoto(Integer UserDeviceId,
                                    Integer filetype,
                                    String deviceCode,
                                    MultipartBody.Part[] partList) {

        // UserDeviceId, filetype and deviceCode are forwarded unchanged, and partList carries the
        // upload as OkHttp multipart parts. Both outcomes pass the server message, and transport
        // errors go to getFailed.
        DisposableObserver observer = new DisposableObserver<BaseModuleInstead<String>>() {
            @Override
            public void onNext(BaseModuleInstead<String> response) {
                if (response != null && response.isSuccess()) {
                    baseView.UserDeviceBackPhotoSuccess(response.getMessage());
                } else {
                    baseView.UserDeviceBackPhotoFailed(response.getMessage());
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
        addDisposable(apiServer.UserDeviceBackPhoto(SPUtil.getTokenString(), UserDeviceId, filetype, deviceCode, partList), observer);
    }

    /**
     * 添加设备授权
     */
    public void AddDevicePermission(String deviceCode) {

        // Apart from the token, deviceCode is the only value sent. The server message goes to the
        // AddDevicePermission callbacks and transport errors to onError.
        DisposableObserver observer = new DisposableObserver<BaseModuleInstead<String>>() {
            @Override
            public void onNext(BaseModuleInstead<String> response) {
                if (response != null && response.isSuccess()) {
                    baseView.AddDevicePermissionSuccess(response.getMessage());
                } else {
                    baseView.AddDevicePermissionFailed(response.getMessage());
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

    /**
     * 设置场景开关状态
     */
    public void SetSceneSwitchStatus(String deviceSerial, Integer enable) {

        // deviceSerial and enable are forwarded as given. The server message goes to the
        // SetSceneSwitchStatus callbacks and transport errors to onError.
        DisposableObserver observer = new DisposableObserver<BaseModuleInstead<String>>() {
            @Override
            public void onNext(BaseModuleInstead<String> response) {
                if (response != null && response.isSuccess()) {
                    baseView.SetSceneSwitchStatusSuccess(response.getMessage());
                } else {
                    baseView.SetSceneSwitchStatusFailed(response.getMessage());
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
        addDisposable(apiServer.SetSceneSwitchStatus(SPUtil.getTokenString(), deviceSerial, enable), observer);
    }

    // type is not sent to the server; it is handed back to the view with the result
    public void getSelectAddress(Integer pageindex, Integer pagesize, final Integer type) {

        // Here the response is a SelectAddressBean itself rather than a wrapped model, and its
        // data list goes to the view. All three outcomes, including transport errors, carry type
        // back to the view.
        DisposableObserver observer = new DisposableObserver<SelectAddressBean>() {
            @Override
            public void onNext(SelectAddressBean response) {
                if (response != null && response.isSuccess()) {
                    baseView.getSelectAddressSuccess(response.getData(),type);
                } else {
                    baseView.getSelectAddressFailed(response.getMessage(),type);
                }
            }

            @Override
            public void onError(Throwable e) {
                baseView.SelectAddressFailedError(e,type);
            }

            @Override
            public void onComplete() {

            }
        };
        addDisposable(apiServer.getSelectAddress(SPUtil.getTokenString(), pageindex, pagesize), observer);
    }

    /**
     * Unlike AddUserDevice2, the map's values are Objects rather than Strings, so non-string
     * parameters can be sent as given.
     */
    public void InserUserDevice_ZigbeeWg(Map<String,Object> map) {

        DisposableObserver observer = new DisposableObserver<BaseModuleInstead<String>>() {
            @Override
            public void onNext(BaseModuleInstead<String> response) {
                if (response != null && response.isSuccess()) {
                    baseView.InserUserDevice_ZigbeeWgSuccess(response.getMessage());
                } else {
                    // Exceptions from the failure callback are printed and dropped, just as in the
                    // bind methods.
                    try {
                        baseView.InserUserDevice_ZigbeeWgFailed(response.getMessage());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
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
        addDisposable(apiServer.InserUserDevice_ZigbeeWg(SPUtil.getTokenString(),map), observer);
    }

    /**
     * Failures use two overloads of getFenZuFailde: the String one gets the server message and the
     * Throwable one gets transport errors.
     */
    public void getFenZu() {

        DisposableObserver observer = new DisposableObserver<BaseListModelInstead<FenZuOperationBean>>() {
            @Override
            public void onNext(BaseListModelInstead<FenZuOperationBean> fenZuOperationBean) {
                if (fenZuOperationBean != null && fenZuOperationBean.isSuccess()) {
                    baseView.getFenZuSuccess(fenZuOperationBean.getData());
                } else {
                    baseView.getFenZuFailde(fenZuOperationBean.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                baseView.getFenZuFailde(e);
            }

            @Override
            public void onComplete() {

            }
        };
        addDisposable(apiServer.getFenZuOperation(SPUtil.getTokenString()), observer);
    }

    /**
     * Same shape as getFenZu, with separate view callbacks for a server-side failure and a
     * transport error.
     */
    public void getFamilyData() {

        DisposableObserver observer = new DisposableObserver<BaseListModelInstead<FamilyDataBean>>() {
            @Override
            public void onNext(BaseListModelInstead<FamilyDataBean> familyDataBean) {
                if (familyDataBean != null && familyDataBean.isSuccess()) {
                    baseView.getFamilyDataSuccess(familyDataBean.getData());
                } else {
                    baseView.getFamilyDataFailed(familyDataBean.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                baseView.getFamilyDataError(e);
            }

            @Override
            public void onComplete() {

            }
        };
        addDisposable(apiServer.getFamilyData(SPUtil.getTokenString()), observer);
    }
}
