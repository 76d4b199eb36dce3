/*
 * Two implicitly static final int codes: 合闸 is 0x01, 分闸 is 0x02.
 */
package com.landavan.smarthome.bean;

public interface SwitchStatus {
    int 合闸 = 0x01;
    int 分闸 = 0x02;
}
