/*
 * Callbacks that PhotoViewPrenster calls on PhotoViewActivity for the save result and for stream
 * errors.
 */
package com.landavan.smarthome.ui.myhome;

import com.landavan.smarthome.base.BaseView;

public interface PhotoViewView extends BaseView {

    void setUserHomeSuccess(String message);

    void setUserHomeFailed(String message);

    void getConfigFailed(Throwable e);
}
