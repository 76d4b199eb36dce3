/*
 * Holds a single double value with a date string and moves it across Android Parcels, reading and
 * writing the double first and the string second.
 */
package com.landavan.smarthome.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class GetDeviceCheckDataBean implements Parcelable {

    private double CheckValue;
    private String CreateDate;

    /**
     * readDouble must come before readString to match writeToParcel; swapping them would interpret
     * the string's bytes as the double.
     */
    protected GetDeviceCheckDataBean(Parcel in) {
        CheckValue = in.readDouble();
        CreateDate = in.readString();
    }

    public double getCheckValue() {
        return CheckValue;
    }

    public void setCheckValue(double CheckValue) {
        this.CheckValue = CheckValue;
    }

    public String getCreateDate() {
        return CreateDate;
    }

    public void setCreateDate(String CreateDate) {
        this.CreateDate = CreateDate;
    }

    /**
     * Creator the platform finds by the name CREATOR to rebuild instances and arrays.
     */
    public static final Creator<GetDeviceCheckDataBean> CREATOR = new Creator<GetDeviceCheckDataBean>() {
        @Override
        public GetDeviceCheckDataBean createFromParcel(Parcel in) {
            return new GetDeviceCheckDataBean(in);
        }

        @Override
        public GetDeviceCheckDataBean[] newArray(int size) {
            return new GetDeviceCheckDataBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeDouble(CheckValue);
        parcel.writeString(CreateDate);
    }
}
