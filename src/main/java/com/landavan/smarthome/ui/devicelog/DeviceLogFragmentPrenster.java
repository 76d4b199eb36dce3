/*
 * Fetches device-abnormality log pages, the device list, and single, batch and whole-log
 * processing results from apiServer, and reports each outcome back to a DeviceLogFragmentView.
 * Every public method follows the same path. It builds an anonymous DisposableObserver whose
 * onNext checks isSuccess() and calls the view's matching Success or Failed callback. It then
 * hands the request, built with the token from SPUtil.getTokenString(), together with that
 * observer to addDisposable. The view supplied to the constructor is the only state the methods
 * share, and the methods can be called in any order.
 */
package com.landavan.smarthome.ui.devicelog;

import com.landavan.smarthome.base.BaseListModelInstead;
import com.landavan.smarthome.base.BaseModuleInstead;
import com.landavan.smarthome.base.BasePresenter;
import com.landavan.smarthome.bean.AbnormalBean;
import com.landavan.smarthome.bean.MyDeviceListModule;
import com.landavan.smarthome.bean.ProcessUserDeviceAbnormalBatchBean;
import com.softgarden.baselibrary.base.IBaseDisplay;
import com.softgarden.baselibrary.base.IBasePresenter;
import com.softgarden.baselibrary.utils.SPUtil;

import io.reactivex.observers.DisposableObserver;

import java.util.HashMap;
import java.util.Map;

public class DeviceLogFragmentPrenster extends BasePresenter<DeviceLogFragmentView> implements IBasePresenter {

    public DeviceLogFragmentPrenster(DeviceLogFragmentView baseView) {
        super(baseView);
    }

    /**
     * Does nothing, because the view is already handed to the base class through the constructor.
     */
    @Override
    public void attachView(IBaseDisplay baseView) {
    }

