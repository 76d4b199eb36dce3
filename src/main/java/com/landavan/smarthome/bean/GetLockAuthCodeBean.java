package com.landavan.smarthome.bean;

import java.util.List;

/**
 * Keys of a Bluetooth lock: the AES key and the auth codes; the code of type "1" opens the lock.
 */
public class GetLockAuthCodeBean {

    private String aesKey;
    private List<AuthCodeListBean> authCodeList;

    public String getAesKey() {
        return aesKey;
    }

    public List<AuthCodeListBean> getAuthCodeList() {
        return authCodeList;
    }

    public static class AuthCodeListBean {

        private String authCodeType;
        private String authCode;

        public String getAuthCodeType() {
            return authCodeType;
        }

        public String getAuthCode() {
            return authCode;
        }
    }
}
