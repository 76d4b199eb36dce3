package com.softgarden.baselibrary.base;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Presenter 基类：持有界面，并登记请求的订阅，detachView 时全部取消。
 */
public class BasePresenter implements IBasePresenter {

    private IBaseDisplay view;
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public void attachView(IBaseDisplay view) {
        this.view = view;
    }

    public IBaseDisplay getView() {
        return view;
    }

    /**
     * 登记一个请求订阅（NetworkTransformer 调用）
     */
    public void addDisposable(Disposable disposable) {
        disposables.add(disposable);
    }

    /**
     * 界面销毁：取消所有未完成的请求并释放界面
     */
    public void detachView() {
        disposables.clear();
        view = null;
    }
}
