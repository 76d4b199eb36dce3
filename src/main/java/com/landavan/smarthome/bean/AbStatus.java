/*
 * Holds two String constants, "0" and "1", for comparing textual status codes.
 */
package com.landavan.smarthome.bean;

public interface AbStatus {

    /*
      * 0：正常
      * 1：异常
     */
    String AbStatus_zhegnchang = "0";
    String AbStatus_yichang = "1";

}
