/*
 * Carries the sixteen threshold and counter settings of a V3 breaker as strings and moves them
 * between screens as a Parcelable. writeToParcel writes the sixteen strings in declaration order,
 * and the protected constructor, reached through CREATOR, reads them back in that same order. The
 * getters return the stored strings unchanged, null included. Nothing here parses, validates or
 * adds units, and no setter exists.
 */
package com.landavan.smarthome.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Threshold settings of a V3 breaker. Values stay strings as sent (null when not set); the
 * screen adds the unit. Passed to the setting screen as a Parcelable.
 */
public class GetDeviceParameterV3Bean implements Parcelable {

    /**
     * Each field keeps its value exactly as received, as a string or null. Text that is empty or
     * not a number therefore reaches the screen as it is, instead of failing a number conversion
     * here.
     */
    private String Duanlugaojingdingzhi;
    private String Guoliugaojingdingzhi;
    private String Guozaigaojingdingzhi;
    private String Loudiangaojingdingzhi;
    private String Guoyagaojingdingzhi;
    private String Qianyagaojingdingzhi;
    private String Dianhugaojingdingzhi;
    private String Guoweigaojingdingzhi;
    private String Sanxiangbupinghenggaojingdingzhi;
    private String Quexianggaojingdingzhi;
    private String Shiyatiaozhadingzhi;
    private String Youyahezhadingzhi;
    private String Qianfeigaojingdingzhi;
    private String Chonghezhacishu;
    private String Guoyahuifuhezhadingzhi;
    private String Dongzuocishu;

    /**
     * Reads the sixteen strings in the order writeToParcel wrote them. Because a Parcel stores no
     * names, if one line here were moved, every later value would shift into its neighbour's
     * field, and no error would be raised.
     */
    protected GetDeviceParameterV3Bean(Parcel in) {
        Duanlugaojingdingzhi = in.readString();
        Guoliugaojingdingzhi = in.readString();
        Guozaigaojingdingzhi = in.readString();
        Loudiangaojingdingzhi = in.readString();
        Guoyagaojingdingzhi = in.readString();
        Qianyagaojingdingzhi = in.readString();
        Dianhugaojingdingzhi = in.readString();
        Guoweigaojingdingzhi = in.readString();
        Sanxiangbupinghenggaojingdingzhi = in.readString();
        Quexianggaojingdingzhi = in.readString();
        Shiyatiaozhadingzhi = in.readString();
        Youyahezhadingzhi = in.readString();
        Qianfeigaojingdingzhi = in.readString();
        Chonghezhacishu = in.readString();
        Guoyahuifuhezhadingzhi = in.readString();
        Dongzuocishu = in.readString();
    }

    /**
     * Returns null when the value was not set. Java string concatenation turns null into the text
     * "null", so a caller that appends a unit directly would show "null" followed by the unit.
     */
    public String getDuanlugaojingdingzhi() {
        return Duanlugaojingdingzhi;
    }

    public String getGuoliugaojingdingzhi() {
        return Guoliugaojingdingzhi;
    }

    public String getGuozaigaojingdingzhi() {
        return Guozaigaojingdingzhi;
    }

    public String getLoudiangaojingdingzhi() {
        return Loudiangaojingdingzhi;
    }

    public String getGuoyagaojingdingzhi() {
        return Guoyagaojingdingzhi;
    }

    public String getQianyagaojingdingzhi() {
        return Qianyagaojingdingzhi;
    }

    public String getDianhugaojingdingzhi() {
        return Dianhugaojingdingzhi;
    }

    public String getGuoweigaojingdingzhi() {
        return Guoweigaojingdingzhi;
    }

    public String getSanxiangbupinghenggaojingdingzhi() {
        return Sanxiangbupinghenggaojingdingzhi;
    }

    public String getQuexianggaojingdingzhi() {
        return Quexianggaojingdingzhi;
    }

    public String getShiyatiaozhadingzhi() {
        return Shiyatiaozhadingzhi;
    }

    public String getYouyahezhadingzhi() {
        return Youyahezhadingzhi;
    }

    public String getQianfeigaojingdingzhi() {
        return Qianfeigaojingdingzhi;
    }

    public String getChonghezhacishu() {
        return Chonghezhacishu;
    }

    public String getGuoyahuifuhezhadingzhi() {
        return Guoyahuifuhezhadingzhi;
    }

    public String getDongzuocishu() {
        return Dongzuocishu;
    }

    @Override
    public int describeContents() {
        // Zero: the parcel holds no file descriptors.
        return 0;
    }

    /**
     * Sixteen writeString calls in declaration order. A new setting has to take the same slot here
     * and in the constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(Duanlugaojingdingzhi);
        dest.writeString(Guoliugaojingdingzhi);
        dest.writeString(Guozaigaojingdingzhi);
        dest.writeString(Loudiangaojingdingzhi);
        dest.writeString(Guoyagaojingdingzhi);
        dest.writeString(Qianyagaojingdingzhi);
        dest.writeString(Dianhugaojingdingzhi);
        dest.writeString(Guoweigaojingdingzhi);
        dest.writeString(Sanxiangbupinghenggaojingdingzhi);
        dest.writeString(Quexianggaojingdingzhi);
        dest.writeString(Shiyatiaozhadingzhi);
        dest.writeString(Youyahezhadingzhi);
        dest.writeString(Qianfeigaojingdingzhi);
        dest.writeString(Chonghezhacishu);
        dest.writeString(Guoyahuifuhezhadingzhi);
        dest.writeString(Dongzuocishu);
    }

    /**
     * Android finds this field by the name CREATOR when it rebuilds the object from a Parcel, so
     * the name and the public static final modifiers must stay.
     */
    public static final Creator<GetDeviceParameterV3Bean> CREATOR = new Creator<GetDeviceParameterV3Bean>() {
        @Override
        public GetDeviceParameterV3Bean createFromParcel(Parcel source) {
            return new GetDeviceParameterV3Bean(source);
        }

        @Override
        public GetDeviceParameterV3Bean[] newArray(int size) {
            return new GetDeviceParameterV3Bean[size];
        }
    };
}
