/*
 * Declares the callbacks that UpdateOrderPrensenter calls on the screen. For each request there is
 * a Success method, taking the reply's data, its message or the whole reply, and a Failed method
 * taking the server's message. getFailed and onError take a Throwable for errors from the request
 * itself.
 */
package com.landavan.smarthome.ui.maintain;

import com.landavan.smarthome.base.BaseView;
import com.landavan.smarthome.bean.DeviceNameBean;
import com.landavan.smarthome.bean.GetDeviceDicCondisionBean;
import com.landavan.smarthome.bean.GetNeedOrderFilesBean;
import com.landavan.smarthome.bean.PreNeedOrderBean;

import java.util.List;

public interface UpdateOrderView extends BaseView {
    void getDeviceSuccess(List<DeviceNameBean.DataBean> deviceNameBeans);

    void getDeviceFailed(String message);

    void imgUserPreNeedOrderSuccess(String message);

    /**
     * Receives the request errors of the image upload, order update, file list and photo delete
     * calls.
     */
    void getFailed(Throwable e);

    void imgUserPreNeedOrderFailed(String message);

    void updateUserPreNeedOrderSuccess(PreNeedOrderBean response);

    void updateUserPreNeedOrderFailed(String message);

    void getNeedOrderFilesSuccess(List<GetNeedOrderFilesBean.DataBean> data);

    void getNeedOrderFilesFailed(String message);

    void deleteUserPreNeedOrderPhotoSuccess(PreNeedOrderBean response);

    void deleteUserPreNeedOrderPhotoFailed(String message);

    /**
     * In the presenter, it receives request errors from GetDeviceDicCondision alone.
     */
    void onError(Throwable e);

    void GetDeviceDicCondisionSuccess(List<GetDeviceDicCondisionBean> data);

    void GetDeviceDicCondisionFailed(String message);
}
