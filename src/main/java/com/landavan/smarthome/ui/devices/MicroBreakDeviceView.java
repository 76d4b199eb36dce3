/*
 * Lists the outcomes MicroBreakOrplasticDeviceActivity receives for its device requests:
 * unbinding, reading, password rule and check, switching breakers and 645 meters, concentrator
 * timers and addresses, background pictures, device clock, device and user lookups, and
 * value-added authorisation. The Success methods carry the data or message the screen acts on. The
 * activity toasts the message of every Failed method, falling back to a fixed text only when an
 * unbind message is empty.
 */
package com.landavan.smarthome.ui.devices;

import com.landavan.smarthome.base.BaseView;
import com.landavan.smarthome.bean.GetSZ_ModbusV3Bean;
import com.landavan.smarthome.bean.GetUserMessageBean;
import com.landavan.smarthome.bean.JzqDsszBean;
import com.landavan.smarthome.bean.LiusiwuDeviceBean;
import com.landavan.smarthome.bean.MyDeviceListModule;

import java.util.List;

/**
 * Callbacks of MicroBreakDevicePrenster for the breaker / 645 meter screen. Most requests have a
 * Success/Failed pair carrying the server message; transport errors go to onError.
 */
public interface MicroBreakDeviceView extends BaseView {

    /**
     * The activity only hides its loading indicator here, so the user sees no message.
     */
    void onError(Throwable e);

    void unbindDeviceSuccess(String message);

    void unbindDeviceFailed(String message);

    //召测
    void InitDeviceReadSuccess(boolean isShow);

    void InitDeviceReadFailed(String message);

    //操作密码验证, switchStatus 为验证通过后要执行的开关动作
    void YanZhengPassSuccess(int switchStatus);

    void YanZhengPassFailed(String message);

    //分合闸
    void SaveDeviceKGStatusSuccess(int switchStatus, String message);

    /**
     * The activity handles this exactly like SaveDeviceKGStatusSuccess.
     */
    void SaveDeviceKGStatus2Success(int switchStatus, String message);

    void SaveDeviceKGStatusFailed(String message);

    //集中器定时设置
    void WriteJzqDsszSuccess(String message);

    void WriteJzqDsszFailed(String message);

    /**
     * data may be null; the activity then edits an empty JzqDsszBean.
     */
    void GetJzqDsszSuccess(JzqDsszBean data);

    void GetJzqDsszFailed(String message);

    //背景图片
    void uploadSuccess(String filepath);

    void uploadFailed(String message);

    void deleteBgSuccess(String message);

    void deleteBgFailed(String message);

    //是否需要分合闸密码, 1 需要 0 不需要
    void GetIfNeedFHPwdSuccess(Integer type);

    void GetIfNeedFHPwdFailed(String message);

    /**
     * Reports that the device was asked to report its data; the activity then fetches the
     * concentrator timer again.
     */
    void DeviceRWByTypeSuccess(String message);

    void DeviceRWByTypeFailed(String message);

    //设备时钟
    void GetSZ_ModbusV3Success(GetSZ_ModbusV3Bean data);

    void GetSZ_ModbusV3Failed(String message);

    void SetSZ_ModbusV3Success(String message);

    void SetSZ_ModbusV3Failed(String message);

    /**
     * The activity copies only the switch status and the name from module.
     */
    void getDeviceInfoSuccess(MyDeviceListModule module);

    void getDeviceInfoFailed(String message);

    /**
     * data supplies the id used to open the user's WebSocket.
     */
    void getUserMessageSuccess(GetUserMessageBean data);

    void getUserMessageFailed(String message);

    /**
     * The user request failed in transport.
     */
    void getcofFailed();

    //增值服务授权, 1 为已授权
    void CheckUserAuthModuleSuccess(int data);

    void CheckUserAuthModuleFailed(String message);

    //设置645表地址
    void SetSydl645AddressesSuccess(String message);

    void SetSydl645AddressesFailed(String message);

    //645表分合闸, typess 为请求时的类型
    void Fenhe645Success(String message, String typess);

    void Fenhe645Failed(String message);

    /**
     * The activity looks up its own meter in data by device code.
     */
    void Get645DeviceListSuccess(List<LiusiwuDeviceBean> data);

    void Get645DeviceListFailed(String message);
}
