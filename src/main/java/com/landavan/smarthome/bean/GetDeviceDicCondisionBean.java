package com.landavan.smarthome.bean;

/**
 * A repair type of a device with its price: FixType 1, 2 or 3 and FixAmount in yuan.
 */
public class GetDeviceDicCondisionBean {

    private int FixType;
    private double FixAmount;

    public int getFixType() {
        return FixType;
    }

    public double getFixAmount() {
        return FixAmount;
    }
}
