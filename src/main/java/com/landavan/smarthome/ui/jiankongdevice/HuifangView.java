/*
 * Defines the callbacks the playback presenter reports into. Each request has a Success and a
 * Failed method, and Failed receives the server's message text. onError receives stream errors
 * from any of the requests.
 */
package com.landavan.smarthome.ui.jiankongdevice;

import com.landavan.smarthome.base.BaseView;
import com.landavan.smarthome.bean.GetAccessTokenBean;

public interface HuifangView extends BaseView {
    void onError(Throwable e);

    //添加设备权限
    void AddDevicePermissionSuccess(String mes);

    void AddDevicePermissionFailed(String mes);

    //获取设备的AccessToken
    void GetAccessTokenSuccess(GetAccessTokenBean data);

    void GetAccessTokenFailed(String mes);

    //控制设备的云台方向和步长
    void StartYunTaiControlSuccess(String mes);

    void StartYunTaiControlFailed(String mes);

    //停止云台控制
    void StopYunTaiControlSuccess(String mes);

    void StopYunTaiControlFailed(String mes);

    //设备抓拍
    void DeviceCapturePictureSuccess(String mes);

    void DeviceCapturePictureFailed(String mes);

    //镜像
    void MirrorReverseSuccess(String mes);

    void MirrorReverseFailed(String mes);

}
