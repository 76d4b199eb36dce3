/*
 * Callbacks through which the detail presenter reports the data, the server's failure message, or
 * a bare error.
 */
package com.landavan.smarthome.ui.chuangquandevice;

import com.landavan.smarthome.base.BaseView;
import com.landavan.smarthome.bean.GetCuanQuanDetailBean;

public interface ChuangQuanShuJuChaXunView extends BaseView {
    void GetCuanQuanDetailSuccess(GetCuanQuanDetailBean module);

    void GetCuanQuanDetailFailed(String message);
    void onError();
}
