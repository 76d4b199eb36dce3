/*
 * Callbacks that ChakanTantouPrensenter uses to deliver the item list, a server failure message,
 * or a transport error.
 */
package com.landavan.smarthome.ui.devices;

import com.landavan.smarthome.base.BaseView;
import com.landavan.smarthome.bean.GetQtcgqTtItemListBean;

import java.util.List;

public interface ChakanTantouView extends BaseView {
    void onError(Throwable e);

    void GetQtcgqTtItemListSuccess(List<GetQtcgqTtItemListBean> list);

    void GetQtcgqTtItemListFailed(String message);
}
