/*
 * Carries one user entry of a lock's user list and moves it between Android components as a
 * Parcelable. The protected constructor reads thirteen fields from a Parcel, and writeToParcel
 * writes them in the identical order. CREATOR connects the constructor to the framework.
 */
package com.landavan.smarthome.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class GetNBLockUserListBean implements Parcelable {

    /**
     * Id and AddUserId are ints, while LockId and LockUserId are strings, so the two kinds of id
     * cannot be compared directly.
     */
    private int Id;
    private String LockId;
    private String LockUserMobile;
    private String LockUserName;
    private String LockUserHead;
    private String LockUserId;
    private int Status;
    private int Allow;
    private int AddUserId;
    private String CreateTime;
    private String UpdateTime;
    /**
     * IsSelf and IsOwner are int flags stored as received; nothing keeps them at 0 or 1.
     */
    private int IsSelf;
    private int IsOwner;

    /**
     * This is the only constructor, since no no-arg one is declared. Code outside this package and
     * its subclasses can obtain an instance only through CREATOR. Each read mirrors one write in
     * writeToParcel, and strings use readString, so a null that was written comes back as null.
     */
    protected GetNBLockUserListBean(Parcel in) {
        Id = in.readInt();
        LockId = in.readString();
        LockUserMobile = in.readString();
        LockUserName = in.readString();
        LockUserHead = in.readString();
        LockUserId = in.readString();
        Status = in.readInt();
        Allow = in.readInt();
        AddUserId = in.readInt();
        CreateTime = in.readString();
        UpdateTime = in.readString();
        IsSelf = in.readInt();
        IsOwner = in.readInt();
    }

    public int getId() {
        return Id;
    }

    public void setId(int Id) {
        this.Id = Id;
    }

    public String getLockId() {
        return LockId;
    }

    public void setLockId(String LockId) {
        this.LockId = LockId;
    }

    public String getLockUserMobile() {
        return LockUserMobile;
    }

    public void setLockUserMobile(String LockUserMobile) {
        this.LockUserMobile = LockUserMobile;
    }

    public String getLockUserName() {
        return LockUserName;
    }

    public void setLockUserName(String LockUserName) {
        this.LockUserName = LockUserName;
    }

    public String getLockUserHead() {
        return LockUserHead;
    }

    public void setLockUserHead(String LockUserHead) {
        this.LockUserHead = LockUserHead;
    }

    public String getLockUserId() {
        return LockUserId;
    }

    public void setLockUserId(String LockUserId) {
        this.LockUserId = LockUserId;
    }

    public int getStatus() {
        return Status;
    }

    public void setStatus(int Status) {
        this.Status = Status;
    }

    public int getAllow() {
        return Allow;
    }

    public void setAllow(int Allow) {
        this.Allow = Allow;
    }

    public int getAddUserId() {
        return AddUserId;
    }

    public void setAddUserId(int AddUserId) {
        this.AddUserId = AddUserId;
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

    public int getIsSelf() {
        return IsSelf;
    }

    public void setIsSelf(int IsSelf) {
        this.IsSelf = IsSelf;
    }

    public int getIsOwner() {
        return IsOwner;
    }

    public void setIsOwner(int IsOwner) {
        this.IsOwner = IsOwner;
    }

    /**
     * 0 tells the framework the flattened data contains no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(Id);
        parcel.writeString(LockId);
        parcel.writeString(LockUserMobile);
        parcel.writeString(LockUserName);
        parcel.writeString(LockUserHead);
        parcel.writeString(LockUserId);
        parcel.writeInt(Status);
        parcel.writeInt(Allow);
        parcel.writeInt(AddUserId);
        parcel.writeString(CreateTime);
        parcel.writeString(UpdateTime);
        parcel.writeInt(IsSelf);
        parcel.writeInt(IsOwner);

    }

    /**
     * Must stay public static final and named CREATOR so the framework can find it when rebuilding
     * instances from a Parcel.
     */
    public static final Creator<GetNBLockUserListBean> CREATOR = new Creator<GetNBLockUserListBean>() {
        @Override
        public GetNBLockUserListBean createFromParcel(Parcel in) {
            return new GetNBLockUserListBean(in);
        }

        @Override
        public GetNBLockUserListBean[] newArray(int size) {
            return new GetNBLockUserListBean[size];
        }
    };
}
