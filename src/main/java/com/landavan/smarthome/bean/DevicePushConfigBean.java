package com.landavan.smarthome.bean;

/**
 * Alarm push switch of a device: ConfigValue 1 = on.
 */
public class DevicePushConfigBean {

    private int ConfigValue;

    public int getConfigValue() {
        return ConfigValue;
    }
}
