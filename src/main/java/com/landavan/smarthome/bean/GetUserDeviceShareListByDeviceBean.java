/*
 * Holds one share record and passes it between Android components as a Parcelable. writeToParcel
 * flattens the eleven fields in a fixed order, and the Parcel constructor, reached through
 * CREATOR, reads them back in that same order. Adding, removing or reordering a field must change
 * both places together, or values land in the wrong fields. Outside the parcel code the class is
 * plain getters and setters with no checks.
 */
package com.landavan.smarthome.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class GetUserDeviceShareListByDeviceBean implements Parcelable {

    private int Id;
    private int User_Id_Share;
    private int User_Id_Received;
    private String DeviceCode;
    private String Power;
    private int Status;
    private String ShareDatetime;
    private String UpdateTime;
    private String User_Received_Name;
    private String User_Received_Mobile;
    private String UserPhoto;

    /**
     * This is the only constructor, so there is no no-argument one, and instances come from
     * CREATOR, a subclass or this package. Each read takes the next value in sequence: the first
     * three ints go to Id, User_Id_Share and User_Id_Received, then DeviceCode and Power are read
     * as strings. The sequence must mirror writeToParcel exactly.
     */
    protected GetUserDeviceShareListByDeviceBean(Parcel in) {
        Id = in.readInt();
        User_Id_Share = in.readInt();
        User_Id_Received = in.readInt();
        DeviceCode = in.readString();
        Power = in.readString();
        Status = in.readInt();
        ShareDatetime = in.readString();
        UpdateTime = in.readString();

        User_Received_Name = in.readString();
        User_Received_Mobile = in.readString();
        UserPhoto =  in.readString();
    }

    public String getUserPhoto() {
        return UserPhoto;
    }

    public void setUserPhoto(String userPhoto) {
        UserPhoto = userPhoto;
    }

    /**
     * Android looks up a static field named CREATOR to rebuild objects of this class from a
     * Parcel, so the name and the static modifier must stay as they are.
     */
    public static final Creator<GetUserDeviceShareListByDeviceBean> CREATOR = new Creator<GetUserDeviceShareListByDeviceBean>() {
        @Override
        public GetUserDeviceShareListByDeviceBean createFromParcel(Parcel in) {
            return new GetUserDeviceShareListByDeviceBean(in);
        }

        @Override
        public GetUserDeviceShareListByDeviceBean[] newArray(int size) {
            // Returns an array of the requested size whose slots are all null; no objects are
            // created here.
            return new GetUserDeviceShareListByDeviceBean[size];
        }
    };

    public int getId() {
        return Id;
    }

    public void setId(int Id) {
        this.Id = Id;
    }

    public int getUser_Id_Share() {
        return User_Id_Share;
    }

    public void setUser_Id_Share(int User_Id_Share) {
        this.User_Id_Share = User_Id_Share;
    }

    public int getUser_Id_Received() {
        return User_Id_Received;
    }

    public void setUser_Id_Received(int User_Id_Received) {
        this.User_Id_Received = User_Id_Received;
    }

    public String getDeviceCode() {
        return DeviceCode;
    }

    public void setDeviceCode(String DeviceCode) {
        this.DeviceCode = DeviceCode;
    }

    public String getPower() {
        return Power;
    }

    public void setPower(String Power) {
        this.Power = Power;
    }

    public int getStatus() {
        return Status;
    }

    public void setStatus(int Status) {
        this.Status = Status;
    }

    public String getShareDatetime() {
        return ShareDatetime;
    }

    public void setShareDatetime(String ShareDatetime) {
        this.ShareDatetime = ShareDatetime;
    }

    public String getUpdateTime() {
        return UpdateTime;
    }

    public void setUpdateTime(String UpdateTime) {
        this.UpdateTime = UpdateTime;
    }

    public String getUser_Received_Name() {
        return User_Received_Name;
    }

    public void setUser_Received_Name(String User_Received_Name) {
        this.User_Received_Name = User_Received_Name;
    }

    public String getUser_Received_Mobile() {
        return User_Received_Mobile;
    }

    public void setUser_Received_Mobile(String User_Received_Mobile) {
        this.User_Received_Mobile = User_Received_Mobile;
    }

    @Override
    public int describeContents() {
        // Zero means none of the written values are file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The writes mix ints and strings in the same order the constructor reads them. A null
        // string written here is read back as null.
        parcel.writeInt(Id);
        parcel.writeInt(User_Id_Share);
        parcel.writeInt(User_Id_Received);
        parcel.writeString(DeviceCode);
        parcel.writeString(Power);
        parcel.writeInt(Status);
        parcel.writeString(ShareDatetime);
        parcel.writeString(UpdateTime);
        parcel.writeString(User_Received_Name);
        parcel.writeString(User_Received_Mobile);
        parcel.writeString(UserPhoto);
    }
}
