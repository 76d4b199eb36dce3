/*
 * Sends the requests of the link-item screen and turns each reply into a call on the view. Each
 * method builds a DisposableObserver and passes the token from SPUtil, with the request arguments,
 * to apiServer. It then hands the request and observer to addDisposable from the base presenter. A
 * reply whose isSuccess is true goes to the matching success callback with its message or data.
 * Any other reply goes to the failed callback, and request errors go to the view's onError.
 */
package com.landavan.smarthome.ui.associatedapparatus;

import com.landavan.smarthome.base.BaseListModelInstead;
import com.landavan.smarthome.base.BaseModuleInstead;
import com.landavan.smarthome.base.BasePresenter;
import com.landavan.smarthome.bean.UserDeviceLinkItemListBean;
import com.softgarden.baselibrary.utils.SPUtil;

import io.reactivex.observers.DisposableObserver;

import java.util.Map;

public class AssociatedApparatusItemPrenster extends BasePresenter<AssociatedApparatusItemView> {

    public AssociatedApparatusItemPrenster(AssociatedApparatusItemView baseView) {
        super(baseView);
    }
    /**
     * Reports through the same save callbacks as SaveUserDeviceLinkNew, so the view cannot tell
     * which of the two requests answered.
     */
    public void saveUserDeviceLink(Map<String, Object> stringObjectMap) {
        DisposableObserver<BaseModuleInstead<String>> observer = new DisposableObserver<BaseModuleInstead<String>>() {
            @Override
            public void onNext(BaseModuleInstead<String> baseListModelInstead) {
                if (null != baseListModelInstead && baseListModelInstead.isSuccess()) {
                    baseView.saveUserDeviceLinkSuccess(baseListModelInstead.getMessage());
                } else {
                    // A null reply reaches this branch and makes getMessage throw. The try prints
                    // that exception, or one thrown by the view callback, instead of letting it
                    // leave onNext, so no callback runs in that case.
                    try {
                        baseView.saveUserDeviceLinkFailed(baseListModelInstead.getMessage());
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
        addDisposable(apiServer.saveUserDeviceLink(SPUtil.getTokenString(), stringObjectMap), observer);
    }
    /**
     * The save that the item screen uses. Its map carries the link id and the full list of link
     * rows built from the adapter.
     */
    public void SaveUserDeviceLinkNew(Map<String, Object> stringObjectMap) {
        DisposableObserver<BaseModuleInstead<String>> observer = new DisposableObserver<BaseModuleInstead<String>>() {
            @Override
            public void onNext(BaseModuleInstead<String> baseListModelInstead) {
                if (null != baseListModelInstead && baseListModelInstead.isSuccess()) {
                    baseView.saveUserDeviceLinkSuccess(baseListModelInstead.getMessage());
                } else {
                    try {
                        baseView.saveUserDeviceLinkFailed(baseListModelInstead.getMessage());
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
        addDisposable(apiServer.SaveUserDeviceLinkNew(SPUtil.getTokenString(), stringObjectMap), observer);
    }

    /**
     *获取某个联动的项目列表
     * @param id UserDeviceLink_Id
     */
    public void getUserDeviceLinkItemList(Integer id) {
        // On success, hands the reply's data list to the view as it is, possibly null or empty;
        // the view decides whether to keep its current rows.
        DisposableObserver<BaseListModelInstead<UserDeviceLinkItemListBean>> observer = new DisposableObserver<BaseListModelInstead<UserDeviceLinkItemListBean>>() {
            @Override
            public void onNext(BaseListModelInstead<UserDeviceLinkItemListBean> baseListModelInstead) {
                if (null != baseListModelInstead && baseListModelInstead.isSuccess()) {
                    baseView.getUserDeviceLinkItemListSuccess(baseListModelInstead.getData());
                } else {
                    baseView.getUserDeviceLinkItemListFailed(baseListModelInstead.getMessage());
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
        // The link id goes straight into the request; the activity passes 0 when it got no id.
        addDisposable(apiServer.getUserDeviceLinkItemList(SPUtil.getTokenString(), id), observer);
    }
    /**
     * 删除该列表中的某一项
     * @param stringObjectMap  Id  UserDeviceLinkItem表ID
     */
    public void DeleteUserDeviceLinkItem(Map<String, Object> stringObjectMap) {
        // The map holds only "Id", the item's server id. The activity calls this only for rows
        // with a non-zero id.
        DisposableObserver<BaseModuleInstead<String>> observer = new DisposableObserver<BaseModuleInstead<String>>() {
            @Override
            public void onNext(BaseModuleInstead<String> baseListModelInstead) {
                if (null != baseListModelInstead && baseListModelInstead.isSuccess()) {
                    baseView.DeleteUserDeviceLinkItemSuccess(baseListModelInstead.getMessage());
                } else {
                    try {
                        baseView.DeleteUserDeviceLinkItemFailed(baseListModelInstead.getMessage());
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
        addDisposable(apiServer.DeleteUserDeviceLinkItem(SPUtil.getTokenString(), stringObjectMap), observer);
    }
}
