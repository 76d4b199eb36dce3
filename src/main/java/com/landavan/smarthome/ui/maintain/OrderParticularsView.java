/*
 * Callbacks that OrderParticularsPrensenter invokes with the results of its three requests: one
 * success and one failed callback for each, with the failed ones taking the server message.
 */
package com.landavan.smarthome.ui.maintain;

import com.landavan.smarthome.base.BaseView;
import com.landavan.smarthome.bean.GetNeedOrderFilesBean;
import com.landavan.smarthome.bean.PreNeedOrderBean;
import com.landavan.smarthome.bean.UserPreNeedOrderBean;

import java.util.List;

public interface OrderParticularsView extends BaseView {
    void getUserPreNeedOrderSuccess(UserPreNeedOrderBean.DataBean dataBean);
    void getUserPreNeedOrderFailed(String message);
    /**
     * Shared by all three requests for errors raised by the request itself.
     */
    void getFailed(Throwable e);
    void deleteUserPreNeedOrderSuccess(PreNeedOrderBean preNeedOrderBean);
    void deleteUserPreNeedOrderFailed(String message);
    void getNeedOrderFilesSuccess(List<GetNeedOrderFilesBean.DataBean> dataBeans);
    void getNeedOrderFilesFailed(String message);
}
