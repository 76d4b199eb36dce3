/*
 * Callbacks through which NewMyPrenster reports each request's outcome to its implementer. There
 * is one success and one failure method per request, and getcofFailed and onError are shared by
 * several requests for transport errors.
 */
package com.landavan.smarthome.ui.newmyfragment;

import com.landavan.smarthome.base.BaseView;
import com.landavan.smarthome.bean.GetApplyInMyHomeUsersBean;
import com.landavan.smarthome.bean.GetJoinOtherUserHomeBegBean;
import com.landavan.smarthome.bean.GetMyHomeBean;
import com.landavan.smarthome.bean.GetUserMessageBean;

import java.util.List;

public interface NewMyView extends BaseView {

    void getApplyInMyHomeUsersSuccess(List<GetApplyInMyHomeUsersBean> getApplyInMyHomeUsersBean);

    void getApplyInMyHomeUsersFailed();

    void getUserHomeSuccess(GetMyHomeBean data);

    void getUserHomeFailed(String message);

    void getUserMessageSuccess(GetUserMessageBean getUserMessageBean);

    void getUserMessageFailed(String message);

    /**
     * Called without the error when getUserMessage, updateUser or imgUserHeadPortrait fails in
     * transport.
     */
    void getcofFailed();

    void updateUserSuccess(String message);

    void updateUserFailed(String message);

    void imgUserHeadPortraitSuccess(String message);

    void imgUserHeadPortraitFailed(String message);

    void getoinOtherUserHomeBegSuccess(List<GetJoinOtherUserHomeBegBean> data);

    void getoinOtherUserHomeBegFailed();

    void CheckUserIfFangDongFailed(String message);

    void CheckUserIfFangDongSuccess(Integer data);

    /**
     * Receives transport errors from GetUserHome, CheckUserIfFangDong and CheckUserAuthModule.
     */
    void onError(Throwable e);

    void CheckUserAuthModuleSuccess(int data);

    void CheckUserAuthModuleFailed(String message);
}
