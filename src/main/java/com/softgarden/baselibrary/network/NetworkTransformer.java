/*
 * Turns a stream of BaseBean envelopes into a stream of their payloads, maps failure codes to
 * ApiException, and registers each subscription with an optional BasePresenter.
 */
package com.softgarden.baselibrary.network;

import com.softgarden.baselibrary.base.BasePresenter;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 把 BaseBean&lt;T&gt; 的请求转成 T：io 线程请求、主线程回调，
 * 失败（code 不为成功）时以 msg 发出错误，成功但 data 为空时只完成不发数据。
 * 订阅登记到 presenter，presenter.detachView() 时一起取消。
 */
public class NetworkTransformer<T> implements ObservableTransformer<BaseBean<T>, T> {

    private final BasePresenter presenter;

    public NetworkTransformer(BasePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public ObservableSource<T> apply(Observable<BaseBean<T>> upstream) {
        return upstream
                .subscribeOn(Schedulers.io())
                .flatMap(bean -> {
                    if (!bean.isSuccess()) {
                        return Observable.<T>error(new ApiException(bean.getCode(), bean.getMsg()));
                    }
                    return bean.getData() == null ? Observable.<T>empty() : Observable.just(bean.getData());
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    if (presenter != null) {
                        presenter.addDisposable(disposable);
                    }
                });
    }

    /**
     * 服务端返回失败
     */
    public static class ApiException extends RuntimeException {
        private final int code;

        /**
         * The server msg becomes getMessage(), which RxCallback shows as a toast.
         */
        public ApiException(int code, String message) {
            super(message);
            this.code = code;
        }

        public int getCode() {
            return code;
        }
    }
}
