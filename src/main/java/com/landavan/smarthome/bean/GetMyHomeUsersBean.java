/*
 * Holds one entry of a home's member list as plain fields, each with a getter and setter, and lets
 * that entry cross Android component boundaries as a Parcelable. writeToParcel flattens the
 * sixteen fields in declaration order. The protected Parcel constructor, reached through CREATOR,
 * reads them back in that same order. Nothing else ties a parcel's contents to the fields, so the
 * two sequences have to change together.
 */
package com.landavan.smarthome.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class GetMyHomeUsersBean implements Parcelable {
    /**
     * Each int field starts at 0 and each String at null until a setter or the Parcel constructor
     * fills it, so a 0 can mean either a real value or never set.
     */
    private int Id;
    private int UserHome_Id;//家的id
    private int UserId;//家庭成员用户id
    private int MyHome_UserId;//家庭成员我的id
    private int PowerCode;
    private int RPowerCode;
    private int ComeFrom;
    private int Status;
    private int ProcessState;
    /**
     * Both timestamps are kept as raw strings; the class never parses them or checks their format.
     */
    private String CreateTime;
    private String UpdateTime;
    private String UserHomeAdminName;
    /**
     * This is an int flag rather than a boolean, so callers compare it against a number, and the
     * setter stores any other int unchanged.
     */
    private int IsHomeAdmin;//0,1
    private String HeadPhoto;
    private String MobilePhone;
    private String MyHome_UserName;

    public int getId() {
        return Id;
    }

    public void setId(int Id) {
        this.Id = Id;
    }

    public int getUserHome_Id() {
        return UserHome_Id;
    }

    public void setUserHome_Id(int UserHome_Id) {
        this.UserHome_Id = UserHome_Id;
    }

    public int getUserId() {
        return UserId;
    }

    public void setUserId(int UserId) {
        this.UserId = UserId;
    }

    public int getMyHome_UserId() {
        return MyHome_UserId;
    }

    public void setMyHome_UserId(int MyHome_UserId) {
        this.MyHome_UserId = MyHome_UserId;
    }

    public int getPowerCode() {
        return PowerCode;
    }

    public void setPowerCode(int PowerCode) {
        this.PowerCode = PowerCode;
    }

    public int getRPowerCode() {
        return RPowerCode;
    }

    public void setRPowerCode(int RPowerCode) {
        this.RPowerCode = RPowerCode;
    }

    public int getComeFrom() {
        return ComeFrom;
    }

    public void setComeFrom(int ComeFrom) {
        this.ComeFrom = ComeFrom;
    }

    public int getStatus() {
        return Status;
    }

    public void setStatus(int Status) {
        this.Status = Status;
    }

    public int getProcessState() {
        return ProcessState;
    }

    public void setProcessState(int ProcessState) {
        this.ProcessState = ProcessState;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String CreateTime) {
        this.CreateTime = CreateTime;
    }

    public String getUpdateTime() {
        return UpdateTime;
    }

    public void setUpdateTime(String UpdateTime) {
        this.UpdateTime = UpdateTime;
    }

    public String getUserHomeAdminName() {
        return UserHomeAdminName;
    }

    public void setUserHomeAdminName(String UserHomeAdminName) {
        this.UserHomeAdminName = UserHomeAdminName;
    }

    public int getIsHomeAdmin() {
        return IsHomeAdmin;
    }

    public void setIsHomeAdmin(int IsHomeAdmin) {
        this.IsHomeAdmin = IsHomeAdmin;
    }

    public String getHeadPhoto() {
        return HeadPhoto;
    }

    public void setHeadPhoto(String HeadPhoto) {
        this.HeadPhoto = HeadPhoto;
    }

    public String getMobilePhone() {
        return MobilePhone;
    }

    public void setMobilePhone(String MobilePhone) {
        this.MobilePhone = MobilePhone;
    }

    public String getMyHome_UserName() {
        return MyHome_UserName;
    }

    public void setMyHome_UserName(String MyHome_UserName) {
        this.MyHome_UserName = MyHome_UserName;
    }

    /**
     * Returns 0 because no field holds a file descriptor, so the parcel needs no special content
     * flags.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes ints and strings interleaved in field declaration order and ignores the flags
     * argument. Example: swapping the writes of ProcessState and CreateTime here without swapping
     * the reads in the constructor would shift every later read and leave fields holding the wrong
     * data.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.Id);
        dest.writeInt(this.UserHome_Id);
        dest.writeInt(this.UserId);
        dest.writeInt(this.MyHome_UserId);
        dest.writeInt(this.PowerCode);
        dest.writeInt(this.RPowerCode);
        dest.writeInt(this.ComeFrom);
        dest.writeInt(this.Status);
        dest.writeInt(this.ProcessState);
        // Null strings pass through: writeString records the null and readString returns null on
        // the receiving side.
        dest.writeString(this.CreateTime);
        dest.writeString(this.UpdateTime);
        dest.writeString(this.UserHomeAdminName);
        dest.writeInt(this.IsHomeAdmin);
        dest.writeString(this.HeadPhoto);
        dest.writeString(this.MobilePhone);
        dest.writeString(this.MyHome_UserName);
    }

    /**
     * Needed because declaring the Parcel constructor removes the compiler's default one; it
     * leaves every field at its default.
     */
    public GetMyHomeUsersBean() {
    }

    /**
     * Reads once for each write in writeToParcel, in the same order. A new field must be added to
     * both methods at the same position.
     */
    protected GetMyHomeUsersBean(Parcel in) {
        this.Id = in.readInt();
        this.UserHome_Id = in.readInt();
        this.UserId = in.readInt();
        this.MyHome_UserId = in.readInt();
        this.PowerCode = in.readInt();
        this.RPowerCode = in.readInt();
        this.ComeFrom = in.readInt();
        this.Status = in.readInt();
        this.ProcessState = in.readInt();
        this.CreateTime = in.readString();
        this.UpdateTime = in.readString();
        this.UserHomeAdminName = in.readString();
        this.IsHomeAdmin = in.readInt();
        this.HeadPhoto = in.readString();
        this.MobilePhone = in.readString();
        this.MyHome_UserName = in.readString();
    }

    /**
     * Android finds this field by the name CREATOR when unparcelling, so it must stay public
     * static final with this name, or the type can no longer be read back from a Parcel or Bundle.
     */
    public static final Parcelable.Creator<GetMyHomeUsersBean> CREATOR = new Parcelable.Creator<GetMyHomeUsersBean>() {
        @Override
        public GetMyHomeUsersBean createFromParcel(Parcel source) {
            return new GetMyHomeUsersBean(source);
        }

        @Override
        public GetMyHomeUsersBean[] newArray(int size) {
            return new GetMyHomeUsersBean[size];
        }
    };
}
