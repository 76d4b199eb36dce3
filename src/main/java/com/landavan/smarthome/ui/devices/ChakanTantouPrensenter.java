/*
 * Fetches the GetQtcgqTtItemListBean list for one device code, sending the token read through
 * SPUtil, and hands the rows or the failure message to ChakanTantouView. Transport errors go to
 * the view's onError instead of the failure callback.
 */
package com.landavan.smarthome.ui.devices;

import com.landavan.smarthome.base.BaseListModelInstead;
import com.landavan.smarthome.base.BasePresenter;
import com.landavan.smarthome.bean.GetQtcgqTtItemListBean;
import com.softgarden.baselibrary.utils.SPUtil;

import io.reactivex.observers.DisposableObserver;

public class ChakanTantouPrensenter extends BasePresenter<ChakanTantouView> {
    public ChakanTantouPrensenter(ChakanTantouView baseView) {
        super(baseView);
    }
    public void GetQtcgqTtItemList(String DeviceCode) {
        DisposableObserver<BaseListModelInstead<GetQtcgqTtItemListBean>> listener =new DisposableObserver<BaseListModelInstead<GetQtcgqTtItemListBean>>() {
            @Override
            public void onNext(BaseListModelInstead<GetQtcgqTtItemListBean> response) {

                // Only a successful response delivers getData(); that list can still be null,
                // which the activity checks before using it.
                if(response != null&&response.isSuccess()){
                    baseView.GetQtcgqTtItemListSuccess(response.getData());
                }else {
                    baseView.GetQtcgqTtItemListFailed(response.getMessage());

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
        // The request and its observer are both passed to addDisposable from BasePresenter.
        addDisposable(apiServer.GetQtcgqTtItemList(SPUtil.getTokenString(), DeviceCode),listener);
    }
}
