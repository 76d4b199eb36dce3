/*
 * Declares the callbacks NewDevicesDetailPrenster uses to send results back to the screen. Most
 * come as success/failure pairs for one request each, alongside shared error handlers that several
 * requests use.
 */
package com.landavan.smarthome.ui.devices;

import com.landavan.smarthome.base.BaseView;
import com.landavan.smarthome.bean.CoDeviceBean;
import com.landavan.smarthome.bean.DeviceParameterLook_ZigbeeBean;
import com.landavan.smarthome.bean.DevicesDetailParamBean;
import com.landavan.smarthome.bean.HmDxQiganBean;
import com.landavan.smarthome.bean.LiusiwuDeviceBean;
import com.landavan.smarthome.bean.ShuiBiaoDebiceBean;
import com.landavan.smarthome.bean.SnDxQiganBean;

import java.util.List;

public interface NewDevicesDetailView extends BaseView {
    /**
     * Receives the raw Throwable from network errors of the IMSI and Zigbee requests.
     */
    void getConfigFailed(Throwable e);

    /**
     * Receives raw errors from getData, getData2 and the silence request.
     */
    void onError(Throwable e);

    //    获取动态数据成功，失败
    void getDataSuccess(List<DevicesDetailParamBean> list);

    void getDataFailed(String msg);

    //    获取静默成功，失败
    void SilenceSuccess();

    void SilenceFailed(String msg);

    //    获取水表动态数据成功，失败
    void getShuiBiaoDataSuccess(ShuiBiaoDebiceBean bean);

    void getShuiBiaoDataFail(String msg);

    //    解绑成功，失败
    void unbindDeviceSuccess();

    void unbindDeviceFailed(String msg);

    //上传成功失败
    void uploadSuccess(String url);

    void uploadFailed(String msg);

    void deleteBgSuccess();

    void deleteBgFailed(String msg);

    /**
     * Given the image URL string taken from the server's data.
     */
    void getBgUrlSuccess(String urlk);

    void getBgUrlFailed();

    //    645
    void Get645DeviceListSuccess(List<LiusiwuDeviceBean> list);

    void Get645DeviceListFailed(String msg);

    void GetCoDeviceParameterSuccess(CoDeviceBean coDeviceBean);

    void GetCoDeviceParameterFailed(String msg);

    void GetHmDxQiganSuccess(HmDxQiganBean hmDxQiganBean);

    void GetHmDxQiganFailed(String msg);

    void getDeviceParameterLook_ZigbeeSuccess(DeviceParameterLook_ZigbeeBean deviceParameterLook_zigbeeBean);

    void getDeviceParameterLook_ZigbeeFailed(String msg);

    void GetSnDxQiganSuccess(SnDxQiganBean snDxQiganBean);


    /**
     * General failure handler; the presenter uses it for both outcomes of the GetSnDxQigan
     * request.
     */
    void BaseFailed(String msg);

    /**
     * 获取设备IMSI
     * */
    void GetWDDeviceIMSI_zjydonenetSuccess(String deviceImsi);
    void GetWDDeviceIMSI_zjydonenetFailed(String msg);
}
