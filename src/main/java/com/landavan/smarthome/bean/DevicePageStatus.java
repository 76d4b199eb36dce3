/*
 * Four integer codes, 0 to 3; interface fields are implicitly final, so they cannot be reassigned.
 */
package com.landavan.smarthome.bean;

public interface DevicePageStatus {

    public static int 全部数据 = 0;
    public static int 未处理的 = 1;
    public static int 已处理的 = 2;
    public static int 误报的 = 3;

}
