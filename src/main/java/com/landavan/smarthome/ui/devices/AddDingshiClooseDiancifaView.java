/*
 * Callbacks for the schedule request: the server message on success or on rejection, and the
 * throwable on request error.
 */
package com.landavan.smarthome.ui.devices;

import com.landavan.smarthome.base.BaseView;

public interface AddDingshiClooseDiancifaView extends BaseView {

    void getSetUserDeviceOpenCloseByTimeSuccess(String msg);
    void getSetUserDeviceOpenCloseByTimeFailed(String msg);

    void getConfigFailed(Throwable e);
}
