// Stand-in for Huawei HMS Scan Kit (com.huawei.hms), which no registry serves: the members this app
// calls. It does no real scanning (no camera here).
package com.huawei.hms.ml.scan;

import android.os.Parcel;
import android.os.Parcelable;

/** A scan result: the decoded text of the code. */
public class HmsScan implements Parcelable {

    private final String originalValue;

    HmsScan(String originalValue) {
        this.originalValue = originalValue;
    }

    /** The result of scanning a code that holds this text. */
    public static HmsScan of(String originalValue) {
        return new HmsScan(originalValue);
    }

    public String getOriginalValue() {
        return originalValue;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(originalValue);
    }

    public static final Creator<HmsScan> CREATOR = new Creator<HmsScan>() {
        @Override
        public HmsScan createFromParcel(Parcel in) {
            return new HmsScan(in.readString());
        }

        @Override
        public HmsScan[] newArray(int size) {
            return new HmsScan[size];
        }
    };
}
