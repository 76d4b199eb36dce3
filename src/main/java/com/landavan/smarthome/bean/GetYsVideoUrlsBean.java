package com.landavan.smarthome.bean;

/**
 * A live or playback address of an EZVIZ camera.
 */
public class GetYsVideoUrlsBean {

    private String Url;

    public String getUrl() {
        return Url;
    }
}
