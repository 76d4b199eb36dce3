/*
 * Callbacks the presenter uses to return key-list results, key-deletion results and request errors
 * to the details screen; the activity implements each one.
 */
package com.landavan.smarthome.ui.nbmensuo;

import com.landavan.smarthome.base.BaseView;
import com.landavan.smarthome.bean.GetNBLockUserPwdBean;

import java.util.List;

public interface NBMensuoParticularsView extends BaseView {

    void GetNBLockUserPwdSuccess(List<GetNBLockUserPwdBean> keys);
    void GetNBLockUserPwdFailed(String message);


    void DelNBLockUserPwdSuccess(String message);
    void DelNBLockUserPwdFailed(String message);

    void getConfigFailed(Throwable e);
    void onGetDataFailed(Throwable e);

}
