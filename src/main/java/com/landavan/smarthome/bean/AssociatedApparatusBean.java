/*
 * Holds one named device link with its owner, status and audit fields. It also holds a list of the
 * user devices in the link, each given by id and name in the nested UserDeviceNameListBean.
 */
package com.landavan.smarthome.bean;

import java.util.List;

public class AssociatedApparatusBean {

    private int Id;
    private int UserId;
    private String DeviceLinkName;
    /**
     * Status is an int here, unlike the String codes in AbStatus, so those constants cannot be
     * compared with it directly.
     */
    private int Status;
    private String CreateTime;
    private int CreateId;
    private String UpdateTime;
    private int UpdateId;
    /**
     * Null until set. The setter keeps the list reference it is given and the getter returns that
     * same reference, so a change made through either is seen by both the bean and the caller.
     */
    private List<UserDeviceNameListBean> UserDeviceNameList;

    public int getId() {
        return Id;
    }

    public void setId(int Id) {
        this.Id = Id;
    }

    public int getUserId() {
        return UserId;
    }

    public void setUserId(int UserId) {
        this.UserId = UserId;
    }

    public String getDeviceLinkName() {
        return DeviceLinkName;
    }

    public void setDeviceLinkName(String DeviceLinkName) {
        this.DeviceLinkName = DeviceLinkName;
    }

    public int getStatus() {
        return Status;
    }

    public void setStatus(int Status) {
        this.Status = Status;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String CreateTime) {
        this.CreateTime = CreateTime;
    }

    public int getCreateId() {
        return CreateId;
    }

    public void setCreateId(int CreateId) {
        this.CreateId = CreateId;
    }

    public String getUpdateTime() {
        return UpdateTime;
    }

    public void setUpdateTime(String UpdateTime) {
        this.UpdateTime = UpdateTime;
    }

    public int getUpdateId() {
        return UpdateId;
    }

    public void setUpdateId(int UpdateId) {
        this.UpdateId = UpdateId;
    }

    public List<UserDeviceNameListBean> getUserDeviceNameList() {
        return UserDeviceNameList;
    }

    public void setUserDeviceNameList(List<UserDeviceNameListBean> UserDeviceNameList) {
        this.UserDeviceNameList = UserDeviceNameList;
    }

    /**
     * Static, so entries can be created without an outer bean instance; each pairs an int device
     * id with a name string.
     */
    public static class UserDeviceNameListBean {

        private int UserDeviceId;
        private String UserDeviceName;


        public int getUserDeviceId() {
            return UserDeviceId;
        }

        public void setUserDeviceId(int UserDeviceId) {
            this.UserDeviceId = UserDeviceId;
        }

        public String getUserDeviceName() {
            return UserDeviceName;
        }

        public void setUserDeviceName(String UserDeviceName) {
            this.UserDeviceName = UserDeviceName;
        }
    }
}
