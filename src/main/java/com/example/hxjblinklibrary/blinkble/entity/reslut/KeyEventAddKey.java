/*
 * Key-added event holding operKeyGroupId, the new addLockKeyId and its keyType as public ints.
 * Each one is filled through its setter or written directly.
 */
package com.example.hxjblinklibrary.blinkble.entity.reslut;

/**
 * Event: a key was added at the lock.
 */
public class KeyEventAddKey {

    public int operKeyGroupId;
    public int addLockKeyId;
    public int keyType;

    public void setOperKeyGroupId(int operKeyGroupId) {
        this.operKeyGroupId = operKeyGroupId;
    }

    public void setAddLockKeyId(int addLockKeyId) {
        this.addLockKeyId = addLockKeyId;
    }

    public void setKeyType(int keyType) {
        this.keyType = keyType;
    }
}
