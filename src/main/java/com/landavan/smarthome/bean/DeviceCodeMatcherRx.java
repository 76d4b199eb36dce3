/*
 * Regex strings that each accept a code of one fixed length, from 7 to 15 characters. The \w
 * patterns also allow underscore, while the last two allow only ASCII letters and digits; several
 * share an identical pattern.
 */
package com.landavan.smarthome.bean;

public interface DeviceCodeMatcherRx {
    /**
     * 六四五塑壳
     */
    String 六四五塑壳 = "^\\w{12}$";

    /**
     * 一线一品
     */
    String 一线一品 = "^\\w{10}$";

    /**
     * 微断
     */
    String 微断设备 = "^\\w{12}$";

    /**
     * 微断NB设备
     */
    String 微断NB设备2 = "^\\w{15}$";
    /**
     * 集中器设备
     */
    String 集中器设备 = "^\\w{12}$";

    /**
     * 烟感设备
     */
    String 烟感设备 = "^\\w{15}$";

    /**
     * 气感设备
     */

    String 气感设备 = "^\\w{15}$";

    /**
     * 门锁设备
     */
    String 门锁设备 = "^[a-zA-Z0-9]{7}$";

    /**
     * 塑壳设备
     */
    String 塑壳设备 = "^[a-zA-Z0-9]{8}$";

}
