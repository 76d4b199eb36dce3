package com.landavan.smarthome.bean;

/**
 * Bluetooth lock info: lock id, battery (percent) and state (3 = locked, 4 = unlocked).
 */
public class GetlockInfoBean {

    private String lockId;
    private int electricNum;
    private int state;

    public String getLockId() {
        return lockId;
    }

    public int getElectricNum() {
        return electricNum;
    }

    public int getState() {
        return state;
    }
}
