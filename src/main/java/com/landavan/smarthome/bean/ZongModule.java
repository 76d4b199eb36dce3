/*
 * Holds fifteen String values in public fields, which callers read and assign directly because
 * there are no accessors. An instance crosses Android's Parcel by writeToParcel writing every
 * field as a string and the protected constructor reading them back in the same order. The fifteen
 * values are carried as given and never parsed or checked.
 */
package com.landavan.smarthome.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ZongModule implements Parcelable {
    /**
     * Every field may be null; the no-argument constructor sets none of them.
     */
    public String zongguoliu;
    public String zongqianya;
    public String zongguoya;
    public String zongguozai;
    public String Zongguoliuhuifuzhi;
    public String Zongqianyahuifuzhi;
    public String Zongguoyahuifuzhi;
    public String Zongloudianfazhi;
    public String Zongloudainhuifuzhi;
    public String Zongguozaihuifuzhi;
    public String Zongguoliushijian;

    public String Zongqianyashijian;
    public String Zongguoyashijian;
    public String Zongloudainshijian;
    public String Zongguozaishijian;

    public ZongModule() {
    }

    /**
     * Reads the fifteen strings in the exact order writeToParcel writes them. A field moved in one
     * list but not the other would place its value into a neighbouring field.
     */
    protected ZongModule(Parcel in) {
        zongguoliu = in.readString();
        zongqianya = in.readString();
        zongguoya = in.readString();
        zongguozai = in.readString();
        Zongguoliuhuifuzhi = in.readString();
        Zongqianyahuifuzhi = in.readString();
        Zongguoyahuifuzhi = in.readString();
        Zongloudianfazhi = in.readString();
        Zongloudainhuifuzhi = in.readString();
        Zongguozaihuifuzhi = in.readString();
        Zongguoliushijian = in.readString();
        Zongqianyashijian = in.readString();
        Zongguoyashijian = in.readString();
        Zongloudainshijian = in.readString();
        Zongguozaishijian = in.readString();
    }

    /**
     * Android finds this field by the name CREATOR when unparcelling, and createFromParcel passes
     * the Parcel to the protected constructor.
     */
    public static final Creator<ZongModule> CREATOR = new Creator<ZongModule>() {
        @Override
        public ZongModule createFromParcel(Parcel in) {
            return new ZongModule(in);
        }

        @Override
        public ZongModule[] newArray(int size) {
            return new ZongModule[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(zongguoliu);
        dest.writeString(zongqianya);
        dest.writeString(zongguoya);
        dest.writeString(zongguozai);
        dest.writeString(Zongguoliuhuifuzhi);
        dest.writeString(Zongqianyahuifuzhi);
        dest.writeString(Zongguoyahuifuzhi);
        dest.writeString(Zongloudianfazhi);
        dest.writeString(Zongloudainhuifuzhi);
        dest.writeString(Zongguozaihuifuzhi);
        dest.writeString(Zongguoliushijian);
        dest.writeString(Zongqianyashijian);
        dest.writeString(Zongguoyashijian);
        dest.writeString(Zongloudainshijian);
        dest.writeString(Zongguozaishijian);
    }
}
