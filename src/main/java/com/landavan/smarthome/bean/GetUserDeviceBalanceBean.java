package com.landavan.smarthome.bean;

/**
 * Prepaid balance of a meter: money left and electricity left.
 */
public class GetUserDeviceBalanceBean {

    private double DeviceBalance;
    private double RemainElec;

    public double getDeviceBalance() {
        return DeviceBalance;
    }

    public double getRemainElec() {
        return RemainElec;
    }
}
