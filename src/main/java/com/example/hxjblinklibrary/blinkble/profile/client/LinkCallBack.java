package com.example.hxjblinklibrary.blinkble.profile.client;

import android.bluetooth.BluetoothDevice;

/**
 * Link state of the lock connection, and events the lock reports on its own.
 */
public interface LinkCallBack {

    void onDeviceConnecting(BluetoothDevice device);

    void onDeviceConnected(BluetoothDevice device);

    void onDeviceDisconnecting(BluetoothDevice device);

    void onDeviceDisconnected(BluetoothDevice device);

    void onLinkLossOccurred(BluetoothDevice device);

    void onDeviceReady(BluetoothDevice device);

    void onDeviceNotSupported(BluetoothDevice device);

    void onError(BluetoothDevice device, String message, int errorCode);

    /**
     * @param eventData event frame as hex text
     * @param length    length of the whole frame in bytes
     * @param mac       lock MAC, lower case without colons
     */
    void onEventReport(String eventData, int length, String mac);
}
