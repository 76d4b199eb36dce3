/*
 * Four int constants, 1 to 4, each named for a client platform.
 */
package com.landavan.smarthome.bean;

public interface ComeFrom {
    int 安卓=1;
    int 苹果=2;
    int 微信小程序=3;
    int 第三方=4;
}
