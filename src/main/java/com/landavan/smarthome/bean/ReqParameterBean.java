/*
 * Pairs a device code with a connect-device string; both are supplied through the constructor and
 * can later be read or replaced through the accessors.
 */
package com.landavan.smarthome.bean;

public class ReqParameterBean {


    /**
     * DeviceCode : String
     * ConnectDevice : String
     */

    private String DeviceCode;
    private String ConnectDevice;


    public String getDeviceCode() {
        return DeviceCode;
    }

    public void setDeviceCode(String deviceCode) {
        DeviceCode = deviceCode;
    }

    public String getConnectDevice() {
        return ConnectDevice;
    }

    public void setConnectDevice(String connectDevice) {
        ConnectDevice = connectDevice;
    }

    /**
     * No no-arg constructor is declared, so every instance starts from the two given values,
     * either of which may be null.
     */
    public ReqParameterBean(String deviceCode, String connectDevice) {
        DeviceCode = deviceCode;
        ConnectDevice = connectDevice;
    }
}
