/*
 * Sends the requests of the link list screen: deleting a link, fetching the links for the stored
 * token, and updating a link. Each method wraps the view's callbacks in a DisposableObserver and
 * passes the request to addDisposable from the base presenter. A reply with isSuccess true goes to
 * the success callback, any other reply goes to the failed one, and request errors go to onError.
 */
package com.landavan.smarthome.ui.associatedapparatus;

import com.landavan.smarthome.base.BaseListModelInstead;
import com.landavan.smarthome.base.BaseModuleInstead;
import com.landavan.smarthome.base.BasePresenter;
import com.landavan.smarthome.bean.AssociatedApparatusBean;
import com.softgarden.baselibrary.utils.SPUtil;

import io.reactivex.observers.DisposableObserver;

import java.util.Map;

public class AssociatedApparatusPrenster extends BasePresenter<AssociatedApparatusView> {

    public AssociatedApparatusPrenster(AssociatedApparatusView baseView) {
        super(baseView);
    }

    /**
     * The map's keys are chosen by the caller and sent unchanged. A null reply makes getMessage
     * throw inside the try, which prints the exception and skips the failed callback.
     */
    public void deleteUserDeviceLink(Map<String, Object> stringObjectMap) {
        DisposableObserver<BaseModuleInstead<String>> observer = new DisposableObserver<BaseModuleInstead<String>>() {
            @Override
            public void onNext(BaseModuleInstead<String> baseListModelInstead) {
                if (null != baseListModelInstead && baseListModelInstead.isSuccess()) {
                    baseView.deleteUserDeviceLinkSuccess(baseListModelInstead.getMessage());
                } else {
                    try {
                        baseView.deleteUserDeviceLinkFailed(baseListModelInstead.getMessage());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                baseView.onError(e);
            }

            @Override
            public void onComplete() {
            }
        };
        addDisposable(apiServer.deleteUserDeviceLink(SPUtil.getTokenString(), stringObjectMap), observer);
    }

    /**
     * Takes no argument: the token alone selects the links, and on success the whole list goes to
     * the view, possibly null or empty.
     */
    public void getUserDeviceLinkList() {
        DisposableObserver<BaseListModelInstead<AssociatedApparatusBean>> observer = new DisposableObserver<BaseListModelInstead<AssociatedApparatusBean>>() {
            @Override
            public void onNext(BaseListModelInstead<AssociatedApparatusBean> baseListModelInstead) {
                if (null != baseListModelInstead && baseListModelInstead.isSuccess()) {
                    baseView.getUserDeviceLinkListSuccess(baseListModelInstead.getData());
                } else {
                    baseView.getUserDeviceLinkListFailed(baseListModelInstead.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                baseView.onError(e);
            }

            @Override
            public void onComplete() {
            }
        };
        // Only the token is sent, so each call asks for the full list with no paging.
        addDisposable(apiServer.getUserDeviceLinkList(SPUtil.getTokenString()), observer);
    }

    /**
     * Same shape as the delete call, but it reports through the update callbacks; the map is sent
     * as given.
     */
    public void UpdateUserDeviceLink(Map<String, Object> stringObjectMap) {
        DisposableObserver<BaseModuleInstead<String>> observer = new DisposableObserver<BaseModuleInstead<String>>() {
            @Override
            public void onNext(BaseModuleInstead<String> baseListModelInstead) {
                if (null != baseListModelInstead && baseListModelInstead.isSuccess()) {
                    baseView.UpdateUserDeviceLinkSuccess(baseListModelInstead.getMessage());
                } else {
                    try {
                        baseView.UpdateUserDeviceLinkFailed(baseListModelInstead.getMessage());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                baseView.onError(e);
            }

            @Override
            public void onComplete() {
            }
        };
        addDisposable(apiServer.UpdateUserDeviceLink(SPUtil.getTokenString(), stringObjectMap), observer);
    }
}
