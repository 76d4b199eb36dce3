/*
 * Callbacks through which AddAddressPrensenter reports an add-address request's success, rejection
 * or error.
 */
package com.landavan.smarthome.ui.maintain;

import com.landavan.smarthome.base.BaseView;

public interface AddAddressView extends BaseView {
    void addAddressSuccess(String message);
    void addAddressFailed(String message);
    void getFailed(Throwable e);
}
