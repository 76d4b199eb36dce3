/*
 * Wraps the user's service addresses as a server reply: a success flag, a message and a list of
 * addresses. Only the nested address type is Parcelable, so a single address can move between
 * screens but the whole reply cannot. Each address is written to a Parcel as an int, six strings,
 * two doubles and one byte, and the Parcel constructor reads it back in that order.
 */
package com.landavan.smarthome.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * The user's service addresses.
 */
public class SelectAddressBean {

    private boolean Success;
    private String Message;
    private List<DataBean> Data;

    public boolean isSuccess() {
        return Success;
    }

    public String getMessage() {
        return Message;
    }

    public List<DataBean> getData() {
        return Data;
    }

    /**
     * One address; passed between the address screens as a Parcelable.
     */
    public static class DataBean implements Parcelable {

        /**
         * Primitive fields such as Id, Longitude, Latitude and IsDefault default to 0, 0.0 or
         * false if never assigned, so an address without a default flag counts as not the default.
         */
        private int Id;
        private String ContractName;
        private String ContractMobile;
        private String Province;
        private String City;
        private String Area;
        private String AddressDetail;
        private double Longitude;
        private double Latitude;
        private boolean IsDefault; //是否默认地址

        /**
         * The read order must match writeToParcel exactly: Id, six strings, longitude, latitude,
         * then the default flag. A typed read at the wrong position misreads every value after it.
         */
        protected DataBean(Parcel in) {
            Id = in.readInt();
            ContractName = in.readString();
            ContractMobile = in.readString();
            Province = in.readString();
            City = in.readString();
            Area = in.readString();
            AddressDetail = in.readString();
            Longitude = in.readDouble();
            Latitude = in.readDouble();
            // The flag travels as one byte. Any non-zero byte is read as true, matching the 1 or 0
            // written in writeToParcel.
            IsDefault = in.readByte() != 0;
        }

        public int getId() {
            return Id;
        }

        public String getContractName() {
            return ContractName;
        }

        public String getContractMobile() {
            return ContractMobile;
        }

        public String getProvince() {
            return Province;
        }

        public String getCity() {
            return City;
        }

        public String getArea() {
            return Area;
        }

        public String getAddressDetail() {
            return AddressDetail;
        }

        public double getLongitude() {
            return Longitude;
        }

        public double getLatitude() {
            return Latitude;
        }

        public boolean isDefault() {
            return IsDefault;
        }

        @Override
        public int describeContents() {
            // Zero: no file descriptors are written.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(Id);
            dest.writeString(ContractName);
            dest.writeString(ContractMobile);
            dest.writeString(Province);
            dest.writeString(City);
            dest.writeString(Area);
            dest.writeString(AddressDetail);
            dest.writeDouble(Longitude);
            dest.writeDouble(Latitude);
            // Parcel has no boolean write here, so the flag is written as byte 1 for true and 0
            // for false.
            dest.writeByte((byte) (IsDefault ? 1 : 0));
        }

        /**
         * Android finds this field by the name CREATOR on the nested class when it rebuilds an
         * address from a Parcel.
         */
        public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel source) {
                return new DataBean(source);
            }

            @Override
            public DataBean[] newArray(int size) {
                return new DataBean[size];
            }
        };
    }
}
