package com.landavan.smarthome.bean;

/**
 * Reply whose Data is a single number, e.g. CheckUserAuthModule (1 = the user has the module).
 */
public class IntegerBean {

    private boolean Success;
    private String Message;
    private int Data;

    public boolean isSuccess() {
        return Success;
    }

    public String getMessage() {
        return Message;
    }

    public int getData() {
        return Data;
    }
}
