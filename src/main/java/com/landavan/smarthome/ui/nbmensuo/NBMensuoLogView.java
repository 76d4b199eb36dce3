/*
 * Callbacks from the lock-log presenter; each gets back the type passed to GetLockLogList, so the
 * view can tell which request answered.
 */
package com.landavan.smarthome.ui.nbmensuo;

import com.landavan.smarthome.base.BaseView;
import com.landavan.smarthome.bean.GetLockLogListBean;

import java.util.List;

public interface NBMensuoLogView extends BaseView {
    void onGetDataFailed(Throwable e, Integer type);

    //获取列表
    void GetLockLogListSuccess(List<GetLockLogListBean> data, Integer type);

    void GetLockLogListFailed(String msg, Integer type);
}
