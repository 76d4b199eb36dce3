/*
 * Callbacks that the configuration screen receives from PeiwangPrensenter for the access-token
 * request.
 */
package com.landavan.smarthome.ui.newadddevice;

import com.landavan.smarthome.base.BaseView;
import com.landavan.smarthome.bean.GetAccessTokenBean;

public interface PeiwangView extends BaseView {
    void onError(Throwable e);
    void GetAccessTokenSuccess(GetAccessTokenBean data);
    void GetAccessTokenFailed(String message);
}
