/*
 * Defines the callbacks IssueDemandListPrensenter uses to report the results of the screen's four
 * requests, with success and failure callbacks for each and separate methods for transport errors.
 */
package com.landavan.smarthome.ui.maintain;

import com.landavan.smarthome.base.BaseView;
import com.landavan.smarthome.bean.DeviceNameBean;
import com.landavan.smarthome.bean.GetDeviceDicCondisionBean;
import com.landavan.smarthome.bean.PreNeedOrderBean;

import java.util.List;

public interface IssueDemandListView extends BaseView {
    void getDeviceSuccess(List<DeviceNameBean.DataBean> deviceNameBean);

    void getDeviceFailed(String message);

    /**
     * Receives transport errors from the pre-order and image-upload requests; onError receives
     * them for the dictionary query.
     */
    void getFailed(Throwable e);

    void addUserPreNeedOrderSuccess(PreNeedOrderBean bean);

    void addUserPreNeedOrderFailed(String message);

    void imgUserPreNeedOrderSuccess(String message);

    void imgUserPreNeedOrderFailed(String message);

    void GetDeviceDicCondisionSuccess(List<GetDeviceDicCondisionBean> data);

    void GetDeviceDicCondisionFailed(String message);

    void onError(Throwable e);

}
