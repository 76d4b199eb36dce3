/*
 * Callbacks that MyHomePrenster calls on MyHomeActivity: success and failure for saving and for
 * fetching the home, plus two stream-error hooks.
 */
package com.landavan.smarthome.ui.myhome;

import com.landavan.smarthome.base.BaseView;
import com.landavan.smarthome.bean.GetUserHomeBean;

public interface MyHomeView extends BaseView {
    void setUserHomeSuccess(String message);

    void setUserHomeFailed(String message);

    void getConfigFailed(Throwable e);

    void getUserHomeSuccess(GetUserHomeBean data);

    void getUserHomeFailed(String message);

    void getcofFailed();
}
