/*
 * Holds seventeen values for one list item: the selection flag, id, link, user and device ids,
 * status, creator and updater ids with their time strings, remark, device name, category id and
 * image, DeviceType, OpenOrClose and YanChi. An instance is built empty, from the five-value
 * constructor, or from a Parcel. It crosses Android's Parcel through writeToParcel and CREATOR,
 * and those two must handle the values in the same order.
 */
package com.landavan.smarthome.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class UserDeviceLinkItemListBean implements Parcelable {

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    /**
     * Parcelled first, as a single byte: 1 for true, 0 for false.
     */
    private boolean isSelected;

    private int Id;
    private int DeviceLinkId;
    private int UserId;
    private int UserDeviceId;
    private int Status;
    private int CreateId;
    private String CreateTime;
    private int UpdateId;
    private String UpdateTime;
    private String Remark;
    private String UserDeviceName;
    private int DeviceCatId;
    private String DeviceCatImg;
    private int DeviceType;
    private int OpenOrClose;
    /**
     * Every constructor sets this to 1, including the Parcel constructor. That constructor then
     * reads YanChi, so an unparcelled copy holds the parcelled value.
     */
    private int YanChi =1;

    public int getYanChi() {
        return YanChi;
    }

    public void setYanChi(int yanChi) {
        YanChi = yanChi;
    }

    public int getDeviceType() {
        return DeviceType;
    }

    public void setDeviceType(int deviceType) {
        DeviceType = deviceType;
    }

    public int getOpenOrClose() {
        return OpenOrClose;
    }

    public void setOpenOrClose(int openOrClose) {
        OpenOrClose = openOrClose;
    }

    /**
     * Sets only the device id, name, category id, image and selection flag. The other int fields
     * stay 0, the String fields stay null, and YanChi stays 1. The catTypeId argument is stored in
     * DeviceCatId.
     */
    public UserDeviceLinkItemListBean(int userDeviceId, String userDeviceName, int catTypeId, String deviceCatImg, boolean selected) {
        UserDeviceId = userDeviceId;
        UserDeviceName = userDeviceName;
        DeviceCatId = catTypeId;
        DeviceCatImg = deviceCatImg;
        isSelected = selected;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }

    /**
     * Leaves every field at its Java default, except YanChi, which keeps its initializer value of
     * 1.
     */
    public UserDeviceLinkItemListBean() {}

    /**
     * Reads one byte, then the ints and strings, in exactly the order writeToParcel writes them.
     * If a field is added or reordered on one side only, every later value shifts into the wrong
     * field, and a string read where an int was written gives garbage.
     */
    protected UserDeviceLinkItemListBean(Parcel in) {
        // Any non-zero byte counts as selected, so the 1 that writeToParcel writes for true comes
        // back as true.
        this.isSelected = in.readByte() != 0;
        this.Id = in.readInt();
        this.DeviceLinkId = in.readInt();
        this.UserId = in.readInt();
        this.UserDeviceId = in.readInt();
        this.Status = in.readInt();
        this.CreateId = in.readInt();
        this.CreateTime = in.readString();
        this.UpdateId = in.readInt();
        this.UpdateTime = in.readString();
        this.Remark = in.readString();
        this.UserDeviceName = in.readString();
        this.DeviceCatId = in.readInt();
        this.DeviceCatImg = in.readString();
        this.DeviceType = in.readInt();
        this.OpenOrClose = in.readInt();
        // Read last because it is written last; this overwrites the value 1 that the initializer
        // set.
        this.YanChi = in.readInt();
    }

    /**
     * Android finds this static field by the name CREATOR when rebuilding instances.
     * createFromParcel passes the Parcel straight to the protected constructor.
     */
    public static final Creator<UserDeviceLinkItemListBean> CREATOR = new Creator<UserDeviceLinkItemListBean>() {
        @Override
        public UserDeviceLinkItemListBean createFromParcel(Parcel source) {
            return new UserDeviceLinkItemListBean(source);
        }

        @Override
        public UserDeviceLinkItemListBean[] newArray(int size) {
            return new UserDeviceLinkItemListBean[size];
        }
    };

    /**
     * Returns the same static CREATOR instance on every call.
     */
    public static Creator<UserDeviceLinkItemListBean> getCREATOR() {
        return CREATOR;
    }

    public String getDeviceCatImg() {
        return DeviceCatImg;
    }

    public void setDeviceCatImg(String deviceCatImg) {
        DeviceCatImg = deviceCatImg;
    }

    public int getId() {
        return Id;
    }

    public void setId(int Id) {
        this.Id = Id;
    }

    public int getDeviceLinkId() {
        return DeviceLinkId;
    }

    public void setDeviceLinkId(int DeviceLinkId) {
        this.DeviceLinkId = DeviceLinkId;
    }

    public int getUserId() {
        return UserId;
    }

    public void setUserId(int UserId) {
        this.UserId = UserId;
    }

    public int getUserDeviceId() {
        return UserDeviceId;
    }

    public void setUserDeviceId(int UserDeviceId) {
        this.UserDeviceId = UserDeviceId;
    }

    public int getStatus() {
        return Status;
    }

    public void setStatus(int Status) {
        this.Status = Status;
    }

    public int getCreateId() {
        return CreateId;
    }

    public void setCreateId(int CreateId) {
        this.CreateId = CreateId;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String CreateTime) {
        this.CreateTime = CreateTime;
    }

    public int getUpdateId() {
        return UpdateId;
    }

    public void setUpdateId(int UpdateId) {
        this.UpdateId = UpdateId;
    }

    public String getUpdateTime() {
        return UpdateTime;
    }

    public void setUpdateTime(String UpdateTime) {
        this.UpdateTime = UpdateTime;
    }

    public String getUserDeviceName() {
        return UserDeviceName;
    }

    public void setUserDeviceName(String UserDeviceName) {
        this.UserDeviceName = UserDeviceName;
    }

    public int getDeviceCatId() {
        return DeviceCatId;
    }

    public void setDeviceCatId(int DeviceCatId) {
        this.DeviceCatId = DeviceCatId;
    }

    @Override
    public int describeContents() {
        // Returns 0 because none of the written values are file descriptors or other special
        // objects.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte(this.isSelected ? (byte) 1 : (byte) 0);
        dest.writeInt(this.Id);
        dest.writeInt(this.DeviceLinkId);
        dest.writeInt(this.UserId);
        dest.writeInt(this.UserDeviceId);
        dest.writeInt(this.Status);
        dest.writeInt(this.CreateId);
        // writeString accepts null, and readString then returns null, so an unset time string
        // round-trips as null.
        dest.writeString(this.CreateTime);
        dest.writeInt(this.UpdateId);
        dest.writeString(this.UpdateTime);
        dest.writeString(this.Remark);
        dest.writeString(this.UserDeviceName);
        dest.writeInt(this.DeviceCatId);
        dest.writeString(this.DeviceCatImg);
        dest.writeInt(this.DeviceType);
        dest.writeInt(this.OpenOrClose);
        dest.writeInt(this.YanChi);
    }
}
