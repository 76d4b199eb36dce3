/*
 * Marker view interface for the device log screen; it declares no methods.
 */
package com.landavan.smarthome.ui.newadddevice;

import com.landavan.smarthome.base.BaseView;

public interface SimpleDeviceLogView extends BaseView {
}
