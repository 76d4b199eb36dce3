package com.landavan.smarthome.bean;

/**
 * Energy of one period (Name, e.g. a day or month) of a device: Etotal kWh.
 */
public class GetUserDeviceElecStatisticsBean {

    private String Name;
    private double Etotal;

    public String getName() {
        return Name;
    }

    public double getEtotal() {
        return Etotal;
    }
}
