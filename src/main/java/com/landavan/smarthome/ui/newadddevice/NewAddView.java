/*
 * Callbacks through which NewAddPrenster reports results: a success and a failure method per
 * request, plus shared error methods. addDeviceSuccess and addDeviceFailed receive results from
 * three different bind requests. Transport errors reach onError or getFailed depending on which
 * request failed.
 */
package com.landavan.smarthome.ui.newadddevice;

import com.landavan.smarthome.base.BaseView;
import com.landavan.smarthome.bean.FamilyDataBean;
import com.landavan.smarthome.bean.FenZuOperationBean;
import com.landavan.smarthome.bean.GetlockInfoBean;
import com.landavan.smarthome.bean.MyDeviceListModule;
import com.landavan.smarthome.bean.SelectAddressBean;

import java.util.List;

public interface NewAddView extends BaseView {
    void getDeviceInfoSuccess(MyDeviceListModule data);

    void onError(Throwable e);

    void getDeviceInfoFailed(String msg);

    void addDeviceSuccess(String msg);

    void addDeviceFailed(String msg);
    void updateDeviceSuccess(String msg);

    void updateDeviceFailed(String msg);
    void GetlockInfoSuccess(GetlockInfoBean bean);
    void GetlockInfoFailed(String msg);
    /**
     * NewAddPrenster calls this, instead of onError, for transport errors from GetlockInfo and
     * UserDeviceBackPhoto.
     */
    void getFailed(Throwable e);


    void UserDeviceBackPhotoSuccess(String msg);
    void UserDeviceBackPhotoFailed(String msg);

    void AddDevicePermissionSuccess(String msg);
    void AddDevicePermissionFailed(String msg);

    void SetSceneSwitchStatusSuccess(String msg);
    void SetSceneSwitchStatusFailed(String msg);

    /**
     * type is the value the caller passed to getSelectAddress, returned unchanged; the two methods
     * that follow receive it the same way.
     */
    void getSelectAddressSuccess(List<SelectAddressBean.DataBean> data , Integer type);
    void getSelectAddressFailed(String msg , Integer type);

    void SelectAddressFailedError(Throwable e , Integer type);

    void InserUserDevice_ZigbeeWgSuccess(String msg);
    void InserUserDevice_ZigbeeWgFailed(String msg);

    void getFenZuSuccess(List<FenZuOperationBean> data);
    /**
     * The String overload receives the server message when the FenZu request is answered without
     * success.
     */
    void getFenZuFailde(String error);

   /**
    * The Throwable overload receives transport errors from the same request.
    */
   void getFenZuFailde(Throwable  throwable);

   void getFamilyDataSuccess(List<FamilyDataBean> familyDataBeans);
   void getFamilyDataFailed(String msg);
   void getFamilyDataError(Throwable  throwable);
}
