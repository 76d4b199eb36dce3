/*
 * Sends the three timer-task requests for the screen: list the breakers of one host, read one
 * breaker's tasks, and save tasks. Each method builds its own observer, reads the login token from
 * SPUtil, passes it with its arguments to apiServer, and hands the pair to addDisposable. Every
 * method answers the view in the same way, through a Success, Failed or onError callback, so calls
 * that overlap each report back separately.
 */
package com.landavan.smarthome.ui.chuangquandevice;

import com.landavan.smarthome.base.BaseListModelInstead;
import com.landavan.smarthome.base.BaseModuleInstead;
import com.landavan.smarthome.base.BasePresenter;
import com.landavan.smarthome.bean.GetCuanQuanDetailListBean;
import com.landavan.smarthome.bean.GetCuanQuanWdDsrwBean;
import com.softgarden.baselibrary.utils.SPUtil;

import io.reactivex.observers.DisposableObserver;

import java.util.Map;

/**
 * Reads and writes the timer tasks of ChuangQuan micro-breakers, and lists the breakers of one
 * host for batch setting.
 */
public class ChuangquanSettingDingshirenwuPrensenter extends BasePresenter<ChuangquanSettingDingshirenwuView> {

    public ChuangquanSettingDingshirenwuPrensenter(ChuangquanSettingDingshirenwuView baseView) {
        super(baseView);
    }

    //获取主机下的微断列表
    public void GetCuanQuanDetailList(String deviceCode) {
        // A reply that is null or fails isSuccess() goes to Failed with its message, or with ""
        // when the reply is null. Only a successful reply passes its data list to Success.
        DisposableObserver<BaseListModelInstead<GetCuanQuanDetailListBean>> observer = new DisposableObserver<BaseListModelInstead<GetCuanQuanDetailListBean>>() {
            @Override
            public void onNext(BaseListModelInstead<GetCuanQuanDetailListBean> beans) {
                if (beans != null && beans.isSuccess()) {
                    baseView.GetCuanQuanDetailListSuccess(beans.getData());
                } else {
                    baseView.GetCuanQuanDetailListFailed(beans == null ? "" : beans.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                // The Throwable is not passed on, so the view gets the same bare onError call
                // whatever went wrong with the request.
                baseView.onError();
            }

            @Override
            public void onComplete() {
            }
        };
        // The token is read from SPUtil again on every call rather than being cached in the
        // presenter.
        addDisposable(apiServer.GetCuanQuanDetailList(SPUtil.getTokenString(), deviceCode), observer);
    }

    //获取单个微断的定时任务
    public void GetCuanQuanWdDsrw(String deviceId, String diZhiMaHex) {
        DisposableObserver<BaseListModelInstead<GetCuanQuanWdDsrwBean>> observer = new DisposableObserver<BaseListModelInstead<GetCuanQuanWdDsrwBean>>() {
            @Override
            public void onNext(BaseListModelInstead<GetCuanQuanWdDsrwBean> beans) {
                if (beans != null && beans.isSuccess()) {
                    baseView.GetCuanQuanWdDsrwSuccess(beans.getData());
                } else {
                    baseView.GetCuanQuanWdDsrwFailed(beans == null ? "" : beans.getMessage());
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
        // deviceId and diZhiMaHex are passed on as given, with no check or formatting here.
        addDisposable(apiServer.GetCuanQuanWdDsrw(SPUtil.getTokenString(), deviceId, diZhiMaHex), observer);
    }

    //保存定时任务(单个或批量)
    public void SetCuangQuanWdDsrw(Map<String, Object> map) {
        DisposableObserver<BaseModuleInstead<String>> observer = new DisposableObserver<BaseModuleInstead<String>>() {
            @Override
            public void onNext(BaseModuleInstead<String> bean) {
                if (bean != null && bean.isSuccess()) {
                    // On success the view receives the server's message string, because this reply
                    // carries no data beyond a String.
                    baseView.SetCuangQuanWdDsrwSuccess(bean.getMessage());
                } else {
                    baseView.SetCuangQuanWdDsrwFailed(bean == null ? "" : bean.getMessage());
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
        addDisposable(apiServer.SetCuangQuanWdDsrw(SPUtil.getTokenString(), map), observer);
    }
}
