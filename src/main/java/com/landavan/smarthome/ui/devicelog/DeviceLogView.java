/*
 * View contract for the device log screen that adds nothing to BaseView.
 */
package com.landavan.smarthome.ui.devicelog;

import com.landavan.smarthome.base.BaseView;

public interface DeviceLogView extends BaseView {
}
