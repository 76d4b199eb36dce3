/*
 * Callbacks the add-password presenter uses to report results: a success and failure pair for each
 * of its three requests, plus onError, getConfigFailed and getFailed for transport errors.
 */
package com.landavan.smarthome.ui.nbmensuo;

import com.landavan.smarthome.base.BaseView;
import com.landavan.smarthome.bean.GetLockAuthCodeBean;
import com.landavan.smarthome.bean.GetLockAuthInfoBean;

public interface AddNBMensuoPasswordView extends BaseView {
    void AddNBLockUserPwdSuccess(String message);

    void AddNBLockUserPwdFailed(String message);

    void onError(Throwable throwable);

    void getConfigFailed();

    void getFailed();
        void GetLockAuthCodeSuccess(GetLockAuthCodeBean bean);

        void GetLockAuthCodeFailed(String message);

        void GetLockAuthInfoSuccess(GetLockAuthInfoBean data);

    void GetLockAuthInfoFailed(String message);
}
