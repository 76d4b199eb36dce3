/*
 * Callbacks the ranking presenter uses to report a ranked list, a server message or a stream
 * failure.
 */
package com.landavan.smarthome.ui.energyconsumptionofranking;

import com.landavan.smarthome.base.BaseView;
import com.landavan.smarthome.bean.GetUserDeviceElecRankBean;

import java.util.List;

public interface EnergyConsumptionOfRankingView extends BaseView {
    void getSuccess(List<GetUserDeviceElecRankBean> data);

    void getFailed(String info);
    void getcofFailed();
}
