package com.landavan.smarthome.bean;

/**
 * Reply of the verification-code calls. For generateVerifyCode, Data is the captcha text
 * that CaptchaDialog draws.
 */
public class CaptchaBean {

    private boolean Success;
    private String Message;
    private String Data;

    public boolean isSuccess() {
        return Success;
    }

    public String getMessage() {
        return Message;
    }

    public String getData() {
        return Data;
    }
}
