/*
 * Wraps one device record for a BaseModel subclass: the outer class holds a single DataBean in
 * Data, and DataBean carries the record as private fields with a getter and setter for each.
 * Nothing here validates, converts or derives a value; every accessor reads or writes one field
 * directly. Unset String fields stay null and unset int fields stay 0. The record parallels
 * DeviceInfoBean but types several fields differently, so moving data between the two needs
 * explicit conversion.
 */
package com.landavan.smarthome.bean;

import com.landavan.smarthome.base.BaseModel;

/**
 * Adds only the Data payload; any other members come from BaseModel.
 */
public class DeviceDetailsModule extends BaseModel {

    /**
     * Null until setData runs, so callers of getData must allow for a missing record.
     */
    private DataBean Data;

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    /**
     * Static, so a DataBean can be built and passed around without an enclosing
     * DeviceDetailsModule.
     */
    public static class DataBean {
        /**
         * Id is an int here but a String in DeviceInfoBean; copying across needs String.valueOf
         * one way and Integer.parseInt the other, which throws NumberFormatException on
         * non-numeric text.
         */
        private int Id;
        private String GroupCode;
        private String CompanyCode;
        private String DepartmentCode;
        private String DeviceCode;
        private String DeviceName;
        private String InstallationTime;
        private String ConnectDevice;
        private String DeviceType;
        private String DeviceStationNo;
        /**
         * Crc is kept as text, whereas CrcBean.getCrcString takes an int index, so turning this
         * value into a label needs a parse first.
         */
        private String Crc;
        private String QueryInterval;

        private String Mac;
        /**
         * DeadZoneSet and Eprice below are ints here, defaulting to 0, while DeviceInfoBean stores
         * both as Strings; a stored 0 cannot be told apart from a value that was never set.
         */
        private int DeadZoneSet;
        private String Jd;
        private String Wd;
        private String Province;
        private String City;
        private String Address;
        private int Eprice;
        private String PowerCode;
        private String Status;
        private String Remarks;
        private String CreateUser;
        private String CreateDate;
        private String ModifyUser;
        private String ModifyDate;
        private String DeviceStatus;
        /**
         * KaiguanStatus is a String here but an int in DeviceInfoBean, the reverse of Id;
         * Integer.parseInt on null or non-numeric text throws NumberFormatException.
         */
        private String KaiguanStatus;
        private String AbStatus;
        private String ParameterCode;
        /**
         * AscFields and DescFields are carried as opaque strings; nothing in this class splits or
         * checks them.
         */
        private String AscFields;
        private String DescFields;



        /**
         * PowerName and ParameterName have no counterpart in DeviceInfoBean, so both are dropped
         * when a record is copied into that class.
         */
        private String PowerName; //电源名称

        private String ParameterName; //方案名

        public String getParameterName() {
            return ParameterName;
        }

        /**
         * The parameter differs from the field only in case, so the bare assignment reaches the
         * field; the other setters, except setPowerName, reuse the exact field name and need this.
         * to reach it.
         */
        public void setParameterName(String parameterName) {
            ParameterName = parameterName;
        }

        public String getPowerName() {
            return PowerName;
        }

        public void setPowerName(String powerName) {
            PowerName = powerName;
        }

        /**
         * Paging values travel inside the record itself, so each DataBean carries its own
         * pageIndex and pageSize; both read 0 until set.
         */
        private int pageIndex;
        private int pageSize;

        public int getId() {
            return Id;
        }

        /**
         * Without this. the parameter would be assigned to itself and the field left unchanged;
         * the same holds for every setter whose parameter repeats its field's name.
         */
        public void setId(int Id) {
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

        public int getDeadZoneSet() {
            return DeadZoneSet;
        }

        public void setDeadZoneSet(int DeadZoneSet) {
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

        public int getEprice() {
            return Eprice;
        }

        public void setEprice(int Eprice) {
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

        public String getKaiguanStatus() {
            return KaiguanStatus;
        }

        public void setKaiguanStatus(String KaiguanStatus) {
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
    }

}
