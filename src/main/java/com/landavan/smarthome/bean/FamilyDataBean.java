/*
 * Holds one home record and carries it between screens through Android's Parcel mechanism.
 * writeToParcel writes the id as an int and then ten strings in a fixed order. The Parcel
 * constructor, reached through CREATOR, reads them back in that same order. The getters only
 * return stored values, and no setter exists, so the constructor is the only code here that
 * assigns fields.
 */
package com.landavan.smarthome.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One home (family) record of the user. Passed to the edit screen as a Parcelable.
 */
public class FamilyDataBean implements Parcelable {

    private int Id;
    private String HomeName;
    private String OwnerName;
    private String OwnerPhone;
    private String Province;
    private String City;
    private String District;
    private String Town;
    private String Village;
    private String AddressDetail;
    private String RoomAddress;

    /**
     * Reads the fields in exactly the order writeToParcel writes them. A Parcel stores values
     * without names, so swapping two readString calls would silently put one field's text, for
     * example the city, into another field.
     */
    protected FamilyDataBean(Parcel in) {
        Id = in.readInt();
        HomeName = in.readString();
        OwnerName = in.readString();
        OwnerPhone = in.readString();
        Province = in.readString();
        City = in.readString();
        District = in.readString();
        Town = in.readString();
        Village = in.readString();
        AddressDetail = in.readString();
        RoomAddress = in.readString();
    }

    public int getId() {
        return Id;
    }

    public String getHomeName() {
        return HomeName;
    }

    public String getOwnerName() {
        return OwnerName;
    }

    public String getOwnerPhone() {
        return OwnerPhone;
    }

    public String getProvince() {
        return Province;
    }

    public String getCity() {
        return City;
    }

    public String getDistrict() {
        return District;
    }

    public String getTown() {
        return Town;
    }

    public String getVillage() {
        return Village;
    }

    public String getAddressDetail() {
        return AddressDetail;
    }

    public String getRoomAddress() {
        return RoomAddress;
    }

    @Override
    public int describeContents() {
        // Zero declares that no file descriptors are written into the parcel.
        return 0;
    }

    /**
     * Null strings survive the round trip, because Parcel.writeString and readString accept and
     * return null. A new field has to be added at the same position here and in the constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(Id);
        dest.writeString(HomeName);
        dest.writeString(OwnerName);
        dest.writeString(OwnerPhone);
        dest.writeString(Province);
        dest.writeString(City);
        dest.writeString(District);
        dest.writeString(Town);
        dest.writeString(Village);
        dest.writeString(AddressDetail);
        dest.writeString(RoomAddress);
    }

    /**
     * Android looks up this public static final field by its name when it rebuilds the object from
     * a Parcel, for example from an Intent extra.
     */
    public static final Creator<FamilyDataBean> CREATOR = new Creator<FamilyDataBean>() {
        @Override
        public FamilyDataBean createFromParcel(Parcel source) {
            return new FamilyDataBean(source);
        }

        @Override
        public FamilyDataBean[] newArray(int size) {
            return new FamilyDataBean[size];
        }
    };
}
