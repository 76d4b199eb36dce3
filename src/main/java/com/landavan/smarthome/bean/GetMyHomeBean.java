/*
 * Holds a user's home as five plain fields, and passes it between Android components as a
 * Parcelable. writeToParcel writes Id, UserId, HomeName, HomeBackGroundPic and IsAdminHome in that
 * order. The protected Parcel constructor, reached through CREATOR, reads them back in the same
 * order. The public no-argument constructor leaves the ints at 0 and the strings at null.
 */
package com.landavan.smarthome.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class GetMyHomeBean implements Parcelable {


    /**
     * Id : int	用户家庭ID
     * UserId : int	用户ID
     * HomeName : string	家庭名称
     * HomeBackGroundPic : string	家庭背景图片
     * IsAdminHome : int	是否是管理员家庭
     */

    private int Id;
    private int UserId;
    private String HomeName;
    private String HomeBackGroundPic;
    /**
     * An int rather than a boolean. The class gives no particular values any meaning, and it reads
     * as 0 when unset.
     */
    private int IsAdminHome;

    public int getId() {
        return Id;
    }

    public void setId(int Id) {
        this.Id = Id;
    }

    public int getUserId() {
        return UserId;
    }

    public void setUserId(int UserId) {
        this.UserId = UserId;
    }

    public String getHomeName() {
        return HomeName;
    }

    public void setHomeName(String HomeName) {
        this.HomeName = HomeName;
    }

    public String getHomeBackGroundPic() {
        return HomeBackGroundPic;
    }

    public void setHomeBackGroundPic(String HomeBackGroundPic) {
        this.HomeBackGroundPic = HomeBackGroundPic;
    }

    public int getIsAdminHome() {
        return IsAdminHome;
    }

    public void setIsAdminHome(int IsAdminHome) {
        this.IsAdminHome = IsAdminHome;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must match the reads in the Parcel constructor position by position. Adding a field
        // means adding it to both methods at the same place.
        dest.writeInt(this.Id);
        dest.writeInt(this.UserId);
        dest.writeString(this.HomeName);
        dest.writeString(this.HomeBackGroundPic);
        dest.writeInt(this.IsAdminHome);
    }

    public GetMyHomeBean() {
    }

    protected GetMyHomeBean(Parcel in) {
        this.Id = in.readInt();
        this.UserId = in.readInt();
        this.HomeName = in.readString();
        this.HomeBackGroundPic = in.readString();
        this.IsAdminHome = in.readInt();
    }

    /**
     * Android locates this by the static field name CREATOR. newArray returns an array of null
     * slots.
     */
    public static final Parcelable.Creator<GetMyHomeBean> CREATOR = new Parcelable.Creator<GetMyHomeBean>() {
        @Override
        public GetMyHomeBean createFromParcel(Parcel source) {
            return new GetMyHomeBean(source);
        }

        @Override
        public GetMyHomeBean[] newArray(int size) {
            return new GetMyHomeBean[size];
        }
    };
}
