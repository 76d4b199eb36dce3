/*
 * Sends three requests about one home, identified by userHomeId: list its users, fetch a join QR
 * code string, and leave the home. Each request carries the token stored in SPUtil and reports its
 * outcome to FamilyMemberView. Every method builds a DisposableObserver and hands it, with the API
 * observable, to addDisposable from BasePresenter, which holds the subscription. A response counts
 * as success only when it is non-null and isSuccess() is true; anything else goes to the matching
 * failure callback. onComplete does nothing in all three.
 */
package com.landavan.smarthome.ui.familymember;

import com.landavan.smarthome.base.BaseListModelInstead;
import com.landavan.smarthome.base.BaseModuleInstead;
import com.landavan.smarthome.base.BasePresenter;
import com.landavan.smarthome.bean.GetMyHomeUsersBean;
import com.softgarden.baselibrary.utils.SPUtil;

import io.reactivex.observers.DisposableObserver;

public class FamilyMemberPrenster extends BasePresenter<FamilyMemberView> {
    public FamilyMemberPrenster(FamilyMemberView baseView) {
        super(baseView);
    }

    /**
     * Success passes the list from getData() to getSuccess. A null body, a false isSuccess and a
     * stream error all end in getFailed, which carries no detail.
     */
    public void GetMyHomeUsers(Integer userHomeId) {
        DisposableObserver observer = new DisposableObserver<BaseListModelInstead<GetMyHomeUsersBean>>() {


            @Override
            public void onNext(BaseListModelInstead<GetMyHomeUsersBean> getMyHomeUsersBeanBaseModule) {
                if (getMyHomeUsersBeanBaseModule != null && getMyHomeUsersBeanBaseModule.isSuccess()) {
                    baseView.getSuccess(getMyHomeUsersBeanBaseModule.getData());
                } else {
                    baseView.getFailed();
                }
            }

            @Override
            public void onError(Throwable e) {
                baseView.getFailed();
            }

            @Override
            public void onComplete() {

            }
        };
        addDisposable(apiServer.GetMyHomeUsers(SPUtil.getTokenString(),userHomeId ), observer);
    }
    /**
     * adminHomeUserId is sent along with userHomeId. On success the view receives the string from
     * getData(), not the message.
     */
    public void GetJoinUserHomeQrCode(Integer userHomeId,Integer adminHomeUserId) {
        DisposableObserver observer = new DisposableObserver<BaseModuleInstead<String>>() {
            @Override
            public void onNext(BaseModuleInstead<String> getJoinUserHomeQrCodeBaseModuleInstead) {
                if (getJoinUserHomeQrCodeBaseModuleInstead != null && getJoinUserHomeQrCodeBaseModuleInstead.isSuccess()) {
                    baseView.getQrCodeSuccess(getJoinUserHomeQrCodeBaseModuleInstead.getData());
                }else {
                    baseView.getQrCodeFailed();
                }
            }

            @Override
            public void onError(Throwable e) {
                baseView.getQrCodeFailed();
            }

            @Override
            public void onComplete() {

            }
        };
        addDisposable(apiServer.GetJoinUserHomeQrCode(SPUtil.getTokenString(),userHomeId ,adminHomeUserId), observer);
    }
    /**
     * Unlike the other two methods, success and server-side failure both pass getMessage(). A
     * stream error falls back to the generic getFailed callback, which the member list also uses.
     */
    public void LeaveOneUserHome(Integer userHomeId) {
        DisposableObserver observer = new DisposableObserver<BaseModuleInstead<String>>() {
            @Override
            public void onNext(BaseModuleInstead<String> response) {
                if (response != null && response.isSuccess()) {
                    baseView.getLeaveOneUserHomeSuccess(response.getMessage());
                }else {
                    baseView.getLeaveOneUserHomeFailed(response.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                baseView.getFailed();
            }

            @Override
            public void onComplete() {

            }
        };
        addDisposable(apiServer.LeaveOneUserHome(SPUtil.getTokenString(),userHomeId ), observer);
    }
}
