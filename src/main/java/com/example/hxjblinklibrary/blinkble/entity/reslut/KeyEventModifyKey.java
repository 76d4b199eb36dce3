/*
 * Key-modify event with eleven public ints. operAPPUserID, modifyMode, keyID and appuserid say who
 * changed which key. authMode, validStartTime, validEndTime, weeks, dayStartTimes, dayEndTimes and
 * vaildNumber carry the new limits. Every setter only assigns and runs no check of ranges or of
 * start before end. A field that the event never sets keeps Java's default of 0, so 0 cannot be
 * told apart from "not sent".
 */
package com.example.hxjblinklibrary.blinkble.entity.reslut;

/**
 * Event: the validity of a key was changed.
 */
public class KeyEventModifyKey {

    public int operAPPUserID;
    public int modifyMode;
    public int keyID;
    public int appuserid;
    public int authMode;
    public int validStartTime;
    public int validEndTime;
    public int weeks;
    public int dayStartTimes;
    public int dayEndTimes;
    public int vaildNumber;

    public void setOperAPPUserID(int operAPPUserID) {
        this.operAPPUserID = operAPPUserID;
    }

    public void setModifyMode(int modifyMode) {
        this.modifyMode = modifyMode;
    }

    public void setKeyID(int keyID) {
        this.keyID = keyID;
    }

    public void setAppuserid(int appuserid) {
        this.appuserid = appuserid;
    }

    public void setAuthMode(int authMode) {
        this.authMode = authMode;
    }

    public void setValidStartTime(int validStartTime) {
        this.validStartTime = validStartTime;
    }

    public void setValidEndTime(int validEndTime) {
        this.validEndTime = validEndTime;
    }

    public void setWeeks(int weeks) {
        this.weeks = weeks;
    }

    public void setDayStartTimes(int dayStartTimes) {
        this.dayStartTimes = dayStartTimes;
    }

    public void setDayEndTimes(int dayEndTimes) {
        this.dayEndTimes = dayEndTimes;
    }

    public void setVaildNumber(int vaildNumber) {
        this.vaildNumber = vaildNumber;
    }
}
