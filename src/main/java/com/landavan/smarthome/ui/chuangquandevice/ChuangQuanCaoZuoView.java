/*
 * Callbacks the ChuangQuan presenter uses to report detail lookups, read commands and transport
 * errors back to the screen.
 */
package com.landavan.smarthome.ui.chuangquandevice;

import com.landavan.smarthome.base.BaseView;
import com.landavan.smarthome.bean.GetCuanQuanDetailBean;

public interface ChuangQuanCaoZuoView extends BaseView {
    void GetCuanQuanDetailFailed(String message);

    void GetCuanQuanDetailSuccess(GetCuanQuanDetailBean data);

    void onError();

    void ReadWdCQFailed(String message);

    void ReadWdCQSuccess(String data);
}
