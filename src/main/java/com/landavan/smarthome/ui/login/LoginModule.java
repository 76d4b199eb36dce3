package com.landavan.smarthome.ui.login;

/**
 * Token data of a login or refresh reply, stored by SPUtil under "token". The field names follow
 * the server's JSON.
 */
public class LoginModule {
    private int Id;
    private String access_token;
    private String refresh_token;

    public int getId() {
        return Id;
    }

    public String getAccess_token() {
        return access_token;
    }

    public String getRefresh_token() {
        return refresh_token;
    }
}
