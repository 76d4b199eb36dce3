/*
 * Three distinct int constants, 1 to 3, named GETDATA, REFRESH, LOADMORE.
 */
package com.landavan.smarthome.bean;

public interface GetDataType {
    int GETDATA = 1;
    int REFRESH = 2;
    int LOADMORE = 3;
}
