/*
 * Reusable RxJava transformer: upstream work runs on io, results arrive on the main thread, and an
 * optional LoadingDialog is shown for the subscription's lifetime.
 */
package com.softgarden.baselibrary.interceptor;

import com.softgarden.baselibrary.dialog.LoadingDialog;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 线程切换：请求在 io 线程执行，结果回到主线程。
 */
public class Transformer {

    private Transformer() {
    }

    public static <T> ObservableTransformer<T, T> switchSchedulers() {
        return switchSchedulers(null);
    }

    /**
     * 同上；订阅时在主线程显示 loadingDialog，结束（完成、出错或取消）时关闭。
     */
    public static <T> ObservableTransformer<T, T> switchSchedulers(final LoadingDialog loadingDialog) {
        // The second subscribeOn sits below doOnSubscribe, so show() runs on the main thread while
        // the first subscribeOn still moves the real source to io. doFinally comes after
        // observeOn, so completion and error dismiss the dialog on the main thread.
        return upstream -> upstream
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    if (loadingDialog != null && !loadingDialog.isShowing()) {
                        loadingDialog.show();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (loadingDialog != null && loadingDialog.isShowing()) {
                        loadingDialog.dismiss();
                    }
                });
    }
}
