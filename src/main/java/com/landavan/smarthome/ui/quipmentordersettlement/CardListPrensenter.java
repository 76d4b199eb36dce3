/*
 * Fetches the user's payout account list and deletes single accounts for CardListView. Each method
 * builds an observer and registers the token-bearing request through addDisposable. The observer
 * sends a successful response to the matching success callback, any other response to the failure
 * callback, and a stream error to onError. The two calls are independent; the activity calls
 * delete only on rows already loaded.
 */
package com.landavan.smarthome.ui.quipmentordersettlement;

import com.landavan.smarthome.base.BaseListModelInstead;
import com.landavan.smarthome.base.BaseModuleInstead;
import com.landavan.smarthome.base.BasePresenter;
import com.landavan.smarthome.bean.GetUserFinAccountListBean;
import com.softgarden.baselibrary.utils.SPUtil;

import io.reactivex.observers.DisposableObserver;

public class CardListPrensenter extends BasePresenter<CardListView> {

    public CardListPrensenter(CardListView baseView) {
        super(baseView);
    }


    /**
     * 获取 用户银行账户数据列表
     */
    public void GetUserFinAccountList() {
        DisposableObserver observer = new DisposableObserver<BaseListModelInstead<GetUserFinAccountListBean>>() {

            @Override
            public void onNext(BaseListModelInstead<GetUserFinAccountListBean> response) {
                if (response != null && response.isSuccess()) {
                    // Only the data list is passed on; the activity ignores a null list.
                    baseView.GetUserFinAccountListSuccess(response.getData());
                } else {
                    baseView.GetUserFinAccountListFailed(response.getMessage());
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
        addDisposable(apiServer.GetUserFinAccountList(SPUtil.getTokenString()), observer);
    }

    /**
     * 删除银行卡/账号
     */
    public void DeleteUserFinCard(Integer Id) {
        DisposableObserver observer = new DisposableObserver<BaseModuleInstead<String>>() {

            @Override
            public void onNext(BaseModuleInstead<String> response) {
                if (response != null && response.isSuccess()) {
                    baseView.DeleteUserFinCardSuccess(response.getMessage());
                } else {
                    // An exception thrown while reporting the failure, such as from a null
                    // response, is printed instead of reaching the stream.
                    try {
                        baseView.DeleteUserFinCardFailed(response.getMessage());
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
        addDisposable(apiServer.DeleteUserFinCard(SPUtil.getTokenString(), Id), observer);
    }
}
