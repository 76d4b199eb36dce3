/*
 * Runs the edit-device screen's server requests and reports each reply back to the screen through
 * view callbacks. Every public method builds a fresh DisposableObserver and passes it, together
 * with an apiServer request, to addDisposable. The first argument of every request is the token
 * from SPUtil, and baseView and apiServer are inherited from BasePresenter. In onNext a reply
 * counts as success only when it is non-null and isSuccess() is true. Transport errors go to
 * onError with either fixed text or the Throwable, no method depends on another having run first,
 * and onComplete does nothing anywhere.
 */
package com.landavan.smarthome.ui.newadddevice;

import com.landavan.smarthome.base.BaseListModelInstead;
import com.landavan.smarthome.base.BaseModuleInstead;
import com.landavan.smarthome.base.BasePresenter;
import com.landavan.smarthome.bean.DevicePushConfigBean;
import com.landavan.smarthome.bean.DevicesDetailParamBean;
import com.landavan.smarthome.bean.FamilyDataBean;
import com.landavan.smarthome.bean.FenZuOperationBean;
import com.landavan.smarthome.bean.GetUserDeviceBaoJingPushConfigListBean;
import com.landavan.smarthome.bean.GetUserDevicePhotosBean;
import com.landavan.smarthome.bean.MyDeviceListModule;
import com.softgarden.baselibrary.utils.SPUtil;

import io.reactivex.observers.DisposableObserver;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MultipartBody;

/**
 * Holds no state of its own, and results reach the screen only through NewEditDeviceView, so
 * adding a request also means adding its success and failure callbacks to that interface.
 */
public class NewEditDevicePrenster extends BasePresenter<NewEditDeviceView> {


    public NewEditDevicePrenster(NewEditDeviceView baseView) {
        super(baseView);
    }

    //======================================编辑设备界面相关===================================

