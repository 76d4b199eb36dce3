/*
 * Response wrapper holding the device list that DeviceListPresenter hands straight to the view.
 */
package com.landavan.smarthome.ui.deviceList;

import com.landavan.smarthome.base.BaseModel;
import com.landavan.smarthome.bean.DeviceInfoBean;

import java.util.List;

public class DeviceListEntity extends BaseModel {

    private List<DeviceInfoBean> Data;

    /**
     * Returns null until set; the presenter forwards it unchanged.
     */
    public List<DeviceInfoBean> getData() {
        return Data;
    }

    public void setData(List<DeviceInfoBean> data) {
        Data = data;
    }
}
