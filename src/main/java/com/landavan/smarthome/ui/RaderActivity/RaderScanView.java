/*
 * Callbacks the radar presenter uses to tell the screen how the join request and each
 * scanned-device poll turned out.
 */
package com.landavan.smarthome.ui.RaderActivity;

import com.landavan.smarthome.base.BaseView;
import com.landavan.smarthome.bean.GetUserScanZigbeeDeviceBean;

import java.util.List;

public interface RaderScanView extends BaseView {
    void  getcofFailed();

    void getFailed();

    void getZigbeeDeviceRuWangSuccess(String message);

    void getZigbeeDeviceRuWangFailed(String message);

    void getUserScanZigbeeDeviceSuccess(List<GetUserScanZigbeeDeviceBean> data);

    void getUserScanZigbeeDeviceFailed(String message);
}
