/*
 * Integer category codes with gaps between values (for example there is no 5, 7 or 11), so they
 * cannot serve as indexes into a dense array.
 */
package com.landavan.smarthome.bean;

public interface DeviceTypeNew {
    public static int 全部设备 = 0;
    public static int 集中器微型断路器 = 1;
    public static int 门锁设备 = 2;
    public static int 塑壳设备 = 3;
    public static int 烟感设备 = 4;
    public static int 气感设备 = 6;
    public static int 集中器 = 8;
    public static int NB微型断路器 = 9;
    public static int Zigbee设备 = 10;
    public static int NB门锁 = 13;
    public static int 监控设备 = 14;
    public static int Zigbee网关 = 15;

    public static int 水表设备 = 17;
    public static int 六四五规约 = 20;
}
