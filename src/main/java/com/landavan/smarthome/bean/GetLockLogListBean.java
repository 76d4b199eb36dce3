/*
 * Holds one lock log entry as ten plain fields with getters and setters. Type, status and user
 * fields are raw ints, and the two time fields are raw strings. Nothing is parsed, validated or
 * converted.
 */
package com.landavan.smarthome.bean;

public class GetLockLogListBean {

    /**
     * Id : int	日志记录id
     * LogType : int	日志类型
     * OpenType : int	 开门类型
     * Status : int	状态
     * DeviceCode : string	门锁设备Code,撤销权限时为空字符串
     * User_Id : int	关联用户id
     * UserName : string	关联用户名称
     * AddUserId : int	添加日志服务器id
     * AddTime : string	添加时间
     * UpdateTime : string	更新时间
     */

    private int Id;
    /**
     * LogType, OpenType and Status are raw int codes with no meaning assigned here, and they read
     * as 0 when never set.
     */
    private int LogType;
    private int OpenType;
    private int Status;
    private String DeviceCode;
    /**
     * User_Id and AddUserId are distinct fields. One does not default to the other.
     */
    private int User_Id;
    private String UserName;
    private int AddUserId;
    /**
     * Both time fields stay as unparsed Strings, so ordering log entries by time requires parsing
     * outside this class.
     */
    private String AddTime;
    private String UpdateTime;

    public int getId() {
        return Id;
    }

    public void setId(int Id) {
        this.Id = Id;
    }

    public int getLogType() {
        return LogType;
    }

    public void setLogType(int LogType) {
        this.LogType = LogType;
    }

    public int getOpenType() {
        return OpenType;
    }

    public void setOpenType(int OpenType) {
        this.OpenType = OpenType;
    }

    public int getStatus() {
        return Status;
    }

    public void setStatus(int Status) {
        this.Status = Status;
    }

    public String getDeviceCode() {
        return DeviceCode;
    }

    public void setDeviceCode(String DeviceCode) {
        this.DeviceCode = DeviceCode;
    }

    public int getUser_Id() {
        return User_Id;
    }

    public void setUser_Id(int User_Id) {
        this.User_Id = User_Id;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String UserName) {
        this.UserName = UserName;
    }

    public int getAddUserId() {
        return AddUserId;
    }

    public void setAddUserId(int AddUserId) {
        this.AddUserId = AddUserId;
    }

    public String getAddTime() {
        return AddTime;
    }

    public void setAddTime(String AddTime) {
        this.AddTime = AddTime;
    }

    public String getUpdateTime() {
        return UpdateTime;
    }

    public void setUpdateTime(String UpdateTime) {
        this.UpdateTime = UpdateTime;
    }
}
