/*
 * Process-wide singleton wrapping one BleClientImpl, so every screen drives the same lock
 * Bluetooth connection. Each public method passes its action object and callback unchanged to the
 * underlying client, and results come back through the FunCallback. Creation uses double-checked
 * locking on a volatile field and keeps only the application context.
 */
package com.landavan.smarthome.utils;

import android.content.Context;

import com.example.hxjblinklibrary.blinkble.entity.requestaction.AddLockKeyAction;
import com.example.hxjblinklibrary.blinkble.entity.requestaction.BlinkyAction;
import com.example.hxjblinklibrary.blinkble.entity.requestaction.BlinkyAuthAction;
import com.example.hxjblinklibrary.blinkble.entity.requestaction.DelLockKeyAction;
import com.example.hxjblinklibrary.blinkble.entity.requestaction.OpenLockAction;
import com.example.hxjblinklibrary.blinkble.entity.requestaction.SyncLockKeyAction;
import com.example.hxjblinklibrary.blinkble.entity.reslut.AddLockKeyResult;
import com.example.hxjblinklibrary.blinkble.entity.reslut.DnaInfo;
import com.example.hxjblinklibrary.blinkble.entity.reslut.LockKeyResult;
import com.example.hxjblinklibrary.blinkble.entity.reslut.SysParamResult;
import com.example.hxjblinklibrary.blinkble.profile.client.FunCallback;

import app.ble.client.BleClient;
import app.ble.client.BleClientImpl;

/**
 * 全局唯一的门锁蓝牙客户端：所有页面共用同一条蓝牙连接
 * The first call must come from the main thread (the client's Handler binds to its Looper).
 */
public class MyBleClient {
    /**
     * volatile so that a thread seeing a non-null instance also sees a fully constructed
     * bleClient.
     */
    private static volatile MyBleClient instance;

    private final BleClient bleClient;

    private MyBleClient(Context context) {
        // The application context outlives any Activity passed in; later getInstance calls ignore
        // their context argument entirely.
        bleClient = new BleClientImpl(context.getApplicationContext());
    }

    public static MyBleClient getInstance(Context context) {
        if (instance == null) {
            synchronized (MyBleClient.class) {
                // The second check inside the lock stops two threads that both saw null from each
                // building a client.
                if (instance == null) {
                    instance = new MyBleClient(context);
                }
            }
        }
        return instance;
    }

    /**
     * Connects to the scanned device and reads its DNA; code 1 with the DnaInfo when it may be
     * added.
     */
    public void addDevice(BlinkyAuthAction blinkyAuthAction, int addDeviceCtrl, FunCallback<DnaInfo> funCallback) {
        bleClient.addDevice(blinkyAuthAction, addDeviceCtrl, funCallback);
    }

    /**
     * Tells the lock the pairing is complete.
     */
    public void pairSuccessInd(BlinkyAction blinkyAction, boolean openFlag, FunCallback funCallback) {
        bleClient.pairSuccessInd(blinkyAction, openFlag, funCallback);
    }

    public void openLock(OpenLockAction openLockAction, FunCallback<String> funCallback) {
        bleClient.openLock(openLockAction, funCallback);
    }

    public void getSysParam(BlinkyAction blinkyAction, FunCallback<SysParamResult> funCallback) {
        bleClient.getSysParam(blinkyAction, funCallback);
    }

    public void addLockKey(AddLockKeyAction addLockKeyAction, FunCallback<AddLockKeyResult> funCallback) {
        bleClient.addLockKey(addLockKeyAction, funCallback);
    }

    public void delLockKey(DelLockKeyAction delLockKeyAction, FunCallback funCallback) {
        bleClient.delLockKey(delLockKeyAction, funCallback);
    }

    /**
     * One response per key stored in the lock.
     */
    public void syncLockKey(SyncLockKeyAction syncLockKeyAction, FunCallback<LockKeyResult> funCallback) {
        bleClient.syncLockKey(syncLockKeyAction, funCallback);
    }

    /**
     * funCallback may be null.
     */
    public void disConnectBle(FunCallback funCallback) {
        bleClient.disConnectBle(funCallback);
    }
}
