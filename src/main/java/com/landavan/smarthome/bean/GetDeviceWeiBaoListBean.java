/*
 * Holds one device maintenance record as plain fields with getters and setters, and lets the
 * record be passed between Android components as a Parcelable. writeToParcel flattens all fourteen
 * fields into a Parcel in a fixed order. The protected Parcel constructor, reached through
 * CREATOR, reads them back in that same order. No value is checked or derived: int fields start at
 * 0 and String fields at null until a setter or the Parcel constructor assigns them.
 */
package com.landavan.smarthome.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class GetDeviceWeiBaoListBean implements Parcelable {


    /**
     * Id : int	维修记录ID
     * Ele_Id : int	设备ID
     * DeviceCode : string	设备code
     * DeviceType : string	设备type
     * WbResult : string	维修结果描述
     * WbPeople : string	维修人名字
     * FixType : int	维修原因类型
     * Remark : string	备注(维修项目)
     * PicAddr : string	维修图片地址，多个逗号分开
     * Status : int	状态
     * CreateTime : string	创建时间
     * UpdateTime : string	更新时间
     * WbPeoplePhone : string	维修人电话
     * WbHeadPhoto : string	维修人头像
     */

    private int Id;
    private int Ele_Id;
    private String DeviceCode;
    private String DeviceType;
    private String WbResult;
    private String WbPeople;
    private int FixType;
    private String Remark;
    /**
     * Kept as one String. Nothing in this class splits it, so callers that need the separate image
     * addresses must split it themselves.
     */
    private String PicAddr;
    private int Status;
    private String CreateTime;
    private String UpdateTime;
    private String WbPeoplePhone;
    private String WbHeadPhoto;

    public int getId() {
        return Id;
    }

    public void setId(int Id) {
        this.Id = Id;
    }

    public int getEle_Id() {
        return Ele_Id;
    }

    public void setEle_Id(int Ele_Id) {
        this.Ele_Id = Ele_Id;
    }

    public String getDeviceCode() {
        return DeviceCode;
    }

    public void setDeviceCode(String DeviceCode) {
        this.DeviceCode = DeviceCode;
    }

    public String getDeviceType() {
        return DeviceType;
    }

    public void setDeviceType(String DeviceType) {
        this.DeviceType = DeviceType;
    }

    public String getWbResult() {
        return WbResult;
    }

    public void setWbResult(String WbResult) {
        this.WbResult = WbResult;
    }

    public String getWbPeople() {
        return WbPeople;
    }

    public void setWbPeople(String WbPeople) {
        this.WbPeople = WbPeople;
    }

    public int getFixType() {
        return FixType;
    }

    public void setFixType(int FixType) {
        this.FixType = FixType;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String Remark) {
        this.Remark = Remark;
    }

    public String getPicAddr() {
        return PicAddr;
    }

    public void setPicAddr(String PicAddr) {
        this.PicAddr = PicAddr;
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

    public String getUpdateTime() {
        return UpdateTime;
    }

    public void setUpdateTime(String UpdateTime) {
        this.UpdateTime = UpdateTime;
    }

    public String getWbPeoplePhone() {
        return WbPeoplePhone;
    }

    public void setWbPeoplePhone(String WbPeoplePhone) {
        this.WbPeoplePhone = WbPeoplePhone;
    }

    public String getWbHeadPhoto() {
        return WbHeadPhoto;
    }

    public void setWbHeadPhoto(String WbHeadPhoto) {
        this.WbHeadPhoto = WbHeadPhoto;
    }

    @Override
    public int describeContents() {
        // Returns 0 because none of the fields is a file descriptor, which is the only special
        // content Parcelable reports.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each write here must match a read in the Parcel constructor, in both position and
        // int/String kind. A Parcel stores no field names, so if Ele_Id were written after
        // DeviceCode, the reader would take the string's data as Ele_Id, and every later field
        // would shift. The flags argument is not used.
        dest.writeInt(this.Id);
        dest.writeInt(this.Ele_Id);
        // Parcel.writeString accepts null and readString returns it as null, so unset string
        // fields survive the round trip unchanged.
        dest.writeString(this.DeviceCode);
        dest.writeString(this.DeviceType);
        dest.writeString(this.WbResult);
        dest.writeString(this.WbPeople);
        dest.writeInt(this.FixType);
        dest.writeString(this.Remark);
        dest.writeString(this.PicAddr);
        dest.writeInt(this.Status);
        dest.writeString(this.CreateTime);
        dest.writeString(this.UpdateTime);
        dest.writeString(this.WbPeoplePhone);
        dest.writeString(this.WbHeadPhoto);
    }

    /**
     * Mirror of writeToParcel. Any field added to or moved in that method must be read here at the
     * same position, or the values land in the wrong fields.
     */
    protected GetDeviceWeiBaoListBean(Parcel in) {
        this.Id = in.readInt();
        this.Ele_Id = in.readInt();
        this.DeviceCode = in.readString();
        this.DeviceType = in.readString();
        this.WbResult = in.readString();
        this.WbPeople = in.readString();
        this.FixType = in.readInt();
        this.Remark = in.readString();
        this.PicAddr = in.readString();
        this.Status = in.readInt();
        this.CreateTime = in.readString();
        this.UpdateTime = in.readString();
        this.WbPeoplePhone = in.readString();
        this.WbHeadPhoto = in.readString();
    }

    /**
     * Android looks up this static field by the exact name CREATOR when it rebuilds the object, so
     * it must stay public, static and keep that name. newArray returns an array whose slots are
     * all null.
     */
    public static final Parcelable.Creator<GetDeviceWeiBaoListBean> CREATOR = new Parcelable.Creator<GetDeviceWeiBaoListBean>() {
        @Override
        public GetDeviceWeiBaoListBean createFromParcel(Parcel source) {
            return new GetDeviceWeiBaoListBean(source);
        }

        @Override
        public GetDeviceWeiBaoListBean[] newArray(int size) {
            return new GetDeviceWeiBaoListBean[size];
        }
    };
}
