/*
 * Runs the service-fee requests behind FuwufeiView: fetching the fee-expired model, listing fee
 * templates, adding a merchant order, getting pay info for an order, fetching an order and
 * confirming an order. Every method builds a DisposableObserver that routes the reply to a success
 * or a failed view callback. It then passes that observer and the api call, which sends the stored
 * token, to BasePresenter's addDisposable. Transport errors go to the view's onError, and only
 * GetMerchantFeeExpiredModel uses the no-argument form. Which requests run, and in what order, is
 * decided by the view.
 */
package com.landavan.smarthome.ui.fuwufei;

import com.landavan.smarthome.base.BaseListModelInstead;
import com.landavan.smarthome.base.BaseModuleInstead;
import com.landavan.smarthome.base.BasePresenter;
import com.landavan.smarthome.bean.AppPayBean;
import com.landavan.smarthome.bean.GetMerchantFeeExpiredModelBean;
import com.landavan.smarthome.bean.GetMerchantFeeTemplateListBean;
import com.landavan.smarthome.bean.GetUserDeviceOrderBean;
import com.softgarden.baselibrary.utils.SPUtil;

import io.reactivex.observers.DisposableObserver;

import java.util.Map;

public class FuwufeiPrensenter extends BasePresenter<FuwufeiView> {

    public FuwufeiPrensenter(FuwufeiView baseView) {
        super(baseView);
    }


    public void GetMerchantFeeExpiredModel() {
        DisposableObserver<BaseModuleInstead<GetMerchantFeeExpiredModelBean>> observer = new DisposableObserver<BaseModuleInstead<GetMerchantFeeExpiredModelBean>>() {
            @Override
            public void onNext(BaseModuleInstead<GetMerchantFeeExpiredModelBean> Response) {
                // The try block covers both dispatch branches and the view callbacks they call.
                // Any exception thrown there is only printed and does not reach this observer's
                // onError.
                try {
                    if (Response == null || !Response.isSuccess()) {
                        baseView.GetMerchantFeeExpiredModelFailed(Response.getMessage());
                    } else {
                        baseView.GetMerchantFeeExpiredModelSuccess(Response.getData());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable e) {
                // Only this request reports transport errors through the no-argument onError.
                baseView.onError();
            }

            @Override
            public void onComplete() {

            }
        };
        addDisposable(apiServer.GetMerchantFeeExpiredModel(SPUtil.getTokenString()), observer);
    }

    public void GetMerchantFeeTemplateList() {
        DisposableObserver<BaseListModelInstead<GetMerchantFeeTemplateListBean>> observer = new DisposableObserver<BaseListModelInstead<GetMerchantFeeTemplateListBean>>() {
            @Override
            public void onNext(BaseListModelInstead<GetMerchantFeeTemplateListBean> Response) {
                // Like the fee-expired request, any exception thrown while dispatching is printed
                // and goes no further.
                try {
                    if (Response == null || !Response.isSuccess()) {
                        baseView.GetMerchantFeeTemplateListFailed(Response.getMessage());
                    } else {
                        baseView.GetMerchantFeeTemplateListSuccess(Response.getData());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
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
        addDisposable(apiServer.GetMerchantFeeTemplateList(SPUtil.getTokenString()), observer);
    }

    public void AddMerchantOrder(Map<String, Object> params) {
        DisposableObserver<BaseModuleInstead<String>> observer = new DisposableObserver<BaseModuleInstead<String>>() {
            @Override
            public void onNext(BaseModuleInstead<String> Response) {
                if (Response == null || !Response.isSuccess()) {
                    // Here only the failure dispatch is wrapped, so an exception from
                    // AddMerchantOrderSuccess is not caught in this method.
                    try {
                        baseView.AddMerchantOrderFailed(Response.getMessage());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    // The reply's data string is passed on unchanged, and the view decides what it
                    // is used for.
                    baseView.AddMerchantOrderSuccess(Response.getData());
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
        addDisposable(apiServer.AddMerchantOrder(SPUtil.getTokenString(), params), observer);
    }

    public void AppPayMerchant(String OrderCode) {
        DisposableObserver<AppPayBean> observer = new DisposableObserver<AppPayBean>() {
            // This reply has no success flag. A non-null order info string counts as success, and
            // anything else calls the failed callback with no message.
            @Override
            public void onNext(AppPayBean Response) {
                if (Response.getOrderInfo() != null) {
                    baseView.AppPayMerchantSuccess(Response.getOrderInfo());
                } else {
                    baseView.AppPayMerchantFailed();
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
        // Only this request sends the token with its first seven characters removed.
        addDisposable(apiServer.AppPayMerchant(SPUtil.getTokenString().substring(7), OrderCode), observer);
    }

    public void GetMerchantOrder(String OrderCode, Integer orderState) {
        DisposableObserver<BaseModuleInstead<GetUserDeviceOrderBean>> observer = new DisposableObserver<BaseModuleInstead<GetUserDeviceOrderBean>>() {
            @Override
            public void onNext(BaseModuleInstead<GetUserDeviceOrderBean> Response) {
                if (Response == null || !Response.isSuccess()) {
                    baseView.GetMerchantOrderFailed(Response.getMessage());
                } else {
                    baseView.GetMerchantOrderSuccess(Response.getData());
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
        // The order code and state are passed to the api as given.
        addDisposable(apiServer.GetMerchantOrder(SPUtil.getTokenString(), OrderCode, orderState), observer);
    }

    public void ConfirmOrderIfSuccess(String OrderCode) {
        DisposableObserver<BaseModuleInstead<String>> observer = new DisposableObserver<BaseModuleInstead<String>>() {
            @Override
            public void onNext(BaseModuleInstead<String> Response) {
                if (Response == null || !Response.isSuccess()) {
                    baseView.ConfirmOrderIfSuccessFailed(Response.getMessage());
                } else {
                    // On success this forwards the reply's message, not its data.
                    baseView.ConfirmOrderIfSuccessSuccess(Response.getMessage());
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
        addDisposable(apiServer.ConfirmOrderIfSuccess(SPUtil.getTokenString(), OrderCode), observer);
    }
}
