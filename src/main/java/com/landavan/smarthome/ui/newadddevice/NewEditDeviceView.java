/*
 * Callbacks the edit-device presenter uses to report each request's outcome to the screen, mostly
 * as success and failure pairs. Depending on the request, a failure arrives either as a message
 * string or as the raw Throwable through getFailed, onError, getFenZuFailde or getFamilyDataError.
 * Implementations must handle both forms.
 */
package com.landavan.smarthome.ui.newadddevice;

import com.landavan.smarthome.base.BaseView;
import com.landavan.smarthome.bean.DevicePushConfigBean;
import com.landavan.smarthome.bean.DevicesDetailParamBean;
import com.landavan.smarthome.bean.FamilyDataBean;
import com.landavan.smarthome.bean.FenZuOperationBean;
import com.landavan.smarthome.bean.GetUserDeviceBaoJingPushConfigListBean;
import com.landavan.smarthome.bean.GetUserDevicePhotosBean;
import com.landavan.smarthome.bean.MyDeviceListModule;

import java.util.List;

public interface NewEditDeviceView extends BaseView {
    /**
     * Receives the Throwable from transport errors of the Zigbee unbind and of the photo fetch,
     * delete and upload requests.
     */
    void getFailed(Throwable e);

    void getDeviceInfoSuccess(MyDeviceListModule bean);

    void getDeviceInfoFailed(String msg);

    /**
     * Receives the title and value passed to UpdateUserDevice, in that order.
     */
    void updateDeviceSuccess(String msg, String title, String value);

    /**
     * Shared by both update requests, and the message may be the server's text or fixed text
     * prefixed with the field title.
     */
    void updateDeviceFailed(String msg);

    void getDataSuccess(List<DevicesDetailParamBean> bean);

    /**
     * May receive an empty string when the request itself fails rather than the server rejecting
     * it.
     */
    void getDataFailed(String msg);

    void getConfigSuccess(DevicePushConfigBean bean);

    void getConfigFailed(String msg);

    void unbindDeviceSuccess(String msg);

    void unbindDeviceFailed(String msg);


    /**
     * Called only for transport errors of the push config list request.
     */
    void onError(Throwable e);

    /**
     * Receives the reply's data field, not its message.
     */
    void setConfigSuccess(String message);

    void setConfigFailed(String message);

    void getFenZuSuccess(List<FenZuOperationBean> fenZuOperationBeans);

    void getFenZuFailde(String message);

    /**
     * Overload of the string version for transport errors, so an implementation must handle both.
     */
    void getFenZuFailde(Throwable e);

    void getFamilyDataFailed(String message);

    void getFamilyDataSuccess(List<FamilyDataBean> familyDataBeans);

    void getFamilyDataError(Throwable e);

    void getUntyingUserDevice_ZigbeeSuccess(String message);

    void getUntyingUserDevice_ZigbeeFailed(String message);

    void GetUserDevicePhotosSuccess(List<GetUserDevicePhotosBean.DataBean> dataBeans);

    void GetUserDevicePhotosFailed(String message);

    void DeleteUserDevicePhotoSuccess(String message);

    void DeleteUserDevicePhotoFailed(String message);

    void UserDeviceBackPhotoSuccess(String message);

    void UserDeviceBackPhotoFailed(String message);

    void GetUserDeviceBaoJingPushConfigListSuccess(List<GetUserDeviceBaoJingPushConfigListBean> getUserDeviceBaoJingPushConfigListBeans);

    void GetUserDeviceBaoJingPushConfigListFailed(String message);

    void UpdateUserDevice2Success(String message);
}
