/*
 * Callback the presenter uses to hand the loaded power-name list to the screen.
 */
package com.landavan.smarthome.ui.adddevice;

import com.landavan.smarthome.base.BaseView;
import com.landavan.smarthome.bean.PowerName;

import java.util.List;

public interface AddAdviceView extends BaseView {
    void onGetPowerNameSuccess(List<PowerName> data);
}
