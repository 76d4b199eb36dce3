/*
 * Lists the callbacks ThresholdSettingPrenster calls, mostly as success and failure pairs per
 * request. Success callbacks receive the reply's data or message, and failure callbacks receive
 * the server message or a Throwable. The int type is the value the caller passed to the matching
 * request method, returned unchanged.
 */
package com.landavan.smarthome.ui.thresholdsetting;

import com.landavan.smarthome.base.BaseView;
import com.landavan.smarthome.bean.GetDeviceDetailModelBean;
import com.landavan.smarthome.bean.GetDeviceParameterModbusV3_structBean;
import com.landavan.smarthome.bean.GetDeviceParameterV2Bean;
import com.landavan.smarthome.bean.GetDeviceParameterV3Bean;
import com.landavan.smarthome.bean.RequestEditDeviceParameterBean;

public interface ThresholdSettingView extends BaseView {

    void GetDeviceParameterSueecss(RequestEditDeviceParameterBean requestEditDeviceParameterBean,int type);

    /**
     * Called when the first-version parameter request replies without success.
     */
    void onResetDatafalse(String message);

    /**
     * Called without details when CheckIfNewVersionDevice or CheckDeviceP fails with an error.
     */
    void getFailed();

    void CheckIfNewVersionDeviceSuccess(Integer version);

    void CheckIfNewVersionDeviceFailed(String message);

    void GetDeviceParameterV2Sueecss(GetDeviceParameterV2Bean getDeviceParameterV2Bean,int type);

    void GetDeviceParameterV2false(String message);

    void GetDeviceParameterV3Sueecss(GetDeviceParameterV3Bean getDeviceParameterV3Bean,int type);

    void GetDeviceParameterV3false(String message);

    void CheckDevicePSuccess(String data);

    /**
     * Shared by the first, V2 and V3 parameter requests; type tells which call failed.
     */
    void GetDeviceParameterFailed(Throwable throwable,int type);

    void CheckDevicePFailed(String message);

    void GetDeviceDetailModelSuccess(GetDeviceDetailModelBean bean);

    void GetDeviceDetailModelFailed(String msg);

    /**
     * Receives the errors of GetDeviceDetailModel, ZhaoCeFaZhi and
     * GetDeviceParameterModbusV3_struct.
     */
    void getConfigFailed(Throwable e);


    void ZhaoCeFaZhiSuccess(String msg);

    void ZhaoCeFaZhiFailed(String msg);

    void GetDeviceParameterModbusV3_structSuccess(GetDeviceParameterModbusV3_structBean bean);
}
