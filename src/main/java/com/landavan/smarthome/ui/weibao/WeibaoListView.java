/*
 * Callbacks for the maintenance list request: one for a page of records, one for a rejected reply
 * and one for request errors.
 */
package com.landavan.smarthome.ui.weibao;

import com.landavan.smarthome.base.BaseView;
import com.landavan.smarthome.bean.GetDeviceWeiBaoListBean;

import java.util.List;

public interface WeibaoListView extends BaseView {
    void onError();
    void GetDeviceWeiBaoListSuccess(List<GetDeviceWeiBaoListBean> data);
    void GetDeviceWeiBaoListFailed(String errorMsg);
}
