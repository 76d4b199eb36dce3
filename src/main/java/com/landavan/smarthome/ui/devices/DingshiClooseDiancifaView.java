/*
 * Declares the callbacks a screen implements for loading a list of
 * GetUserDeviceOpenCloseByTimeListBean entries and for deleting one entry. The list callbacks and
 * onGetDataFailed also carry an Integer type value.
 */
package com.landavan.smarthome.ui.devices;

import com.landavan.smarthome.base.BaseView;
import com.landavan.smarthome.bean.GetUserDeviceOpenCloseByTimeListBean;

import java.util.List;

public interface DingshiClooseDiancifaView extends BaseView {

    void GetUserRanQiDianCiFaCloseByTimeListFailed(String message, Integer type);

    void GetUserRanQiDianCiFaCloseByTimeListSuccess(List<GetUserDeviceOpenCloseByTimeListBean> list, Integer type);

    void getFailed();

    void getDeleteUserDeviceOpenCloseByTimeSuccess(String message);

    void getDeleteUserDeviceOpenCloseByTimeFailed(String message);


    void onGetDataFailed(Throwable e, Integer type);

}
