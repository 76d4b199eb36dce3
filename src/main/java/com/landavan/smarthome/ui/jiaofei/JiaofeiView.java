/*
 * Callbacks the balance presenter uses to hand results, server messages and errors back to its
 * screen.
 */
package com.landavan.smarthome.ui.jiaofei;

import com.landavan.smarthome.base.BaseView;
import com.landavan.smarthome.bean.GetUserDeviceBalanceBean;

public interface JiaofeiView extends BaseView {
    public void GetUserDeviceBalanceSuccess(GetUserDeviceBalanceBean data);

    public void GetUserDeviceBalanceFailed(String message);

    public void onError(Throwable e);
}
