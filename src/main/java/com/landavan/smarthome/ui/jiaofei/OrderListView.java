/*
 * Callbacks a view implements to receive the use-and-pay list result as a bean, a message or an
 * error, each tagged with the caller's flag.
 */
package com.landavan.smarthome.ui.jiaofei;

import com.landavan.smarthome.base.BaseView;
import com.landavan.smarthome.bean.GetUserDeviceUseAndPayListBean;

public interface OrderListView extends BaseView {

    void GetUserDeviceUseAndPayListSuccess(GetUserDeviceUseAndPayListBean bean,Integer flag);
    void GetUserDeviceUseAndPayListFailed(String msg,Integer flag);
    void GetUserDeviceUseAndPayListError(Throwable e,Integer flag);
    void onError(Throwable e);

}
