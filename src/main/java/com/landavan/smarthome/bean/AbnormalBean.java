/*
 * Holds one record of an abnormal device event as twenty String fields plus a boolean check flag,
 * each reached through its getter and setter. Every value, times and value fields included, is
 * kept as text, so any comparison or arithmetic needs the caller to parse it first. Setters store
 * whatever they receive, null included, without checks.
 */
package com.landavan.smarthome.bean;

public class AbnormalBean {
    /**
     * Fields start with a capital letter while the accessors follow the getId / setId pattern. A
     * tool that reads fields directly sees names such as Id and User_Id, whereas one that reads
     * bean properties sees id and user_Id.
     */
    private String Id;
    private String User_Id;
    private String DeviceId;
    private String DeviceItemId;
    private String DeviceCode;
    private String AbnormalType;
    private String AbnormalCode;
    private String AbnormalName;
    private String AbnormalTime;
    /**
     * The three value fields are plain strings, and nothing here checks that they are numeric or
     * relates one to another.
     */
    private String CurrentValue;
    private String RatedValue;
    private String BalaceValue;
    /**
     * AbStatus offers "0" and "1" constants for string status codes, but nothing here restricts
     * Status or ProcessStatus to them or ties the two together.
     */
    private String Status;
    private String ProcessStatus;
    private String CreateTime;
    private String CreateId;
    private String UpdateTime;
    private String UpdateId;
    private String Remark;
    private String UserDeviceName;

    /**
     * Starts false and is not tied to any of the record fields above; it changes only through
     * setChecked.
     */
    private boolean isChecked;

    /**
     * The boolean getter uses the is prefix, so the bean property is named checked rather than
     * isChecked.
     */
    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getUser_Id() {
        return User_Id;
    }

    public void setUser_Id(String user_Id) {
        User_Id = user_Id;
    }

    public String getDeviceId() {
        return DeviceId;
    }

    public void setDeviceId(String deviceId) {
        DeviceId = deviceId;
    }

    public String getDeviceItemId() {
        return DeviceItemId;
    }

    public void setDeviceItemId(String deviceItemId) {
        DeviceItemId = deviceItemId;
    }

    public String getDeviceCode() {
        return DeviceCode;
    }

    public void setDeviceCode(String deviceCode) {
        DeviceCode = deviceCode;
    }

    public String getAbnormalType() {
        return AbnormalType;
    }

    public void setAbnormalType(String abnormalType) {
        AbnormalType = abnormalType;
    }

    public String getAbnormalCode() {
        return AbnormalCode;
    }

    public void setAbnormalCode(String abnormalCode) {
        AbnormalCode = abnormalCode;
    }

    public String getAbnormalName() {
        return AbnormalName;
    }

    public void setAbnormalName(String abnormalName) {
        AbnormalName = abnormalName;
    }

    public String getAbnormalTime() {
        return AbnormalTime;
    }

    public void setAbnormalTime(String abnormalTime) {
        AbnormalTime = abnormalTime;
    }

    public String getCurrentValue() {
        return CurrentValue;
    }

    public void setCurrentValue(String currentValue) {
        CurrentValue = currentValue;
    }

    public String getRatedValue() {
        return RatedValue;
    }

    public void setRatedValue(String ratedValue) {
        RatedValue = ratedValue;
    }

    public String getBalaceValue() {
        return BalaceValue;
    }

    public void setBalaceValue(String balaceValue) {
        BalaceValue = balaceValue;
    }

    public String getStatus() {
        return Status;
    }

    public void setStatus(String status) {
        Status = status;
    }

    public String getProcessStatus() {
        return ProcessStatus;
    }

    public void setProcessStatus(String processStatus) {
        ProcessStatus = processStatus;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }

    public String getCreateId() {
        return CreateId;
    }

    public void setCreateId(String createId) {
        CreateId = createId;
    }

    public String getUpdateTime() {
        return UpdateTime;
    }

    public void setUpdateTime(String updateTime) {
        UpdateTime = updateTime;
    }

    public String getUpdateId() {
        return UpdateId;
    }

    public void setUpdateId(String updateId) {
        UpdateId = updateId;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }

    public String getUserDeviceName() {
        return UserDeviceName;
    }

    public void setUserDeviceName(String userDeviceName) {
        UserDeviceName = userDeviceName;
    }
}
