/*
 * Holds one app version record with seven string fields, each with a plain getter and setter. The
 * setters store any value as given, null included, with no checks. Nothing here compares versions
 * or acts on the update type.
 */
package com.landavan.smarthome.bean;

/**
 * App version info from the server; UpdateType "1" = forced update.
 */
public class UpGradeInfoBean {

    /**
     * The leading underscore is part of the field name, and the accessors keep it as get_id and
     * set_id.
     */
    private String _id;
    /**
     * The version is held as text, not as a number, so it is not parsed here.
     */
    private String Version;
    private String UpdateType;
    private String UpdateInfo;
    private String AppUrl;
    private String CreateTime;
    private String UpdateTime;

    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public String getVersion() {
        return Version;
    }

    public void setVersion(String Version) {
        this.Version = Version;
    }

    public String getUpdateType() {
        return UpdateType;
    }

    public void setUpdateType(String UpdateType) {
        this.UpdateType = UpdateType;
    }

    public String getUpdateInfo() {
        return UpdateInfo;
    }

    public void setUpdateInfo(String UpdateInfo) {
        this.UpdateInfo = UpdateInfo;
    }

    public String getAppUrl() {
        return AppUrl;
    }

    public void setAppUrl(String AppUrl) {
        this.AppUrl = AppUrl;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String CreateTime) {
        this.CreateTime = CreateTime;
    }

    public String getUpdateTime() {
        return UpdateTime;
    }

    public void setUpdateTime(String UpdateTime) {
        this.UpdateTime = UpdateTime;
    }
}
