/*
 * Callbacks a presenter uses to report the outcome of setting parameters.
 */
package com.landavan.smarthome.ui.chuangquandevice;

import com.landavan.smarthome.base.BaseView;

public interface ChuangqunanYuZhiSettingValView extends BaseView {

    void SetCuangQuanParameterSuccess(String message);

    void SetCuangQuanParameterFailed(String message);

    void onError();

}
