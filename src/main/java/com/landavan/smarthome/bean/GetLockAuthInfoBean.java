/*
 * Plain holder for eight lock authorisation values, a mix of String and int fields, with getters
 * and setters. It does no parsing, checking or serialization of its own.
 */
package com.landavan.smarthome.bean;

public class GetLockAuthInfoBean {
    /**
     * Unlike Uid, this identifier is a String, so the two are not interchangeable.
     */
    private String _id;
    private int Uid;
    private String aesKey;
    private String authCode;
    private String lockMac;
    private int Status;
    private String AddDatetime;
    private String UpdateDatetime;

    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public int getUid() {
        return Uid;
    }

    /**
     * The parameter is lower-case, so the assignment reaches the capitalised field without needing
     * this.
     */
    public void setUid(int uid) {
        Uid = uid;
    }

    public String getAesKey() {
        return aesKey;
    }

    public void setAesKey(String aesKey) {
        this.aesKey = aesKey;
    }

    public String getAuthCode() {
        return authCode;
    }

    public void setAuthCode(String authCode) {
        this.authCode = authCode;
    }

    public String getLockMac() {
        return lockMac;
    }

    public void setLockMac(String lockMac) {
        this.lockMac = lockMac;
    }

    public int getStatus() {
        return Status;
    }

    public void setStatus(int status) {
        Status = status;
    }

    public String getAddDatetime() {
        return AddDatetime;
    }

    public void setAddDatetime(String addDatetime) {
        AddDatetime = addDatetime;
    }

    public String getUpdateDatetime() {
        return UpdateDatetime;
    }

    public void setUpdateDatetime(String updateDatetime) {
        UpdateDatetime = updateDatetime;
    }
}
