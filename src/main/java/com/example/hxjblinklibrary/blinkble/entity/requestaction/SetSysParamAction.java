/*
 * Values for a set-system-parameters request: cmdType, the adminPassword and a set of int
 * settings. The class has no setters; it exposes every field only through a getter.
 */
package com.example.hxjblinklibrary.blinkble.entity.requestaction;

/**
 * Sets the lock's system parameters (cmdType 2: the bolt/tongue parameters).
 */
public class SetSysParamAction extends BlinkyAction {
    /**
     * Sent with all the other fields in one object; the class does not check that the other fields
     * suit the chosen cmdType.
     */
    private int cmdType;
    /**
     * The only field kept as text; every other field is an int.
     */
    private String adminPassword;
    /**
     * lockOpen through isLockCap, and systemLanguage, carry the same names as the fields read back
     * into SysParamResult, so a value read there can be copied here field by field.
     */
    private int lockOpen;
    private int normallyOpen;
    private int isSound;
    private int sysVolume;
    private int isTamperWarn;
    private int isLockCoreWarn;
    private int isLock;
    private int isLockCap;
    private int systemLanguage;
    private int setFlag;
    /**
     * The tongue and bolt settings run from unLockDirection through lockWaitTime. They have no
     * counterpart in SysParamResult, so they cannot be filled from a read-back.
     */
    private int unLockDirection;
    private int tongueLockTime;
    private int squareTongueBlockingCurrentLevel;
    private int squareTongueExcerciseTime;
    private int squareTongueHold;
    private int setKeyTriggerTime;
    private int tongueUlockTime;
    private int lockWaitTime;

    public int getCmdType() {
        return cmdType;
    }

    public String getAdminPassword() {
        return adminPassword;
    }

    public int getLockOpen() {
        return lockOpen;
    }

    public int getNormallyOpen() {
        return normallyOpen;
    }

    public int getIsSound() {
        return isSound;
    }

    public int getSysVolume() {
        return sysVolume;
    }

    public int getIsTamperWarn() {
        return isTamperWarn;
    }

    public int getIsLockCoreWarn() {
        return isLockCoreWarn;
    }

    public int getIsLock() {
        return isLock;
    }

    public int getIsLockCap() {
        return isLockCap;
    }

    public int getSystemLanguage() {
        return systemLanguage;
    }

    public int getSetFlag() {
        return setFlag;
    }

    public int getUnLockDirection() {
        return unLockDirection;
    }

    public int getTongueLockTime() {
        return tongueLockTime;
    }

    public int getSquareTongueBlockingCurrentLevel() {
        return squareTongueBlockingCurrentLevel;
    }

    public int getSquareTongueExcerciseTime() {
        return squareTongueExcerciseTime;
    }

    public int getSquareTongueHold() {
        return squareTongueHold;
    }

    public int getSetKeyTriggerTime() {
        return setKeyTriggerTime;
    }

    public int getTongueUlockTime() {
        return tongueUlockTime;
    }

    public int getLockWaitTime() {
        return lockWaitTime;
    }
}
