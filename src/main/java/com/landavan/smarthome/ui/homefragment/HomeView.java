/*
 * Declares the callbacks HomePrenster uses to report each request's outcome to the home screen.
 * Most come as success and failure pairs, and the failure methods take either the server's message
 * or a fixed text.
 */
package com.landavan.smarthome.ui.homefragment;

import com.landavan.smarthome.base.BaseView;
import com.landavan.smarthome.bean.FenZuOperationBean;
import com.landavan.smarthome.bean.GetUserDeviceWithParamV2Bean;
import com.landavan.smarthome.bean.GetUserHomeBean;
import com.landavan.smarthome.bean.GetUserMessageBean;
import com.landavan.smarthome.bean.MyDeviceListModule;

import java.util.List;
import java.util.Map;

public interface HomeView extends BaseView {


    /**
     * type is the value passed to getDataNew, returned unchanged.
     */
    void onGetDataSuccess(List<MyDeviceListModule> list, int type);

    void onGetDataFailed(String message, int type);

    /**
     * HomePrenster calls this at most once per presenter, on the first HTTP 401 from getDataNew.
     */
    void refreshToken();

    void onDeviceEditSuccess(Map<String, Object> params);

    void onDeviceEditFailed(String message);

    void YanZhengPassSuccess(int switchStatus);

    void YanZhengPassFailed(String message);

    void operateAllSuccess(int switchStatus);

    void operateAllFailed(String message);

    void getUserHomeSuccess(GetUserHomeBean getUserHomeBean);

    void getUserHomeFailed(String message);

    void YanZhengAllPassSuccess(int switchStatus);

    void YanZhengPassSuccess2(int switchStatus);

    void YanZhengAllPassFailed(String message);

    void YanZhengPassFailed2(String message);

    void operateAllSuccess2(int switchStatus);

    void operateAllFailed2(String message);

    void SaveDeviceKGStatusSuccess(int switchStatus);

    void SaveDeviceKGStatusFailed(String message);

    /**
     * HomePrenster always passes true.
     */
    void InitDeviceReadSuccess(boolean isload);

    void InitDeviceReadFailed(String message);

    /**
     * Called by getUserHome and getUserMessage on transport errors, with no message.
     */
    void getcofFailed();

    void getUserMessageSuccess(GetUserMessageBean getUserMessageBean);

    void getUserMessageFailed(String message);

    void onError(Throwable error);

    void GetIfNeedFHPwdFailed(String message);

    void GetIfNeedFHPwdSuccess(Integer data);

    void getFenZuSuccess(List<FenZuOperationBean> fenZuOperationBean);

    /**
     * Receives transport errors from getFenZu. The String overload below receives the server's
     * message.
     */
    void getFenZuFailde(Throwable e);

    void getFenZuFailde(String message);

    void GetUserDeviceWithParamV2Success(List<GetUserDeviceWithParamV2Bean> data, int type);

    void GetUserDeviceWithParamV2Failed(String message,int type);
}
