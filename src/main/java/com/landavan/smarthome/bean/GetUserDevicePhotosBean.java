/*
 * Wraps a server reply for a user device's photos: a success flag, a message and a list of
 * entries, each pairing an id with a file address. There are only getters, so nothing here changes
 * the object after it is filled.
 */
package com.landavan.smarthome.bean;

import java.util.List;

/**
 * Photos of a user device.
 */
public class GetUserDevicePhotosBean {

    private boolean Success;
    private String Message;
    private List<DataBean> Data;

    public boolean isSuccess() {
        return Success;
    }

    public String getMessage() {
        return Message;
    }

    /**
     * Stays null if the reply carried no list, so callers should check before they iterate.
     */
    public List<DataBean> getData() {
        return Data;
    }

    public static class DataBean {

        private int Id;
        private String FileUrl;

        public int getId() {
            return Id;
        }

        public String getFileUrl() {
            return FileUrl;
        }
    }
}
