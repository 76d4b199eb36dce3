/*
 * Wraps a server reply carrying one repair order: a success flag, a message and the order itself.
 * The outer wrapper is not Parcelable. Only the nested order is, so just the order can be handed
 * to another screen. The order bundles its own identifiers, the device, the repair details and a
 * full copy of the service address with contact and coordinates. Its writeToParcel and Parcel
 * constructor must list the eighteen fields in the same order and with the same types.
 */
package com.landavan.smarthome.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One repair order with its device and address.
 */
public class UserPreNeedOrderBean {

    private boolean Success;
    private String Message;
    private DataBean Data;

    public boolean isSuccess() {
        return Success;
    }

    public String getMessage() {
        return Message;
    }

    public DataBean getData() {
        return Data;
    }

    /**
     * The order; passed to the edit screen as a Parcelable.
     */
    public static class DataBean implements Parcelable {

        private int Id;
        private String POrderCode;
        private String DeviceCode;
        private String SN;
        private String DeviceName;
        private String UserDeviceName;
        /**
         * An int that stays 0 if never assigned, so 0 here means no repair type was set.
         */
        private int FixType;
        private String CanFixTime;
        private String Content;
        /**
         * Refers to an address by its id, while the contact, region and coordinates after it are
         * copied into this order. Both are stored, and nothing here checks that they agree.
         */
        private int Address_Id;
        private String ContractName;
        private String ContractMobile;
        private String Province;
        private String City;
        private String Area;
        private String AddressDetail;
        private double Longitude;
        private double Latitude;

        /**
         * Reads in the order int, five strings, int, two strings, int, six strings, two doubles,
         * which is the sequence writeToParcel writes. Reading an int where a string was written
         * would misalign every later field.
         */
        protected DataBean(Parcel in) {
            Id = in.readInt();
            POrderCode = in.readString();
            DeviceCode = in.readString();
            SN = in.readString();
            DeviceName = in.readString();
            UserDeviceName = in.readString();
            FixType = in.readInt();
            CanFixTime = in.readString();
            Content = in.readString();
            Address_Id = in.readInt();
            ContractName = in.readString();
            ContractMobile = in.readString();
            Province = in.readString();
            City = in.readString();
            Area = in.readString();
            AddressDetail = in.readString();
            Longitude = in.readDouble();
            Latitude = in.readDouble();
        }

        public int getId() {
            return Id;
        }

        public String getPOrderCode() {
            return POrderCode;
        }

        public String getDeviceCode() {
            return DeviceCode;
        }

        public String getSN() {
            return SN;
        }

        public String getDeviceName() {
            return DeviceName;
        }

        public String getUserDeviceName() {
            return UserDeviceName;
        }

        public int getFixType() {
            return FixType;
        }

        public String getCanFixTime() {
            return CanFixTime;
        }

        public String getContent() {
            return Content;
        }

        public int getAddress_Id() {
            return Address_Id;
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

        @Override
        public int describeContents() {
            // Zero: the parcel holds no file descriptors.
            return 0;
        }

        /**
         * Mixes writeInt, writeString and writeDouble. A new field needs the same type and
         * position here and in the constructor, or the order will be rebuilt with shifted values.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(Id);
            dest.writeString(POrderCode);
            dest.writeString(DeviceCode);
            dest.writeString(SN);
            dest.writeString(DeviceName);
            dest.writeString(UserDeviceName);
            dest.writeInt(FixType);
            dest.writeString(CanFixTime);
            dest.writeString(Content);
            dest.writeInt(Address_Id);
            dest.writeString(ContractName);
            dest.writeString(ContractMobile);
            dest.writeString(Province);
            dest.writeString(City);
            dest.writeString(Area);
            dest.writeString(AddressDetail);
            dest.writeDouble(Longitude);
            dest.writeDouble(Latitude);
        }

        /**
         * Android finds this field by the name CREATOR on the nested class when it rebuilds the
         * order from a Parcel.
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
