/*
 * Holds one device record and passes it between Android components as a Parcelable. writeToParcel
 * writes thirteen values in a fixed order, and the Parcel constructor, reached through CREATOR,
 * reads them back in that same order, so the two methods must change together. Fields are declared
 * in three separate places in the class, but the parcel order decides the layout, not the
 * declaration order. The remaining members are getters and setters without checks.
 */
package com.landavan.smarthome.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class GetUserDeviceWithParamV2Bean implements Parcelable {
    private int Id;
    private String UserDeviceName;
    private int SwitchStatus;
    private int Status;
    private int CommunityId;
    private int SuperType;
    private int CatTypeId;
    private String BackPhoto;

    /**
     * This is the only constructor, so there is no no-argument one.
     */
    protected GetUserDeviceWithParamV2Bean(Parcel in) {
        Id = in.readInt();
        UserDeviceName = in.readString();
        SwitchStatus = in.readInt();
        Status = in.readInt();
        CommunityId = in.readInt();
        SuperType = in.readInt();
        CatTypeId = in.readInt();
        // ComeFrom is read right after CatTypeId even though it is declared further down. Moving
        // any read shifts every value after it; for example, swapping the ComeFrom and BackPhoto
        // reads would take an int where a string was written.
        ComeFrom = in.readInt();
        BackPhoto = in.readString();
        IsMyHomeDevice = in.readInt();
        JiZhongQi = in.readString();
        distance = in.readInt();
        // The boolean travels as a byte, and any non-zero byte reads as true. writeToParcel only
        // ever writes 1 or 0.
        IsOnline = in.readByte() != 0;
    }

    /**
     * Android finds this static CREATOR field by name to rebuild instances from a Parcel.
     */
    public static final Creator<GetUserDeviceWithParamV2Bean> CREATOR = new Creator<GetUserDeviceWithParamV2Bean>() {
        @Override
        public GetUserDeviceWithParamV2Bean createFromParcel(Parcel in) {
            return new GetUserDeviceWithParamV2Bean(in);
        }

        @Override
        public GetUserDeviceWithParamV2Bean[] newArray(int size) {
            return new GetUserDeviceWithParamV2Bean[size];
        }
    };

    public int getId() {
        return Id;
    }

    public void setId(int id) {
        Id = id;
    }

    public String getUserDeviceName() {
        return UserDeviceName;
    }

    public void setUserDeviceName(String userDeviceName) {
        UserDeviceName = userDeviceName;
    }

    public int getSwitchStatus() {
        return SwitchStatus;
    }

    public void setSwitchStatus(int switchStatus) {
        SwitchStatus = switchStatus;
    }

    public int getStatus() {
        return Status;
    }

    public void setStatus(int status) {
        Status = status;
    }

    public int getCommunityId() {
        return CommunityId;
    }

    public void setCommunityId(int communityId) {
        CommunityId = communityId;
    }

    public int getSuperType() {
        return SuperType;
    }

    public void setSuperType(int superType) {
        SuperType = superType;
    }

    public int getCatTypeId() {
        return CatTypeId;
    }

    public void setCatTypeId(int catTypeId) {
        CatTypeId = catTypeId;
    }

    public int getComeFrom() {
        return ComeFrom;
    }

    public void setComeFrom(int comeFrom) {
        ComeFrom = comeFrom;
    }

    public String getBackPhoto() {
        return BackPhoto;
    }

    public void setBackPhoto(String backPhoto) {
        BackPhoto = backPhoto;
    }

    public int getIsMyHomeDevice() {
        return IsMyHomeDevice;
    }

    public void setIsMyHomeDevice(int isMyHomeDevice) {
        IsMyHomeDevice = isMyHomeDevice;
    }

    public String getJiZhongQi() {
        return JiZhongQi;
    }

    public void setJiZhongQi(String jiZhongQi) {
        JiZhongQi = jiZhongQi;
    }

    private int ComeFrom;
    private int IsMyHomeDevice;
    private String JiZhongQi;
    private int distance;
    /**
     * Declared as a wildcard list, so callers can read its elements only as Object.
     */
    private List<?> ListParam;

    public int getDistance() {
        return distance;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public List<?> getListParam() {
        return ListParam;
    }

    public void setListParam(List<?> listParam) {
        ListParam = listParam;
    }

    /**
     * The accessor pair is named isOnline and setOnline, not after the IsOnline field itself.
     */
    public boolean isOnline() {
        return IsOnline;
    }

    public void setOnline(boolean online) {
        IsOnline = online;
    }

    private boolean IsOnline;


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(Id);
        parcel.writeString(UserDeviceName);
        parcel.writeInt(SwitchStatus);
        parcel.writeInt(Status);
        parcel.writeInt(CommunityId);
        parcel.writeInt(SuperType);
        parcel.writeInt(CatTypeId);
        parcel.writeInt(ComeFrom);
        parcel.writeString(BackPhoto);
        parcel.writeInt(IsMyHomeDevice);
        parcel.writeString(JiZhongQi);
        parcel.writeInt(distance);

        // This byte is written last, matching the final read in the constructor: 1 for true, 0 for
        // false.
        parcel.writeByte((byte) (IsOnline ? 1 : 0));
    }
}
