/*
 * Holds one record of eight strings and an int, and passes it between Android components as a
 * Parcelable. writeToParcel writes the eight strings and then the int, and the Parcel constructor,
 * reached through CREATOR, reads them back in that order. The other members are getters and
 * setters with no checks, plus a static accessor that returns CREATOR.
 */
package com.landavan.smarthome.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The class declaration is split across lines, with the name on a later line; it compiles the same
 * as a single line.
 */
public class

GetUserScanZigbeeDeviceBean implements Parcelable {

    private String ZigbeeDeviceId;
    private String JiZhongQi;
    private String DeviceType;
    private String DeviceName;
    private String SupportIndex;
    private String CreateTime;
    private String UpdateTime;
    private String Mac;
    /**
     * HasBind is an int, and nothing here limits its values.
     */
    private int HasBind;

    /**
     * Returns the same static CREATOR object on every call. The field it reads is declared further
     * down but is set when the class is initialised, before any call can run.
     */
    public static Creator<GetUserScanZigbeeDeviceBean> getCREATOR() {
        return CREATOR;
    }
    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }
    /**
     * Reads eight strings and then one int, matching writeToParcel.
     */
    protected GetUserScanZigbeeDeviceBean(Parcel in) {
        ZigbeeDeviceId = in.readString();
        JiZhongQi = in.readString();
        DeviceType = in.readString();
        DeviceName = in.readString();
        SupportIndex = in.readString();
        CreateTime = in.readString();
        UpdateTime = in.readString();
        Mac = in.readString();
        HasBind = in.readInt();
    }

    /**
     * Android locates this static CREATOR field by name to rebuild instances from a Parcel.
     */
    public static final Creator<GetUserScanZigbeeDeviceBean> CREATOR = new Creator<GetUserScanZigbeeDeviceBean>() {
        @Override
        public GetUserScanZigbeeDeviceBean createFromParcel(Parcel in) {
            return new GetUserScanZigbeeDeviceBean(in);
        }

        @Override
        public GetUserScanZigbeeDeviceBean[] newArray(int size) {
            return new GetUserScanZigbeeDeviceBean[size];
        }
    };

    public String getZigbeeDeviceId() {
        return ZigbeeDeviceId;
    }

    public void setZigbeeDeviceId(String ZigbeeDeviceId) {
        this.ZigbeeDeviceId = ZigbeeDeviceId;
    }

    public String getJiZhongQi() {
        return JiZhongQi;
    }

    public void setJiZhongQi(String JiZhongQi) {
        this.JiZhongQi = JiZhongQi;
    }

    public String getDeviceType() {
        return DeviceType;
    }

    public void setDeviceType(String DeviceType) {
        this.DeviceType = DeviceType;
    }

    public String getDeviceName() {
        return DeviceName;
    }

    public void setDeviceName(String DeviceName) {
        this.DeviceName = DeviceName;
    }

    public String getSupportIndex() {
        return SupportIndex;
    }

    public void setSupportIndex(String SupportIndex) {
        this.SupportIndex = SupportIndex;
    }

    public String getUpdateTime() {
        return UpdateTime;
    }

    public void setUpdateTime(String UpdateTime) {
        this.UpdateTime = UpdateTime;
    }

    public String getMac() {
        return Mac;
    }

    public void setMac(String Mac) {
        this.Mac = Mac;
    }

    public int getHasBind() {
        return HasBind;
    }

    public void setHasBind(int HasBind) {
        this.HasBind = HasBind;
    }

    @Override
    public int describeContents() {
        // Zero means none of the written values are file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Each string write here pairs with the read at the same position in the constructor. A
        // null string round-trips as null.
        parcel.writeString(ZigbeeDeviceId);
        parcel.writeString(JiZhongQi);
        parcel.writeString(DeviceType);
        parcel.writeString(DeviceName);
        parcel.writeString(SupportIndex);
        parcel.writeString(CreateTime);
        parcel.writeString(UpdateTime);
        parcel.writeString(Mac);
        // The int is written last, so the constructor must read it last with readInt.
        parcel.writeInt(HasBind);
    }
}
