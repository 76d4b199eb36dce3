/*
 * Carries a CheckName and CheckCode pair that Android can move through a Parcel. writeToParcel
 * writes the two strings, and the protected constructor, reached through CREATOR, reads them back
 * in the same order.
 */
package com.landavan.smarthome.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class GetWDDeviceParamModelsBean implements Parcelable {

    private String CheckName;
    private String CheckCode;

    /**
     * Reads must follow writeToParcel's order. Both values are strings, so swapping the two lines
     * would silently exchange name and code. Because this constructor is declared, Java supplies
     * no no-argument one.
     */
    protected GetWDDeviceParamModelsBean(Parcel in) {
        CheckName = in.readString();
        CheckCode = in.readString();
    }

    public static final Creator<GetWDDeviceParamModelsBean> CREATOR = new Creator<GetWDDeviceParamModelsBean>() {
        @Override
        public GetWDDeviceParamModelsBean createFromParcel(Parcel in) {
            return new GetWDDeviceParamModelsBean(in);
        }

        @Override
        public GetWDDeviceParamModelsBean[] newArray(int size) {
            // The returned array has the requested size, with every slot null.
            return new GetWDDeviceParamModelsBean[size];
        }
    };

    public String getCheckName() {
        return CheckName;
    }

    public void setCheckName(String checkName) {
        CheckName = checkName;
    }

    public String getCheckCode() {
        return CheckCode;
    }

    public void setCheckCode(String checkCode) {
        CheckCode = checkCode;
    }

    @Override
    public int describeContents() {
        // 0 declares that the written data holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(CheckName);
        parcel.writeString(CheckCode);
    }
}
