/*
 * Makes one device record storable in an Android Parcel by implementing Parcelable, and compares
 * records by value. writeToParcel flattens all 35 fields in declaration order, and the protected
 * Parcel constructor, reached through CREATOR, reads them back in that same order, so the two
 * lists must change together. equals and hashCode both cover all 35 fields, so equal records
 * always hash alike. The getters and setters each touch one field with no checks. Unlike
 * DeviceDetailsModule.DataBean, Id, DeadZoneSet and Eprice are Strings here and KaiguanStatus is
 * an int.
 */
package com.landavan.smarthome.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

/**
 * Because equals and hashCode read every field and none is final, a record used as a hash key must
 * not be changed while it is stored, or its hash moves away from its bucket.
 */
public class DeviceInfoBean implements Parcelable {
    private String Id;
    private String GroupCode;
    private String CompanyCode;
    private String DepartmentCode;
    private String DeviceCode;
    private String DeviceName;
    private String InstallationTime;
    private String ConnectDevice;
    private String DeviceType;
    private String DeviceStationNo;
    private String Crc;
    private String QueryInterval;

    private String Mac;
    /**
     * DeadZoneSet and Eprice are Strings, so values copied from the int fields of
     * DeviceDetailsModule.DataBean need String.valueOf, and an int 0 there becomes the text "0"
     * here rather than null.
     */
    private String DeadZoneSet;
    private String Jd;
    private String Wd;
    private String Province;
    private String City;
    private String Address;
    private String Eprice;
    private String PowerCode;
    private String Status;
    private String Remarks;
    private String CreateUser;
    private String CreateDate;
    private String ModifyUser;
    private String ModifyDate;
    private String DeviceStatus;
    /**
     * KaiguanStatus and the two paging fields are the only primitives, moved with writeInt and
     * readInt instead of writeString and readString; when unset they hold 0, not null.
     */
    private int KaiguanStatus;
    private String AbStatus;
    private String ParameterCode;
    private String AscFields;
    private String DescFields;
    /**
     * pageIndex and pageSize take part in equals and hashCode, so two records differing only in
     * paging values are not equal.
     */
    private int pageIndex;
    private int pageSize;

    /**
     * Id comes back as text; DeviceDetailsModule.DataBean exposes the same name as an int, so code
     * handling both must convert.
     */
    public String getId() {
        return Id;
    }

    public void setId(String Id) {
        this.Id = Id;
    }

    public String getGroupCode() {
        return GroupCode;
    }

    public void setGroupCode(String GroupCode) {
        this.GroupCode = GroupCode;
    }

    public String getCompanyCode() {
        return CompanyCode;
    }

    public void setCompanyCode(String CompanyCode) {
        this.CompanyCode = CompanyCode;
    }

    public String getDepartmentCode() {
        return DepartmentCode;
    }

    public void setDepartmentCode(String DepartmentCode) {
        this.DepartmentCode = DepartmentCode;
    }

    public String getDeviceCode() {
        return DeviceCode;
    }

    public void setDeviceCode(String DeviceCode) {
        this.DeviceCode = DeviceCode;
    }

    public String getDeviceName() {
        return DeviceName;
    }

    public void setDeviceName(String DeviceName) {
        this.DeviceName = DeviceName;
    }

    public String getInstallationTime() {
        return InstallationTime;
    }

    public void setInstallationTime(String InstallationTime) {
        this.InstallationTime = InstallationTime;
    }

    public String getConnectDevice() {
        return ConnectDevice;
    }

    public void setConnectDevice(String ConnectDevice) {
        this.ConnectDevice = ConnectDevice;
    }

    public String getDeviceType() {
        return DeviceType;
    }

    public void setDeviceType(String DeviceType) {
        this.DeviceType = DeviceType;
    }

    public String getDeviceStationNo() {
        return DeviceStationNo;
    }

    public void setDeviceStationNo(String DeviceStationNo) {
        this.DeviceStationNo = DeviceStationNo;
    }

    public String getCrc() {
        return Crc;
    }

    public void setCrc(String Crc) {
        this.Crc = Crc;
    }

    public String getQueryInterval() {
        return QueryInterval;
    }

    public void setQueryInterval(String QueryInterval) {
        this.QueryInterval = QueryInterval;
    }

    public String getMac() {
        return Mac;
    }

    public void setMac(String Mac) {
        this.Mac = Mac;
    }

    public String getDeadZoneSet() {
        return DeadZoneSet;
    }

    public void setDeadZoneSet(String DeadZoneSet) {
        this.DeadZoneSet = DeadZoneSet;
    }

    public String getJd() {
        return Jd;
    }

    public void setJd(String Jd) {
        this.Jd = Jd;
    }

    public String getWd() {
        return Wd;
    }

    public void setWd(String Wd) {
        this.Wd = Wd;
    }

    public String getProvince() {
        return Province;
    }

    public void setProvince(String Province) {
        this.Province = Province;
    }

    public String getCity() {
        return City;
    }

    public void setCity(String City) {
        this.City = City;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String Address) {
        this.Address = Address;
    }

    public String getEprice() {
        return Eprice;
    }

