/*
 * Holds a ten-field record (ids, code, name, order, value, unit, status and update time) and
 * carries it between Android components as a Parcelable. writeToParcel writes the fields in a
 * fixed order, and the Parcel constructor reached through CREATOR reads them back in that same
 * order. A field added to or moved in one of them must be changed in the other too. Fields are
 * plain values with getters and setters and no checks.
 */
package com.landavan.smarthome.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class DevicesDetailParamBean implements Parcelable {

    private int Id;
    private String ParamCode;
    private String ParamName;
    private int ParamOrder;
    private String ParamValue;
    private String ParamUnit;
    private String DeviceId;
    private int Status;
    private int UpdateId;
    private String UpdateTime;

    public String getParamUnit() {
        return ParamUnit;
    }

    public void setParamUnit(String paramUnit) {
        ParamUnit = paramUnit;
    }

    public String getDeviceId() {
        return DeviceId;
    }

    public void setDeviceId(String DeviceId) {
        this.DeviceId = DeviceId;
    }

    public int getId() {
        return Id;
    }

    public void setId(int Id) {
        this.Id = Id;
    }

    public String getParamCode() {
        return ParamCode;
    }

    public void setParamCode(String ParamCode) {
        this.ParamCode = ParamCode;
    }

    public String getParamName() {
        return ParamName;
    }

    public void setParamName(String ParamName) {
        this.ParamName = ParamName;
    }

    public int getParamOrder() {
        return ParamOrder;
    }

    public void setParamOrder(int ParamOrder) {
        this.ParamOrder = ParamOrder;
    }

    public String getParamValue() {
        return ParamValue;
    }

    public void setParamValue(String ParamValue) {
        this.ParamValue = ParamValue;
    }

    public int getStatus() {
        return Status;
    }

    public void setStatus(int Status) {
        this.Status = Status;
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

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // DeviceId is written first although it is declared later, and the Parcel constructor
        // reads it first too. Parcel reads are positional, so any mismatch would shift every later
        // value into the wrong field.
        dest.writeString(this.DeviceId);
        dest.writeInt(this.Id);
        dest.writeString(this.ParamCode);
        dest.writeString(this.ParamName);
        dest.writeInt(this.ParamOrder);
        dest.writeString(this.ParamValue);
        dest.writeInt(this.Status);
        dest.writeInt(this.UpdateId);
        dest.writeString(this.UpdateTime);
        dest.writeString(this.ParamUnit);
    }

    public DevicesDetailParamBean() {
    }

    /**
     * Sets only name and value. The other four strings stay null and the four ints stay 0, and
     * writeString/readString carry those nulls through a parcel as null.
     */
    public DevicesDetailParamBean(String ParamName, String ParamValue) {
        this.ParamName = ParamName;
        this.ParamValue = ParamValue;
    }

    /**
     * Reads back exactly the sequence writeToParcel produced, four ints and six strings at the
     * same positions and types.
     */
    protected DevicesDetailParamBean(Parcel in) {
        this.DeviceId = in.readString();
        this.Id = in.readInt();
        this.ParamCode = in.readString();
        this.ParamName = in.readString();
        this.ParamOrder = in.readInt();
        this.ParamValue = in.readString();
        this.Status = in.readInt();
        this.UpdateId = in.readInt();
        this.UpdateTime = in.readString();
        this.ParamUnit = in.readString();
    }

    /**
     * Android finds this public static field by the name CREATOR when unparceling, so it must keep
     * that name and those modifiers.
     */
    public static final Creator<DevicesDetailParamBean> CREATOR = new Creator<DevicesDetailParamBean>() {
        @Override
        public DevicesDetailParamBean createFromParcel(Parcel source) {
            return new DevicesDetailParamBean(source);
        }

        @Override
        public DevicesDetailParamBean[] newArray(int size) {
            return new DevicesDetailParamBean[size];
        }
    };
}
