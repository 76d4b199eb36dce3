/*
 * Requests the abnormal-statistics list for a given code and type, then routes the outcome to the
 * bound view. A successful response delivers its data list, an unsuccessful one delivers its
 * server message, and a request error delivers the throwable. The stored token is read from SPUtil
 * on each call, and the subscription is registered through addDisposable.
 */
package com.landavan.smarthome.ui.devices;

import com.landavan.smarthome.base.BaseListModelInstead;
import com.landavan.smarthome.base.BasePresenter;
import com.landavan.smarthome.bean.GetYiCangTongJiAbTypeBean;
import com.softgarden.baselibrary.utils.SPUtil;

import io.reactivex.observers.DisposableObserver;

public class AbnormalStatisticsPrenster extends BasePresenter<AbnormalStatisticsView> {

    public AbnormalStatisticsPrenster(AbnormalStatisticsView baseView) {
        super(baseView);
    }

    //异常统计
    public void GetYiCangTongJiAbType(String code,String type) {
        DisposableObserver observer = new DisposableObserver<BaseListModelInstead<GetYiCangTongJiAbTypeBean>>() {
            @Override
            public void onNext(BaseListModelInstead<GetYiCangTongJiAbTypeBean> response) {
                if (response != null && response.isSuccess()) {
                    baseView.getGetYiCangTongJiAbTypeSuccess(response.getData());
                } else {
                    baseView.getGetYiCangTongJiAbTypeFailed(response.getMessage());
                }
            }
            @Override
            public void onError(Throwable e) {
                baseView.getcofFailed(e);
            }

            @Override
            public void onComplete() {
            }
        };
        // The request arguments are the stored token, then code, then type, in that order.
        addDisposable(apiServer.GetYiCangTongJiAbType(SPUtil.getTokenString(), code,type), observer);
    }

}
