package com.example.hxjblinklibrary.blinkble.entity.requestaction;

/**
 * Deletes keys from the lock: one key by type and id, or by delete mode (for example all keys of an app user).
 */
public class DelLockKeyAction extends BlinkyAction {
    private int deleteMode;
    private int deleteAPPUserID;
    private int deleteKeyType;
    private int deleteKeyID;
    private String cardNumOrPsw;

    public int getDeleteMode() {
        return deleteMode;
    }

    public int getDeleteAPPUserID() {
        return deleteAPPUserID;
    }

    public int getDeleteKeyType() {
        return deleteKeyType;
    }

    public void setDeleteKeyType(int deleteKeyType) {
        this.deleteKeyType = deleteKeyType;
    }

    public int getDeleteKeyID() {
        return deleteKeyID;
    }

    public void setDeleteKeyID(int deleteKeyID) {
        this.deleteKeyID = deleteKeyID;
    }

    public String getCardNumOrPsw() {
        return cardNumOrPsw;
    }
}
