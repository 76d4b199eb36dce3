/*
 * Carries one key or password entry for a lock user and moves it between Android components as a
 * Parcelable. The protected constructor reads fifteen fields from a Parcel, and writeToParcel
 * writes them in the same order, with CREATOR as the framework's entry point. Apart from that
 * parcel code, the class has only a getter and setter per field and performs no checks or
 * conversions.
 */
package com.landavan.smarthome.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class GetNBLockUserPwdBean implements Parcelable {

    private int Id;
    /**
     * lockKeyId is an int and KeyId is a String; they are separate fields with separate accessors,
     * and nothing keeps them in step.
     */
    private int lockKeyId;
    private String KeyId;
    private String KeyName;
    /**
     * KeyType, operModel, AuthType and temporaryMode are ints stored without range checks. The
     * lower-case names still produce capitalised accessors, for example getOperModel for
     * operModel.
     */
    private int KeyType;
    private int operModel;
    private int AuthType;
    private String UserMobilePhone;
    private String UserOpenLockPwd;
    private int Status;
    /**
     * UserDeviceId and AddUserId are ints that default to 0 when the bean is not filled from a
     * Parcel or setter.
     */
    private int UserDeviceId;
    private int AddUserId;
    private int temporaryMode;
    private String CreateTime;
    private String UpdateTime;

    /**
     * This is the only constructor, so code outside this package and its subclasses can get an
     * instance only through CREATOR. The reads follow writeToParcel exactly: eight ints and seven
     * strings interleaved, with null strings coming back as null.
     */
    protected GetNBLockUserPwdBean(Parcel in) {
        Id = in.readInt();
        lockKeyId = in.readInt();
        KeyId = in.readString();
        KeyName = in.readString();
        KeyType = in.readInt();
        operModel = in.readInt();
        AuthType = in.readInt();
        UserMobilePhone = in.readString();
        UserOpenLockPwd = in.readString();
        Status = in.readInt();
        UserDeviceId = in.readInt();
        AddUserId = in.readInt();
        temporaryMode = in.readInt();
        CreateTime = in.readString();
        UpdateTime = in.readString();
    }

    public int getId() {
        return Id;
    }

    public void setId(int Id) {
        this.Id = Id;
    }

    public int getLockKeyId() {
        return lockKeyId;
    }

    public void setLockKeyId(int lockKeyId) {
        this.lockKeyId = lockKeyId;
    }

    public String getKeyId() {
        return KeyId;
    }

    public void setKeyId(String KeyId) {
        this.KeyId = KeyId;
    }

    public String getKeyName() {
        return KeyName;
    }

    public void setKeyName(String KeyName) {
        this.KeyName = KeyName;
    }

    public int getKeyType() {
        return KeyType;
    }

    public void setKeyType(int KeyType) {
        this.KeyType = KeyType;
    }

    public int getOperModel() {
        return operModel;
    }

    public void setOperModel(int operModel) {
        this.operModel = operModel;
    }

    public int getAuthType() {
        return AuthType;
    }

    public void setAuthType(int AuthType) {
        this.AuthType = AuthType;
    }

    public String getUserMobilePhone() {
        return UserMobilePhone;
    }

    public void setUserMobilePhone(String UserMobilePhone) {
        this.UserMobilePhone = UserMobilePhone;
    }

    public String getUserOpenLockPwd() {
        return UserOpenLockPwd;
    }

    public void setUserOpenLockPwd(String UserOpenLockPwd) {
        this.UserOpenLockPwd = UserOpenLockPwd;
    }

    public int getStatus() {
        return Status;
    }

    public void setStatus(int Status) {
        this.Status = Status;
    }

    public int getUserDeviceId() {
        return UserDeviceId;
    }

    public void setUserDeviceId(int UserDeviceId) {
        this.UserDeviceId = UserDeviceId;
    }

    public int getAddUserId() {
        return AddUserId;
    }

    public void setAddUserId(int AddUserId) {
        this.AddUserId = AddUserId;
    }

    public int getTemporaryMode() {
        return temporaryMode;
    }

    public void setTemporaryMode(int temporaryMode) {
        this.temporaryMode = temporaryMode;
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

    /**
     * Returns 0 because none of the fields is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(Id);
        parcel.writeInt(lockKeyId);
        parcel.writeString(KeyId);
        parcel.writeString(KeyName);
        parcel.writeInt(KeyType);
        parcel.writeInt(operModel);
        parcel.writeInt(AuthType);
        parcel.writeString(UserMobilePhone);
        parcel.writeString(UserOpenLockPwd);
        parcel.writeInt(Status);
        parcel.writeInt(UserDeviceId);
        parcel.writeInt(AddUserId);
        parcel.writeInt(temporaryMode);
        parcel.writeString(CreateTime);
        parcel.writeString(UpdateTime);

    }
    /**
     * The framework looks this field up by the name CREATOR, so it must remain public static final
     * under this name.
     */
    public static final Creator<GetNBLockUserPwdBean> CREATOR = new Creator<GetNBLockUserPwdBean>() {
        @Override
        public GetNBLockUserPwdBean createFromParcel(Parcel in) {
            return new GetNBLockUserPwdBean(in);
        }

        @Override
        public GetNBLockUserPwdBean[] newArray(int size) {
            return new GetNBLockUserPwdBean[size];
        }
    };
}
