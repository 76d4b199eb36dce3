/*
 * Sends the family and home requests to apiServer and hands each result to the matching FamilyView
 * callback. Every method builds a DisposableObserver, then passes the request and the observer to
 * addDisposable. The request carries the token that SPUtil holds at the moment of the call. A
 * response counts as a success only when it is non-null and isSuccess() is true. Any other
 * response goes to a failure callback, and transport errors go to onError.
 * ProcessOtherUserJoinMyHome is the one exception: its transport errors go to
 * getProcessOtherUserJoinMyHomeFailed instead.
 */
package com.landavan.smarthome.ui.family;

import com.landavan.smarthome.base.BaseListModelInstead;
import com.landavan.smarthome.base.BaseModuleInstead;
import com.landavan.smarthome.base.BasePresenter;
import com.landavan.smarthome.bean.GetApplyInMyHomeUsersBean;
import com.landavan.smarthome.bean.GetJoinOtherUserHomeBegBean;
import com.landavan.smarthome.bean.GetMyHomeBean;
import com.softgarden.baselibrary.utils.SPUtil;

import io.reactivex.observers.DisposableObserver;

import java.util.Map;

public class FamilyPrenster extends BasePresenter<FamilyView> {

    public FamilyPrenster(FamilyView baseView) {
        super(baseView);
    }

