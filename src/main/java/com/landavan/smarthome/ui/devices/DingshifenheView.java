/*
 * Callbacks used by DingshifenhePrensenter: a success and failed pair for each of its three
 * requests, each carrying a message or, for the fetch, a GetDeviceFhDataBean list, plus onError
 * for stream errors.
 */
package com.landavan.smarthome.ui.devices;

import com.landavan.smarthome.base.BaseView;
import com.landavan.smarthome.bean.GetDeviceFhDataBean;

import java.util.List;

public interface DingshifenheView extends BaseView {

    void SetDeviceFhDataSueecss(String message);

    void SetDeviceFhDataFailed(String message);

    void GetDeviceFhDataSuccess(List<GetDeviceFhDataBean> list);

    void GetDeviceFhDataFailed(String message);

    void ReadFzDataSuccess(String message);

    void ReadFzDataFailed(String message);

    void onError(Throwable e);
}
