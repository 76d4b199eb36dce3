/*
 * Fetches the user's devices of a given type for the choose screen and reports back through its
 * view. GetMyZkGkDeviceList builds an observer and registers it with addDisposable. The request
 * uses the token stored in SPUtil and the caller's deviceType. Each response is sent to the view
 * as success or failure according to isSuccess. A transport error goes to the view's no-argument
 * onError.
 */
package com.landavan.smarthome.ui.associatedapparatus;

import com.landavan.smarthome.base.BaseListModelInstead;
import com.landavan.smarthome.base.BasePresenter;
import com.landavan.smarthome.bean.GetMyZkGkDeviceListBean;
import com.softgarden.baselibrary.utils.SPUtil;

import io.reactivex.observers.DisposableObserver;

public class ZongkaiGongkaiChoosePrensenter extends BasePresenter<ZongkaiGongkaiChooseView> {
    public ZongkaiGongkaiChoosePrensenter(ZongkaiGongkaiChooseView baseView) {
        super(baseView);
    }


    //获取综开设备或公开设备列表
    public void GetMyZkGkDeviceList(Integer deviceType) {
        DisposableObserver<BaseListModelInstead<GetMyZkGkDeviceListBean>> disposableObserver = new DisposableObserver<BaseListModelInstead<GetMyZkGkDeviceListBean>>() {
            @Override
            public void onNext(BaseListModelInstead<GetMyZkGkDeviceListBean> myDeviceListModuleBaseListModel) {
                try {
                    // A response counts as success only when it is non-null and isSuccess is true;
                    // its data list is passed on as is.
                    if (myDeviceListModuleBaseListModel != null && myDeviceListModuleBaseListModel.isSuccess()) {
                        baseView.GetMyZkGkDeviceListSuccess(myDeviceListModuleBaseListModel.getData());
                    } else {
                        baseView.GetMyZkGkDeviceListFailed(myDeviceListModuleBaseListModel.getMessage());
                    }
                } catch (Exception e) {
                    // Any exception thrown here, including one raised inside the view callbacks,
                    // is printed and goes no further.
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable e) {
                // The throwable is not passed on, because the view's onError takes no arguments.
                baseView.onError();
            }

            @Override
            public void onComplete() {

            }
        };

        addDisposable(apiServer.GetMyZkGkDeviceList(SPUtil.getTokenString(), deviceType), disposableObserver);
    }
}