    /**
     * Fetches the list of homes for the current token. On success the data list goes to
     * getSuccess; otherwise the server message goes to getFailed.
     */
    public void GetMyHomes() {
        DisposableObserver observer = new DisposableObserver<BaseListModelInstead<GetMyHomeBean>>() {

            @Override
            public void onNext(BaseListModelInstead<GetMyHomeBean> response) {
                // A null response also lands in the else branch. There response.getMessage() would
                // throw, so the try/catch catches that exception and prints it instead of letting
                // it leave onNext.
                if (response != null && response.isSuccess()) {
                    baseView.getSuccess(response.getData());
                } else {
                    try {

                        baseView.getFailed(response.getMessage());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                // Network and parsing errors go to the shared onError callback, not to getFailed,
                // so the view can tell a server refusal apart from a failed call.
                baseView.onError(e);
            }

            @Override
            public void onComplete() {

            }
        };
        // The token is read from SPUtil each time this runs, so a login change takes effect on the
        // next call without rebuilding the presenter.
        addDisposable(apiServer.GetMyHomes(SPUtil.getTokenString())
                , observer);
    }

    /**
     * Submits the join parameters in map unchanged. On success it reports the server message, not
     * the data field, through setQrCodeSuccess.
     */
    public void JoinOneUserHomeQrCode(Map<String, Object> map) {
        DisposableObserver observer = new DisposableObserver<BaseModuleInstead<String>>() {

            @Override
            public void onNext(BaseModuleInstead<String> response) {
                if (response != null && response.isSuccess()) {
                    baseView.setQrCodeSuccess(response.getMessage());
                } else {
                    try {
                        baseView.setQrCodeFailed(response.getMessage());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                baseView.onError(e);
            }

            @Override
            public void onComplete() {

            }
        };
        addDisposable(apiServer.JoinOneUserHomeQrCode(SPUtil.getTokenString(), map)
                , observer);
    }

    /**
     * Lists the pending applicants for the home with id userHomeId. The failure callback takes no
     * argument, so this branch never touches a null response.
     */
    public void GetApplyInMyHomeUsers(Integer userHomeId) {
        DisposableObserver observer = new DisposableObserver<BaseListModelInstead<GetApplyInMyHomeUsersBean>>() {

            @Override
            public void onNext(BaseListModelInstead<GetApplyInMyHomeUsersBean> response) {
                if (response != null && response.isSuccess()) {
                    baseView.getApplyInMyHomeUsersSuccess(response.getData());
                } else {
                    baseView.getApplyInMyHomeUsersFailed();
                }
            }

            @Override
            public void onError(Throwable e) {
                baseView.onError(e);
            }

            @Override
            public void onComplete() {

            }
        };
        addDisposable(apiServer.GetApplyInMyHomeUsers(SPUtil.getTokenString(), userHomeId)
                , observer);
    }

    /**
     * Loads one home record. On success the single GetMyHomeBean goes to getUserHomeSuccess.
     */
    public void GetUserHome() {
        DisposableObserver observer = new DisposableObserver<BaseModuleInstead<GetMyHomeBean>>() {

            @Override
            public void onNext(BaseModuleInstead<GetMyHomeBean> response) {
                if (response != null && response.isSuccess()) {
                    baseView.getUserHomeSuccess(response.getData());
                } else {
                    try {
                        baseView.getUserHomeFailed(response.getMessage());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                baseView.onError(e);
            }

            @Override
            public void onComplete() {

            }
        };
        addDisposable(apiServer.GetUserHome(SPUtil.getTokenString())
                , observer);
    }

    /**
     * Sends the caller's decision on another user's request to join this home. The map is passed
     * through without checks.
     */
    public void ProcessOtherUserJoinMyHome(Map<String, Object> map) {
        DisposableObserver observer = new DisposableObserver<BaseModuleInstead<String>>() {

            @Override
            public void onNext(BaseModuleInstead<String> response) {
                if (response != null && response.isSuccess()) {
                    baseView.setProcessOtherUserJoinMyHomeSuccess(response.getMessage());
                } else {
                    try {
                        baseView.setProcessOtherUserJoinMyHomeFailed(response.getMessage());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            // This method does not use onError. Transport errors go to
            // getProcessOtherUserJoinMyHomeFailed, so the view can react to this request's failure
            // on its own.
            @Override
            public void onError(Throwable e) {
                baseView.getProcessOtherUserJoinMyHomeFailed(e);
            }

            @Override
            public void onComplete() {

            }
        };
        addDisposable(apiServer.ProcessOtherUserJoinMyHome(SPUtil.getTokenString(), map)
                , observer);
    }

    /**
     * Fetches one page of join requests. pageIndex and pageSize go to the server unchanged, with
     * no range or null check here.
     */
    public void GetJoinOtherUserHomeBeg(Integer pageIndex, Integer pageSize) {
        DisposableObserver observer = new DisposableObserver<BaseListModelInstead<GetJoinOtherUserHomeBegBean>>() {

            @Override
            public void onNext(BaseListModelInstead<GetJoinOtherUserHomeBegBean> response) {
                if (response != null && response.isSuccess()) {
                    baseView.getoinOtherUserHomeBegSuccess(response.getData());
                } else {
                    baseView.getoinOtherUserHomeBegFailed();
                }
            }

            @Override
            public void onError(Throwable e) {
                baseView.onError(e);
            }

            @Override
            public void onComplete() {

            }
        };
        addDisposable(apiServer.GetJoinOtherUserHomeBeg(SPUtil.getTokenString(), pageIndex, pageSize)
                , observer);
    }

    /**
     * Sends the response to a join request. Success reports the server message through
     * seProcessOtherUserJoinHomeBegSuccess.
     */
    public void ProcessOtherUserJoinHomeBeg(Map<String, Object> map) {
        DisposableObserver observer = new DisposableObserver<BaseModuleInstead<String>>() {

            @Override
            public void onNext(BaseModuleInstead<String> response) {
                if (response != null && response.isSuccess()) {
                    baseView.seProcessOtherUserJoinHomeBegSuccess(response.getMessage());
                } else {

                    try {
                        baseView.setProcessOtherUserJoinHomeBegFailed(response.getMessage());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                baseView.onError(e);
            }

            @Override
            public void onComplete() {

            }
        };
        addDisposable(apiServer.ProcessOtherUserJoinHomeBeg(SPUtil.getTokenString(), map)
                , observer);
    }

    /**
     * Requests a join QR code for home userHomeId and admin adminHomeUserId. On success the string
     * payload from getData goes to getQrCodeSuccess, unlike JoinOneUserHomeQrCode, which reports
     * getMessage.
     */
    public void GetJoinUserHomeQrCode(Integer userHomeId, Integer adminHomeUserId) {
        DisposableObserver observer = new DisposableObserver<BaseModuleInstead<String>>() {

            @Override
            public void onNext(BaseModuleInstead<String> response) {
                if (response != null && response.isSuccess()) {
                    baseView.getQrCodeSuccess(response.getData());
                } else {
                    baseView.getQrCodeFailed(response.getMessage());
                }

            }

            @Override
            public void onError(Throwable e) {
                baseView.onError(e);
            }

            @Override
            public void onComplete() {

            }
        };
        addDisposable(apiServer.GetJoinUserHomeQrCode(SPUtil.getTokenString(), userHomeId, adminHomeUserId)
                , observer);
    }

}
