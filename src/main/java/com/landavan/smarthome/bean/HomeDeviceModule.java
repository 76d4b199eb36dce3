/*
 * Declares one private int, CatTypeId, defaulting to 0, and no methods.
 */
package com.landavan.smarthome.bean;

public class HomeDeviceModule {

    private int CatTypeId;
}
