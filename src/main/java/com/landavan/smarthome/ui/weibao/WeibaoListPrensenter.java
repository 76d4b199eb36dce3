/*
 * Requests one page of a device's maintenance records with the stored token and reports the result
 * to WeibaoListView. A successful reply passes its data list to the success callback, a rejected
 * reply passes the server message to the failure callback, and any transport error calls onError.
 */
package com.landavan.smarthome.ui.weibao;

import com.landavan.smarthome.base.BaseListModelInstead;
import com.landavan.smarthome.base.BasePresenter;
import com.landavan.smarthome.bean.GetDeviceWeiBaoListBean;
import com.softgarden.baselibrary.utils.SPUtil;

import io.reactivex.observers.DisposableObserver;

public class WeibaoListPrensenter extends BasePresenter<WeibaoListView> {
    public WeibaoListPrensenter(WeibaoListView baseView) {
        super(baseView);
    }

    /**
     * 分页获取设备的维保记录列表
     * @param deviceCode 设备编号
     */
    public void GetDeviceWeiBaoList(String deviceCode,Integer pageIndex,Integer pageSize) {
        DisposableObserver observer = new DisposableObserver<BaseListModelInstead<GetDeviceWeiBaoListBean>>() {
            @Override
            public void onNext(BaseListModelInstead<GetDeviceWeiBaoListBean> result) {
                try {
                    if (result != null && result.isSuccess()) {
                        baseView.GetDeviceWeiBaoListSuccess(result.getData());
                    } else {
                        baseView.GetDeviceWeiBaoListFailed(result.getMessage());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onError(Throwable e) {
                baseView.onError();
            }

            @Override
            public void onComplete() {

            }
        };
        // pageIndex and pageSize are sent to the API as given; the presenter keeps no paging
        // state, and the view tracks which page was requested.
        addDisposable(apiServer.GetDeviceWeiBaoList(SPUtil.getTokenString(), deviceCode,pageIndex, pageSize), observer);
    }
}
