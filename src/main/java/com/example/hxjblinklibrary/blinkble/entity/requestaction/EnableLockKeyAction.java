/*
 * Holds the values of the key enable or disable command, which target a key by type and id or an
 * app user by id; the class declares only getters, so nothing in it sets them.
 */
package com.example.hxjblinklibrary.blinkble.entity.requestaction;

/**
 * Enables or disables a key.
 */
public class EnableLockKeyAction extends BlinkyAction {
    private int operationMod;
    private int keyType;
    private int keyId;
    private int appUserId;
    private int keyIdEn;

    public int getOperationMod() {
        return operationMod;
    }

    public int getKeyType() {
        return keyType;
    }

    public int getKeyId() {
        return keyId;
    }

    public int getAppUserId() {
        return appUserId;
    }

    public int getKeyIdEn() {
        return keyIdEn;
    }
}
