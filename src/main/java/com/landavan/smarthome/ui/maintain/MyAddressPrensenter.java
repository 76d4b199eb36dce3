/*
 * Loads one page of the user's addresses and returns it to MyAddressView along with the caller's
 * status code. The observer captures status, so each callback tells the activity which kind of
 * load finished: a successful response passes its data, and any other response passes its message.
 * Transport errors reach getFailed with that same status.
 */
package com.landavan.smarthome.ui.maintain;

import com.landavan.smarthome.base.BasePresenter;
import com.landavan.smarthome.bean.SelectAddressBean;
import com.softgarden.baselibrary.utils.SPUtil;

import io.reactivex.observers.DisposableObserver;

public class MyAddressPrensenter extends BasePresenter<MyAddressView> {
    public MyAddressPrensenter(MyAddressView baseView) {
        super(baseView);
    }

    /**
     * status is never sent to the server; it is only handed back to the view so that the view can
     * decide how to apply the page.
     */
    public void getSelectAddress(Integer pageIndex, Integer pagesize, Integer status) {
        DisposableObserver disposableObserver = new DisposableObserver<SelectAddressBean>() {

            @Override
            public void onNext(SelectAddressBean selectAddressBean) {
                if (selectAddressBean != null && selectAddressBean.isSuccess()) {
                    baseView.getSelectAddressSuccess(selectAddressBean.getData(), status);
                } else {
                    baseView.getSelectAddressFailed(selectAddressBean.getMessage(), status);
                }
            }

            @Override
            public void onError(Throwable e) {
                baseView.getFailed(e, status);
            }

            @Override
            public void onComplete() {

            }
        };

        addDisposable(
                apiServer.getSelectAddress(SPUtil.getTokenString(),
                        pageIndex,
                        pagesize),
                disposableObserver);
    }
}
