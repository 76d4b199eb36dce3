/*
 * Presenter for the device log screen; it adds nothing beyond the base constructor.
 */
package com.landavan.smarthome.ui.newadddevice;

import com.landavan.smarthome.base.BasePresenter;

public class SimpleDeviceLogPrenster extends BasePresenter<SimpleDeviceLogView> {


    public SimpleDeviceLogPrenster(SimpleDeviceLogView baseView) {
        super(baseView);
    }
}
