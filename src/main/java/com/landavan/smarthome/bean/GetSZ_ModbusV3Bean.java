package com.landavan.smarthome.bean;

/**
 * Clock (时钟) read from a V3 breaker.
 */
public class GetSZ_ModbusV3Bean {

    private String Shizhong;

    public String getShizhong() {
        return Shizhong;
    }
}
