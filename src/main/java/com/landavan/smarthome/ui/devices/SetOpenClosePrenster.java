/*
 * Loads a page of the user's devices in one device category and submits timed open/close settings,
 * reporting each result to a SetOpenCloseView. Each method builds a DisposableObserver, pairs it
 * with an apiServer request that carries the SPUtil token string, and registers the pair through
 * the inherited addDisposable. The two methods share no state.
 */
package com.landavan.smarthome.ui.devices;

import com.landavan.smarthome.base.BaseListModelInstead;
import com.landavan.smarthome.base.BaseModuleInstead;
import com.landavan.smarthome.base.BasePresenter;
import com.landavan.smarthome.bean.MyDeviceListModule;
import com.softgarden.baselibrary.utils.SPUtil;

import io.reactivex.observers.DisposableObserver;

import java.util.HashMap;
import java.util.Map;

public class SetOpenClosePrenster extends BasePresenter<SetOpenCloseView> {


    public SetOpenClosePrenster(SetOpenCloseView baseView) {
        super(baseView);
    }

    /**
     * 获取数据
     */
    public void getDataNew(final int PageIndex, final int PageSize, int DeviceCatId, final int type) {
        // type is never sent to the server. It is handed back unchanged to every callback, so the
        // caller can tell which request a result belongs to.
        DisposableObserver observer = new DisposableObserver<BaseListModelInstead<MyDeviceListModule>>() {
            @Override
            public void onNext(BaseListModelInstead<MyDeviceListModule> myDeviceListModuleBaseListModel) {
                // Any exception in this block, including one thrown by a view callback, is printed
                // and reported as onGetDataFailed with an empty message, so it does not reach
                // onError.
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
                baseView.onError(e, type);
            }

            @Override
            public void onComplete() {

            }
        };
        // The three paging values become the request's parameter map. For example, getDataNew(1,
        // 20, 3, 0) sends PageIndex=1, PageSize=20 and DeviceCatId=3, while type 0 stays local.
        Map<String, Object> map = new HashMap<>();
        map.put("PageIndex", PageIndex);
        map.put("PageSize", PageSize);
        map.put("DeviceCatId", DeviceCatId);
        addDisposable(apiServer.GetUserDeviceWithParam(SPUtil.getTokenString(), map), observer);
    }


    /**
     * 设置定时开关
     */
    public void SetUserDeviceOpenCloseByTime(Map<String,Object>map) {
        // The caller's map is passed on unchanged, and its keys are not checked here. The server
        // message is forwarded on both success and failure.
        DisposableObserver observer = new DisposableObserver<BaseModuleInstead<String>>() {
            @Override
            public void onNext(BaseModuleInstead<String> stringBaseModuleInstead) {
                if (stringBaseModuleInstead != null && stringBaseModuleInstead.isSuccess()) {
                    baseView.getSetUserDeviceOpenCloseByTimeSuccess(stringBaseModuleInstead.getMessage());
                } else {
                    // An exception from the failure callback is only printed; it is not passed on
                    // to the observer's error path.
                    try {
                        baseView.getSetUserDeviceOpenCloseByTimeFailed(stringBaseModuleInstead.getMessage());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                // Transport errors go to getConfigFailed with the raw throwable, rather than to
                // the type-tagged onError that getDataNew uses.
                baseView.getConfigFailed(e);
            }

            @Override
            public void onComplete() {

            }
        };
        addDisposable(apiServer.SetUserDeviceOpenCloseByTime(SPUtil.getTokenString(),map), observer);
    }

}
