/*
 * Holds one lock's address, credentials and protocol version. The nested Builder fills a single
 * instance through the setters, and build returns it. getMac prefers the given mac and otherwise
 * derives it from the scanned device.
 */
package com.example.hxjblinklibrary.blinkble.entity.requestaction;

import com.example.hxjblinklibrary.blinkble.scanner.HxjBluetoothDevice;

/**
 * Which lock to talk to and the credentials for it. mac is lower case without colons (the form
 * BleClientImpl compares scanned addresses with). Without a scanned device the client scans for
 * mac before connecting.
 */
public class BlinkyAuthAction {
    private String mac;
    private String authCode;
    private String dnaKey;
    private int keyGroupId;
    /**
     * Chooses the command layout for every action carrying this auth action; 0, the default, is
     * the oldest layout.
     */
    private int bleProtocolVer;
    private HxjBluetoothDevice hxjBluetoothDevice;

    /**
     * Falls back to the scanned device's address when no mac was given.
     */
    public String getMac() {
        // Only a null mac falls back to the scanned address. The scanned address is lower-cased to
        // match the stored form, so "A4C1" becomes "a4c1".
        if (mac == null && hxjBluetoothDevice != null && hxjBluetoothDevice.getMac() != null) {
            return hxjBluetoothDevice.getMac().toLowerCase();
        }
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public void setAuthCode(String authCode) {
        this.authCode = authCode;
    }

    public void setDnaKey(String dnaKey) {
        this.dnaKey = dnaKey;
    }

    public void setKeyGroupId(int keyGroupId) {
        this.keyGroupId = keyGroupId;
    }

    public int getBleProtocolVer() {
        return bleProtocolVer;
    }

    public void setBleProtocolVer(int bleProtocolVer) {
        this.bleProtocolVer = bleProtocolVer;
    }

    public HxjBluetoothDevice getHxjBluetoothDevice() {
        return hxjBluetoothDevice;
    }

    public void setHxjBluetoothDevice(HxjBluetoothDevice hxjBluetoothDevice) {
        this.hxjBluetoothDevice = hxjBluetoothDevice;
    }

    public static class Builder {
        /**
         * Each Builder wraps one instance, and build returns that same object. A setter called
         * after build changes the action already handed out, and a second build returns the same
         * instance.
         */
        private final BlinkyAuthAction action = new BlinkyAuthAction();

        public Builder mac(String mac) {
            action.setMac(mac);
            return this;
        }

        public Builder authCode(String authCode) {
            action.setAuthCode(authCode);
            return this;
        }

        public Builder dnaKey(String dnaKey) {
            action.setDnaKey(dnaKey);
            return this;
        }

        public Builder keyGroupId(int keyGroupId) {
            action.setKeyGroupId(keyGroupId);
            return this;
        }

        public Builder bleProtocolVer(int bleProtocolVer) {
            action.setBleProtocolVer(bleProtocolVer);
            return this;
        }

        public Builder hxjBluetoothDevice(HxjBluetoothDevice hxjBluetoothDevice) {
            action.setHxjBluetoothDevice(hxjBluetoothDevice);
            return this;
        }

        public BlinkyAuthAction build() {
            return action;
        }
    }
}
