/*
 * Callbacks the map presenter invokes: device positions loaded, and the city list either loaded or
 * failed.
 */
package com.landavan.smarthome.ui.map;

import com.landavan.smarthome.base.BaseView;
import com.landavan.smarthome.bean.CityBean;
import com.landavan.smarthome.bean.DeviceInfoBean;

import java.util.List;

public interface MapFragmentView extends BaseView {

    void onPositionLoadSuccess(List<DeviceInfoBean> data);

    void getCityListSuccess(List<CityBean> data);

    void getCityListFailed();
}
