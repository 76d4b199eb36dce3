package com.landavan.smarthome.bean;

/**
 * Reply of the change-password call: Success and Message.
 */
public class ChangPasswordBean {

    private boolean Success;
    private String Message;

    public boolean isSuccess() {
        return Success;
    }

    public String getMessage() {
        return Message;
    }
}
