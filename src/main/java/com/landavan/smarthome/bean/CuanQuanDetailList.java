/*
 * Plain holder for two strings, DeviceCode and Dzm, each with a getter and setter and no other
 * logic.
 */
package com.landavan.smarthome.bean;

public class CuanQuanDetailList{

    private String DeviceCode;
    private String Dzm;

    public String getDeviceCode() {
        return DeviceCode;
    }

    public void setDeviceCode(String DeviceCode) {
        this.DeviceCode = DeviceCode;
    }

    public String getDzm() {
        return Dzm;
    }

    public void setDzm(String Dzm) {
        this.Dzm = Dzm;
    }
}
