/*
 * Holds nine settings as public String fields, set and read directly with no accessors, and makes
 * them Parcelable. writeToParcel writes the fields in declaration order, and the Parcel
 * constructor, reached via CREATOR, reads them back in that same order.
 */
package com.landavan.smarthome.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class NModule implements Parcelable {

    /**
     * Nguowenfazhi : ic
     * Ndiwenfazhi :
     * Nguoliuhuifuzhi :
     * Nguowenhuifuzhi :
     * Ndiwenhuifuzhi :
     * Nguoliushijian :
     * Nguowenshijian :
     * Ndiwenshijian :
     * Nguoliu :
     */


    /**
     * N过温发送阀值
     */
    public String Nguowenfazhi;

    /**
     * N低温发送阀值
     */
    public String Ndiwenfazhi;

    /**
     * N过流恢复阀值
     */
    public String Nguoliuhuifuzhi;

    /**
     * N过温恢复阀值
     */
    public String Nguowenhuifuzhi;

    /**
     * N低温恢复阀值
     */
    public String Ndiwenhuifuzhi;

    /**
     * N过流恢复时间
     */
    public String Nguoliushijian;

    /**
     * N过温恢复时间
     */
    public String Nguowenshijian;

    /**
     * N低温恢复时间
     */
    public String Ndiwenshijian;

    /**
     * N过流等级
     */
    public String Nguoliu;

    @Override
    public int describeContents() {
        // 0 means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Values stay strings end to end and none is parsed or checked. writeString accepts null
        // and readString returns it as null, so an unset field round-trips as null.
        dest.writeString(this.Nguowenfazhi);
        dest.writeString(this.Ndiwenfazhi);
        dest.writeString(this.Nguoliuhuifuzhi);
        dest.writeString(this.Nguowenhuifuzhi);
        dest.writeString(this.Ndiwenhuifuzhi);
        dest.writeString(this.Nguoliushijian);
        dest.writeString(this.Nguowenshijian);
        dest.writeString(this.Ndiwenshijian);
        dest.writeString(this.Nguoliu);
    }

    /**
     * Leaves all nine fields null until a caller assigns them.
     */
    public NModule() {
    }

    /**
     * The read order must match the write order above exactly; reordering one side swaps values
     * between fields without any error.
     */
    protected NModule(Parcel in) {
        this.Nguowenfazhi = in.readString();
        this.Ndiwenfazhi = in.readString();
        this.Nguoliuhuifuzhi = in.readString();
        this.Nguowenhuifuzhi = in.readString();
        this.Ndiwenhuifuzhi = in.readString();
        this.Nguoliushijian = in.readString();
        this.Nguowenshijian = in.readString();
        this.Ndiwenshijian = in.readString();
        this.Nguoliu = in.readString();
    }

    /**
     * Android finds this static CREATOR by name when unparcelling. newArray only allocates an
     * array of nulls.
     */
    public static final Creator<NModule> CREATOR = new Creator<NModule>() {
        @Override
        public NModule createFromParcel(Parcel source) {
            return new NModule(source);
        }

        @Override
        public NModule[] newArray(int size) {
            return new NModule[size];
        }
    };
}
