/*
 * Callbacks used by EditDeviceOpenClosePrenster: success and failed pairs for loading one
 * GetUserDeviceOpenCloseByTimeBean and for saving changes, plus getcofFailed() for load errors and
 * getConfigFailed(e) for save errors.
 */
package com.landavan.smarthome.ui.devices;

import com.landavan.smarthome.base.BaseView;
import com.landavan.smarthome.bean.GetUserDeviceOpenCloseByTimeBean;

public interface EditDeviceOpenCloseView extends BaseView {

    void getGetUserDeviceOpenCloseByTimeSuccess(GetUserDeviceOpenCloseByTimeBean data);

    void getGetUserDeviceOpenCloseByTimeFailed(String message);

    void getSetUserDeviceOpenCloseByTimeSuccess(String message);

    void getSetUserDeviceOpenCloseByTimeFailed(String message);

    void getcofFailed();

    void getConfigFailed(Throwable e);
}
