/*
 * Holds one scheduled task record as plain fields with getters and setters and no logic of its
 * own. DeviceCodes and DeviceNames are single Strings; nothing here splits them or checks that
 * they correspond to each other.
 */
package com.landavan.smarthome.bean;

public class GetUserDeviceOpenCloseByTimeBean {

    /**
     * _id is a String while User_Id is an int, so the two identifiers cannot be compared or
     * swapped without a conversion.
     */
    private String _id;
    private int User_Id;
    private String DeviceCodes;
    private String DeviceNames;
    private int DeviceType;
    private String TaskName;
    /**
     * TaskType, OperateTimeType, DeviceType and TaskState are ints with no list of allowed values
     * here. Each starts at 0, so an unset field reads the same as a stored 0.
     */
    private int TaskType;
    private int OperateTimeType;
    /**
     * TaskValue1 and TaskValue2 are free text. This class neither parses them nor ties them to any
     * other field.
     */
    private String TaskValue1;
    private String TaskValue2;
    private String Remark;
    private String AddDateTime;
    private String UpdateDateTime;
    private int TaskState;

    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public int getUser_Id() {
        return User_Id;
    }

    public void setUser_Id(int User_Id) {
        this.User_Id = User_Id;
    }

    public String getDeviceCodes() {
        return DeviceCodes;
    }

    public void setDeviceCodes(String DeviceCodes) {
        this.DeviceCodes = DeviceCodes;
    }

    public String getDeviceNames() {
        return DeviceNames;
    }

    public void setDeviceNames(String DeviceNames) {
        this.DeviceNames = DeviceNames;
    }

    public int getDeviceType() {
        return DeviceType;
    }

    public void setDeviceType(int DeviceType) {
        this.DeviceType = DeviceType;
    }

    public String getTaskName() {
        return TaskName;
    }

    public void setTaskName(String TaskName) {
        this.TaskName = TaskName;
    }

    public int getTaskType() {
        return TaskType;
    }

    public void setTaskType(int TaskType) {
        this.TaskType = TaskType;
    }

    public int getOperateTimeType() {
        return OperateTimeType;
    }

    public void setOperateTimeType(int OperateTimeType) {
        this.OperateTimeType = OperateTimeType;
    }

    public String getTaskValue1() {
        return TaskValue1;
    }

    public void setTaskValue1(String TaskValue1) {
        this.TaskValue1 = TaskValue1;
    }

    public String getTaskValue2() {
        return TaskValue2;
    }

    public void setTaskValue2(String TaskValue2) {
        this.TaskValue2 = TaskValue2;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String Remark) {
        this.Remark = Remark;
    }

    public String getAddDateTime() {
        return AddDateTime;
    }

    public void setAddDateTime(String AddDateTime) {
        this.AddDateTime = AddDateTime;
    }

    public String getUpdateDateTime() {
        return UpdateDateTime;
    }

    public void setUpdateDateTime(String UpdateDateTime) {
        this.UpdateDateTime = UpdateDateTime;
    }

    public int getTaskState() {
        return TaskState;
    }

    public void setTaskState(int TaskState) {
        this.TaskState = TaskState;
    }
}
