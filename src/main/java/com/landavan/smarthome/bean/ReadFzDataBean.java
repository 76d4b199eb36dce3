package com.landavan.smarthome.bean;

/**
 * Reply of the read-by-type device call (DeviceRWByType): Success and Message.
 */
public class ReadFzDataBean {

    private boolean Success;
    private String Message;

    public boolean isSuccess() {
        return Success;
    }

    public String getMessage() {
        return Message;
    }
}
