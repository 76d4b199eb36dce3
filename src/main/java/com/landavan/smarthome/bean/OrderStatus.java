package com.landavan.smarthome.bean;

/**
 * Int order-status codes as interface constants; the values skip 5 through 8.
 */
public interface OrderStatus {
    int TYPE_ALL = 0;
    int TYPE_YIFABU = 1;
    int TYPE_PENDING = 2;
    int TYPE_CANCELED = 3;
    int TYPE_MAINTENANCE_COMPLETED = 4;
    int TYPE_WEIXIUZHONG = 9;
}
