/*
 * Callbacks through which the list presenter reports the fetched entries, the server's failure
 * message, or a bare error.
 */
package com.landavan.smarthome.ui.chuangquandevice;

import com.landavan.smarthome.base.BaseView;
import com.landavan.smarthome.bean.GetCuanQuanDetailListBean;

import java.util.List;

public interface ChuangquanDingshirenwuView extends BaseView {
    void GetCuanQuanDetailListSuccess(List<GetCuanQuanDetailListBean> list);

    void GetCuanQuanDetailListFailed(String message);
    void onError();
}
