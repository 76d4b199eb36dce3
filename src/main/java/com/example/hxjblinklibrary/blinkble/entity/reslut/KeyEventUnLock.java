/*
 * Unlock event built from two groups of four ints, suffixed 1 and 2: appUserId, keyType, keyId and
 * keyUserType. After them come keyLen, key as a String and keylist_p1. All fields are public, and
 * each setter only assigns.
 */
package com.example.hxjblinklibrary.blinkble.entity.reslut;

/**
 * Event: the lock was opened, with up to two keys that opened it.
 */
public class KeyEventUnLock {

    public int appUserId1;
    public int keyType1;
    public int keyId1;
    public int keyUserType1;
    /**
     * The second group reads 0 when its setters are never called, because int fields default to 0.
     */
    public int appUserId2;
    public int keyType2;
    public int keyId2;
    public int keyUserType2;
    /**
     * keyLen is stored on its own. Nothing here checks that it agrees with the length of key, and
     * key stays null until setKey is called.
     */
    public int keyLen;
    public String key;
    public int keylist_p1;

    public void setAppUserId1(int appUserId1) {
        this.appUserId1 = appUserId1;
    }

    public void setKeyType1(int keyType1) {
        this.keyType1 = keyType1;
    }

    public void setKeyId1(int keyId1) {
        this.keyId1 = keyId1;
    }

    public void setKeyUserType1(int keyUserType1) {
        this.keyUserType1 = keyUserType1;
    }

    public void setAppUserId2(int appUserId2) {
        this.appUserId2 = appUserId2;
    }

    public void setKeyType2(int keyType2) {
        this.keyType2 = keyType2;
    }

    public void setKeyId2(int keyId2) {
        this.keyId2 = keyId2;
    }

    public void setKeyUserType2(int keyUserType2) {
        this.keyUserType2 = keyUserType2;
    }

    public void setKeyLen(int keyLen) {
        this.keyLen = keyLen;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setKeylist_p1(int keylist_p1) {
        this.keylist_p1 = keylist_p1;
    }
}
