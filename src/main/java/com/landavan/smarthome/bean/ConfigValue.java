/*
 * Two int constants, 1 and 2, named for receiving or declining push.
 */
package com.landavan.smarthome.bean;

public interface ConfigValue {
    int 接收推送 = 1;
    int 不接受推送 = 2;
}
