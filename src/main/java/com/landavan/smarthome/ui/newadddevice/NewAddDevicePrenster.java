/*
 * Presenter for the add-device view whose only request method, getTypeData, has an empty body, so
 * it sends nothing to the view.
 */
package com.landavan.smarthome.ui.newadddevice;

import com.landavan.smarthome.base.BasePresenter;

public class NewAddDevicePrenster extends BasePresenter<NewAddDeviceView> {
    public NewAddDevicePrenster(NewAddDeviceView baseView) {
        super(baseView);
    }

    public void getTypeData() {
    }
}
