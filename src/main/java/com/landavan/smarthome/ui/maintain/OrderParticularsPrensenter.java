/*
 * Loads one pre-need order, deletes one, and fetches the files of an order, each as an
 * asynchronous request sent with the token read from SPUtil. Every method builds a
 * DisposableObserver, hands it with the request to addDisposable from BasePresenter, and routes
 * the reply to the OrderParticularsView callbacks. A reply whose isSuccess is true goes to the
 * matching success callback. Any other reply goes to the matching failed callback with its
 * message, and a thrown error goes to the shared getFailed.
 */
package com.landavan.smarthome.ui.maintain;

import com.landavan.smarthome.base.BasePresenter;
import com.landavan.smarthome.bean.GetNeedOrderFilesBean;
import com.landavan.smarthome.bean.PreNeedOrderBean;
import com.landavan.smarthome.bean.UserPreNeedOrderBean;
import com.softgarden.baselibrary.utils.SPUtil;

import io.reactivex.observers.DisposableObserver;

import okhttp3.RequestBody;

public class OrderParticularsPrensenter extends BasePresenter<OrderParticularsView> {

    public OrderParticularsPrensenter(OrderParticularsView baseView) {
        super(baseView);
    }

    /**
     * The id is passed straight into the request. On success the view receives only the DataBean
     * from getData, not the whole response.
     */
    public void getUserPreNeedOrder(Integer id){
        DisposableObserver<UserPreNeedOrderBean> observer = new DisposableObserver<UserPreNeedOrderBean>() {
            @Override
            public void onNext(UserPreNeedOrderBean response) {
                if (response != null&&response.isSuccess()){
                    baseView.getUserPreNeedOrderSuccess(response.getData());
                }else {
                    baseView.getUserPreNeedOrderFailed(response.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                baseView.getFailed(e);
            }

            @Override
            public void onComplete() {

            }
        };
        addDisposable(apiServer.getUserPreNeedOrder(SPUtil.getTokenString(),id), observer);
    }


    /**
     * The body is built by the caller and sent unchanged. Unlike the other two methods, success
     * passes the whole PreNeedOrderBean to the view rather than its data.
     */
    public void deleteUserPreNeedOrder(RequestBody requestBody){
        DisposableObserver<PreNeedOrderBean> observer = new DisposableObserver<PreNeedOrderBean>() {
            @Override
            public void onNext(PreNeedOrderBean response) {
                if (response != null&&response.isSuccess()){
                    baseView.deleteUserPreNeedOrderSuccess(response);
                }else {
                    baseView.deleteUserPreNeedOrderFailed(response.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                baseView.getFailed(e);
            }

            @Override
            public void onComplete() {

            }
        };
        addDisposable(apiServer.deleteUserPreNeedOrder(SPUtil.getTokenString(),requestBody), observer);
    }


    /**
     * Looks the files up by order code. On success the view gets the list from getData.
     */
    public void getNeedOrderFiles(String needOrderCode){
        DisposableObserver<GetNeedOrderFilesBean> observer = new DisposableObserver<GetNeedOrderFilesBean>() {
            @Override
            public void onNext(GetNeedOrderFilesBean response) {
                if (response != null&&response.isSuccess()){
                    baseView.getNeedOrderFilesSuccess(response.getData());
                }else {
                    baseView.getNeedOrderFilesFailed(response.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                baseView.getFailed(e);
            }

            @Override
            public void onComplete() {

            }
        };
        addDisposable(apiServer.getNeedOrderFiles(SPUtil.getTokenString(),needOrderCode), observer);
    }
}
