/*
 * Carries one key record as public fields with matching getters and setters, plus an isMore flag
 * and a keyNum count alongside the key's own fields. The accessors read and write the fields
 * directly with no checks. toString prints all fourteen fields in declaration order.
 */
package com.example.hxjblinklibrary.blinkble.entity.reslut;

public class LockKeyResult {

    /**
     * The boolean follows the JavaBeans pattern: its getter is isMore() and its setter is setMore,
     * so the field and the getter share the name isMore.
     */
    public boolean isMore; //是否还有更多

    public int keyNum;

    /**
     * modifyTimestamp, vaildStartTime and vaildEndTime are long, while dayStartTimes and
     * dayEndTimes are int, so the accessors for each group take and return those types.
     */
    public long modifyTimestamp;

    public int vaildMode; //授权类型

    public int weeks;

    public int dayStartTimes;

    public int dayEndTimes;

    public int keyType;

    public int appUserID;

    public int keyID;

    public int vaildNumber; //生效次数

    public long vaildStartTime; //生效开始时间

    public long vaildEndTime; //生效结束时间

    public int deleteMode; //删除模式

    public boolean isMore() {
        return isMore;
    }

    /**
     * The parameter is named more, so the assignment needs no this qualifier to tell it apart from
     * the field isMore.
     */
    public void setMore(boolean more) {
        isMore = more;
    }

    public int getKeyNum() {
        return keyNum;
    }

    public void setKeyNum(int keyNum) {
        this.keyNum = keyNum;
    }

    public long getModifyTimestamp() {
        return modifyTimestamp;
    }

    public void setModifyTimestamp(long modifyTimestamp) {
        this.modifyTimestamp = modifyTimestamp;
    }

    public int getVaildMode() {
        return vaildMode;
    }

    public void setVaildMode(int vaildMode) {
        this.vaildMode = vaildMode;
    }

    public int getWeeks() {
        return weeks;
    }

    public void setWeeks(int weeks) {
        this.weeks = weeks;
    }

    public int getDayStartTimes() {
        return dayStartTimes;
    }

    public void setDayStartTimes(int dayStartTimes) {
        this.dayStartTimes = dayStartTimes;
    }

    public int getDayEndTimes() {
        return dayEndTimes;
    }

    public void setDayEndTimes(int dayEndTimes) {
        this.dayEndTimes = dayEndTimes;
    }

    public int getKeyType() {
        return keyType;
    }

    public void setKeyType(int keyType) {
        this.keyType = keyType;
    }

    public int getAppUserID() {
        return appUserID;
    }

    public void setAppUserID(int appUserID) {
        this.appUserID = appUserID;
    }

    public int getKeyID() {
        return keyID;
    }

    public void setKeyID(int keyID) {
        this.keyID = keyID;
    }

    public int getVaildNumber() {
        return vaildNumber;
    }

    public void setVaildNumber(int vaildNumber) {
        this.vaildNumber = vaildNumber;
    }

    public long getVaildStartTime() {
        return vaildStartTime;
    }

    public void setVaildStartTime(long vaildStartTime) {
        this.vaildStartTime = vaildStartTime;
    }

    public long getVaildEndTime() {
        return vaildEndTime;
    }

    public void setVaildEndTime(long vaildEndTime) {
        this.vaildEndTime = vaildEndTime;
    }

    public int getDeleteMode() {
        return deleteMode;
    }

    public void setDeleteMode(int deleteMode) {
        this.deleteMode = deleteMode;
    }

    /**
     * Builds the text by plain concatenation, so the boolean prints as true or false and every
     * number prints in decimal. Nothing is quoted, since the class has no String fields.
     */
    @Override
    public String toString() {
        return "LockKeyResult{" +
               "isMore=" + isMore +
               ", keyNum=" + keyNum +
               ", modifyTimestamp=" + modifyTimestamp +
               ", vaildMode=" + vaildMode +
               ", weeks=" + weeks +
               ", dayStartTimes=" + dayStartTimes +
               ", dayEndTimes=" + dayEndTimes +
               ", keyType=" + keyType +
               ", appUserID=" + appUserID +
               ", keyID=" + keyID +
               ", vaildNumber=" + vaildNumber +
               ", vaildStartTime=" + vaildStartTime +
               ", vaildEndTime=" + vaildEndTime +
               ", deleteMode=" + deleteMode +
               '}';
    }
}
