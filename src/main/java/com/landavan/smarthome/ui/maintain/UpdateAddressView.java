/*
 * Callbacks UpdateAddressPrensenter uses to report update and delete outcomes, each carrying the
 * server message, plus getFailed for request errors.
 */
package com.landavan.smarthome.ui.maintain;

import com.landavan.smarthome.base.BaseView;

public interface UpdateAddressView extends BaseView {
    void updateAddressSuccess(String message);
    void updateAddressFailed(String message);
    void getFailed(Throwable e);
    void deleteAddressSuccess(String message);
    void deleteAddressFailed(String message);
}
