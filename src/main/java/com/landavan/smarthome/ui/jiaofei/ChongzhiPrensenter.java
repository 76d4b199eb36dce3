/*
 * Sends the device-order and payment requests for a ChongzhiView and turns each reply into a
 * callback on that view. Each request method builds a DisposableObserver and subscribes it through
 * addDisposable to an apiServer call, and all but WeiXinPay pass the token read from SPUtil.
 * Replies wrapped in BaseModuleInstead are split on isSuccess: the payload or message goes to the
 * matching Success or Failed method, and request errors go to baseView.onError. WeiXinPay differs:
 * it posts the XML built by mapToSignXml and reports only by toast.
 */
package com.landavan.smarthome.ui.jiaofei;

import android.util.Log;

import com.landavan.smarthome.base.BaseModuleInstead;
import com.landavan.smarthome.base.BasePresenter;
import com.landavan.smarthome.bean.AppPayBean;
import com.landavan.smarthome.bean.GetUserDeviceOrderBean;
import com.softgarden.baselibrary.utils.SPUtil;
import com.softgarden.baselibrary.utils.ToastUtil;

import io.reactivex.observers.DisposableObserver;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;

public class ChongzhiPrensenter extends BasePresenter<ChongzhiView> {
    public ChongzhiPrensenter(ChongzhiView baseView) {
        super(baseView);
    }


    /**
     * Posts params unchanged; on success the view receives the reply's data string, which the view
     * calls orderCode.
     */
    public void AddUserDeviceOrder(Map<String, Object> params) {

        DisposableObserver<BaseModuleInstead<String>> observer = new DisposableObserver<BaseModuleInstead<String>>() {
            @Override
            public void onNext(BaseModuleInstead<String> stringBaseModuleInstead) {
                if (stringBaseModuleInstead != null && stringBaseModuleInstead.isSuccess()) {
                    baseView.AddUserDeviceOrderSuccess(stringBaseModuleInstead.getData());
                } else {
                    // Exceptions from the failure callback are printed and swallowed here, so they
                    // never reach onError.
                    try {
                        baseView.AddUserDeviceOrderFailed(stringBaseModuleInstead.getMessage());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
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


        addDisposable(apiServer.AddUserDeviceOrder(SPUtil.getTokenString(), params), observer);

    }

    /**
     * Builds an XML fragment from the map; nested sorted maps become nested elements.
     */
    public String mapToSignXml(SortedMap<String, Object> params) {

        Set es = params.keySet();  //所有参与传参的参数按照accsii排序（升序）
        Iterator it = es.iterator();
        StringBuilder sb = new StringBuilder();
        while (it.hasNext()) {
            String k = (String) it.next();
            Object v = params.get(k);
            // For {a=1, b={c=2}} the loop writes <a>1</a>, then recurses for b to give
            // <a>1</a><b><c>2</c></b>. The result has no root element, a null value appends the
            // text null, and an empty map yields an empty string.
            sb.append("<" + k + ">");
            // Only SortedMap values recurse; any other Map or collection is appended as its
            // toString text.
            if (v instanceof SortedMap) {
                sb.append(mapToSignXml((SortedMap<String, Object>) v));
            } else {
                sb.append(v);
            }
            sb.append("</" + k + ">");
        }
        return sb.toString();
    }

    public void WeiXinPay(SortedMap<String, Object> params) {

        // mapToSignXml runs on the calling thread before the request is made.
        addDisposable(apiServer.unifiedorder(mapToSignXml(params)), new DisposableObserver<String>() {
            @Override
            public void onNext(String s) {
                // Any reply shows the same toast; s is not inspected and the view is not called.
                ToastUtil.s("成功");
            }

            @Override
            public void onError(Throwable e) {

                // String.valueOf turns a null message into the text null, since Log.d does not
                // accept a null message.
                Log.d("errormessage", String.valueOf(e.getMessage()));
                ToastUtil.s(e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * The reply is a bare AppPayBean, so success means only that getOrderInfo is non-null; that
     * string goes to AppPaySuccess.
     */
    public void AppPay(String orderCode) {

        DisposableObserver<AppPayBean> observer = new DisposableObserver<AppPayBean>() {
            @Override
            public void onNext(AppPayBean stringBaseModuleInstead) {
                if (stringBaseModuleInstead.getOrderInfo() != null) {
                    baseView.AppPaySuccess(stringBaseModuleInstead.getOrderInfo());

                } else {
                    baseView.AppPayFailed();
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


        // Unlike the other requests, this drops the first seven characters of the stored token. A
        // token shorter than seven characters throws StringIndexOutOfBoundsException here, before
        // anything is subscribed.
        addDisposable(apiServer.AppPay(SPUtil.getTokenString().substring(7), orderCode), observer);

    }

    /**
     * orderState is a boxed Integer passed through as given; the view receives the parsed
     * GetUserDeviceOrderBean.
     */
    public void GetUserDeviceOrder(String orderCode, Integer orderState) {

        DisposableObserver<BaseModuleInstead<GetUserDeviceOrderBean>> observer = new DisposableObserver<BaseModuleInstead<GetUserDeviceOrderBean>>() {
            @Override
            public void onNext(BaseModuleInstead<GetUserDeviceOrderBean> stringBaseModuleInstead) {
                if (stringBaseModuleInstead != null && stringBaseModuleInstead.isSuccess()) {
                    baseView.GetUserDeviceOrderSuccess(stringBaseModuleInstead.getData());
                } else {

                    baseView.GetUserDeviceOrderFailed(stringBaseModuleInstead.getMessage());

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


        addDisposable(apiServer.GetUserDeviceOrder(SPUtil.getTokenString(), orderCode, orderState), observer);

    }


    public void ConfirmOrderIfSuccess(String OrderCode) {

        DisposableObserver<BaseModuleInstead<String>> observer = new DisposableObserver<BaseModuleInstead<String>>() {
            @Override
            public void onNext(BaseModuleInstead<String> stringBaseModuleInstead) {
                if (stringBaseModuleInstead != null && stringBaseModuleInstead.isSuccess()) {
                    // Success reports the reply's message rather than its data.
                    baseView.ConfirmOrderIfSuccessSuccess(stringBaseModuleInstead.getMessage());
                } else {

                    baseView.ConfirmOrderIfSuccessFailed(stringBaseModuleInstead.getMessage());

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


    /**
     * Asks CheckUserIfFangDong2 about DeviceCode and hands the Integer data to the view on
     * success.
     */
    public void CheckUserIfFangDong(String DeviceCode) {

        DisposableObserver<BaseModuleInstead<Integer>> observer = new DisposableObserver<BaseModuleInstead<Integer>>() {
            @Override
            public void onNext(BaseModuleInstead<Integer> stringBaseModuleInstead) {
                if (stringBaseModuleInstead != null && stringBaseModuleInstead.isSuccess()) {
                    baseView.CheckUserIfFangDongSuccess(stringBaseModuleInstead.getData());
                } else {

                    baseView.CheckUserIfFangDongFailed(stringBaseModuleInstead.getMessage());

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


        addDisposable(apiServer.CheckUserIfFangDong2(SPUtil.getTokenString(), DeviceCode), observer);

    }


}
