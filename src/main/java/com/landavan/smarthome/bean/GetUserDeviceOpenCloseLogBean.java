/*
 * Holds one device operation log entry, including creator and updater ids and a UserName, and can
 * cross Android component boundaries as a Parcelable. writeToParcel writes the twelve fields in a
 * fixed order, and the Parcel constructor reads them back in that same order. Since no other
 * constructor exists, code outside this package and its subclasses obtains instances through
 * CREATOR.createFromParcel.
 */
package com.landavan.smarthome.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class GetUserDeviceOpenCloseLogBean implements Parcelable {

    private int Id;
    private int User_Id;
    private String DeviceId;
    private String DeviceItemId;
    private String DeviceCode;
    private int DeviceOperateType_Id;
    private int DeviceOperateResult;
    private String CreateTime;
    private int CreateId;
    private int UpdateId;
    private String Remark;

    /**
     * UserName is declared apart from the other fields but is still part of the parcel, written
     * and read as the final string.
     */
    private String UserName;

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

    /**
     * getCREATOR returns the same static CREATOR instance on every call and adds nothing beyond
     * the field itself.
     */
    public static Creator<GetUserDeviceOpenCloseLogBean> getCREATOR() {
        return CREATOR;
    }

    /**
     * The only constructor takes a Parcel. It reads in writeToParcel's order: two ints, three
     * strings, two ints, a string, two ints, two strings. A field added on one side must be added at
     * the same position on the other.
     */
    protected GetUserDeviceOpenCloseLogBean(Parcel in) {
        Id = in.readInt();
        User_Id = in.readInt();
        DeviceId = in.readString();
        DeviceItemId = in.readString();
        DeviceCode = in.readString();
        DeviceOperateType_Id = in.readInt();
        DeviceOperateResult = in.readInt();
        CreateTime = in.readString();
        CreateId = in.readInt();
        UpdateId = in.readInt();
        Remark = in.readString();
        UserName = in.readString();
    }

    /**
     * Android finds this field by its exact name CREATOR when it rebuilds the object from a
     * Parcel, so it must stay public static final and keep that name.
     */
    public static final Creator<GetUserDeviceOpenCloseLogBean> CREATOR = new Creator<GetUserDeviceOpenCloseLogBean>() {
        @Override
        public GetUserDeviceOpenCloseLogBean createFromParcel(Parcel in) {
            return new GetUserDeviceOpenCloseLogBean(in);
        }

        @Override
        public GetUserDeviceOpenCloseLogBean[] newArray(int size) {
            return new GetUserDeviceOpenCloseLogBean[size];
        }
    };

    public int getId() {
        return Id;
    }

    public void setId(int Id) {
        this.Id = Id;
    }

    public int getUser_Id() {
        return User_Id;
    }

    public void setUser_Id(int User_Id) {
        this.User_Id = User_Id;
    }

    public String getDeviceId() {
        return DeviceId;
    }

    public void setDeviceId(String DeviceId) {
        this.DeviceId = DeviceId;
    }

    public String getDeviceItemId() {
        return DeviceItemId;
    }

    public void setDeviceItemId(String DeviceItemId) {
        this.DeviceItemId = DeviceItemId;
    }

    public String getDeviceCode() {
        return DeviceCode;
    }

    public void setDeviceCode(String DeviceCode) {
        this.DeviceCode = DeviceCode;
    }

    public int getDeviceOperateType_Id() {
        return DeviceOperateType_Id;
    }

    public void setDeviceOperateType_Id(int DeviceOperateType_Id) {
        this.DeviceOperateType_Id = DeviceOperateType_Id;
    }

    public int getDeviceOperateResult() {
        return DeviceOperateResult;
    }

    public void setDeviceOperateResult(int DeviceOperateResult) {
        this.DeviceOperateResult = DeviceOperateResult;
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

    public int getUpdateId() {
        return UpdateId;
    }

    public void setUpdateId(int UpdateId) {
        this.UpdateId = UpdateId;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String Remark) {
        this.Remark = Remark;
    }

    @Override
    public int describeContents() {
        // Returning 0 declares that the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(Id);
        parcel.writeInt(User_Id);
        parcel.writeString(DeviceId);
        parcel.writeString(DeviceItemId);
        parcel.writeString(DeviceCode);
        parcel.writeInt(DeviceOperateType_Id);
        parcel.writeInt(DeviceOperateResult);
        parcel.writeString(CreateTime);
        parcel.writeInt(CreateId);
        parcel.writeInt(UpdateId);
        parcel.writeString(Remark);
        parcel.writeString(UserName);
    }
}
