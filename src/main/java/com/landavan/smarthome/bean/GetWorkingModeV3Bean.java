package com.landavan.smarthome.bean;

/**
 * Working mode of a V3 breaker.
 */
public class GetWorkingModeV3Bean {

    private String WorkingMode;

    public String getWorkingMode() {
        return WorkingMode;
    }
}
