/*
 * Callbacks the presenter uses to report results: one success and one failure method for each of
 * its two requests, plus onError for stream errors.
 */
package com.landavan.smarthome.ui.associatedapparatus;

import com.landavan.smarthome.base.BaseView;
import com.landavan.smarthome.bean.GetDeviceCatBean;
import com.landavan.smarthome.bean.GetUserDeviceBean;

import java.util.List;

public interface AddAssociatedApparatusView extends BaseView {
    void getUserDeviceCatListSuccess(List<GetDeviceCatBean> data);

    void getUserDeviceCatListFailed(String msg);

    void getUserDeviceSuccess(List<GetUserDeviceBean> data);

    void getUserDeviceFailed(String msg);

    void onError(Throwable e);
}
