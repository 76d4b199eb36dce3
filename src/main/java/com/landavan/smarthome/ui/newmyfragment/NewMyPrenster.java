/*
 * Issues the fragment's server requests and turns each reply into a call on NewMyView. Each
 * request method builds a DisposableObserver and passes it to addDisposable together with the
 * request from the inherited apiServer. Every request sends the token from SPUtil.getTokenString()
 * as its first argument. In onNext a reply counts as success only when it is non-null and
 * isSuccess() is true. Results arrive only there, since every onComplete is empty. Transport
 * errors reach the view in one of three ways depending on the method: a no-argument failure
 * callback, getcofFailed, or onError with the throwable.
 */
package com.landavan.smarthome.ui.newmyfragment;

import com.landavan.smarthome.base.BaseListModelInstead;
import com.landavan.smarthome.base.BaseModuleInstead;
import com.landavan.smarthome.base.BasePresenter;
import com.landavan.smarthome.bean.GetApplyInMyHomeUsersBean;
import com.landavan.smarthome.bean.GetJoinOtherUserHomeBegBean;
import com.landavan.smarthome.bean.GetMyHomeBean;
import com.landavan.smarthome.bean.GetUserMessageBean;
import com.landavan.smarthome.bean.IntegerBean;
import com.softgarden.baselibrary.base.IBaseDisplay;
import com.softgarden.baselibrary.base.IBasePresenter;
import com.softgarden.baselibrary.utils.SPUtil;

import io.reactivex.observers.DisposableObserver;

import okhttp3.MultipartBody;

public class NewMyPrenster extends BasePresenter<NewMyView> implements IBasePresenter {

    /**
     * Hands the view to BasePresenter. The callbacks below report to the inherited baseView.
     */
    public NewMyPrenster(NewMyView baseView) {
        super(baseView);
    }


    /**
     * Fetches the list for the given userHomeId. A failed reply and a transport error both end in
     * the no-argument getApplyInMyHomeUsersFailed, so the view cannot tell them apart.
     */
    public void GetApplyInMyHomeUsers(Integer userHomeId) {
        DisposableObserver<BaseListModelInstead<GetApplyInMyHomeUsersBean>> disposableObserver = new DisposableObserver<BaseListModelInstead<GetApplyInMyHomeUsersBean>>() {
            @Override
            public void onNext(BaseListModelInstead<GetApplyInMyHomeUsersBean> userInfoBaseModel) {
                if (userInfoBaseModel != null && userInfoBaseModel.isSuccess()) {
                    baseView.getApplyInMyHomeUsersSuccess(userInfoBaseModel.getData());
                } else {
                    baseView.getApplyInMyHomeUsersFailed();
                }
            }

            @Override
            public void onError(Throwable e) {
                baseView.getApplyInMyHomeUsersFailed();
            }

            @Override
            public void onComplete() {

            }
        };
        addDisposable(apiServer.GetApplyInMyHomeUsers(SPUtil.getTokenString(), userHomeId), disposableObserver);
    }

    /**
     * Passes pageIndex and pageSize through unchanged, with no range check. As in the method
     * above, both kinds of failure end in the same no-argument callback.
     */
    public void GetJoinOtherUserHomeBeg(Integer pageIndex, Integer pageSize) {

        DisposableObserver<BaseListModelInstead<GetJoinOtherUserHomeBegBean>> disposableObserver = new DisposableObserver<BaseListModelInstead<GetJoinOtherUserHomeBegBean>>() {
            @Override
            public void onNext(BaseListModelInstead<GetJoinOtherUserHomeBegBean> userInfoBaseModel) {
                if (userInfoBaseModel != null && userInfoBaseModel.isSuccess()) {
                    baseView.getoinOtherUserHomeBegSuccess(userInfoBaseModel.getData());
                } else {
                    baseView.getoinOtherUserHomeBegFailed();
                }
            }

            @Override
            public void onError(Throwable e) {
                baseView.getoinOtherUserHomeBegFailed();
            }

            @Override
            public void onComplete() {

            }
        };
        addDisposable(apiServer.GetJoinOtherUserHomeBeg(SPUtil.getTokenString(), pageIndex, pageSize), disposableObserver);

    }

