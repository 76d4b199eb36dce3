/*
 * Defines the callbacks that FamilyPrenster calls to deliver each family request's result. Each
 * request pairs a success callback with a failure callback, and most transport errors arrive
 * through onError.
 */
package com.landavan.smarthome.ui.family;

import com.landavan.smarthome.base.BaseView;
import com.landavan.smarthome.bean.GetApplyInMyHomeUsersBean;
import com.landavan.smarthome.bean.GetJoinOtherUserHomeBegBean;
import com.landavan.smarthome.bean.GetMyHomeBean;

import java.util.List;

public interface FamilyView extends BaseView {
    void getFailed(String message);

    void getSuccess(List<GetMyHomeBean> list);

    void setQrCodeSuccess(String message);

    void setQrCodeFailed(String message);

    /**
     * FamilyPrenster calls this when the ProcessOtherUserJoinMyHome call itself fails, in place of
     * onError.
     */
    void getProcessOtherUserJoinMyHomeFailed(Throwable e);

    void setProcessOtherUserJoinMyHomeSuccess(String message);

    void getQrCodeFailed(String message);

    void getQrCodeSuccess(String data);

    /**
     * FamilyPrenster calls this with no message when the join-request page fails or the response
     * is null.
     */
    void getoinOtherUserHomeBegFailed();

    void getoinOtherUserHomeBegSuccess(List<GetJoinOtherUserHomeBegBean> getJoinOtherUserHomeBegBeanList);

    void seProcessOtherUserJoinHomeBegSuccess(String message);

    void getUserHomeSuccess(GetMyHomeBean getMyHomeBean);

    void getConfigFailed(Throwable e);

    void getUserHomeFailed(String errormsg);

    void setProcessOtherUserJoinMyHomeFailed(String message);

    void getApplyInMyHomeUsersFailed();

    void getApplyInMyHomeUsersSuccess(List<GetApplyInMyHomeUsersBean> list);

    void setProcessOtherUserJoinHomeBegFailed(String message);

    /**
     * FamilyPrenster sends the transport errors of its other requests here.
     */
    void onError(Throwable e);

}
