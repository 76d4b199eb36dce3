/*
 * Carries one configuration record, with a User_Id, a type and an int value plus status, remark
 * and timestamps, and passes it between Android components as a Parcelable. writeToParcel and the
 * protected Parcel constructor handle the eight fields in the same order. The public no-arg
 * constructor serves code that fills the bean through setters, and CREATOR links the Parcel
 * constructor to the framework.
 */
package com.landavan.smarthome.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class GetUserConfigBean implements Parcelable {

    private int Id;
    private int User_Id;
    private int ConfigType;
    /**
     * ConfigValue is an int, so only whole numbers fit; Remark is the only free-text field besides
     * the timestamps.
     */
    private int ConfigValue;
    private int Status;
    private String Remark;
    private String CreateTime;
    private String UpdateTime;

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

    public int getConfigType() {
        return ConfigType;
    }

    public void setConfigType(int ConfigType) {
        this.ConfigType = ConfigType;
    }

    public int getConfigValue() {
        return ConfigValue;
    }

    public void setConfigValue(int ConfigValue) {
        this.ConfigValue = ConfigValue;
    }

    public int getStatus() {
        return Status;
    }

    public void setStatus(int Status) {
        this.Status = Status;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String Remark) {
        this.Remark = Remark;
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

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.Id);
        dest.writeInt(this.User_Id);
        dest.writeInt(this.ConfigType);
        dest.writeInt(this.ConfigValue);
        dest.writeInt(this.Status);
        dest.writeString(this.Remark);
        dest.writeString(this.CreateTime);
        dest.writeString(this.UpdateTime);
    }

    /**
     * Needed because declaring the Parcel constructor suppresses the default one; it leaves ints
     * at 0 and strings null.
     */
    public GetUserConfigBean() {
    }

    /**
     * Each read pairs with the write at the same position in writeToParcel; adding a field means
     * appending it to both.
     */
    protected GetUserConfigBean(Parcel in) {
        this.Id = in.readInt();
        this.User_Id = in.readInt();
        this.ConfigType = in.readInt();
        this.ConfigValue = in.readInt();
        this.Status = in.readInt();
        this.Remark = in.readString();
        this.CreateTime = in.readString();
        this.UpdateTime = in.readString();
    }

    /**
     * Must stay public static final and named CREATOR, because the framework locates it by that
     * name when unparcelling.
     */
    public static final Creator<GetUserConfigBean> CREATOR = new Creator<GetUserConfigBean>() {
        @Override
        public GetUserConfigBean createFromParcel(Parcel source) {
            return new GetUserConfigBean(source);
        }

        @Override
        public GetUserConfigBean[] newArray(int size) {
            return new GetUserConfigBean[size];
        }
    };
}
