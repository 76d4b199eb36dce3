/*
 * Presenter for the login screen, adding nothing to BasePresenter beyond the LoginView
 * constructor.
 */
package com.landavan.smarthome.ui.login;

import com.landavan.smarthome.base.BasePresenter;

public class LoginPrenser extends BasePresenter<LoginView> {
    public LoginPrenser(LoginView baseView) {
        super(baseView);
    }
}
