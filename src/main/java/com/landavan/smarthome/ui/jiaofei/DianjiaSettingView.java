/*
 * Receives DianjiaSettingPrensenter's results: the loaded EPrice bean or a message for each
 * request, and a bare onError when a request fails.
 */
package com.landavan.smarthome.ui.jiaofei;

import com.landavan.smarthome.base.BaseView;
import com.landavan.smarthome.bean.GetUserDeviceEPriceBean;

public interface DianjiaSettingView  extends BaseView  {

    void GetUserDeviceEPriceSuccess( GetUserDeviceEPriceBean model);
    void GetUserDeviceEPriceFailed(String message );

    void SetUserDeviceEPriceSuccess(String  message);
    void SetUserDeviceEPriceFailed(String message );

    void onError();
}
