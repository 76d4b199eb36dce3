/*
 * Requests a list of VillageBean records using the stored token and a parameter map built by the
 * caller, then reports the result to VillageListView. The getDataType value is passed back
 * unchanged to either callback, so the view can tell which request a result belongs to.
 */
package com.landavan.smarthome.ui.newadddevice;

import com.landavan.smarthome.base.BaseListModelInstead;
import com.landavan.smarthome.base.BasePresenter;
import com.landavan.smarthome.bean.VillageBean;
import com.softgarden.baselibrary.utils.SPUtil;

import io.reactivex.observers.DisposableObserver;

import java.util.Map;

public class VillageListPrenster extends BasePresenter<VillageListView> {
    public VillageListPrenster(VillageListView baseView) {
        super(baseView);
    }

    public void loadCommunityList(Map<String, Object> map, int getDataType) {
        DisposableObserver observer = new DisposableObserver<BaseListModelInstead<VillageBean>>() {
            @Override
            public void onNext(BaseListModelInstead<VillageBean> info) {
                if (info != null && info.isSuccess()) {
                    baseView.loadCommunityListSuccess(info.getData(), getDataType);
                    return;
                }
                // A response that is not successful goes to the failed callback with the server's
                // own message.
                baseView.loadCommunityListFailed(info.getMessage(), getDataType);
            }

            @Override
            public void onError(Throwable e) {
                // Network and parsing errors report a fixed message instead of the exception text.
                baseView.loadCommunityListFailed("加载数据失败", getDataType);
            }

            @Override
            public void onComplete() {

            }
        };
        addDisposable(apiServer.LoaderCommunityList(SPUtil.getTokenString(), map), observer);
    }
}
