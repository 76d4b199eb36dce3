/*
 * Runs a single BLE scan for nearby devices with the Nordic scanner compat library. Each
 * one-second batch of ScanResults becomes a list of HxjBluetoothDevice for the caller's
 * HxjScanCallback. The singleton holds the active ScanCallback. startScan stops any running scan,
 * starts a new one, then posts a timed stop on a main-looper handler. stopScan cancels that timed
 * stop and stops the scanner. A scan failure cancels the stop and drops the callback.
 */
package com.example.hxjblinklibrary.blinkble.scanner;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.example.hxjblinklibrary.blinkble.utils_2.Utils;

import java.util.ArrayList;
import java.util.List;

import no.nordicsemi.android.support.v18.scanner.BluetoothLeScannerCompat;
import no.nordicsemi.android.support.v18.scanner.ScanCallback;
import no.nordicsemi.android.support.v18.scanner.ScanResult;
import no.nordicsemi.android.support.v18.scanner.ScanSettings;

/**
 * One BLE scan at a time for nearby locks. A new startScan stops the previous one.
 */
public class HxjScanner {
    private static final HxjScanner INSTANCE = new HxjScanner();

    /**
     * Built on the main looper, so the timed stop runs on the main thread whichever thread called
     * startScan.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Set only after the scanner accepted the start, and cleared by stopScan or by a scan failure.
     * stopScan needs it as the handle to stop.
     */
    private ScanCallback scanCallback;

    /**
     * One Runnable instance is kept so that removeCallbacks can find and cancel the pending stop.
     * A fresh lambda would never match.
     */
    private final Runnable stopRunnable = this::stopScan;

    private HxjScanner() {
    }

    public static HxjScanner getInstance() {
        return INSTANCE;
    }

    /**
     * Scans for timeoutMillis, reporting the devices seen each second to callback. With Bluetooth
     * off or missing, or without scan permission, callback.onScanFailed is called at once.
     */
    public void startScan(long timeoutMillis, Context context, final HxjScanCallback callback) {
        // Stopping first keeps an earlier scan's timeout from cutting this scan short.
        stopScan();
        if (!Utils.isBleEnabled()) {
            callback.onScanFailed(ScanCallback.SCAN_FAILED_FEATURE_UNSUPPORTED);
            return;
        }
        ScanCallback current = new ScanCallback() {
            @Override
            public void onBatchScanResults(@NonNull List<ScanResult> results) {
                // A new list per batch; an empty batch reaches the callback as an empty list.
                List<HxjBluetoothDevice> devices = new ArrayList<>();
                for (ScanResult result : results) {
                    devices.add(new HxjBluetoothDevice(result));
                }
                callback.onHxjScanResults(devices);
            }

            @Override
            public void onScanFailed(int errorCode) {
                // Drops the handle too, so a later stopScan returns at once.
                handler.removeCallbacks(stopRunnable);
                scanCallback = null;
                callback.onScanFailed(errorCode);
            }
        };
        // The 1000 ms report delay produces the once-a-second batches. With hardware batching off,
        // the library gathers the batches itself.
        ScanSettings settings = new ScanSettings.Builder()
                .setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY)
                .setReportDelay(1000)
                .setUseHardwareBatchingIfSupported(false)
                .build();
        try {
            // A null filter list means every advertising device is reported, not only locks.
            BluetoothLeScannerCompat.getScanner().startScan(null, settings, current);
        } catch (IllegalStateException | SecurityException e) {
            // A failed start leaves scanCallback null and posts no stop.
            callback.onScanFailed(ScanCallback.SCAN_FAILED_INTERNAL_ERROR);
            return;
        }
        scanCallback = current;
        // A timeout of 0 or less makes the stop run as soon as the main thread is free.
        handler.postDelayed(stopRunnable, timeoutMillis);
    }

    /**
     * Does nothing when no scan is running.
     */
    public void stopScan() {
        // Cancelled before the null check, so a pending stop is cleared even when no scan is
        // stored.
        handler.removeCallbacks(stopRunnable);
        if (scanCallback == null) {
            return;
        }
        try {
            BluetoothLeScannerCompat.getScanner().stopScan(scanCallback);
        } catch (IllegalStateException | SecurityException ignored) {
            // Bluetooth was switched off meanwhile: the scan has ended anyway.
        }
        // Cleared even when stopping threw, so the next call starts clean.
        scanCallback = null;
    }
}