    /**
     * The int getDataType is only used to decide whether a loading indicator is shown, and it is
     * echoed back to both result callbacks so the view can tell calls apart.
     */
    public void GetUserDeviceAbnormalPage(Map<String, Object> map, int getDataType) {
        // Only the value 1 suppresses the indicator. With getDataType 1, neither showLoading nor
        // hideLoading is called; with 0 or 2, both are called.
        if (getDataType != 1) {
            baseView.showLoading("");
        }
        DisposableObserver<BaseListModelInstead<AbnormalBean>> disposableObserver = new DisposableObserver<BaseListModelInstead<AbnormalBean>>() {
            @Override
            public void onNext(BaseListModelInstead<AbnormalBean> abnormalBeanBaseListModelInstead) {
                if (getDataType != 1) {
                    baseView.hideLoading();
                }
                // A response that is present but reports isSuccess() false goes to the Failed
                // callback with the server's message.
                if (abnormalBeanBaseListModelInstead != null && abnormalBeanBaseListModelInstead.isSuccess()) {
                    baseView.getUserDeviceAbnormalPageSuccess(abnormalBeanBaseListModelInstead.getData(), getDataType);
                } else {
                    baseView.getUserDeviceAbnormalPageFailed(abnormalBeanBaseListModelInstead.getMessage(), getDataType);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (getDataType != 1) {
                    baseView.hideLoading();
                }
                // A transport error reaches the same Failed callback as a server-side failure,
                // carrying a fixed message instead of the exception, so the view handles both
                // cases in one place.
                baseView.getUserDeviceAbnormalPageFailed("请检查网络", getDataType);
            }

            @Override
            public void onComplete() {

            }
        };
        // The token is read at call time, not when the presenter is built, so a token refreshed
        // later is picked up by the next request.
        addDisposable(apiServer.GetUserDeviceAbnormalPage(SPUtil.getTokenString(), map), disposableObserver);
    }


    /**
     * Sends the whole map as the request body and reports the "pstate" value back on success so
     * the view knows which state the entry now has.
     */
    public void ProcessUserDeviceAbnormal(Map<String, String> map) {
        // The map must hold "pstate" as a decimal integer string. A missing or non-numeric value
        // makes Integer.valueOf throw here, before any request is sent.
        Integer pstate = Integer.valueOf(map.get("pstate"));
        DisposableObserver<BaseModuleInstead<String>> disposableObserver = new DisposableObserver<BaseModuleInstead<String>>() {

            @Override
            public void onNext(BaseModuleInstead<String> abnormalBeanBaseListModelInstead) {
                if (abnormalBeanBaseListModelInstead != null && abnormalBeanBaseListModelInstead.isSuccess()) {
                    baseView.ProcessUserDeviceAbnormalSuccess(pstate);
                } else {
                    baseView.ProcessUserDeviceAbnormalFailed(abnormalBeanBaseListModelInstead.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                // Unlike the page request, a transport error here goes to the view's generic
                // onError rather than to ProcessUserDeviceAbnormalFailed.
                baseView.onError(e);
            }

            @Override
            public void onComplete() {

            }
        };
        addDisposable(apiServer.ProcessUserDeviceAbnormal(SPUtil.getTokenString(), map), disposableObserver);
    }

    /**
     * 异常批量处理
     * @param batchBean
     */
    public void ProcessUserDeviceAbnormalBatch(ProcessUserDeviceAbnormalBatchBean batchBean) {
        DisposableObserver<BaseModuleInstead<String>> disposableObserver = new DisposableObserver<BaseModuleInstead<String>>() {

            @Override
            public void onNext(BaseModuleInstead<String> abnormalBeanBaseListModelInstead) {
                if (abnormalBeanBaseListModelInstead != null && abnormalBeanBaseListModelInstead.isSuccess()) {
                    baseView.ProcessUserDeviceAbnormalBatchSuccess();
                } else {
                    baseView.ProcessUserDeviceAbnormalBatchFailed(abnormalBeanBaseListModelInstead.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                // Transport errors are reported through the same Failed callback as server
                // failures, with a fixed message.
                baseView.ProcessUserDeviceAbnormalBatchFailed("操作失败");
            }

            @Override
            public void onComplete() {

            }
        };
        addDisposable(apiServer.ProcessUserDeviceAbnormalBatch(SPUtil.getTokenString(), batchBean), disposableObserver);
    }

    /**
     * 获取所有设备
     * @param PageIndex
     * @param PageSize
     * @param DeviceCatId
     * @param type
     */
    public void getDataNew(int PageIndex, int PageSize, int DeviceCatId, final int type) {
        DisposableObserver<BaseListModelInstead<MyDeviceListModule>> disposableObserver = new DisposableObserver<BaseListModelInstead<MyDeviceListModule>>() {

            @Override
            public void onNext(BaseListModelInstead<MyDeviceListModule> myDeviceListModuleBaseListModel) {
                // The try also covers the view callbacks. An exception thrown inside
                // onGetDataSuccess ends up in the catch and produces a second, failed callback for
                // the same type.
                try {
                    if (myDeviceListModuleBaseListModel != null && myDeviceListModuleBaseListModel.isSuccess()) {
                        baseView.onGetDataSuccess(myDeviceListModuleBaseListModel.getData(), type);
                    } else {
                        baseView.onGetDataFailed(myDeviceListModuleBaseListModel.getMessage(), type);
                    }
                } catch (Exception e) {
                    baseView.onGetDataFailed("", type);
                    e.printStackTrace();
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

        // PageIndex, PageSize and DeviceCatId are boxed as Integers under these exact keys, so the
        // request sends numbers rather than strings.
        Map<String, Object> map = new HashMap<>();
        map.put("PageIndex", PageIndex);
        map.put("PageSize", PageSize);
        map.put("DeviceCatId", DeviceCatId);
        addDisposable(apiServer.GetUserDeviceWithParam(SPUtil.getTokenString(), map), disposableObserver);
    }

    /**
     * 日志全部处理
     * @param map
     */
    public void ProcessUserDeviceAbnormalAll(Map<String, Object> map) {
        DisposableObserver<BaseModuleInstead<String>> disposableObserver = new DisposableObserver<BaseModuleInstead<String>>() {

            @Override
            public void onNext(BaseModuleInstead<String> stringBaseModuleInstead) {
                if (stringBaseModuleInstead != null && stringBaseModuleInstead.isSuccess()) {
                    // On success the server's message text is passed to the view instead of data.
                    baseView.ProcessUserDeviceAbnormalAllSuccess(stringBaseModuleInstead.getMessage());
                } else {
                    // Any exception thrown while reporting the failure is printed and dropped, so
                    // onNext still returns normally.
                    try {
                        baseView.ProcessUserDeviceAbnormalAllFailed(stringBaseModuleInstead.getMessage());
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
        addDisposable(apiServer.ProcessUserDeviceAbnormalAll(SPUtil.getTokenString(), map), disposableObserver);
    }
}
