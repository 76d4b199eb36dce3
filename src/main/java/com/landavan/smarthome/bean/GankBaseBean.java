/*
 * Generic holder pairing an error flag with a results payload of type T.
 */
package com.landavan.smarthome.bean;

public class GankBaseBean<T> {

    public boolean error;
    public T results;
}