    /**
     * Sends only the token. A failed reply passes the server's message to getUserHomeFailed, while
     * a transport error goes to the view's general onError.
     */
    public void GetUserHome() {
        DisposableObserver<BaseModuleInstead<GetMyHomeBean>> disposableObserver = new DisposableObserver<BaseModuleInstead<GetMyHomeBean>>() {
            @Override
            public void onNext(BaseModuleInstead<GetMyHomeBean> userInfoBaseModel) {
                if (userInfoBaseModel != null && userInfoBaseModel.isSuccess()) {
                    baseView.getUserHomeSuccess(userInfoBaseModel.getData());
                } else {

                    // Any exception raised while reading the message or inside getUserHomeFailed
                    // is printed here and not rethrown, so it never reaches onError.
                    try {
                        baseView.getUserHomeFailed(userInfoBaseModel.getMessage());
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
        addDisposable(apiServer.GetUserHome(SPUtil.getTokenString()), disposableObserver);
    }

    /**
     * applyToUserId selects whose details are fetched. Transport errors go to getcofFailed, which
     * carries no detail about the cause.
     */
    public void getUserMessage(Integer applyToUserId) {
        DisposableObserver<BaseModuleInstead<GetUserMessageBean>> disposableObserver = new DisposableObserver<BaseModuleInstead<GetUserMessageBean>>() {
            @Override
            public void onNext(BaseModuleInstead<GetUserMessageBean> userInfoBaseModel) {
                if (userInfoBaseModel != null && userInfoBaseModel.isSuccess()) {
                    baseView.getUserMessageSuccess(userInfoBaseModel.getData());
                } else {
                    baseView.getUserMessageFailed(userInfoBaseModel.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                baseView.getcofFailed();
            }

            @Override
            public void onComplete() {

            }
        };
        addDisposable(apiServer.getUserMessage(SPUtil.getTokenString(), applyToUserId), disposableObserver);
    }

    /**
     * On success the view gets the reply's message, not its data, so updateUserSuccess receives
     * the server's message text.
     */
    public void updateUser(String nickName) {
        DisposableObserver<BaseModuleInstead<String>> disposableObserver = new DisposableObserver<BaseModuleInstead<String>>() {
            @Override
            public void onNext(BaseModuleInstead<String> userInfoBaseModel) {
                if (userInfoBaseModel != null && userInfoBaseModel.isSuccess()) {
                    baseView.updateUserSuccess(userInfoBaseModel.getMessage());
                } else {
                    baseView.updateUserFailed(userInfoBaseModel.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                baseView.getcofFailed();
            }

            @Override
            public void onComplete() {

            }
        };
        addDisposable(apiServer.updateUser(SPUtil.getTokenString(), nickName), disposableObserver);
    }

    /**
     * Uploads the given multipart part as it is; building the part is left to the caller. As in
     * updateUser, success reports the reply's message.
     */
    public void imgUserHeadPortrait(MultipartBody.Part part) {
        DisposableObserver<BaseModuleInstead<String>> disposableObserver = new DisposableObserver<BaseModuleInstead<String>>() {
            @Override
            public void onNext(BaseModuleInstead<String> userInfoBaseModel) {
                if (userInfoBaseModel != null && userInfoBaseModel.isSuccess()) {
                    baseView.imgUserHeadPortraitSuccess(userInfoBaseModel.getMessage());
                } else {
                    baseView.imgUserHeadPortraitFailed(userInfoBaseModel.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                baseView.getcofFailed();

            }

            @Override
            public void onComplete() {

            }
        };
        addDisposable(apiServer.imgUserHeadPortrait(SPUtil.getTokenString(), part), disposableObserver);
    }

    /**
     * The reply's Integer data is handed to the view unchanged; this presenter does not interpret
     * its value.
     */
    public void CheckUserIfFangDong() {
        DisposableObserver<BaseModuleInstead<Integer>> disposableObserver = new DisposableObserver<BaseModuleInstead<Integer>>() {
            @Override
            public void onNext(BaseModuleInstead<Integer> userInfoBaseModel) {
                if (userInfoBaseModel != null && userInfoBaseModel.isSuccess()) {
                    baseView.CheckUserIfFangDongSuccess(userInfoBaseModel.getData());
                } else {
                    baseView.CheckUserIfFangDongFailed(userInfoBaseModel.getMessage());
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
        addDisposable(apiServer.CheckUserIfFangDong(SPUtil.getTokenString()), disposableObserver);
    }

    /**
     * moduleValue is sent as given. The reply type here is IntegerBean rather than a
     * BaseModuleInstead wrapper, but the same isSuccess and getData checks apply.
     */
    public void CheckUserAuthModule(Integer moduleValue) {
        DisposableObserver<IntegerBean> disposableObserver = new DisposableObserver<IntegerBean>() {
            @Override
            public void onNext(IntegerBean userInfoBaseModel) {
                if (userInfoBaseModel != null && userInfoBaseModel.isSuccess()) {
                    baseView.CheckUserAuthModuleSuccess(userInfoBaseModel.getData());
                } else {
                    baseView.CheckUserAuthModuleFailed(userInfoBaseModel.getMessage());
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
        addDisposable(apiServer.CheckUserAuthModule(SPUtil.getTokenString(), moduleValue), disposableObserver);
    }

    /**
     * Does nothing: the view arrives through the constructor instead, so calling this neither
     * attaches nor replaces one.
     */
    @Override
    public void attachView(IBaseDisplay view) {

    }
}
