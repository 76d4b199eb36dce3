/*
 * Three int status codes, -1, 0 and 1, as interface constants.
 */
package com.landavan.smarthome.bean;

public interface OrderPageStatus {
    int 已取消=-1;
    int 待结算=0;
    int 已结算=1;
}
