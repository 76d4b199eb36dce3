/*
 * Callbacks delivering a GetCuanQuanParameterBean or a failure message, a ReadWdCQ success or
 * failure message, and a message-less onError.
 */
package com.landavan.smarthome.ui.chuangquandevice;

import com.landavan.smarthome.base.BaseView;
import com.landavan.smarthome.bean.GetCuanQuanParameterBean;

public interface ChuangqunanYuZhiSettingView extends BaseView {
    void GetCuanQuanParameterSuccess(GetCuanQuanParameterBean data);

    void GetCuanQuanParameterFailed(String message);

    void ReadWdCQSuccess(String message);

    void ReadWdCQFailed(String message);

    void onError();

}
