/*
 * Callbacks that the item presenter calls on its screen. Save, list and delete each report success
 * with the server message or list, or failure with the server message, and onError receives
 * request errors.
 */
package com.landavan.smarthome.ui.associatedapparatus;

import com.landavan.smarthome.base.BaseView;
import com.landavan.smarthome.bean.UserDeviceLinkItemListBean;

import java.util.List;

public interface AssociatedApparatusItemView extends BaseView {
    void saveUserDeviceLinkSuccess(String message);

    void saveUserDeviceLinkFailed(String message);
    void onError(Throwable e);

    void getUserDeviceLinkItemListSuccess(List<UserDeviceLinkItemListBean> userDeviceLinkListBeans);

    void getUserDeviceLinkItemListFailed(String message);

    void DeleteUserDeviceLinkItemSuccess(String message);

    void DeleteUserDeviceLinkItemFailed(String message);
}
