package com.landavan.smarthome.ui.chuangquandevice;

import com.landavan.smarthome.base.BaseView;
import com.landavan.smarthome.bean.GetCuanQuanDetailListBean;
import com.landavan.smarthome.bean.GetCuanQuanWdDsrwBean;

import java.util.List;

/**
 * Callbacks of the timer-task screen. A failed response passes its message to Failed; an error of
 * the request itself calls onError.
 */
public interface ChuangquanSettingDingshirenwuView extends BaseView {

    void GetCuanQuanWdDsrwSuccess(List<GetCuanQuanWdDsrwBean> data);

    void GetCuanQuanWdDsrwFailed(String msg);

    void SetCuangQuanWdDsrwSuccess(String msg);

    void SetCuangQuanWdDsrwFailed(String msg);

    void GetCuanQuanDetailListSuccess(List<GetCuanQuanDetailListBean> data);

    void GetCuanQuanDetailListFailed(String msg);

    void onError();
}
