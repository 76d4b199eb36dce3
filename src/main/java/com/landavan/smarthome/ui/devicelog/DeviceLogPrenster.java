/*
 * Presenter for the device log view; it hands the view to its base class and its attachView
 * override has an empty body.
 */
package com.landavan.smarthome.ui.devicelog;

import com.landavan.smarthome.base.BasePresenter;
import com.softgarden.baselibrary.base.IBaseDisplay;
import com.softgarden.baselibrary.base.IBasePresenter;

public class DeviceLogPrenster extends BasePresenter<DeviceLogView> implements IBasePresenter {

    public DeviceLogPrenster(DeviceLogView baseView) {
        super(baseView);
    }


    @Override
    public void attachView(IBaseDisplay view) {

    }
}
