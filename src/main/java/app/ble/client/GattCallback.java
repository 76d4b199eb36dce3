package app.ble.client;

import android.bluetooth.BluetoothDevice;

import androidx.annotation.NonNull;

import com.example.hxjblinklibrary.blinkble.entity.Response;

import no.nordicsemi.android.ble.BleManagerCallbacks;

import prisavo.command.EventData;

/**
 * GattManager's callbacks: the link state of BleManagerCallbacks, plus what the lock sends.
 */
public interface GattCallback extends BleManagerCallbacks {

    /**
     * A reply to the command in flight, or the error response when it timed out.
     */
    void onResponse(@NonNull BluetoothDevice device, @NonNull Response response);

    /**
     * Every frame received from the lock, before it is taken as a reply or an event.
     */
    void onDataReceived(@NonNull BluetoothDevice device, @NonNull EventData data);

    /**
     * A frame the lock sent on its own.
     */
    void onEventReceived(@NonNull BluetoothDevice device, @NonNull EventData data);
}
