/*
 * Sends the network requests for the issue-demand screen and reports each result back to the
 * IssueDemandListView passed in. Each method builds a DisposableObserver, calls the matching
 * apiServer endpoint with the token from SPUtil as its first argument, and registers the pair with
 * addDisposable. In onNext a response with isSuccess true goes to the view's success callback, and
 * any other response's message goes to its failure callback. Transport errors go to a different
 * view method in each request. onComplete does nothing, because all results are handled in onNext.
 */
package com.landavan.smarthome.ui.maintain;

import com.landavan.smarthome.base.BaseListModelInstead;
import com.landavan.smarthome.base.BasePresenter;
import com.landavan.smarthome.bean.AddAddressBean;
import com.landavan.smarthome.bean.DeviceNameBean;
import com.landavan.smarthome.bean.GetDeviceDicCondisionBean;
import com.landavan.smarthome.bean.PreNeedOrderBean;
import com.softgarden.baselibrary.utils.SPUtil;

import io.reactivex.observers.DisposableObserver;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class IssueDemandListPrensenter extends BasePresenter<IssueDemandListView> {
    public IssueDemandListPrensenter(IssueDemandListView baseView) {
        super(baseView);
    }

    /**
     * page, pagesize and status are passed to the endpoint unchanged; only the data list of a
     * successful response reaches the view.
     */
    public void getDevice(Integer page, Integer pagesize, boolean status) {
        DisposableObserver disposableObserver = new DisposableObserver<DeviceNameBean>() {

            @Override
            public void onNext(DeviceNameBean deviceNameBean) {
                if (deviceNameBean != null && deviceNameBean.isSuccess()) {
                    baseView.getDeviceSuccess(deviceNameBean.getData());
                } else {
                    baseView.getDeviceFailed(deviceNameBean.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                // The throwable is turned into text by string concatenation, so transport errors
                // reach the same getDeviceFailed callback as server-side failures.
                baseView.getDeviceFailed(e + "");
            }

            @Override
            public void onComplete() {

            }
        };

        addDisposable(apiServer.getDevice(SPUtil.getTokenString(), page, pagesize, status), disposableObserver);
    }

    /**
     * The request body is sent exactly as the caller built it; on success the whole
     * PreNeedOrderBean is handed to the view, not just its data.
     */
    public void addUserPreNeedOrder(RequestBody body) {
        DisposableObserver disposableObserver = new DisposableObserver<PreNeedOrderBean>() {

            @Override
            public void onNext(PreNeedOrderBean preNeedOrderBean) {
                if (preNeedOrderBean != null && preNeedOrderBean.isSuccess()) {
                    baseView.addUserPreNeedOrderSuccess(preNeedOrderBean);
                } else {
                    baseView.addUserPreNeedOrderFailed(preNeedOrderBean.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                // Transport errors here go to the generic getFailed and not to
                // addUserPreNeedOrderFailed, so the view handles the two kinds of failure in
                // separate places.
                baseView.getFailed(e);
            }

            @Override
            public void onComplete() {

            }
        };

        addDisposable(apiServer.addUserPreNeedOrder(SPUtil.getTokenString(), body), disposableObserver);
    }


    /**
     * Uploads the given image parts under pOrderCode; on success the view receives only the
     * server's message string.
     */
    public void imgUserPreNeedOrder(String pOrderCode, MultipartBody.Part[] img) {
        DisposableObserver disposableObserver = new DisposableObserver<AddAddressBean>() {

            @Override
            public void onNext(AddAddressBean addAddressBean) {
                if (addAddressBean != null && addAddressBean.isSuccess()) {
                    baseView.imgUserPreNeedOrderSuccess(addAddressBean.getMessage());
                } else {
                    baseView.imgUserPreNeedOrderFailed(addAddressBean.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                baseView.getFailed(e);
            }

            @Override
            public void onComplete() {

            }
        };

        addDisposable(apiServer.imgUserPreNeedOrder(SPUtil.getTokenString(), pOrderCode, img), disposableObserver);
    }

    /**
     * The device code and fix type are passed to the endpoint as given, and the response is
     * unwrapped through BaseListModelInstead to reach its list.
     */
    public void GetDeviceDicCondision(Integer pageindex, Integer pagesize, String pDeviceCode, Integer pFixType) {
        DisposableObserver disposableObserver = new DisposableObserver<BaseListModelInstead<GetDeviceDicCondisionBean>>() {

            @Override
            public void onNext(BaseListModelInstead<GetDeviceDicCondisionBean> listBean) {
                if (listBean != null && listBean.isSuccess()) {
                    baseView.GetDeviceDicCondisionSuccess(listBean.getData());
                } else {
                    baseView.GetDeviceDicCondisionFailed(listBean.getMessage());
                }

            }

            @Override
            public void onError(Throwable e) {
                // Transport errors for this request go to the view's onError, unlike the other
                // three requests.
                baseView.onError(e);
            }

            @Override
            public void onComplete() {

            }
        };
        addDisposable(apiServer.GetDeviceDicCondision(SPUtil.getTokenString(),
                pageindex,
                pagesize,
                pDeviceCode,
                pFixType)
                , disposableObserver);

    }

}
