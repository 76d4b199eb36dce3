/*
 * Callbacks a LiusiwuDevicePrenster invokes with the results of the 645 device list and rename
 * requests; the list pair also returns the request's type value.
 */
package com.landavan.smarthome.ui.devices;

import com.landavan.smarthome.base.BaseView;
import com.landavan.smarthome.bean.LiusiwuDeviceBean;

import java.util.List;

public interface LiusiwuDeviceView extends BaseView {


    //获取六四五设备列表
    void Get645DeviceListSuccess(List<LiusiwuDeviceBean> data,int type);
    void Get645DeviceListFailed(String msg,int type);
    //修改六四五设备名称
    void UpdateSydl645DeviceNameSuccess(String msg);
    void UpdateSydl645DeviceNameFailed(String msg);

}
