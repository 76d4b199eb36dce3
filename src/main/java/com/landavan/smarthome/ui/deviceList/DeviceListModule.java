package com.landavan.smarthome.ui.deviceList;

/**
 * Data type of DeviceListBean's BaseModel. No caller reads any field of it, so it carries none.
 */
public class DeviceListModule {
}
