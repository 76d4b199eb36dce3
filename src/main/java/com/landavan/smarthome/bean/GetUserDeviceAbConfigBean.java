package com.landavan.smarthome.bean;

/**
 * Abnormal-alarm config of a device: the exception codes that are pushed, as one string.
 */
public class GetUserDeviceAbConfigBean {

    private String ExceptionCodesTS;

    public String getExceptionCodesTS() {
        return ExceptionCodesTS;
    }
}
