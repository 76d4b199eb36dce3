/*
 * Carries one entry of a per-device total (a device code, a double Etotal and a user device name)
 * and can be passed between Android components as a Parcelable. writeToParcel and the Parcel
 * constructor must handle the three fields in the same order, string then double then string, or
 * values land in the wrong fields.
 */
package com.landavan.smarthome.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class GetUserDeviceElecRankBean implements Parcelable {

    private String DeviceCode;
    private double Etotal;
    private String UserDeviceName;

    public String getDeviceCode() {
        return DeviceCode;
    }

    public void setDeviceCode(String DeviceCode) {
        this.DeviceCode = DeviceCode;
    }

    public double getEtotal() {
        return Etotal;
    }

    public void setEtotal(double Etotal) {
        this.Etotal = Etotal;
    }

    public String getUserDeviceName() {
        return UserDeviceName;
    }

    public void setUserDeviceName(String UserDeviceName) {
        this.UserDeviceName = UserDeviceName;
    }

    @Override
    public int describeContents() {
        // Returning 0 declares that the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.DeviceCode);
        dest.writeDouble(this.Etotal);
        dest.writeString(this.UserDeviceName);
    }

    public GetUserDeviceElecRankBean() {
    }

    protected GetUserDeviceElecRankBean(Parcel in) {
        this.DeviceCode = in.readString();
        this.Etotal = in.readDouble();
        this.UserDeviceName = in.readString();
    }

    /**
     * Android looks up this public static final field by the name CREATOR to rebuild instances
     * from a Parcel, so it must keep that name and those modifiers.
     */
    public static final Creator<GetUserDeviceElecRankBean> CREATOR = new Creator<GetUserDeviceElecRankBean>() {
        @Override
        public GetUserDeviceElecRankBean createFromParcel(Parcel source) {
            return new GetUserDeviceElecRankBean(source);
        }

        @Override
        public GetUserDeviceElecRankBean[] newArray(int size) {
            return new GetUserDeviceElecRankBean[size];
        }
    };
}
