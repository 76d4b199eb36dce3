/*
 * Callbacks that AddBankCardPrensenter uses to report the result of saving an account.
 */
package com.landavan.smarthome.ui.quipmentordersettlement;

import com.landavan.smarthome.base.BaseView;

public interface AddBankCardView extends BaseView {


    void AddOrUpdateUserFinCardSuccess(String msg);

    void AddOrUpdateUserFinCardFailed(String msg);

    void onError(Throwable e);

}
