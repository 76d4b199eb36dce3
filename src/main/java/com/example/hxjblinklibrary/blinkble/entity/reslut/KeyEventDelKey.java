/*
 * Key-deletion event holding five public ints. operAPPUserID and deleteMode come first, then
 * deleteKeyType, deleteKeyID and deleteKeyAPPUserID for what was removed. The setters only assign,
 * so a field that is never set reads as 0.
 */
package com.example.hxjblinklibrary.blinkble.entity.reslut;

/**
 * Event: keys were deleted at the lock.
 */
public class KeyEventDelKey {

    public int operAPPUserID;
    public int deleteMode;
    public int deleteKeyType;
    public int deleteKeyID;
    public int deleteKeyAPPUserID;

    public void setOperAPPUserID(int operAPPUserID) {
        this.operAPPUserID = operAPPUserID;
    }

    public void setDeleteMode(int deleteMode) {
        this.deleteMode = deleteMode;
    }

    public void setDeleteKeyType(int deleteKeyType) {
        this.deleteKeyType = deleteKeyType;
    }

    public void setDeleteKeyID(int deleteKeyID) {
        this.deleteKeyID = deleteKeyID;
    }

    public void setDeleteKeyAPPUserID(int deleteKeyAPPUserID) {
        this.deleteKeyAPPUserID = deleteKeyAPPUserID;
    }
}
