/*
 * Callbacks the statistics presenter uses to report a data list, a server message or a stream
 * error.
 */
package com.landavan.smarthome.ui.energyconsumption;

import com.landavan.smarthome.base.BaseView;
import com.landavan.smarthome.bean.GetUserDeviceElecStatisticsBean;

import java.util.List;

public interface EnergyConsumptionView extends BaseView {
    void getSuccess(List<GetUserDeviceElecStatisticsBean> data);

    void getFailed(String info);
    void getcofFailed(Throwable e);
}
