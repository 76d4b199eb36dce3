/*
 * Callbacks through which CardListPrensenter returns the account list and delete results; onError
 * carries stream failures rather than server messages.
 */
package com.landavan.smarthome.ui.quipmentordersettlement;

import com.landavan.smarthome.base.BaseView;
import com.landavan.smarthome.bean.GetUserFinAccountListBean;

import java.util.List;

public interface CardListView extends BaseView {


    void GetUserFinAccountListSuccess(List<GetUserFinAccountListBean> response);

    void GetUserFinAccountListFailed(String msg);

    void DeleteUserFinCardSuccess(String msg);

    void DeleteUserFinCardFailed(String msg);

    void onError(Throwable e);

}
