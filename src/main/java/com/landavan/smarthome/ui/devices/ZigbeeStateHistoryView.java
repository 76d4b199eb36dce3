package com.landavan.smarthome.ui.devices;

import com.landavan.smarthome.base.BaseView;
import com.landavan.smarthome.bean.GetUserDeviceOpenCloseLogBean;
import com.landavan.smarthome.bean.GetZigbeeTriggerLogBean;

import java.util.List;

/**
 * Callbacks for the two history lists. loadMode carries the load mode given to the presenter: 1
 * first load, 2 refresh, 3 load-more.
 */
public interface ZigbeeStateHistoryView extends BaseView {
    void getGetZigbeeTriggerLogSuccess(List<GetZigbeeTriggerLogBean> getZigbeeTriggerLogBeans, Integer loadMode);

    void getGetZigbeeTriggerLogFailed(String msg, Integer loadMode);

    void GetUserDeviceOpenCloseLogSuccess(List<GetUserDeviceOpenCloseLogBean> beans, Integer loadMode);

    void GetUserDeviceOpenCloseLogFailed(String msg, Integer loadMode);

    void onGetDataFailed(Throwable throwable, Integer loadMode);
}
