/*
 * Callbacks signalling that a service connection was made or lost.
 */
package com.landavan.smarthome.ble;

public interface OnServiceConnectListener {
    void onServiceConnected();

    void onServiceDisconnected();
}
