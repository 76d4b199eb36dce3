/*
 * Sends the requests of the order-update screen and hands each outcome back to an UpdateOrderView.
 * Each public method builds a DisposableObserver, pairs it with an apiServer call whose first
 * argument is the token read from SPUtil, and registers both through addDisposable from
 * BasePresenter. In onNext, a reply whose isSuccess is false goes to the view's matching Failed
 * method with the reply's message, and a successful reply goes to the matching Success method;
 * request errors arrive in onError instead. The methods keep no state of their own between calls.
 */
package com.landavan.smarthome.ui.maintain;

import com.landavan.smarthome.base.BaseListModelInstead;
import com.landavan.smarthome.base.BasePresenter;
import com.landavan.smarthome.bean.AddAddressBean;
import com.landavan.smarthome.bean.DeviceNameBean;
import com.landavan.smarthome.bean.GetDeviceDicCondisionBean;
import com.landavan.smarthome.bean.GetNeedOrderFilesBean;
import com.landavan.smarthome.bean.PreNeedOrderBean;
import com.softgarden.baselibrary.utils.SPUtil;

import io.reactivex.observers.DisposableObserver;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * The view passed in becomes baseView, the receiver of every callback below.
 */
public class UpdateOrderPrensenter extends BasePresenter<UpdateOrderView> {
    public UpdateOrderPrensenter(UpdateOrderView baseView) {
        super(baseView);
    }

    /**
     * pageindex, pagesize and asc are passed to the request unchanged.
     */
    public void getDevice(Integer pageindex, Integer pagesize, boolean asc) {
        DisposableObserver<DeviceNameBean> observer = new DisposableObserver<DeviceNameBean>() {
            @Override
            public void onNext(DeviceNameBean response) {
                if (response == null || !response.isSuccess()) {
                    baseView.getDeviceFailed(response.getMessage());
                } else {
                    baseView.getDeviceSuccess(response.getData());
                }
            }

            @Override
            public void onError(Throwable e) {
                // Unlike the other methods, this one turns the error into text with e + "", which
                // yields the throwable's toString, such as "java.net.SocketTimeoutException:
                // timeout". The view therefore gets it through the same getDeviceFailed as a
                // rejected reply.
                baseView.getDeviceFailed(e + "");
            }

            @Override
            public void onComplete() {
            }
        };
        // The token is read when the request is built, so a token stored later does not change a
        // call that has already been made.
        addDisposable(apiServer.getDevice(SPUtil.getTokenString(), pageindex, pagesize, asc), observer);
    }

    /**
     * Sends the photo parts for one order in a single multipart request; on success the view gets
     * the server's message text instead of a data object.
     */
    public void imgUserPreNeedOrder(String pOrderCode, MultipartBody.Part[] partList) {
        DisposableObserver<AddAddressBean> observer = new DisposableObserver<AddAddressBean>() {
            @Override
            public void onNext(AddAddressBean response) {
                if (response == null || !response.isSuccess()) {
                    baseView.imgUserPreNeedOrderFailed(response.getMessage());
                } else {
                    baseView.imgUserPreNeedOrderSuccess(response.getMessage());

                }
            }

            @Override
            public void onError(Throwable e) {
                // Request errors bypass imgUserPreNeedOrderFailed and go to the shared getFailed,
                // so the view receives a Throwable rather than a message.
                baseView.getFailed(e);
            }

            @Override
            public void onComplete() {
            }
        };
        addDisposable(apiServer.imgUserPreNeedOrder(SPUtil.getTokenString(), pOrderCode, partList), observer);
    }

    /**
     * body is the complete request body, already built by the caller.
     */
    public void updateUserPreNeedOrder(RequestBody body) {
        DisposableObserver<PreNeedOrderBean> observer = new DisposableObserver<PreNeedOrderBean>() {
            @Override
            public void onNext(PreNeedOrderBean response) {
                if (response == null || !response.isSuccess()) {
                    baseView.updateUserPreNeedOrderFailed(response.getMessage());
                } else {
                    // The whole reply, not just its data, is handed to the view.
                    baseView.updateUserPreNeedOrderSuccess(response);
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
        addDisposable(apiServer.updateUserPreNeedOrder(SPUtil.getTokenString(), body), observer);
    }
    /**
     * Fetches the files attached to the order named by needOrderCode; on success the view gets the
     * reply's data list.
     */
    public void getNeedOrderFiles(String needOrderCode) {
        DisposableObserver<GetNeedOrderFilesBean> observer = new DisposableObserver<GetNeedOrderFilesBean>() {
            @Override
            public void onNext(GetNeedOrderFilesBean response) {
                if (response == null || !response.isSuccess()) {
                    baseView.getNeedOrderFilesFailed(response.getMessage());
                } else {
                    baseView.getNeedOrderFilesSuccess(response.getData());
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
        addDisposable(apiServer.getNeedOrderFiles(SPUtil.getTokenString(), needOrderCode), observer);
    }

    /**
     * Removes one photo, named by id, from the order named by pOrderCode; both values go to the
     * server unchanged.
     */
    public void deleteUserPreNeedOrderPhoto(String id, String pOrderCode) {
        DisposableObserver<PreNeedOrderBean> observer = new DisposableObserver<PreNeedOrderBean>() {
            @Override
            public void onNext(PreNeedOrderBean response) {
                if (response == null || !response.isSuccess()) {
                    baseView.deleteUserPreNeedOrderPhotoFailed(response.getMessage());
                } else {
                    baseView.deleteUserPreNeedOrderPhotoSuccess(response);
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
        addDisposable(apiServer.deleteUserPreNeedOrderPhoto(SPUtil.getTokenString(), id, pOrderCode), observer);
    }

    /**
     * Requests a paged list filtered by DeviceCode and FixType; the reply is read as a
     * BaseListModelInstead, and its data list goes to the view.
     */
    public void GetDeviceDicCondision(Integer pageindex, Integer pagesize, String DeviceCode, Integer FixType) {
        DisposableObserver<BaseListModelInstead<GetDeviceDicCondisionBean>> observer = new DisposableObserver<BaseListModelInstead<GetDeviceDicCondisionBean>>() {
            @Override
            public void onNext(BaseListModelInstead<GetDeviceDicCondisionBean> response) {
                if (response == null || !response.isSuccess()) {
                    baseView.GetDeviceDicCondisionFailed(response.getMessage());
                } else {
                    baseView.GetDeviceDicCondisionSuccess(response.getData());
                }
            }

            @Override
            public void onError(Throwable e) {
                // Within this presenter, only this method reports request errors through the
                // view's onError rather than getFailed, so the view must handle failures in both
                // methods.
                baseView.onError(e);
            }

            @Override
            public void onComplete() {
            }
        };
        addDisposable(apiServer.GetDeviceDicCondision(SPUtil.getTokenString(), pageindex, pagesize, DeviceCode, FixType), observer);
    }

}
