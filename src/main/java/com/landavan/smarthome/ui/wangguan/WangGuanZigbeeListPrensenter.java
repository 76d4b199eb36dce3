/*
 * Sends four token-authenticated requests for a gateway's Zigbee device screen and passes each
 * reply to the matching WangGuanZigbeeListView callback. Each method builds a DisposableObserver
 * and hands it, with the apiServer call, to addDisposable, which registers the subscription with
 * the presenter inherited from BasePresenter. The session token is read from SPUtil when each
 * method is called, so every request uses whatever token is stored at that moment. A reply whose
 * success flag is false goes to the matching Failed callback with the server message. A transport
 * error goes to onError, except for the rename request, which reports a fixed failure text
 * instead.
 */
package com.landavan.smarthome.ui.wangguan;

import com.landavan.smarthome.base.BaseListModelInstead;
import com.landavan.smarthome.base.BaseModuleInstead;
import com.landavan.smarthome.base.BasePresenter;
import com.landavan.smarthome.bean.GetCuanQuanDetailListBean;
import com.landavan.smarthome.bean.MyDeviceListModule;
import com.softgarden.baselibrary.utils.SPUtil;

import io.reactivex.observers.DisposableObserver;

import java.util.Map;

public class WangGuanZigbeeListPrensenter extends BasePresenter<WangGuanZigbeeListView> {

    public WangGuanZigbeeListPrensenter(WangGuanZigbeeListView baseVise) {
        super(baseVise);
    }


    /**
     * 获取用户设备数据接口
     * @param JiZhongQi       主设备编号
     */
    public void GetUserDeviceDataV2_ZigbeeGroup(String JiZhongQi) {
        DisposableObserver observer = new DisposableObserver<BaseListModelInstead<MyDeviceListModule>>() {
            @Override
            public void onNext(BaseListModelInstead<MyDeviceListModule> result) {
                // Exceptions thrown while handling the reply, including any from inside the view
                // callbacks, are printed here and not rethrown.
                try {
                    if (result != null && result.isSuccess()) {
                        baseView.GetUserDeviceDataV2_ZigbeeGroupSuccess(result.getData());
                    } else {
                        baseView.GetUserDeviceDataV2_ZigbeeGroupFailed(result.getMessage());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onError(Throwable e) {
                baseView.onError();
            }

            @Override
            public void onComplete() {

            }
        };
        // The device list from getData is given to the view as it is, with no filtering or
        // copying.
        addDisposable(apiServer.GetUserDeviceDataV2_ZigbeeGroup(SPUtil.getTokenString(), JiZhongQi), observer);
    }

    /**
     * 修改设备名称
     * @param map        请求参数
     */
    public void updateUserDeviceName(final Map<String, Object> map) {
        // The map is captured so that onDeviceEditSuccess receives the exact parameters that were
        // sent; the String payload of the reply is ignored.
        DisposableObserver observer = new DisposableObserver<BaseModuleInstead<String>>() {
            @Override
            public void onNext(BaseModuleInstead<String> module) {
                if (module != null && module.isSuccess()) {
                    baseView.onDeviceEditSuccess(map);
                } else {
                    baseView.onDeviceEditFailed(module.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                // A network or parsing error uses the same failure callback as a rejected reply,
                // with a fixed rename-failed message, so the view has a single failure path for
                // renames.
                baseView.onDeviceEditFailed("设备名称修改失败");
            }

            @Override
            public void onComplete() {

            }
        };
        addDisposable(apiServer.UpdateUserDeviceName(SPUtil.getTokenString(), map), observer);
    }

    /**
     * Both Integer arguments go straight to DelUserDevice_ZigbeeWg; on success the view receives
     * the server's message, not any data.
     */
    public void DelUserDevice_ZigbeeWg(final Integer Id,final Integer delDevice) {
        DisposableObserver observer = new DisposableObserver<BaseModuleInstead<String>>() {
            @Override
            public void onNext(BaseModuleInstead<String> result) {
                if (result != null && result.isSuccess()) {
                    baseView.DelUserDevice_ZigbeeWgSuccess(result.getMessage());
                } else {
                    // Only the failure callback is wrapped, so an exception thrown by the success
                    // callback propagates out of onNext.
                    try {
                        baseView.DelUserDevice_ZigbeeWgFailed(result.getMessage());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                baseView.onError();
            }

            @Override
            public void onComplete() {

            }
        };
        addDisposable(apiServer.DelUserDevice_ZigbeeWg(SPUtil.getTokenString(), Id,delDevice), observer);
    }

    /**
     * 获取 CuanQuan 详情列表
     * @param deviceCode   设备编号/网关编号
     */
    public void GetCuanQuanDetailList(String deviceCode) {
        // Follows the same pattern as the device list request: on success the parsed
        // GetCuanQuanDetailListBean list goes to the view, otherwise the server message does.
        DisposableObserver observer = new DisposableObserver<BaseListModelInstead<GetCuanQuanDetailListBean>>() {
            @Override
            public void onNext(BaseListModelInstead<GetCuanQuanDetailListBean> result) {
                try {
                    if (result != null && result.isSuccess()) {
                        baseView.GetCuanQuanDetailListSuccess(result.getData());
                    } else {
                        baseView.GetCuanQuanDetailListFailed(result.getMessage());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onError(Throwable e) {
                baseView.onError();
            }

            @Override
            public void onComplete() {

            }
        };
        addDisposable(apiServer.GetCuanQuanDetailList(SPUtil.getTokenString(), deviceCode), observer);
    }
}
