package com.example.hxjblinklibrary.blinkble.entity.requestaction;

/**
 * Writes an AES key into one of the lock's key zones.
 */
public class SetZoneValueAction extends BlinkyAction {
    private int zoneSetNum;
    private String aesKey;

    public int getZoneSetNum() {
        return zoneSetNum;
    }

    public String getAesKey() {
        return aesKey;
    }
}
