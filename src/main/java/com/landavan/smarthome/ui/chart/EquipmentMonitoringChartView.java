/*
 * Callbacks the chart presenter uses to deliver results. Each of the three queries has its own
 * success and failed pair, and onError is shared by all three when a request throws.
 */
package com.landavan.smarthome.ui.chart;

import com.landavan.smarthome.base.BaseView;
import com.landavan.smarthome.bean.GetDeviceCheckDataABCxiangBean;
import com.landavan.smarthome.bean.GetDeviceCheckDataBean;
import com.landavan.smarthome.bean.GetDeviceCheckDataGLBean;

import java.util.List;

public interface EquipmentMonitoringChartView extends BaseView {
    /**
     * Receives the whole list from the list-shaped query.
     */
    void getSuccess(List<GetDeviceCheckDataBean> datas);
    void getFailed(String msg);
    void onError(Throwable throwable);
    void GetDeviceCheckDataABCxiangSuccess( GetDeviceCheckDataABCxiangBean data);
    void GetDeviceCheckDataABCxiangFailed(String msg);
    void GetDeviceCheckDataGLSuccess( GetDeviceCheckDataGLBean data);
    void GetDeviceCheckDataGLFailed(String msg);
}
