/*
 * Callbacks that FamilyMemberPrenster drives: a success and failure pair each for the member list,
 * the join QR code and leaving a home. Only the leave pair carries a server message on both sides.
 */
package com.landavan.smarthome.ui.familymember;

import com.landavan.smarthome.base.BaseView;
import com.landavan.smarthome.bean.GetMyHomeUsersBean;

import java.util.List;

public interface FamilyMemberView extends BaseView {
    void getSuccess(List<GetMyHomeUsersBean> data);

    void getFailed();

    void getQrCodeSuccess(String data);

    void getQrCodeFailed();

    void getLeaveOneUserHomeSuccess(String message);

    void getLeaveOneUserHomeFailed(String message);

}
