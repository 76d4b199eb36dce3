/*
 * Callbacks AddUserSharePrensenter invokes for add, id lookup and update results; onError receives
 * stream failures from all three requests.
 */
package com.landavan.smarthome.ui.sharedevice;

import com.landavan.smarthome.base.BaseView;

public interface AddUserShareView extends BaseView {
    void AddUserDeviceShareSuccess(String msg);

    void AddUserDeviceShareFailed(String msg);

    void onError(Throwable e);

    void GetUserIdReceivedSuccess(Integer data);

    void GetUserIdReceivedFailed(String msg);

    void UpdateUserDeviceShareSuccess(String msg);
    void UpdateUserDeviceShareFailed(String msg);
}
