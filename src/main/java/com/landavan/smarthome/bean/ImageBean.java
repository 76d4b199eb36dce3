package com.landavan.smarthome.bean;

/**
 * A picture of the demo image list.
 */
public class ImageBean {

    private String url;
    private String desc;

    public String getUrl() {
        return url;
    }

    public String getDesc() {
        return desc;
    }
}
