/*
 * Holds a task record with the same fields and accessors as GetUserDeviceOpenCloseByTimeBean plus
 * a third TaskValue3, with no logic of its own. The two classes share no supertype, so a record
 * moves from one to the other only by copying each field. A field added to one class does not
 * appear in the other.
 */
package com.landavan.smarthome.bean;

public class GetUserDeviceOpenCloseByTimeListBean {

    /**
     * _id and User_Id keep different types, String and int, matching the other task bean.
     */
    private String _id;
    private int User_Id;
    private String DeviceCodes;
    private int DeviceType;
    private String TaskName;
    private int TaskType;
    private int OperateTimeType;
    private String TaskValue1;
    private String TaskValue2;
    /**
     * TaskValue3 is the only field that this class has and the other task bean lacks. It starts as
     * null and stays null unless it is set.
     */
    private String TaskValue3;
    private String Remark;
    private String AddDateTime;
    private String UpdateDateTime;
    private int TaskState;
    private String DeviceNames;

    public String getDeviceNames() {
        return DeviceNames;
    }

    /**
     * setDeviceNames assigns without this., which works only because its parameter differs from
     * the field in case. The other setters here use a same-named parameter and need this. to reach
     * the field.
     */
    public void setDeviceNames(String deviceNames) {
        DeviceNames = deviceNames;
    }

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

    public String getTaskValue3() {
        return TaskValue3;
    }

    public void setTaskValue3(String TaskValue3) {
        this.TaskValue3 = TaskValue3;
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