    /**
     * 获取设备信息
     *
     * @param id 设备id
     */
    public void getOneUserDevice(int id) {
        DisposableObserver mObserver;
        mObserver = new DisposableObserver<BaseModuleInstead<MyDeviceListModule>>() {
            @Override
            public void onNext(BaseModuleInstead<MyDeviceListModule> response) {
                // On success the decoded MyDeviceListModule goes straight to the view; anything
                // else falls through to the failure callback with the server's message.
                if (response != null && response.isSuccess()) {
                    baseView.getDeviceInfoSuccess(response.getData());
                } else {
                    // The catch prints and drops any exception thrown while reading the message or
                    // inside the view callback, so none leaves onNext.
                    try {
                        baseView.getDeviceInfoFailed(response.getMessage());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                // Network or parsing failures never reach onNext; the view gets a fixed message
                // here instead of the Throwable.
                baseView.getDeviceInfoFailed("获取设备信息失败");
            }

            @Override
            public void onComplete() {
            }
        };
        addDisposable(apiServer.GetOneUserDevice(SPUtil.getTokenString(), id), mObserver);
    }

    /**
     * title and value are never sent to the server. They are final only so the observer can
     * capture them and tell the view which field changed, and title also prefixes the error text.
     */
    public void UpdateUserDevice(Map<String, String> map, final String title, final String value) {
        DisposableObserver mObserver;
        mObserver = new DisposableObserver<BaseModuleInstead<String>>() {
            @Override
            public void onNext(BaseModuleInstead<String> response) {
                if (response != null && response.isSuccess()) {
                    baseView.updateDeviceSuccess(response.getMessage(), title, value);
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
                // The error text is the title followed by a fixed suffix, so a field label such as
                // 名称 yields 名称修改失败.
                baseView.updateDeviceFailed(title + "修改失败");
            }

            @Override
            public void onComplete() {
            }
        };
        // map carries the changed fields as string pairs and is posted as-is, to the same endpoint
        // UpdateUserDevice2 uses.
        addDisposable(apiServer.UpdateUserDeviceV2(SPUtil.getTokenString(), map), mObserver);
    }

    /**
     * Same request as UpdateUserDevice but without a title or value, so success goes to
     * UpdateUserDevice2Success with only the server message; failures still share
     * updateDeviceFailed.
     */
    public void UpdateUserDevice2(Map<String, String> map) {
        DisposableObserver mObserver;
        mObserver = new DisposableObserver<BaseModuleInstead<String>>() {
            @Override
            public void onNext(BaseModuleInstead<String> response) {
                if (response != null && response.isSuccess()) {
                    baseView.UpdateUserDevice2Success(response.getMessage());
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
                // Fixed text with no field name, because this method has no title to build one
                // from.
                baseView.updateDeviceFailed("修改失败");
            }

            @Override
            public void onComplete() {
            }
        };
        addDisposable(apiServer.UpdateUserDeviceV2(SPUtil.getTokenString(), map), mObserver);
    }

    /**
     * 获取设备其他信息
     */
    public void getData(String DeviceCode, int getDataType) {
        // Only getDataType 1 shows the loading indicator, while any other value, such as 0,
        // fetches silently. Every hide call below tests the same value, so show and hide stay
        // paired.
        if (getDataType == 1) {
            baseView.showLoading("");
        }

        DisposableObserver mObserver;
        mObserver = new DisposableObserver<BaseListModelInstead<DevicesDetailParamBean>>() {
            @Override
            public void onNext(BaseListModelInstead<DevicesDetailParamBean> response) {
                // getDataType is read from the inner class, so it must stay effectively final.
                // Loading is hidden before the result is dispatched, so the view's handler runs
                // with the indicator already gone.
                if (getDataType == 1) {
                    baseView.hideLoading();
                }
                if (response != null && response.isSuccess()) {
                    baseView.getDataSuccess(response.getData());
                } else {
                    try {
                        baseView.getDataFailed(response.getMessage());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                // Transport errors pass an empty message, and here the indicator is hidden after
                // the failure callback rather than before it.
                baseView.getDataFailed("");
                if (getDataType == 1) {
                    baseView.hideLoading();
                }
            }

            @Override
            public void onComplete() {
            }
        };
        // The device code is sent in a one-entry map under the key DeviceCode, the only parameter
        // of this request.
        Map<String, String> map = new HashMap<>();
        map.put("DeviceCode", DeviceCode);
        addDisposable(apiServer.GetUserDeviceParam(SPUtil.getTokenString(), map), mObserver);
    }

    /**
     * 设置推送配置信息
     * @param DeviceCode
     */
    public void SetUserDeviceBaoJingPushConfig(String DeviceCode, int ConfigType, int ConfigValue) {
        // Unlike the update methods, success forwards getData() rather than the message, and the
        // failure branch has no try/catch around it.
        DisposableObserver mObserver = new DisposableObserver<BaseModuleInstead<String>>() {
            @Override
            public void onNext(BaseModuleInstead<String> bean) {
                if (bean != null && bean.isSuccess()) {
                    baseView.setConfigSuccess(bean.getData());
                } else {
                    baseView.setConfigFailed(bean.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                baseView.setConfigFailed("设置推送配置信息失败");
            }

            @Override
            public void onComplete() {
            }
        };
        // Both ints are sent as decimal strings, so ConfigType 2 and ConfigValue 1 become "2" and
        // "1"; the key names must match what the server reads.
        Map<String, String> map = new HashMap<>();
        map.put("ConfigType", String.valueOf(ConfigType));
        map.put("DeviceCode", DeviceCode);
        map.put("ConfigValue", String.valueOf(ConfigValue));
        addDisposable(apiServer.SetUserDeviceBaoJingPushConfig(SPUtil.getTokenString(), map), mObserver);
    }

    /**
     * 获取推送配置信息
     */
    public void GetUserDeviceBaoJingPushConfig(String DeviceCode) {
        // Fetches a single DevicePushConfigBean, whereas GetUserDeviceBaoJingPushConfigList below
        // fetches a list for the same device code and reports through different callbacks.
        DisposableObserver mObserver;
        mObserver = new DisposableObserver<BaseModuleInstead<DevicePushConfigBean>>() {
            @Override
            public void onNext(BaseModuleInstead<DevicePushConfigBean> response) {
                if (response != null && response.isSuccess()) {
                    baseView.getConfigSuccess(response.getData());
                } else {
                    baseView.getConfigFailed(response.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                baseView.getConfigFailed("获取推送配置信息失败");
            }

            @Override
            public void onComplete() {
            }
        };
        // Here the device code is a direct request argument, not wrapped in a map as getData does.
        addDisposable(apiServer.GetUserDeviceBaoJingPushConfig(SPUtil.getTokenString(), DeviceCode), mObserver);
    }

    /**
     * 解绑设备
     * @param DeviceCode
     */
    public void unbindDevice(String DeviceCode) {
        // Success and a rejected reply both hand the view only a message string; a transport error
        // gets fixed unbind-failed text.
        DisposableObserver mObserver = new DisposableObserver<BaseModuleInstead<String>>() {
            @Override
            public void onNext(BaseModuleInstead<String> response) {
                if (response != null && response.isSuccess()) {
                    baseView.unbindDeviceSuccess(response.getMessage());
                } else {
                    baseView.unbindDeviceFailed(response.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                baseView.unbindDeviceFailed("设备解绑失败");
            }

            @Override
            public void onComplete() {
            }
        };
        addDisposable(apiServer.unbindDevice(SPUtil.getTokenString(), DeviceCode), mObserver);
    }

    //删除子设备
    public void UntyingUserDevice_Zigbee(Integer user_Id, Integer userDeviceId) {
        // Both ids are boxed Integers passed to the request unchanged, alongside the token.
        DisposableObserver mObserver = new DisposableObserver<BaseModuleInstead<String>>() {
            @Override
            public void onNext(BaseModuleInstead<String> response) {
                if (response != null && response.isSuccess()) {
                    baseView.getUntyingUserDevice_ZigbeeSuccess(response.getMessage());
                } else {
                    baseView.getUntyingUserDevice_ZigbeeFailed(response.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                // This method and the three photo methods below pass the raw Throwable to
                // getFailed instead of building a message, so the wording is left to the view.
                baseView.getFailed(e);

            }

            @Override
            public void onComplete() {
            }
        };
        addDisposable(apiServer.UntyingUserDevice_Zigbee(SPUtil.getTokenString(), user_Id, userDeviceId), mObserver);
    }

    /**
     * 获取截图、摄像头照片
     */
    public void GetUserDevicePhotos(Integer UserDeviceId, Integer type, String deviceCode) {
        // The reply type is GetUserDevicePhotosBean itself, not a BaseModuleInstead wrapper, so
        // isSuccess, getData and getMessage come from that bean; getData yields the DataBean list
        // the view expects.
        DisposableObserver mObserver = new DisposableObserver<GetUserDevicePhotosBean>() {
            @Override
            public void onNext(GetUserDevicePhotosBean response) {
                if (response != null && response.isSuccess()) {
                    baseView.GetUserDevicePhotosSuccess(response.getData());
                } else {
                    baseView.GetUserDevicePhotosFailed(response.getMessage());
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
        // The three filters are forwarded in the order UserDeviceId, type, deviceCode.
        addDisposable(apiServer.GetUserDevicePhotos(SPUtil.getTokenString(), UserDeviceId, type, deviceCode), mObserver);
    }

    /**
     * 删除截图、摄像头照片
     */
    public void DeleteUserDevicePhoto(Integer Id, Integer type) {
        // Id and type are forwarded as given, and both outcomes return only the server message.
        DisposableObserver mObserver = new DisposableObserver<BaseModuleInstead<String>>() {
            @Override
            public void onNext(BaseModuleInstead<String> response) {
                if (response != null && response.isSuccess()) {
                    baseView.DeleteUserDevicePhotoSuccess(response.getMessage());
                } else {
                    baseView.DeleteUserDevicePhotoFailed(response.getMessage());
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
        addDisposable(apiServer.DeleteUserDevicePhoto(SPUtil.getTokenString(), Id, type), mObserver);
    }


    //上传图片、文件
    public void UserDeviceBackPhoto(Integer UserDeviceId,
                                    Integer filetype,
                                    String deviceCode,
                                    MultipartBody.Part[] partList) {
        // The multipart parts are built by the caller and passed through untouched; this method
        // only adds the token, ids and device code around them.
        DisposableObserver mObserver = new DisposableObserver<BaseModuleInstead<String>>() {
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
        addDisposable(apiServer.UserDeviceBackPhoto(SPUtil.getTokenString(), UserDeviceId, filetype, deviceCode, partList), mObserver);
    }

    //获取推送配置信息
    public void GetUserDeviceBaoJingPushConfigList(String DeviceCode) {
        DisposableObserver mObserver = new DisposableObserver<BaseListModelInstead<GetUserDeviceBaoJingPushConfigListBean>>() {
            @Override
            public void onNext(BaseListModelInstead<GetUserDeviceBaoJingPushConfigListBean> response) {
                if (response != null && response.isSuccess()) {
                    baseView.GetUserDeviceBaoJingPushConfigListSuccess(response.getData());
                } else {
                    baseView.GetUserDeviceBaoJingPushConfigListFailed(response.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                // The only method that routes transport errors to the view's general onError
                // rather than to getFailed or a request-specific callback.
                baseView.onError(e);

            }

            @Override
            public void onComplete() {
            }
        };
        addDisposable(apiServer.GetUserDeviceBaoJingPushConfigList(SPUtil.getTokenString(), DeviceCode), mObserver);
    }

    /**
     * 获取设备分组
     */
    public void getFenZu() {
        DisposableObserver mObserver = new DisposableObserver<BaseListModelInstead<FenZuOperationBean>>() {
            @Override
            public void onNext(BaseListModelInstead<FenZuOperationBean> fenZuOperationBean) {

                // The request carries only the token; no device or family argument is sent.
                if (fenZuOperationBean != null && fenZuOperationBean.isSuccess()) {
                    baseView.getFenZuSuccess(fenZuOperationBean.getData());
                } else {
                    baseView.getFenZuFailde(fenZuOperationBean.getMessage());
                }

            }

            @Override
            public void onError(Throwable e) {
                // Uses the Throwable overload of getFenZuFailde, so one view method name covers
                // both a server message and a transport error.
                baseView.getFenZuFailde(e);
            }

            @Override
            public void onComplete() {
            }
        };
        addDisposable(apiServer.getFenZuOperation(SPUtil.getTokenString()), mObserver);
    }

    /**
     * Like getFenZu, this sends only the token. Its three outcomes map to three distinct view
     * callbacks: data, server message and Throwable.
     */
    public void getFamilyData() {
        DisposableObserver mObserver = new DisposableObserver<BaseListModelInstead<FamilyDataBean>>() {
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

        addDisposable(apiServer.getFamilyData(SPUtil.getTokenString()), mObserver);
    }

}
