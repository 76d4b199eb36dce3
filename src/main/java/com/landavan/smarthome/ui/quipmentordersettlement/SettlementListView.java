/*
 * Callbacks the settlement presenter calls with a request's list or failure message, each carrying
 * back the getDataType it was given.
 */
package com.landavan.smarthome.ui.quipmentordersettlement;

import com.landavan.smarthome.base.BaseView;
import com.landavan.smarthome.bean.GetUserSettlementsBean;

import java.util.List;

public interface SettlementListView extends BaseView {

    void GetUserSettlementsSuccess(List<GetUserSettlementsBean> results,int getDataTyper);
    void GetUserSettlementsFailed(String msg, int getDataTyper);

    void onError(Throwable e);

}
