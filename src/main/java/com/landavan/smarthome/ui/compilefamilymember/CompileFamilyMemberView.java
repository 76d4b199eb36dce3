/*
 * Callbacks the presenter uses to report permission-change and member-removal results and stream
 * errors back to the screen.
 */
package com.landavan.smarthome.ui.compilefamilymember;

import com.landavan.smarthome.base.BaseView;

public interface CompileFamilyMemberView extends BaseView {
    void onError(Throwable t);

    void seSuccess(String message);

    void setFailed(String message);

    void seRemoveMyHomeUserSuccess(String message);

    void setRemoveMyHomeUserFailed(String message);
}
