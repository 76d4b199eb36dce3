/*
 * Callbacks the detail screen implements so the presenter can deliver a loaded record, a server
 * failure message or a request error.
 */
package com.landavan.smarthome.ui.weibao;

import com.landavan.smarthome.base.BaseView;
import com.landavan.smarthome.bean.GetDeviceWeiBaoListBean;

public interface WeibaoXiangqingView extends BaseView {

    void GetOneDeviceWeiBaoSuccess(GetDeviceWeiBaoListBean data);
    void GetOneDeviceWeiBaoFailed(String message);
    void onError();

}
