package com.landavan.smarthome;

import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import org.robolectric.shadows.ShadowBluetoothGatt;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

import lock.LockDevice;

/**
 * The air between the phone and a lock stand-in (stubs/lock/LockDevice). Under Robolectric the
 * phone's Bluetooth stack is Robolectric's shadows (the host), so the link lives test-side: the lock
 * advertises to the LE scanner, and a GATT connection to it gets the lock's data service (a write
 * characteristic and a notifying one); each frame the app writes goes to the lock, and the lock's
 * answers come back as notifications on the main looper.
 */
final class LockRadio {

    private static final UUID SERVICE = UUID.fromString("0000ffb0-0000-1000-8000-00805f9b34fb");
    private static final UUID WRITE = UUID.fromString("0000ffb1-0000-1000-8000-00805f9b34fb");
    private static final UUID NOTIFY = UUID.fromString("0000ffb2-0000-1000-8000-00805f9b34fb");
    private static final UUID CCCD = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    /** The links made so far, to end when the phone leaves. */
    private static final java.util.List<BluetoothGatt> links = new java.util.ArrayList<>();

    private LockRadio() {
    }

    /** The phone leaves every lock's range: the links still up drop (the app's client is one for the process). */
    static void leave() {
        for (BluetoothGatt gatt : links) {
            ShadowBluetoothGatt link = shadowOf(gatt);
            if (link.isConnected()) link.notifyDisconnection(gatt.getDevice().getAddress());
        }
        links.clear();
    }

    /** Bluetooth on, and the lock in range: it advertises its name and chip type, and takes connections. */
    static void inRange(LockDevice lock) {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        BluetoothDevice device = adapter.getRemoteDevice(lock.address());
        shadowOf(device).setGattConnectionInterceptor(gatt -> connect(lock, gatt));
        ScanResult result = new ScanResult(device, ScanRecord.parseFromBytes(advertisement(lock)), -50,
                SystemClock.elapsedRealtimeNanos());
        shadowOf(adapter.getBluetoothLeScanner()).addScanResult(result);
    }

    /** The advertisement: flags, the complete local name, the manufacturer data (company 0xFFFF). */
    private static byte[] advertisement(LockDevice lock) {
        ByteArrayOutputStream ad = new ByteArrayOutputStream();
        ad.write(2);
        ad.write(0x01);
        ad.write(0x06);
        byte[] name = lock.name().getBytes(StandardCharsets.UTF_8);
        ad.write(name.length + 1);
        ad.write(0x09);
        ad.write(name, 0, name.length);
        byte[] data = lock.manufacturerData();
        ad.write(data.length + 3);
        ad.write(0xFF);
        ad.write(0xFF);
        ad.write(0xFF);
        ad.write(data, 0, data.length);
        return ad.toByteArray();
    }

    private static void connect(LockDevice lock, BluetoothGatt gatt) {
        ShadowBluetoothGatt link = shadowOf(gatt);
        links.add(gatt);
        Handler main = new Handler(Looper.getMainLooper());
        BluetoothGattService service = new BluetoothGattService(SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        BluetoothGattCharacteristic notify = new BluetoothGattCharacteristic(NOTIFY,
                BluetoothGattCharacteristic.PROPERTY_NOTIFY, BluetoothGattCharacteristic.PERMISSION_READ);
        notify.addDescriptor(new BluetoothGattDescriptor(CCCD,
                BluetoothGattDescriptor.PERMISSION_READ | BluetoothGattDescriptor.PERMISSION_WRITE));
        BluetoothGattCharacteristic write = new BluetoothGattCharacteristic(WRITE,
                BluetoothGattCharacteristic.PROPERTY_WRITE, BluetoothGattCharacteristic.PERMISSION_WRITE) {
            @Override
            public boolean setValue(byte[] value) {
                // the written frame reaches the lock; its answers follow once the write is done
                byte[] frame = value.clone();
                main.post(() -> {
                    for (byte[] answer : lock.answer(frame)) {
                        if (!link.isConnected()) return;
                        notify.setValue(answer);
                        link.getGattCallback().onCharacteristicChanged(gatt, notify, answer);
                    }
                });
                return super.setValue(value);
            }
        };
        service.addCharacteristic(write);
        service.addCharacteristic(notify);
        link.addDiscoverableService(service);
        link.allowCharacteristicNotification(notify);
        main.post(() -> link.notifyConnection(lock.address()));
    }
}
