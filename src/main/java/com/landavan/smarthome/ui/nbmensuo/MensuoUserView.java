/*
 * Callbacks that MensuoUserPrensenter invokes for each server request, implemented by
 * MensuoUserActivity. The list callbacks carry the type tag given to GetNBLockUserList (1 or 2
 * from the activity), so each reply can be matched to its request.
 */
package com.landavan.smarthome.ui.nbmensuo;

import com.landavan.smarthome.base.BaseView;
import com.landavan.smarthome.bean.GetLockAuthInfoBean;
import com.landavan.smarthome.bean.GetNBLockUserListBean;

import java.util.List;

public interface MensuoUserView extends BaseView {
    void GetNBLockUserListSuccess(List<GetNBLockUserListBean> data, Integer type);

    void onGetDataFailed(Throwable e, Integer type);

    void gGetNBLockUserListFailed(String message, Integer type);

    void AddNBLockUserSuccess(String message);

    void AddNBLockUserFailed(String message);

    void DelNBLockUserSuccess(String message);

    void DelNBLockUserFailed(String message);

    void GetLockAuthInfoFailed(String message);

    void GetLockAuthInfoSuccess(GetLockAuthInfoBean data);

    void getConfigFailed(Throwable e);

    void onError(Throwable e);
}
