/*
 * Callbacks TimingOpenClosePrenster uses to report list and delete results. The list callbacks and
 * onGetDataFailed carry the type code the request was made with (1 first load, 2 refresh, 3 load
 * more), while the delete callbacks carry only a message.
 */
package com.landavan.smarthome.ui.devices;

import com.landavan.smarthome.base.BaseView;
import com.landavan.smarthome.bean.GetUserDeviceOpenCloseByTimeListBean;

import java.util.List;

public interface TimingOpenCloseView extends BaseView {

    void getGetUserDeviceOpenCloseByTimeListSuccess(List<GetUserDeviceOpenCloseByTimeListBean> list, Integer type);

    void getGetUserDeviceOpenCloseByTimeListFailed(String message, Integer type);

    void getDeleteUserDeviceOpenCloseByTimeSuccess(String message);

    void getDeleteUserDeviceOpenCloseByTimeFailed(String message);

    void getFailed();

    void onGetDataFailed(Throwable e, Integer type);
}
