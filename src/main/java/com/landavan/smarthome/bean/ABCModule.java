/*
 * Carries eighteen public String values that Android can pass between components as a Parcelable.
 * writeToParcel writes every field in declaration order, and the Parcel constructor, reached
 * through CREATOR, reads them back in that same order. A Parcel is read by position, so the two
 * sequences must stay aligned: a swapped or missing entry shifts every later value into the wrong
 * field.
 */
package com.landavan.smarthome.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ABCModule implements Parcelable {

    public String guoliu;
    public String qianya;
    public String guoya;
    public String guozai;
    public String guowenfazhi;
    public String diwenfazhi;
    public String guoliuhuifuzhi;
    public String qianyahuifuzhi;
    public String guoyahuifuzhi;
    public String guozaihuifuzhi;
    public String guowenhuifuzhi;
    public String diwenhuifuzhi;
    public String guoliushijian;
    public String qianyashijian;
    public String guoyashijian;
    public String guozaishijian;
    public String guowenshijian;
    public String diwenshijian;

    /**
     * Returns 0 because the object holds no file descriptors or other special contents to flag.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Null fields are fine here, because writeString records a null and readString gives it back
     * as null. To add a field, add one write here and one read at the same position in the Parcel
     * constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.guoliu);
        dest.writeString(this.qianya);
        dest.writeString(this.guoya);
        dest.writeString(this.guozai);
        dest.writeString(this.guowenfazhi);
        dest.writeString(this.diwenfazhi);
        dest.writeString(this.guoliuhuifuzhi);
        dest.writeString(this.qianyahuifuzhi);
        dest.writeString(this.guoyahuifuzhi);
        dest.writeString(this.guozaihuifuzhi);
        dest.writeString(this.guowenhuifuzhi);
        dest.writeString(this.diwenhuifuzhi);
        dest.writeString(this.guoliushijian);
        dest.writeString(this.qianyashijian);
        dest.writeString(this.guoyashijian);
        dest.writeString(this.guozaishijian);
        dest.writeString(this.guowenshijian);
        dest.writeString(this.diwenshijian);
    }

    public ABCModule() {
    }

    /**
     * Protected, so callers normally rebuild the bean through CREATOR; a subclass can still chain
     * to it.
     */
    protected ABCModule(Parcel in) {
        this.guoliu = in.readString();
        this.qianya = in.readString();
        this.guoya = in.readString();
        this.guozai = in.readString();
        this.guowenfazhi = in.readString();
        this.diwenfazhi = in.readString();
        this.guoliuhuifuzhi = in.readString();
        this.qianyahuifuzhi = in.readString();
        this.guoyahuifuzhi = in.readString();
        this.guozaihuifuzhi = in.readString();
        this.guowenhuifuzhi = in.readString();
        this.diwenhuifuzhi = in.readString();
        this.guoliushijian = in.readString();
        this.qianyashijian = in.readString();
        this.guoyashijian = in.readString();
        this.guozaishijian = in.readString();
        this.guowenshijian = in.readString();
        this.diwenshijian = in.readString();
    }

    /**
     * Android looks up this public static field by its exact name when unmarshalling, so renaming
     * or removing it stops the bean from being read back from a Parcel.
     */
    public static final Creator<ABCModule> CREATOR = new Creator<ABCModule>() {
        @Override
        public ABCModule createFromParcel(Parcel source) {
            return new ABCModule(source);
        }

        @Override
        public ABCModule[] newArray(int size) {
            return new ABCModule[size];
        }
    };
}
