package com.landavan.smarthome.bean;

/**
 * Reply of the address and order-photo calls: only Success and Message are read.
 */
public class AddAddressBean {

    private boolean Success;
    private String Message;

    public boolean isSuccess() {
        return Success;
    }

    public String getMessage() {
        return Message;
    }
}
