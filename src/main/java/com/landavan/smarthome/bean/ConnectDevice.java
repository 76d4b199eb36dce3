/*
 * Maps device-type codes 1 to 6, matching the static ints below, to display names in
 * ConnectDevices.
 */
package com.landavan.smarthome.bean;

public class ConnectDevice {
    public static final String[] ConnectDevices = new String[]{"modbus设备", "NB微断设备", "塑壳设备",
     "烟感设备", "气感设备","NB2G微断设备"};
public static int modbus=1;
public static int weiduan_device=2;
public static int suke_device=3;
public static int yangan_device=4;
public static int qigan_device=5;
public static int weiduan2g_device=6;

    /**
     * Codes are one-based: type 3 reads ConnectDevices[2], while 0 or 7 throws
     * ArrayIndexOutOfBoundsException.
     */
    public static String getType(int type) {
        return ConnectDevices[type-1];
    }
}
