/*
 * Callbacks that the Zigbee list presenter calls with request outcomes: a Success and Failed pair
 * for each request, plus onError for transport errors. The edit-success callback receives the
 * request map that the presenter sent.
 */
package com.landavan.smarthome.ui.wangguan;

import com.landavan.smarthome.base.BaseView;
import com.landavan.smarthome.bean.GetCuanQuanDetailListBean;
import com.landavan.smarthome.bean.MyDeviceListModule;

import java.util.List;
import java.util.Map;

public interface WangGuanZigbeeListView extends BaseView {
    void onError();

    void GetUserDeviceDataV2_ZigbeeGroupSuccess(List<MyDeviceListModule> result);

    void GetUserDeviceDataV2_ZigbeeGroupFailed(String errorMsg);

    void onDeviceEditSuccess(Map<String, Object> map);

    void onDeviceEditFailed(String message);

    void DelUserDevice_ZigbeeWgSuccess(String result);

    void DelUserDevice_ZigbeeWgFailed(String errorMsg);

    void GetCuanQuanDetailListSuccess(List<GetCuanQuanDetailListBean> listResult);

    void GetCuanQuanDetailListFailed(String errorMsg);
}
