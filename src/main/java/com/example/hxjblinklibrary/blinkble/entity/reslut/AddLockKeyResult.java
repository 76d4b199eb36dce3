package com.example.hxjblinklibrary.blinkble.entity.reslut;

/**
 * Reply to adding a key: the id the lock gave it.
 */
public class AddLockKeyResult {

    public int lockKeyId;
    public int authorTimes;
    public int authorNum;

    public int getLockKeyId() {
        return lockKeyId;
    }

    public void setLockKeyId(int lockKeyId) {
        this.lockKeyId = lockKeyId;
    }

    public void setAuthorTimes(int authorTimes) {
        this.authorTimes = authorTimes;
    }

    public void setAuthorNum(int authorNum) {
        this.authorNum = authorNum;
    }
}
