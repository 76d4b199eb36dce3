/*
 * Two string codes, "0" and "1"; compare them with equals, not ==.
 */
package com.landavan.smarthome.bean;

public interface DeviceStatus {
    String DeviceStatus_offline = "0";
    String DeviceStatus_onLine = "1";
}
