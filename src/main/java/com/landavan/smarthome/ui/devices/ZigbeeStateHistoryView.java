package com.landavan.smarthome.ui.devices;

import com.landavan.smarthome.base.BaseView;
import com.landavan.smarthome.bean.GetUserDeviceOpenCloseLogBean;
import com.landavan.smarthome.bean.GetZigbeeTriggerLogBean;

import java.util.List;

/**
 * Callbacks for the two history lists. isHave carries the load mode given to the presenter: 1
 * first load, 2 refresh, 3 load-more.
 */
public interface ZigbeeStateHistoryView extends BaseView {
    void getGetZigbeeTriggerLogSuccess(List<GetZigbeeTriggerLogBean> getZigbeeTriggerLogBeans, Integer isHave);

    void getGetZigbeeTriggerLogFailed(String msg, Integer isHave);

    void GetUserDeviceOpenCloseLogSuccess(List<GetUserDeviceOpenCloseLogBean> beans, Integer isHave);

    void GetUserDeviceOpenCloseLogFailed(String msg, Integer isHave);

    void onGetDataFailed(Throwable throwable, Integer isHave);
}
