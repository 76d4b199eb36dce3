/*
 * Callbacks that the lock scan screen receives from its presenter after saving auth info.
 */
package com.landavan.smarthome.ui.newadddevice;

import com.landavan.smarthome.base.BaseView;

public interface ScanNBMensuoView extends BaseView {

    void SaveLockAuthInfoSuccess(String message);//验证成功

    void SaveLockAuthInfoFailed(String message);//验证失败

    void onError(Throwable e);
}
