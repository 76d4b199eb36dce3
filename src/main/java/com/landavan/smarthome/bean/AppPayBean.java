/*
 * Holds an order-info string and a Raw value typed only as Object, so callers must cast Raw back
 * to whatever type they stored.
 */
package com.landavan.smarthome.bean;

public class AppPayBean {

    private String OrderInfo;
    private Object Raw;

    public String getOrderInfo() {
        return OrderInfo;
    }

    public void setOrderInfo(String OrderInfo) {
        this.OrderInfo = OrderInfo;
    }

    public Object getRaw() {
        return Raw;
    }

    public void setRaw(Object Raw) {
        this.Raw = Raw;
    }

}
