package com.landavan.smarthome.bean;

/**
 * Reply of the repair-order calls. For addUserPreNeedOrder, Data is the new order code
 * (pOrderCode) used to upload the order photos.
 */
public class PreNeedOrderBean {

    private boolean Success;
    private String Message;
    private String Data;

    public boolean isSuccess() {
        return Success;
    }

    public String getMessage() {
        return Message;
    }

    public String getData() {
        return Data;
    }
}
