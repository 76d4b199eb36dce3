/*
 * Holds one request by another user to join a home, and carries it between Android components as a
 * Parcelable. writeToParcel writes the four ints and then the four strings, and the protected
 * Parcel constructor reads them back in that order through CREATOR. The public no-argument
 * constructor lets code build an empty instance and fill it through setters.
 */
package com.landavan.smarthome.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class GetJoinOtherUserHomeBegBean implements Parcelable {


    /**
     * Id : int	申请加入家庭记录ID
     * UserHomeId : int	加入的用户家庭ID
     * MyUserId : int	我的服务端ID
     * BegUserId : int	申请用户服务端ID
     * BegUserName : string	申请用户名称
     * BegUserMobilePhone : string	申请用户手机号码
     * BegTime : string	申请时间
     * BegUserHeadPhoto : string	申请用户头像
     */

    private int Id;
    /**
     * UserHomeId, MyUserId and BegUserId are separate ints. The class does not check whether any
     * of them match or are non-zero.
     */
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
        // The order and kind of these writes must match the reads in the Parcel constructor
        // exactly. Swapping two int writes would silently swap the two ids on the receiving side,
        // because the types still line up.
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
     * Leaves the ints at 0 and the strings at null. Callers must set every field they rely on.
     */
    public GetJoinOtherUserHomeBegBean() {
    }

    /**
     * Reads fields in the same sequence writeToParcel wrote them. A new field needs a matching
     * read here at the same position.
     */
    protected GetJoinOtherUserHomeBegBean(Parcel in) {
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
     * Android finds this creator through the static field named CREATOR. newArray returns an array
     * of null slots.
     */
    public static final Parcelable.Creator<GetJoinOtherUserHomeBegBean> CREATOR = new Parcelable.Creator<GetJoinOtherUserHomeBegBean>() {
        @Override
        public GetJoinOtherUserHomeBegBean createFromParcel(Parcel source) {
            return new GetJoinOtherUserHomeBegBean(source);
        }

        @Override
        public GetJoinOtherUserHomeBegBean[] newArray(int size) {
            return new GetJoinOtherUserHomeBegBean[size];
        }
    };
}
