/*
 * Base presenter that holds the view and the API interface. Each request passed to addDisposable
 * is subscribed on the io scheduler and observed on the main thread. Its subscription is collected
 * in one CompositeDisposable, and detachView cancels them all at once.
 */
package com.landavan.smarthome.base;

import com.softgarden.baselibrary.utils.RxHttpUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

/**
 * Presenter 基类：持有界面 baseView 和接口 apiServer，
 * 请求经 addDisposable 在 io 线程执行、主线程回调，页面销毁时由 detachView 统一取消。
 */
public class BasePresenter<V extends BaseView> {

    protected V baseView;
    protected ApiServer apiServer;

    /**
     * Created lazily on the first request and dropped on detach.
     */
    private CompositeDisposable compositeDisposable;

    public BasePresenter(V baseView) {
        this.baseView = baseView;
        this.apiServer = RxHttpUtils.createApi(ApiServer.class);
    }

    /**
     * 不带界面的构造（子类自己保存界面时使用）
     */
    public BasePresenter() {
        this.apiServer = RxHttpUtils.createApi(ApiServer.class);
    }

    /**
     * 订阅一个请求：io 线程请求，主线程回调，订阅登记到 CompositeDisposable
     */
    @SuppressWarnings("unchecked")
    public void addDisposable(Observable<?> observable, DisposableObserver observer) {
        if (compositeDisposable == null) {
            compositeDisposable = new CompositeDisposable();
        }
        // subscribeWith returns the observer itself, which is a Disposable, so it can be
        // registered directly.
        compositeDisposable.add((DisposableObserver<?>) observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(observer));
    }

    /**
     * 页面销毁时调用：取消所有未完成的请求，之后不再回调界面
     */
    public void detachView() {
        if (compositeDisposable != null) {
            compositeDisposable.dispose();
            // A disposed CompositeDisposable disposes anything added later. Clearing it lets a
            // later addDisposable start a fresh one instead of cancelling that request at once.
            compositeDisposable = null;
        }
    }
}
