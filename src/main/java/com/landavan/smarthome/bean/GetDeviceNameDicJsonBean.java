package com.landavan.smarthome.bean;

/**
 * An entry of the device name dictionary.
 */
public class GetDeviceNameDicJsonBean {

    private String DeviceName;
    private String DeviceCode;

    public String getDeviceName() {
        return DeviceName;
    }

    public String getDeviceCode() {
        return DeviceCode;
    }
}
