/*
 * Callbacks for the device-list load, which echo the caller's type value, and for the timed
 * open/close request, which reports through its own methods.
 */
package com.landavan.smarthome.ui.devices;

import com.landavan.smarthome.base.BaseView;
import com.landavan.smarthome.bean.MyDeviceListModule;

import java.util.List;

public interface SetOpenCloseView extends BaseView {

    /**
     * onNext 加载设备数据成功
     */
    void onGetDataSuccess(List<MyDeviceListModule> listBeans, int type);

    /**
     * onNext 加载设备数据失败
     */
    void onGetDataFailed(String message, int type);

    /**
     * 请求出错
     */
    void onError(Throwable e, int type);

    /**
     * 设置定时开关
     */
    void getSetUserDeviceOpenCloseByTimeSuccess(String msg);

    void getSetUserDeviceOpenCloseByTimeFailed(String msg);

    /**
     * Receives transport errors from the timed open/close request.
     */
    void getConfigFailed(Throwable e);
}
