/*
 * Callbacks the lock presenter uses to report request outcomes back to the screen. Most come in
 * Success and Failed pairs, and the Failed side takes the server's message. Transport errors
 * arrive separately, through getFailed, getConfigFailed, onError or onGetDataFailed, depending on
 * the request.
 */
package com.landavan.smarthome.ui.lockmanager;

import com.landavan.smarthome.base.BaseView;
import com.landavan.smarthome.bean.GetLockAuthCodeBean;
import com.landavan.smarthome.bean.GetLockAuthInfoBean;
import com.landavan.smarthome.bean.GetLockLogListBean;
import com.landavan.smarthome.bean.GetlockInfoBean;

import java.util.List;

public interface LockManagerView extends BaseView {

    //删除图片
    void deleteBgSuccess();

    void deleteBgFailed(String message);

    void unbindDeviceSuccess();

    void unbindDeviceFailed(String message);

    /**
     * path is the local file path passed to uploadPic.
     */
    void uploadSuccess(String path);

    void uploadFailed(String message);

    /**
     * Called without a cause for both the lock info and auth code requests.
     */
    void getFailed();

    /**
     * Receives transport errors from the remote-open and open-log requests.
     */
    void getConfigFailed(Throwable e);

    void onError(Throwable e);

    void GetNBLockUserListFailed(Throwable e, Integer mType);

    //开门
    void OpenNBLockSuccess(String message);

    void OpenNBLockFailed(String message);

    void onGetDataFailed(Throwable e);

    void GetlockInfoSuccess(GetlockInfoBean getlockInfoBean);

    void GetlockInfoFailed(String message);

    void GetLockAuthCodeSuccess(GetLockAuthCodeBean getLockAuthCodeBean);

    void GetLockAuthCodeFailed(String message);

    void AddOpenLockLogSuccess(String message);

    void AddOpenLockLogFailed(String message);

    void GetLockLogListSuccess(List<GetLockLogListBean> GetLockLogBeanList);

    void GetLockLogListFailed(String message);

    /**
     * data is the result from the module permission check.
     */
    void CheckUserAuthModuleSuccess(int data);

    void CheckUserAuthModuleFailed(String message);

    void GetLockAuthInfoSuccess(GetLockAuthInfoBean GetLockAuthInfoBean);

    void GetLockAuthInfoFailed(String message);


}
