/*
 * Adapts a network stream to two callbacks: each value goes to onSuccess, and any failure is
 * turned into a readable message for onError(String). The attached view's loading dialog is closed
 * on both terminal paths, so subclasses need not do it.
 */
package com.landavan.smarthome.base;

import com.google.gson.JsonParseException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import io.reactivex.observers.DisposableObserver;
import retrofit2.HttpException;

/**
 * 请求回调：onSuccess 收到响应，出错时把异常转成提示文字交给 onError(String)，
 * 结束（成功或失败）时关闭界面的加载框。
 */
public abstract class BaseObserver<T> extends DisposableObserver<T> {

    protected BaseView view;

    public BaseObserver(BaseView view) {
        this.view = view;
    }

    public abstract void onSuccess(T o);

    public abstract void onError(String msg);

    @Override
    public void onNext(T o) {
        // Loading is not hidden here but in onComplete or onError, after the stream ends.
        onSuccess(o);
    }

    @Override
    public void onError(Throwable e) {
        if (view != null) {
            view.hideLoading();
        }
        onError(errorMessage(e));
    }

    @Override
    public void onComplete() {
        if (view != null) {
            view.hideLoading();
        }
    }

    /**
     * Checked from the most specific cause down. An HTTP 404 becomes the network-error text with
     * 404 in brackets, and connection and unknown-host failures share one text. An exception
     * without a message falls back to the generic text.
     */
    private static String errorMessage(Throwable e) {
        if (e instanceof HttpException) {
            return "网络错误(" + ((HttpException) e).code() + ")";
        } else if (e instanceof ConnectException || e instanceof UnknownHostException) {
            return "连接失败，请检查网络";
        } else if (e instanceof SocketTimeoutException) {
            return "连接超时";
        } else if (e instanceof JsonParseException) {
            return "数据解析失败";
        }
        return e.getMessage() == null ? "未知错误" : e.getMessage();
    }
}
