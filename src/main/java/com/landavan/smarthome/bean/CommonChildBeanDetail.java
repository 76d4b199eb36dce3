/*
 * Abstract item that subclasses give a title and an image URL string.
 */
package com.landavan.smarthome.bean;

public abstract class CommonChildBeanDetail {
    public abstract String getTitle();

    public abstract String getImgUrl();
}
