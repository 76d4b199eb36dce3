package com.softgarden.baselibrary.base;

/**
 * Presenter 接口：BaseFragment 创建 Presenter 后调用 attachView 传入自身，视图销毁时调用 detachView。
 */
public interface IBasePresenter {
    void attachView(IBaseDisplay view);

    void detachView();
}
