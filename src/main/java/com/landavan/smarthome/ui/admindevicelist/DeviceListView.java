/*
 * Callbacks the presenter uses to report list pages, a successful unbind or any failure to the
 * screen.
 */
package com.landavan.smarthome.ui.admindevicelist;

import com.landavan.smarthome.base.BaseView;
import com.landavan.smarthome.bean.MyDeviceListModule;

import java.util.List;

public interface DeviceListView extends  BaseView {
    void   BaseFailed(String msg);

    void  UnbindSuccess(Integer DeletePosition);

    void  GetUserDeviceWithParamSuccess(List<MyDeviceListModule> data);
}
