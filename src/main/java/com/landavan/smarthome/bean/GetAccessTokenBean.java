package com.landavan.smarthome.bean;

/**
 * Access token of the camera (EZVIZ) account.
 */
public class GetAccessTokenBean {

    private String AccessToken;

    public String getAccessToken() {
        return AccessToken;
    }
}
