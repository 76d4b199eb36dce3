/*
 * Base observer whose subclasses implement only onSuccess; subscription and completion are
 * ignored.
 */
package com.softgarden.baselibrary.network;

import com.softgarden.baselibrary.utils.ToastUtil;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * 只关心成功结果的订阅者：onSuccess 收到数据，出错时提示错误信息。
 */
public abstract class RxCallback<T> implements Observer<T> {

    public abstract void onSuccess(T t);

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T t) {
        onSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
        // For an ApiException this shows the server's msg. Subclasses override it to add handling.
        ToastUtil.s(e.getMessage());
    }

    @Override
    public void onComplete() {
    }
}
