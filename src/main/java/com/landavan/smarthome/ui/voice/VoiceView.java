/*
 * Callbacks the voice presenter uses to report results. Each success and failure pair matches one
 * presenter method; successes echo the requested switch status and failures carry a message.
 */
package com.landavan.smarthome.ui.voice;

import com.landavan.smarthome.base.BaseView;

public interface VoiceView extends BaseView {


    void YanZhengPassFailed(String msg);

    void YanZhengPassSuccess(int switchStatus);

    void YanZhengAllPassFailed(String msg);

    void YanZhengAllPassSuccess(int switchStatus);

    void SaveDeviceKGStatusSuccess(int swichStatus);//开关灯

    void SaveDeviceKGStatusFailed(String msg);


    void operateAllFailed(String msg);

    void  operateAllSuccess(int switchStatus);


    void InitDeviceReadFailed(String msg);

    /**
     * Receives true from InitDeviceRead_Voice whenever the request succeeds.
     */
    void InitDeviceReadSuccess(boolean isShow);

}