    public void setEprice(String Eprice) {
        this.Eprice = Eprice;
    }

    public String getPowerCode() {
        return PowerCode;
    }

    public void setPowerCode(String PowerCode) {
        this.PowerCode = PowerCode;
    }

    public String getStatus() {
        return Status;
    }

    public void setStatus(String Status) {
        this.Status = Status;
    }

    public String getRemarks() {
        return Remarks;
    }

    public void setRemarks(String Remarks) {
        this.Remarks = Remarks;
    }

    public String getCreateUser() {
        return CreateUser;
    }

    public void setCreateUser(String CreateUser) {
        this.CreateUser = CreateUser;
    }

    public String getCreateDate() {
        return CreateDate;
    }

    public void setCreateDate(String CreateDate) {
        this.CreateDate = CreateDate;
    }

    public String getModifyUser() {
        return ModifyUser;
    }

    public void setModifyUser(String ModifyUser) {
        this.ModifyUser = ModifyUser;
    }

    public String getModifyDate() {
        return ModifyDate;
    }

    public void setModifyDate(String ModifyDate) {
        this.ModifyDate = ModifyDate;
    }

    public String getDeviceStatus() {
        return DeviceStatus;
    }

    public void setDeviceStatus(String DeviceStatus) {
        this.DeviceStatus = DeviceStatus;
    }

    /**
     * Returns 0 both when never set and when the parcel carried 0; this field has no separate
     * unset state.
     */
    public int getKaiguanStatus() {
        return KaiguanStatus;
    }

    public void setKaiguanStatus(int KaiguanStatus) {
        this.KaiguanStatus = KaiguanStatus;
    }

    public String getAbStatus() {
        return AbStatus;
    }

    public void setAbStatus(String AbStatus) {
        this.AbStatus = AbStatus;
    }

    public String getParameterCode() {
        return ParameterCode;
    }

    public void setParameterCode(String ParameterCode) {
        this.ParameterCode = ParameterCode;
    }

    public String getAscFields() {
        return AscFields;
    }

    public void setAscFields(String AscFields) {
        this.AscFields = AscFields;
    }

    public String getDescFields() {
        return DescFields;
    }

