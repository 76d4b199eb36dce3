package com.example.hxjblinklibrary.blinkble.scanner;

import java.util.List;

/**
 * Results of HxjScanner.startScan. Override what is needed.
 */
public abstract class HxjScanCallback {

    /**
     * The devices seen in the last second of scanning; called about once a second.
     */
    public void onHxjScanResults(List<HxjBluetoothDevice> hxjScanResults) {
    }

    /**
     * The scan could not start: errorCode is one of the ScanCallback.SCAN_FAILED_* codes.
     */
    public void onScanFailed(int errorCode) {
    }
}
