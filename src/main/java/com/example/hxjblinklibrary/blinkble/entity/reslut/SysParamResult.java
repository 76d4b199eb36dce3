/*
 * The lock's settings and state as read back. lockOpen through isLockCap and systemLanguage share
 * their names with the settings in SetSysParamAction. initStatus, sysTime, timezoneOffset and
 * electricNum follow, then counters and a run of ...Flag fields. Every field is a public int
 * except sysTime, a String. electricNum is the only field that also has a getter.
 */
package com.example.hxjblinklibrary.blinkble.entity.reslut;

/**
 * The lock's system parameters and state. sysTime is local time as text.
 */
public class SysParamResult {

    public int lockOpen;
    public int normallyOpen;
    public int isSound;
    public int sysVolume;
    public int isTamperWarn;
    public int isLockCoreWarn;
    public int isLock;
    public int isLockCap;
    public int initStatus;
    /**
     * Text rather than a number, so comparing or computing with it means parsing it first. It
     * stays null until setSysTime is called.
     */
    public String sysTime;
    public int timezoneOffset;
    /**
     * Unlike the other fields, it can also be read through getElectricNum.
     */
    public int electricNum;
    public int noPowerOpenNo;
    public int noOpenKey;
    /**
     * normallyOpenFlag through coreFlag are separate fields from the like-named normallyOpen and
     * isLock above. Their setters are independent, so the two can hold different values.
     */
    public int normallyOpenFlag;
    public int isLockFlag;
    public int bigBoltFlag;
    public int boltFlag;
    public int isNoOpenFlag;
    public int coreFlag;
    public int systemLanguage;
    public int isCover;
    public int isClose;

    public void setLockOpen(int lockOpen) {
        this.lockOpen = lockOpen;
    }

    public void setNormallyOpen(int normallyOpen) {
        this.normallyOpen = normallyOpen;
    }

    public void setIsSound(int isSound) {
        this.isSound = isSound;
    }

    public void setSysVolume(int sysVolume) {
        this.sysVolume = sysVolume;
    }

    public void setIsTamperWarn(int isTamperWarn) {
        this.isTamperWarn = isTamperWarn;
    }

    public void setIsLockCoreWarn(int isLockCoreWarn) {
        this.isLockCoreWarn = isLockCoreWarn;
    }

    public void setIsLock(int isLock) {
        this.isLock = isLock;
    }

    public void setIsLockCap(int isLockCap) {
        this.isLockCap = isLockCap;
    }

    public void setInitStatus(int initStatus) {
        this.initStatus = initStatus;
    }

    public void setSysTime(String sysTime) {
        this.sysTime = sysTime;
    }

    public void setTimezoneOffset(int timezoneOffset) {
        this.timezoneOffset = timezoneOffset;
    }

    /**
     * Returns the same value as reading the public field directly.
     */
    public int getElectricNum() {
        return electricNum;
    }

    public void setElectricNum(int electricNum) {
        this.electricNum = electricNum;
    }

    public void setNoPowerOpenNo(int noPowerOpenNo) {
        this.noPowerOpenNo = noPowerOpenNo;
    }

    public void setNoOpenKey(int noOpenKey) {
        this.noOpenKey = noOpenKey;
    }

    public void setNormallyOpenFlag(int normallyOpenFlag) {
        this.normallyOpenFlag = normallyOpenFlag;
    }

    public void setIsLockFlag(int isLockFlag) {
        this.isLockFlag = isLockFlag;
    }

    public void setBigBoltFlag(int bigBoltFlag) {
        this.bigBoltFlag = bigBoltFlag;
    }

    public void setBoltFlag(int boltFlag) {
        this.boltFlag = boltFlag;
    }

    public void setIsNoOpenFlag(int isNoOpenFlag) {
        this.isNoOpenFlag = isNoOpenFlag;
    }

    public void setCoreFlag(int coreFlag) {
        this.coreFlag = coreFlag;
    }

    public void setSystemLanguage(int systemLanguage) {
        this.systemLanguage = systemLanguage;
    }

    public void setIsCover(int isCover) {
        this.isCover = isCover;
    }

    public void setIsClose(int isClose) {
        this.isClose = isClose;
    }
}
