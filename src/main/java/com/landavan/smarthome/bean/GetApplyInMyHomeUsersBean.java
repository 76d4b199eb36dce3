/*
 * Holds one record of eight fields, four int ids and four strings for a requesting user's name,
 * phone, time and photo, and passes it between Android components as a Parcelable. writeToParcel
 * writes the fields in declaration order, ints first. The Parcel constructor, reached through
 * CREATOR, reads them back in the same order, so both sides must change together.
 */
package com.landavan.smarthome.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class GetApplyInMyHomeUsersBean implements Parcelable {

    private int Id;
    private int UserHomeId;
    private int MyUserId;
    private int BegUserId;
    private String BegUserName;
    private String BegUserMobilePhone;
    private String BegTime;
    private String BegUserHeadPhoto;

    public int getId() {
        return Id;
    }

    public void setId(int Id) {
        this.Id = Id;
    }

    public int getUserHomeId() {
        return UserHomeId;
    }

    public void setUserHomeId(int UserHomeId) {
        this.UserHomeId = UserHomeId;
    }

    public int getMyUserId() {
        return MyUserId;
    }

    public void setMyUserId(int MyUserId) {
        this.MyUserId = MyUserId;
    }

    public int getBegUserId() {
        return BegUserId;
    }

    public void setBegUserId(int BegUserId) {
        this.BegUserId = BegUserId;
    }

    public String getBegUserName() {
        return BegUserName;
    }

    public void setBegUserName(String BegUserName) {
        this.BegUserName = BegUserName;
    }

    public String getBegUserMobilePhone() {
        return BegUserMobilePhone;
    }

    public void setBegUserMobilePhone(String BegUserMobilePhone) {
        this.BegUserMobilePhone = BegUserMobilePhone;
    }

    public String getBegTime() {
        return BegTime;
    }

    public void setBegTime(String BegTime) {
        this.BegTime = BegTime;
    }

    public String getBegUserHeadPhoto() {
        return BegUserHeadPhoto;
    }

    public void setBegUserHeadPhoto(String BegUserHeadPhoto) {
        this.BegUserHeadPhoto = BegUserHeadPhoto;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The four ints go first, then the four strings. Parcel stores no field names, so this
        // sequence is the whole format.
        dest.writeInt(this.Id);
        dest.writeInt(this.UserHomeId);
        dest.writeInt(this.MyUserId);
        dest.writeInt(this.BegUserId);
        dest.writeString(this.BegUserName);
        dest.writeString(this.BegUserMobilePhone);
        dest.writeString(this.BegTime);
        dest.writeString(this.BegUserHeadPhoto);
    }

    /**
     * Leaves the ints at 0 and the strings null until the setters fill them.
     */
    public GetApplyInMyHomeUsersBean() {
    }

    /**
     * Each read must match the write at the same position and type. Reading a string where an int
     * was written would misalign every later field.
     */
    protected GetApplyInMyHomeUsersBean(Parcel in) {
        this.Id = in.readInt();
        this.UserHomeId = in.readInt();
        this.MyUserId = in.readInt();
        this.BegUserId = in.readInt();
        this.BegUserName = in.readString();
        this.BegUserMobilePhone = in.readString();
        this.BegTime = in.readString();
        this.BegUserHeadPhoto = in.readString();
    }

    /**
     * Looked up by name when Android unparcels this type. newArray returns an array of the
     * requested size filled with null.
     */
    public static final Creator<GetApplyInMyHomeUsersBean> CREATOR = new Creator<GetApplyInMyHomeUsersBean>() {
        @Override
        public GetApplyInMyHomeUsersBean createFromParcel(Parcel source) {
            return new GetApplyInMyHomeUsersBean(source);
        }

        @Override
        public GetApplyInMyHomeUsersBean[] newArray(int size) {
            return new GetApplyInMyHomeUsersBean[size];
        }
    };
}
