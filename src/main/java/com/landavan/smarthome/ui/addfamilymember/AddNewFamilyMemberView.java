/*
 * Callbacks the invite presenter uses to report a request's outcome to the screen.
 */
package com.landavan.smarthome.ui.addfamilymember;

import com.landavan.smarthome.base.BaseView;

public interface AddNewFamilyMemberView extends BaseView {
    void getConfigFailed(Throwable throwable);

    void setSuccess(String msg);

    void setFailed(String msg);
}
