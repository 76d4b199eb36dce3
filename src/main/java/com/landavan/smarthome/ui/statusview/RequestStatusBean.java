/*
 * Holds two strings, DeviceCode and ConnectDevice, set by the constructor and replaceable later
 * through the setters.
 */
package com.landavan.smarthome.ui.statusview;

public class RequestStatusBean {
    private String DeviceCode;
    private String ConnectDevice;

    /**
     * Stores both arguments as given, including null, with no checks.
     */
    public RequestStatusBean(String deviceCode, String connectDevice) {
        DeviceCode = deviceCode;
        ConnectDevice = connectDevice;
    }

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
}
