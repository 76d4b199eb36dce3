package com.landavan.smarthome.ui.chuangquandevice;

import com.landavan.smarthome.base.BaseListModelInstead;
import com.landavan.smarthome.base.BasePresenter;
import com.landavan.smarthome.bean.GetCuanQuanDetailListBean;
import com.softgarden.baselibrary.utils.SPUtil;

import io.reactivex.observers.DisposableObserver;

/**
 * Fetches the list for one device code and forwards the result, or the failure message, to the
 * view.
 */
public class ChuangquanDingshirenwuPrensenter extends BasePresenter<ChuangquanDingshirenwuView> {

    public ChuangquanDingshirenwuPrensenter(ChuangquanDingshirenwuView baseView) {
        super(baseView);
    }

    /**
     * Despite its name, module carries the device code that is sent with the stored token.
     */
    public void GetCuanQuanDetailList(String module) {
        DisposableObserver<BaseListModelInstead<GetCuanQuanDetailListBean>> o = new DisposableObserver<BaseListModelInstead<GetCuanQuanDetailListBean>>() {
            @Override
            public void onNext(BaseListModelInstead<GetCuanQuanDetailListBean> myDeviceListModuleBaseListModel) {
                // Exceptions thrown inside the view callbacks are printed and swallowed here and
                // never reach onError.
                try {
                    if (myDeviceListModuleBaseListModel == null || !myDeviceListModuleBaseListModel.isSuccess()) {
                        baseView.GetCuanQuanDetailListFailed(myDeviceListModuleBaseListModel.getMessage());
                    } else {
                        baseView.GetCuanQuanDetailListSuccess(myDeviceListModuleBaseListModel.getData());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onError(Throwable e) {
                // The Throwable is dropped, so the view only learns that the request failed.
                baseView.onError();
            }

            @Override
            public void onComplete() {

            }
        };
        addDisposable(apiServer.GetCuanQuanDetailList(SPUtil.getTokenString(), module), o);
    }
}
