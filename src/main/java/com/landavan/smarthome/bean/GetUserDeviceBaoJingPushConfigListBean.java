package com.landavan.smarthome.bean;

/**
 * One alarm push setting of a device: ConfigType 2 = phone call, 3 = SMS; ConfigValue 1 = on, 2 = off.
 */
public class GetUserDeviceBaoJingPushConfigListBean {

    private int ConfigType;
    private int ConfigValue;

    public int getConfigType() {
        return ConfigType;
    }

    public int getConfigValue() {
        return ConfigValue;
    }
}
