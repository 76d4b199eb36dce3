/*
 * Callbacks a presenter uses to report results for linked devices. Listing, deleting and updating
 * each get a success and a failure method, carrying the list or a message.
 */
package com.landavan.smarthome.ui.associatedapparatus;

import com.landavan.smarthome.base.BaseView;
import com.landavan.smarthome.bean.AssociatedApparatusBean;

import java.util.List;

public interface AssociatedApparatusView extends BaseView {


    //获取关联设备列表
    void getUserDeviceLinkListSuccess(List<AssociatedApparatusBean> data);

    void getUserDeviceLinkListFailed(String msg);

    //删除关联设备列表
    void deleteUserDeviceLinkSuccess(String msg);

    void deleteUserDeviceLinkFailed(String msg);

    //更新关联设备
    void UpdateUserDeviceLinkSuccess(String msg);

    void UpdateUserDeviceLinkFailed(String msg);

    /**
     * Receives the raw throwable, unlike the message-only failure callbacks above.
     */
    void onError(Throwable e);
}
