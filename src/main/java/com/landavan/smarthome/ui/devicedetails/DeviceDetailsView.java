/*
 * Callbacks DeviceDetailsPrenster uses to report details, power names, parameters, and add or edit
 * outcomes.
 */
package com.landavan.smarthome.ui.devicedetails;

import com.landavan.smarthome.base.BaseView;
import com.landavan.smarthome.bean.DeviceDetailsModule;
import com.landavan.smarthome.bean.ParameterBean;
import com.landavan.smarthome.bean.PowerName;

import java.util.List;

public interface DeviceDetailsView extends BaseView {
    void getDeviceDetailsSuccess(DeviceDetailsModule.DataBean response);

    /**
     * Receives the server message for a nonzero code, or an empty string when the request itself
     * errors.
     */
    void getDeviceDetailsFailed(String message);

    void onGetPowerNameSuccess(List<PowerName> data);

    void onAddDeviceSuccess();

    void onAddDeviceFailed();

    void getParameterSuccess(List<ParameterBean> data);

    void onEditDeviceSuccess();

    void onEditDeviceFailed();
}
