package com.landavan.smarthome.bean;

/**
 * State of a pay order: OrderState 1 = not paid, 2 = paid.
 */
public class GetUserDeviceOrderBean {

    private int OrderState;

    public int getOrderState() {
        return OrderState;
    }
}