    public void setDescFields(String DescFields) {
        this.DescFields = DescFields;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    /**
     * Returns 0 because no field is a file descriptor, leaving the CONTENTS_FILE_DESCRIPTOR bit
     * clear.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Field order here is the wire format: a Parcel stores values without names, so the
     * constructor below must read the same 35 values with the same types in the same sequence.
     * flags goes unread because no field is itself Parcelable.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null and readString returns it as null, so unset String fields
        // survive the round trip.
        dest.writeString(this.Id);
        dest.writeString(this.GroupCode);
        dest.writeString(this.CompanyCode);
        dest.writeString(this.DepartmentCode);
        dest.writeString(this.DeviceCode);
        dest.writeString(this.DeviceName);
        dest.writeString(this.InstallationTime);
        dest.writeString(this.ConnectDevice);
        dest.writeString(this.DeviceType);
        dest.writeString(this.DeviceStationNo);
        dest.writeString(this.Crc);
        dest.writeString(this.QueryInterval);
        dest.writeString(this.Mac);
        dest.writeString(this.DeadZoneSet);
        dest.writeString(this.Jd);
        dest.writeString(this.Wd);
        dest.writeString(this.Province);
        dest.writeString(this.City);
        dest.writeString(this.Address);
        dest.writeString(this.Eprice);
        dest.writeString(this.PowerCode);
        dest.writeString(this.Status);
        dest.writeString(this.Remarks);
        dest.writeString(this.CreateUser);
        dest.writeString(this.CreateDate);
        dest.writeString(this.ModifyUser);
        dest.writeString(this.ModifyDate);
        dest.writeString(this.DeviceStatus);
        // If this writeInt moved before DeviceStatus without the same move in the constructor,
        // readString would consume the int's slot and every later field would shift.
        dest.writeInt(this.KaiguanStatus);
        dest.writeString(this.AbStatus);
        dest.writeString(this.ParameterCode);
        dest.writeString(this.AscFields);
        dest.writeString(this.DescFields);
        dest.writeInt(this.pageIndex);
        dest.writeInt(this.pageSize);
    }

    /**
     * Needed because declaring the Parcel constructor removes the implicit default one; code
     * building a record by hand uses this and the setters.
     */
    public DeviceInfoBean() {
    }

    /**
     * Reads in exactly the order writeToParcel wrote; the 29th value is KaiguanStatus via readInt,
     * and any mismatch in order or type desynchronises every field after it. Protected, so a
     * subclass can chain to it.
     */
    protected DeviceInfoBean(Parcel in) {
        this.Id = in.readString();
        this.GroupCode = in.readString();
        this.CompanyCode = in.readString();
        this.DepartmentCode = in.readString();
        this.DeviceCode = in.readString();
        this.DeviceName = in.readString();
        this.InstallationTime = in.readString();
        this.ConnectDevice = in.readString();
        this.DeviceType = in.readString();
        this.DeviceStationNo = in.readString();
        this.Crc = in.readString();
        this.QueryInterval = in.readString();
        this.Mac = in.readString();
        this.DeadZoneSet = in.readString();
        this.Jd = in.readString();
        this.Wd = in.readString();
        this.Province = in.readString();
        this.City = in.readString();
        this.Address = in.readString();
        this.Eprice = in.readString();
        this.PowerCode = in.readString();
        this.Status = in.readString();
        this.Remarks = in.readString();
        this.CreateUser = in.readString();
        this.CreateDate = in.readString();
        this.ModifyUser = in.readString();
        this.ModifyDate = in.readString();
        this.DeviceStatus = in.readString();
        this.KaiguanStatus = in.readInt();
        this.AbStatus = in.readString();
        this.ParameterCode = in.readString();
        this.AscFields = in.readString();
        this.DescFields = in.readString();
        // The last two reads; nothing checks that the parcel is exhausted, so any data after
        // pageSize is left unread.
        this.pageIndex = in.readInt();
        this.pageSize = in.readInt();
    }

    /**
     * Android finds this through reflection as a public static final field named exactly CREATOR,
     * so renaming it or changing its modifiers breaks unparcelling.
     */
    public static final Parcelable.Creator<DeviceInfoBean> CREATOR = new Parcelable.Creator<DeviceInfoBean>() {
        @Override
        public DeviceInfoBean createFromParcel(Parcel source) {
            // Delegates to the protected constructor, which consumes values from the parcel's
            // current position.
            return new DeviceInfoBean(source);
        }

        @Override
        public DeviceInfoBean[] newArray(int size) {
            // Builds a typed array whose slots all start null.
            return new DeviceInfoBean[size];
        }
    };

    /**
     * All String fields go through Objects.equals, where two nulls count as equal.
     */
    @Override
    public boolean equals(Object o) {
        // The same instance returns true at once, without comparing 35 fields.
        if (this == o) return true;
        // instanceof also rejects null, and lets a subclass instance equal a DeviceInfoBean with
        // the same field values.
        if (!(o instanceof DeviceInfoBean)) return false;
        DeviceInfoBean that = (DeviceInfoBean) o;
        // The three ints are compared first as cheap primitives; && stops at the first mismatch,
        // so each string comparison runs only while every earlier field agrees.
        return KaiguanStatus == that.KaiguanStatus &&
                pageIndex == that.pageIndex &&
                pageSize == that.pageSize &&
                Objects.equals(Id, that.Id) &&
                Objects.equals(GroupCode, that.GroupCode) &&
                Objects.equals(CompanyCode, that.CompanyCode) &&
                Objects.equals(DepartmentCode, that.DepartmentCode) &&
                Objects.equals(DeviceCode, that.DeviceCode) &&
                Objects.equals(DeviceName, that.DeviceName) &&
                Objects.equals(InstallationTime, that.InstallationTime) &&
                Objects.equals(ConnectDevice, that.ConnectDevice) &&
                Objects.equals(DeviceType, that.DeviceType) &&
                Objects.equals(DeviceStationNo, that.DeviceStationNo) &&
                Objects.equals(Crc, that.Crc) &&
                Objects.equals(QueryInterval, that.QueryInterval) &&
                Objects.equals(Mac, that.Mac) &&
                Objects.equals(DeadZoneSet, that.DeadZoneSet) &&
                Objects.equals(Jd, that.Jd) &&
                Objects.equals(Wd, that.Wd) &&
                Objects.equals(Province, that.Province) &&
                Objects.equals(City, that.City) &&
                Objects.equals(Address, that.Address) &&
                Objects.equals(Eprice, that.Eprice) &&
                Objects.equals(PowerCode, that.PowerCode) &&
                Objects.equals(Status, that.Status) &&
                Objects.equals(Remarks, that.Remarks) &&
                Objects.equals(CreateUser, that.CreateUser) &&
                Objects.equals(CreateDate, that.CreateDate) &&
                Objects.equals(ModifyUser, that.ModifyUser) &&
                Objects.equals(ModifyDate, that.ModifyDate) &&
                Objects.equals(DeviceStatus, that.DeviceStatus) &&
                Objects.equals(AbStatus, that.AbStatus) &&
                Objects.equals(ParameterCode, that.ParameterCode) &&
                Objects.equals(AscFields, that.AscFields) &&
                Objects.equals(DescFields, that.DescFields);
    }
    /**
     * Hashes the same 35 fields that equals compares, so equal records give equal hashes; a null
     * field contributes 0, and the three ints are boxed into the varargs array on each call.
     */
    @Override
    public int hashCode() {
        return Objects.hash(Id, GroupCode, CompanyCode, DepartmentCode, DeviceCode, DeviceName, InstallationTime, ConnectDevice,
                DeviceType, DeviceStationNo, Crc, QueryInterval, Mac, DeadZoneSet, Jd, Wd, Province, City,
                Address, Eprice, PowerCode, Status, Remarks, CreateUser, CreateDate,
                ModifyUser, ModifyDate, DeviceStatus, KaiguanStatus, AbStatus, ParameterCode, AscFields, DescFields,
                pageIndex, pageSize);
    }
}
