package com.landavan.smarthome.bean;

/**
 * WeChat unified-order reply; return_code is "SUCCESS" or "FAIL".
 */
public class WeiXinPay {

    private String return_code;

    public String getReturn_code() {
        return return_code;
    }
}
