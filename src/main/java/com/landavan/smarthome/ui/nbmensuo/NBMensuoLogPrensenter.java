/*
 * Requests one page of lock log entries for a device and reports the result to the view, passing
 * back the caller's type so the view knows which load is being answered. A response whose
 * isSuccess is true sends its data list to GetLockLogListSuccess; a response that is not
 * successful sends its message to GetLockLogListFailed; an error in the stream sends the Throwable
 * to onGetDataFailed. The stored token goes to the API as its own argument, apart from the
 * parameter map.
 */
package com.landavan.smarthome.ui.nbmensuo;

import com.landavan.smarthome.base.BaseListModelInstead;
import com.landavan.smarthome.base.BasePresenter;
import com.landavan.smarthome.bean.GetLockLogListBean;
import com.softgarden.baselibrary.utils.SPUtil;

import io.reactivex.observers.DisposableObserver;

import java.util.HashMap;
import java.util.Map;

public class NBMensuoLogPrensenter extends BasePresenter<NBMensuoLogView> {
    public NBMensuoLogPrensenter(NBMensuoLogView baseView) {
        super(baseView);
    }

    public void GetLockLogList(String deviceCode, final Integer PageIndex, final Integer PageSize, final Integer type) {
        DisposableObserver<BaseListModelInstead<GetLockLogListBean>> observer = new DisposableObserver<BaseListModelInstead<GetLockLogListBean>>() {
            @Override
            public void onNext(BaseListModelInstead<GetLockLogListBean> response) {
                if (response != null && response.isSuccess()) {
                    baseView.GetLockLogListSuccess(response.getData(), type);
                } else {
                    baseView.GetLockLogListFailed(response.getMessage(), type);
                }
            }

            @Override
            public void onError(Throwable e) {
                baseView.onGetDataFailed(e, type);
            }

            @Override
            public void onComplete() {
            }
        };

        // Only the device code and paging values are sent; type stays local and is used only in
        // the callbacks.
        Map<String, Object> map = new HashMap<>();
        map.put("deviceCode", deviceCode);
        map.put("pageIndex", PageIndex);
        map.put("pageSize", PageSize);


        addDisposable(apiServer.GetLockLogList(SPUtil.getTokenString(), map), observer);
    }
}
