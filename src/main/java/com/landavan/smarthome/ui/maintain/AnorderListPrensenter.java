/*
 * Fetches one page of the pending appointment list and reports the result to an AnorderListView.
 * getLoaderUserPreNeedOrderApp sends the stored token, paging values and status to the API. Its
 * observer then calls the view's success, failure or error method, passing back the caller's type
 * so the view can tell which request answered. The request stream and observer are registered
 * together through addDisposable from the base presenter.
 */
package com.landavan.smarthome.ui.maintain;

import com.landavan.smarthome.base.BasePresenter;
import com.landavan.smarthome.bean.LoaderUserPreNeedOrderAppBean;
import com.softgarden.baselibrary.base.IBaseDisplay;
import com.softgarden.baselibrary.base.IBasePresenter;
import com.softgarden.baselibrary.utils.SPUtil;

import io.reactivex.observers.DisposableObserver;

/**
 * describe 待预约列表
 */
public class AnorderListPrensenter extends BasePresenter<AnorderListView> implements IBasePresenter {
    public  AnorderListPrensenter(AnorderListView view){
        super(view);
    }
    /**
     * type is never sent to the server and is only echoed back to the view callbacks, while
     * pageindex, pagesize and status go into the request unchanged.
     */
    public void getLoaderUserPreNeedOrderApp(Integer pageindex,Integer pagesize,Integer status, final Integer type) {
           DisposableObserver disposableObserver = new DisposableObserver<LoaderUserPreNeedOrderAppBean>() {
               @Override
               public void onNext(LoaderUserPreNeedOrderAppBean bean) {
                   // Only a response whose isSuccess is true delivers its data list; any other
                   // response passes its server message to the failure callback instead.
                   if (bean!=null && bean.isSuccess()){
                       baseView.getLoaderUserPreNeedOrderAppSuccess(bean.getData(),type);
                   }else {
                       baseView.getLoaderUserPreNeedOrderAppFailed(bean.getMessage(),type);
                   }
               }

               @Override
               public void onError(Throwable e) {
                   // Errors raised by the stream reach the view as the raw Throwable, kept apart
                   // from failures the server reports in the response body.
                   baseView.getFailed(e,type);
               }

               @Override
               public void onComplete() {

               }
           };
           // The token is read from SPUtil each time a page is requested, and addDisposable
           // receives both the request stream and this observer.
           addDisposable(apiServer.getLoaderUserPreNeedOrderApp(SPUtil.getTokenString(),pageindex,pagesize,status),disposableObserver);
    }

    @Override
    public void attachView(IBaseDisplay view) {

    }
}
