package com.example.hxjblinklibrary.blinkble.scanner;

import android.bluetooth.BluetoothDevice;
import android.util.SparseArray;

import no.nordicsemi.android.support.v18.scanner.ScanRecord;
import no.nordicsemi.android.support.v18.scanner.ScanResult;

/**
 * A lock found by a scan: the device to connect to, with what its advertisement said.
 */
public class HxjBluetoothDevice {
    private final BluetoothDevice device;
    private final String mac;
    private final String name;
    private final int chipType;

    public HxjBluetoothDevice(ScanResult scanResult) {
        device = scanResult.getDevice();
        // "A4:C1:38:0F:12:3B" is kept as "A4C1380F123B"
        mac = device.getAddress().replace(":", "");
        ScanRecord record = scanResult.getScanRecord();
        name = record != null ? record.getDeviceName() : null;
        chipType = readChipType(record);
    }

    /**
     * The chip type is the first byte of the advertised manufacturer data; 0 when there is none.
     * It selects the add-device packet (CommandBuilder.buildAddDevice).
     */
    private static int readChipType(ScanRecord record) {
        if (record == null) {
            return 0;
        }
        SparseArray<byte[]> data = record.getManufacturerSpecificData();
        if (data == null || data.size() == 0) {
            return 0;
        }
        byte[] bytes = data.valueAt(0);
        return bytes != null && bytes.length > 0 ? bytes[0] & 0xFF : 0;
    }

    public BluetoothDevice getDevice() {
        return device;
    }

    /**
     * The address without colons, in the case the system reported it.
     */
    public String getMac() {
        return mac;
    }

    /**
     * The advertised name, or null when the advertisement has none.
     */
    public String getName() {
        return name;
    }

    public int getChipType() {
        return chipType;
    }
}
