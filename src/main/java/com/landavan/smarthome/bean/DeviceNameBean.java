/*
 * Gson target for the device list reply: a success flag, a message and name/code pairs that fill
 * the device pickers.
 */
package com.landavan.smarthome.bean;

import java.util.List;

/**
 * Device name list (devices of the user, for the pickers).
 */
public class DeviceNameBean {

    private boolean Success;
    private String Message;
    /**
     * Null when the reply has no Data key.
     */
    private List<DataBean> Data;

    public boolean isSuccess() {
        return Success;
    }

    public String getMessage() {
        return Message;
    }

    public List<DataBean> getData() {
        return Data;
    }

    /**
     * Each entry pairs the device name with its device code.
     */
    public static class DataBean {

        private String DeviceName;
        private String DeviceCode;

        public String getDeviceName() {
            return DeviceName;
        }

        public String getDeviceCode() {
            return DeviceCode;
        }
    }
}
