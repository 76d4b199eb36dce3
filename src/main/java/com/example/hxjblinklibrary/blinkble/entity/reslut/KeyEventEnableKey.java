/*
 * Enable-key event holding keyType, keyId and keyTypeEN as public ints. Each one is filled through
 * a plain setter.
 */
package com.example.hxjblinklibrary.blinkble.entity.reslut;

/**
 * Event: a key was enabled or disabled.
 */
public class KeyEventEnableKey {

    public int keyType;
    public int keyId;
    public int keyTypeEN;

    public void setKeyType(int keyType) {
        this.keyType = keyType;
    }

    public void setKeyId(int keyId) {
        this.keyId = keyId;
    }

    public void setKeyTypeEN(int keyTypeEN) {
        this.keyTypeEN = keyTypeEN;
    }
}
