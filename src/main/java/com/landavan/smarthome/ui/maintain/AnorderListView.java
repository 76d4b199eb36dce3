/*
 * Callbacks for the pending appointment list request: data on success, the server's message on
 * failure, or the stream error, each with the caller's type echoed back.
 */
package com.landavan.smarthome.ui.maintain;

import com.landavan.smarthome.base.BaseView;
import com.landavan.smarthome.bean.LoaderUserPreNeedOrderAppBean;

import java.util.List;

public interface AnorderListView extends BaseView {
    void getLoaderUserPreNeedOrderAppSuccess(List<LoaderUserPreNeedOrderAppBean.DataBean> data, Integer type);
    void getLoaderUserPreNeedOrderAppFailed(String message, Integer type);
    void getFailed(Throwable e, Integer type);
}
