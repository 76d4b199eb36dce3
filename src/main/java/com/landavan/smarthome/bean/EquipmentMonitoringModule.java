package com.landavan.smarthome.bean;

/**
 * Monitoring chart data of one device. Data is one string, the x values and the y values
 * as two JSON arrays joined by "|".
 */
public class EquipmentMonitoringModule {

    private String Data;

    public String getData() {
        return Data;
    }
}
