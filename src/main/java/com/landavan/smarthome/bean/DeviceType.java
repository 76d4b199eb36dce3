/*
 * Holds device type codes as string constants and offers a 1-based lookup into a three-entry array
 * of display names.
 */
package com.landavan.smarthome.bean;

public interface DeviceType {

    public static String DeviceType_2P = "1";
    public static String DeviceType_4P = "2";
    public static String DeviceType_onenet = "3";
    public static String DeviceType_3P = "4";
    public static String DeviceType_1P = "3";
    public static String[] DeviceTypes = {"示例485-2P设备", "示例485-4P设备", "OneNet微断2G设备"};

    // type is 1-based
    public static String getDeviceType(int type) {
        // Only type 1 to 3 is valid: 1 returns the first name, and 0, negatives or values above 3
        // throw ArrayIndexOutOfBoundsException; a string code such as "2" must be parsed to 2
        // first.
        return DeviceTypes[type - 1];
    }
}
