/*
 * Carries a key id, its old password and the new one for the change-password command; the class
 * declares only getters, with no setters or constructor.
 */
package com.example.hxjblinklibrary.blinkble.entity.requestaction;

/**
 * Changes the password of a password key.
 */
public class ChangeKeyPwdAction extends BlinkyAction {
    private int status;
    private int lockKeyId;
    private String oldPassword;
    private String newPassword;

    public int getStatus() {
        return status;
    }

    public int getLockKeyId() {
        return lockKeyId;
    }

    public String getOldPassword() {
        return oldPassword;
    }

    public String getNewPassword() {
        return newPassword;
    }
}
