package com.landavan.smarthome.bean;

import com.landavan.smarthome.ui.login.LoginModule;

/**
 * Login / refresh-token reply. Data is the token record stored by SPUtil under "token".
 */
public class LoginBean {

    private boolean Success;
    private String Message;
    private LoginModule Data;

    public boolean isSuccess() {
        return Success;
    }

    public String getMessage() {
        return Message;
    }

    public LoginModule getData() {
        return Data;
    }
}
