/*
 * Holds the new validity of an existing key, chosen by change mode and id; the class declares only
 * getters.
 */
package com.example.hxjblinklibrary.blinkble.entity.requestaction;

/**
 * Changes the validity (times, week days, number of uses) of a key. Times are in seconds, day times in minutes of the day.
 */
public class ModifyKeyAction extends BlinkyAction {
    private int status;
    private int changeMode;
    private int changeID;
    private long modifyTimestamp;
    private int authorMode;
    /**
     * Kept as long because, under BleByteUtils's rule, a long is encoded as a four-byte field and
     * an int as two bytes, which would cut a time in seconds.
     */
    private long validStartTime;
    private long validEndTime;
    private int weeks;
    private int dayStartTimes;
    private int dayEndTimes;
    private int vaildNumber;

    public int getStatus() {
        return status;
    }

    public int getChangeMode() {
        return changeMode;
    }

    public int getChangeID() {
        return changeID;
    }

    public long getModifyTimestamp() {
        return modifyTimestamp;
    }

    public int getAuthorMode() {
        return authorMode;
    }

    public long getValidStartTime() {
        return validStartTime;
    }

    public long getValidEndTime() {
        return validEndTime;
    }

    public int getWeeks() {
        return weeks;
    }

    public int getDayStartTimes() {
        return dayStartTimes;
    }

    public int getDayEndTimes() {
        return dayEndTimes;
    }

    public int getVaildNumber() {
        return vaildNumber;
    }
}
