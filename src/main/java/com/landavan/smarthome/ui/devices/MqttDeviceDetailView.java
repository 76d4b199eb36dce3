/*
 * Callbacks through which the presenter delivers a device fetch: data on success, and text on
 * failure or error.
 */
package com.landavan.smarthome.ui.devices;

import com.landavan.smarthome.base.BaseView;
import com.landavan.smarthome.bean.MqttQiGanBean;

public interface MqttDeviceDetailView extends BaseView {
    void getMqttQiGanSuccess(MqttQiGanBean data);

    void getMqttQiGanFailed(String message);

    void getMqttQiGanError(String message);
}
