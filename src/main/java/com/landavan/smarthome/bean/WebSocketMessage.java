/*
 * Holds three values, a device code string and the Integer fields success and sendType, each
 * reached only through its own getter and setter.
 */
package com.landavan.smarthome.bean;

public class WebSocketMessage {

    private String deviceCode;
    /**
     * Both Integer fields stay null until set, unlike int fields, which default to 0.
     */
    private Integer success;
    private Integer sendType;

    public String getDeviceCode() {
        return deviceCode;
    }

    public void setDeviceCode(String deviceCode) {
        this.deviceCode = deviceCode;
    }

    public Integer getSuccess() {
        return success;
    }

    public void setSuccess(Integer success) {
        this.success = success;
    }

    public Integer getSendType() {
        return sendType;
    }

    public void setSendType(Integer sendType) {
        this.sendType = sendType;
    }

}
