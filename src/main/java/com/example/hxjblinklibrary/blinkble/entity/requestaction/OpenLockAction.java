/*
 * Open-lock request holding txStatueCode, bussinessFlags and aPPKeyStartTime (a long). The class
 * has no setters; it exposes the three values only through getters.
 */
package com.example.hxjblinklibrary.blinkble.entity.requestaction;

/**
 * Opens the lock.
 */
public class OpenLockAction extends BlinkyAction {
    private int txStatueCode;
    private int bussinessFlags;
    private long aPPKeyStartTime;

    public int getTxStatueCode() {
        return txStatueCode;
    }

    public int getBussinessFlags() {
        return bussinessFlags;
    }

    public long getaPPKeyStartTime() {
        return aPPKeyStartTime;
    }
}
