/*
 * Reports a status load's outcome: failure with no detail, or success carrying its DataBean.
 */
package com.landavan.smarthome.ui.statusview;

import com.landavan.smarthome.base.BaseView;

interface StatusView extends BaseView {
    void onGetDataFailed();
    void onGetDataSuccess(StatusModule.DataBean dataBean);
}
