/*
 * Holds nine device settings as public String fields and makes them Parcelable. writeToParcel
 * writes them in declaration order, starting with shangdianyanshi and Onenetcunhuo, and the Parcel
 * constructor, reached via CREATOR, reads them back in the same order. That order differs from the
 * sample list above, so the layout is fixed by the two methods, not by that list.
 */
package com.landavan.smarthome.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 其他参数
 */


public class OtherModule implements Parcelable {

    /**
     * xintiaojiangeshijian : Hheartbeat
     * qianyahuifuguiwei : 202
     * guoyahuifuguiwei : 203
     * loudianhuifuguiwei : 204
     * wenduhuifuguiwei : 205
     * guoliuhuifuguiwei : 206
     * guozaihuifuguiwei : 207
     * shangdianyanshi : shangdianyanshi
     * Onenetcunhuo : Onenetcunhuo
     */

    public String shangdianyanshi;  //上电是否延时

    public String Onenetcunhuo;  //Onenetcunhuo

    /**
     * 心跳间隔时间
     */
    public String xintiaojiangeshijian;

    /**
     * 欠压恢复归位
     */
    public String qianyahuifuguiwei;

    /**
     * 过压恢复归位
     */
    public String guoyahuifuguiwei;

    /**
     * 漏电恢复归位
     */
    public String loudianhuifuguiwei;

    /**
     * 温度压恢复归位
     */
    public String wenduhuifuguiwei;

    /**
     * 过流恢复归位
     */
    public String guoliuhuifuguiwei;

    /**
     * 过载恢复归位
     */
    public String guozaihuifuguiwei;


    @Override
    public int describeContents() {
        // 0 means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Every value is a string passed through unparsed, and a null field is written and read
        // back as null. The flags argument is not used.
        dest.writeString(this.shangdianyanshi);
        dest.writeString(this.Onenetcunhuo);
        dest.writeString(this.xintiaojiangeshijian);
        dest.writeString(this.qianyahuifuguiwei);
        dest.writeString(this.guoyahuifuguiwei);
        dest.writeString(this.loudianhuifuguiwei);
        dest.writeString(this.wenduhuifuguiwei);
        dest.writeString(this.guoliuhuifuguiwei);
        dest.writeString(this.guozaihuifuguiwei);
    }

    /**
     * Leaves all nine fields null until a caller assigns them.
     */
    public OtherModule() {
    }

    /**
     * Reads in the same order writeToParcel writes; swapping two reads here would silently
     * exchange those settings.
     */
    protected OtherModule(Parcel in) {
        this.shangdianyanshi = in.readString();
        this.Onenetcunhuo = in.readString();
        this.xintiaojiangeshijian = in.readString();
        this.qianyahuifuguiwei = in.readString();
        this.guoyahuifuguiwei = in.readString();
        this.loudianhuifuguiwei = in.readString();
        this.wenduhuifuguiwei = in.readString();
        this.guoliuhuifuguiwei = in.readString();
        this.guozaihuifuguiwei = in.readString();
    }

    /**
     * Android finds this static CREATOR by name; newArray only allocates an array of nulls.
     */
    public static final Parcelable.Creator<OtherModule> CREATOR = new Parcelable.Creator<OtherModule>() {
        @Override
        public OtherModule createFromParcel(Parcel source) {
            return new OtherModule(source);
        }

        @Override
        public OtherModule[] newArray(int size) {
            return new OtherModule[size];
        }
    };
}
