/*
 * Marker view contract for the device search screen, empty beyond BaseView.
 */
package com.landavan.smarthome.ui.mapsearchdevice;

import com.landavan.smarthome.base.BaseView;

public interface MapSearchDeviceView extends BaseView {
}
