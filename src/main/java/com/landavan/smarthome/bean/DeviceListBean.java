/*
 * Carries one device list entry as a plain mutable record: identification codes, installation and
 * location details, several status strings, audit fields and paging values. Each field sits behind
 * a getter and setter that stores or returns it with no checks or conversions. The class adds no
 * behaviour of its own beyond extending BaseModel typed with DeviceListModule, so any logic tied
 * to the list lives in those types.
 */
package com.landavan.smarthome.bean;

import com.landavan.smarthome.base.BaseModel;
import com.landavan.smarthome.ui.deviceList.DeviceListModule;

public class DeviceListBean extends BaseModel<DeviceListModule> {

    /**
     * Numeric id here, unlike the String Id of DeviceItemBean; it defaults to 0 until set.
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
    /**
     * DeviceStationNo, Crc, QueryInterval and Mac are all text, so any of them used as a number
     * must be parsed first, and each may be null if the source omits it.
     */
    private String DeviceStationNo;
    private String Crc;
    private String QueryInterval;
    private String Mac;
    /**
     * DeadZoneSet is an int and reads as 0 when never set, so 0 cannot be told apart from a
     * missing value.
     */
    private int DeadZoneSet;
    /**
     * Jd and Wd are held as strings; any numeric use needs parsing, and null is possible if never
     * set.
     */
    private String Jd;
    private String Wd;
    private String Province;
    private String City;
    private String Address;
    /**
     * Eprice is an int, so only whole numbers can be stored here; it defaults to 0.
     */
    private int Eprice;
    private String PowerCode;
    /**
     * Status, DeviceStatus, KaiguanStatus and AbStatus are all strings; compare them with equals,
     * since == on strings tests identity rather than content.
     */
    private String Status;
    private String Remarks;
    private String CreateUser;
    private String CreateDate;
    private String ModifyUser;
    private String ModifyDate;
    private String DeviceStatus;
    private String KaiguanStatus;
    private String AbStatus;
    /**
     * ParameterCode, AscFields and DescFields are typed Object, so they accept any value and
     * callers must check and cast what they read back.
     */
    private Object ParameterCode;
    private Object AscFields;
    private Object DescFields;
    /**
     * pageIndex and pageSize are lowercase, unlike the other fields, and both default to 0 until
     * set.
     */
    private int pageIndex;
    private int pageSize;

    public int getId() {
        return Id;
    }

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

    /**
     * Returns the stored Object as is; the caller decides its type before use.
     */
    public Object getParameterCode() {
        return ParameterCode;
    }

    public void setParameterCode(Object ParameterCode) {
        this.ParameterCode = ParameterCode;
    }

    public Object getAscFields() {
        return AscFields;
    }

    public void setAscFields(Object AscFields) {
        this.AscFields = AscFields;
    }

    public Object getDescFields() {
        return DescFields;
    }

    public void setDescFields(Object DescFields) {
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
