/*
 * Callbacks the abnormal-statistics presenter calls: a data list on success, a server message on
 * rejection, or the throwable on request error.
 */
package com.landavan.smarthome.ui.devices;

import com.landavan.smarthome.base.BaseView;
import com.landavan.smarthome.bean.GetYiCangTongJiAbTypeBean;

import java.util.List;

public interface AbnormalStatisticsView extends BaseView {

    void getGetYiCangTongJiAbTypeSuccess(List<GetYiCangTongJiAbTypeBean> bean);
    void getGetYiCangTongJiAbTypeFailed(String msg);

    void getcofFailed(Throwable e);
}
