/*
 * Callbacks for the device-list screen: the list on success, the server message on failure, and a
 * no-argument onError for request errors.
 */
package com.landavan.smarthome.ui.associatedapparatus;

import com.landavan.smarthome.base.BaseView;
import com.landavan.smarthome.bean.GetMyZkGkDeviceListBean;

import java.util.List;

public interface ZongkaiGongkaiChooseView extends BaseView {


    //获取综开设备或公开设备列表
    void GetMyZkGkDeviceListSuccess(List<GetMyZkGkDeviceListBean> data);

    void GetMyZkGkDeviceListFailed(String msg);
    void onError();
}
