package com.example.hxjblinklibrary.blinkble.entity.requestaction;

/**
 * Adds a key (fingerprint 1, password 2, card 4) to the lock. Times are in seconds; a valid end
 * time of -1 means no end, a valid number of 255 unlimited use.
 */
public class AddLockKeyAction extends BlinkyAction {
    /** 0: the key is enrolled at the lock (fingerprint, card); 1: the password is sent here. */
    private int authorMode;
    /** 1 when the key is added from the app next to the lock. */
    private int localRemoteMode;
    private int vaildMode;
    private int addedKeyType;
    private int addedKeyID;
    private int addedKeyGroupId;
    private String password;
    private long modifyTimestamp;
    private int validStartTime;
    private int validEndTime;
    private int week;
    private int dayStartTimes;
    private int dayEndTimes;
    private int vaildNumber;

    public void setAuthorMode(int authorMode) {
        this.authorMode = authorMode;
    }

    public void setLocalRemoteMode(int localRemoteMode) {
        this.localRemoteMode = localRemoteMode;
    }

    public void setVaildMode(int vaildMode) {
        this.vaildMode = vaildMode;
    }

    /**
     * Byte 7 of the add-key packet: the author mode.
     */
    public int getStatus() {
        return authorMode;
    }

    /**
     * Byte 8 of the add-key packet: the local/remote mode.
     */
    public int getFlag() {
        return localRemoteMode;
    }

    public int getAddedKeyType() {
        return addedKeyType;
    }

    public void setAddedKeyType(int addedKeyType) {
        this.addedKeyType = addedKeyType;
    }

    /**
     * 0: the lock picks the id and returns it in AddLockKeyResult.
     */
    public int getAddedKeyID() {
        return addedKeyID;
    }

    public int getAddedKeyGroupId() {
        return addedKeyGroupId;
    }

    public void setAddedKeyGroupId(int addedKeyGroupId) {
        this.addedKeyGroupId = addedKeyGroupId;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public long getModifyTimestamp() {
        return modifyTimestamp;
    }

    public void setModifyTimestamp(long modifyTimestamp) {
        this.modifyTimestamp = modifyTimestamp;
    }

    public int getValidStartTime() {
        return validStartTime;
    }

    public void setValidStartTime(int validStartTime) {
        this.validStartTime = validStartTime;
    }

    public int getValidEndTime() {
        return validEndTime;
    }

    public void setValidEndTime(int validEndTime) {
        this.validEndTime = validEndTime;
    }

    public int getWeek() {
        return week;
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

    public void setVaildNumber(int vaildNumber) {
        this.vaildNumber = vaildNumber;
    }
}
