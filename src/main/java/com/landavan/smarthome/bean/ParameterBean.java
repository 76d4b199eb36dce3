package com.landavan.smarthome.bean;

/**
 * A channel (parameter) of a device: code and display name.
 */
public class ParameterBean {

    private String ParameterCode;
    private String ParameterName;

    public String getParameterCode() {
        return ParameterCode;
    }

    public String getParameterName() {
        return ParameterName;
    }
}
