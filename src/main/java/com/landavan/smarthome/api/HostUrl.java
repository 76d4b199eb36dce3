/*
 * Base host URLs plus a paged image path template, stored as interface constants.
 */
package com.landavan.smarthome.api;

public interface HostUrl {
    String HOST_URL = "https://gank.io/";
    String HOST_URL_TEST = "http://203.0.113.10:12002";


    String HOST_Gank_Image="api/data/福利/{pageSize}/{page}";
}
