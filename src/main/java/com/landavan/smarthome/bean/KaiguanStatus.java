/*
 * Three int status codes, 0, 1 and 2, each paired with a display label string.
 */
package com.landavan.smarthome.bean;

public interface KaiguanStatus {
    int KaiguanStatus_fenzha = 0;
    int KaiguanStatus_hezha = 1;
    int KaiguanStatus_operating = 2;

    String fenzha = "分闸";
    String hezha = "合闸";
    String operating = "操作中";

}
