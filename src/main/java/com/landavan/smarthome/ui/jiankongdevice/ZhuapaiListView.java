/*
 * Callbacks ZhuapaiListPrensenter uses to report results. The three list callbacks carry back the
 * request's mstype, delete results carry only the server message, and onError receives delete
 * errors.
 */
package com.landavan.smarthome.ui.jiankongdevice;

import com.landavan.smarthome.base.BaseView;
import com.landavan.smarthome.bean.GetDeviceCapturePictureListBean;

import java.util.List;

public interface ZhuapaiListView extends BaseView {
    void onGetDeviceCapturePictureError(Throwable e, Integer mstype);

    void GetDeviceCapturePictureListSuccess(List<GetDeviceCapturePictureListBean> data, Integer mstype);

    void GetDeviceCapturePictureListFailed(String message, Integer mstype);

    void DeleteDeviceCapturePictureSuccess(String message);

    void DeleteDeviceCapturePictureFailed(String message);

    void onError(Throwable e);
}
