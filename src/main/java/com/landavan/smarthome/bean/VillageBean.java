/*
 * Wraps a single cell address string and makes it Parcelable. writeToParcel writes that one string
 * and the Parcel constructor reads it back, so the two must stay in step.
 */
package com.landavan.smarthome.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A residential community (小区) of the community list; returned to the caller as a Parcelable.
 */
public class VillageBean implements Parcelable {

    private String CellAddress;

    /**
     * Protected, so instances come through CREATOR or a subclass; it reads exactly one string,
     * matching what writeToParcel writes.
     */
    protected VillageBean(Parcel in) {
        CellAddress = in.readString();
    }

    public String getCellAddress() {
        return CellAddress;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(CellAddress);
    }

    public static final Creator<VillageBean> CREATOR = new Creator<VillageBean>() {
        @Override
        public VillageBean createFromParcel(Parcel source) {
            return new VillageBean(source);
        }

        @Override
        public VillageBean[] newArray(int size) {
            return new VillageBean[size];
        }
    };
}
