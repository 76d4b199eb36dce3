/*
 * Carries four string fields and a boolean through Android Parcels. The Parcel constructor and
 * writeToParcel handle only _id, deviceSerial, SaveRelAddress and addTime, in the same order,
 * while isChecked lives only in memory.
 */
package com.landavan.smarthome.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class GetDeviceCapturePictureListBean implements Parcelable {

    private String _id;
    private String deviceSerial;
    private String SaveRelAddress;
    private String addTime;
    /**
     * Not parcelled, so an instance rebuilt through CREATOR always starts with isChecked false,
     * whatever it was before writing.
     */
    private boolean isChecked;

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    /**
     * Returns the same static CREATOR object the platform uses, giving callers a method-style way
     * to reach it.
     */
    public static Creator<GetDeviceCapturePictureListBean> getCREATOR() {
        return CREATOR;
    }

    /**
     * Reads four strings in the order writeToParcel writes them; keep both methods in step when
     * fields change.
     */
    protected GetDeviceCapturePictureListBean(Parcel in) {
        _id = in.readString();
        deviceSerial = in.readString();
        SaveRelAddress = in.readString();
        addTime = in.readString();
    }

    public static final Creator<GetDeviceCapturePictureListBean> CREATOR = new Creator<GetDeviceCapturePictureListBean>() {
        @Override
        public GetDeviceCapturePictureListBean createFromParcel(Parcel in) {
            return new GetDeviceCapturePictureListBean(in);
        }

        @Override
        public GetDeviceCapturePictureListBean[] newArray(int size) {
            return new GetDeviceCapturePictureListBean[size];
        }
    };

    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public String getDeviceSerial() {
        return deviceSerial;
    }

    public void setDeviceSerial(String deviceSerial) {
        this.deviceSerial = deviceSerial;
    }

    public String getSaveRelAddress() {
        return SaveRelAddress;
    }

    public void setSaveRelAddress(String SaveRelAddress) {
        this.SaveRelAddress = SaveRelAddress;
    }

    public String getAddTime() {
        return addTime;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the four strings but not isChecked; the flags argument is unused.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(_id);
        parcel.writeString(deviceSerial);
        parcel.writeString(SaveRelAddress);
        parcel.writeString(addTime);
    }
}
