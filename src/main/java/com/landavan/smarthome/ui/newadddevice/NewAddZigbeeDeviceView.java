/*
 * Callbacks through which the presenter reports bind and photo-upload outcomes to the add screen,
 * each carrying either a server message or a transport error.
 */
package com.landavan.smarthome.ui.newadddevice;

import com.landavan.smarthome.base.BaseView;

public interface NewAddZigbeeDeviceView extends BaseView {

    void getBindingUserDevice_ZigbeeSuccess(String message);

    void getBindingUserDevice_ZigbeeFailed(String message);

    void getConfigFailed(Throwable e);

    void getFailed(Throwable e);

    void UserDeviceBackPhotoSuccess(String message);

    void UserDeviceBackPhotoFailed( String message);
}
