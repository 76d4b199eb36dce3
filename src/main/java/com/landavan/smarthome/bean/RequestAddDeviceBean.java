/*
 * Mutable request model for one device record: group, company and department codes, device fields,
 * province, city and address text, price and status strings, create and modify user and date,
 * three counters, sort fields and paging values. Instances come either from the public no-arg
 * constructor plus setters or from the nested builder, whose build creates a bean and copies every
 * staged value across through the setters. Most values are strings that are never parsed or
 * checked here, so their format is entirely up to the caller; only Id, DeadZoneSet, the three
 * counts and the two paging values are ints.
 */
package com.landavan.smarthome.bean;

/**
 * Declares 42 private fields, each with a getter that returns it and a setter that overwrites it,
 * with no null check or validation.
 */
public class RequestAddDeviceBean {

    /**
     * Id : 0
     * GroupCode : String
     * CompanyCode : String
     * DepartmentCode : String
     * DeviceCode : String
     * DeviceName : String
     * InstallationTime : String
     * ConnectDevice : String
     * DeviceType : String
     * DeviceStationNo : String
     * Crc : String
     * QueryInterval : String
     * Mac : String
     * DeadZoneSet : 0
     * Jd : String
     * Wd : String
     * Province : String
     * City : String
     * Address : String
     * Eprice : String
     * Status : String
     * Remarks : String
     * CreateUser : String
     * CreateDate : String
     * ModifyUser : String
     * ModifyDate : String
     * DeviceStatus : String
     * KaiguanStatus : String
     * AbStatus : String
     * ParameterCode : String
     * UpdateTime : String
     * CloseCount : 0
     * OpenCount : 0
     * ProblemCount : 0
     * PDeviceCode : String
     * AscFields : String
     * DescFields : String
     * pageIndex : 0
     * pageSize : 0
     */

    private int Id;
    /**
     * String fields default to null when never set, both on a bean made with the no-arg
     * constructor and on one built without calling the matching with-method.
     */
    private String GroupCode;
    private String CompanyCode;
    private String DepartmentCode;
    private String DeviceCode;
    private String DeviceName;
    /**
     * InstallationTime, CreateDate, ModifyDate and UpdateTime are plain strings, so no date
     * parsing, time zone handling or ordering check happens in this class.
     */
    private String InstallationTime;
    private String ConnectDevice;
    private String DeviceType;
    private String DeviceStationNo;
    private String Crc;
    /**
     * Stored as text rather than a number, so callers must format the interval themselves and no
     * unit is recorded here.
     */
    private String QueryInterval;
    /**
     * Kept exactly as given; case and separator format are not normalised.
     */
    private String Mac;
    /**
     * A primitive int, so an unset value reads as 0 and cannot be told apart from an explicit 0.
     */
    private int DeadZoneSet;
    private String Jd;
    private String Wd;
    private String Province;
    private String City;
    private String Address;
    /**
     * Held as a String, so no rounding or numeric parsing takes place in this class.
     */
    private String Eprice;
    /**
     * PowerCode, PowerName and ParameterName are not listed in the doc comment above, yet they are
     * stored, exposed and copied by the builder like every other field.
     */
    private String PowerCode;
    /**
     * Status, DeviceStatus, KaiguanStatus and AbStatus are separate strings; setting one never
     * updates another.
     */
    private String Status;
    private String Remarks;
    /**
     * The create and modify user and date fields are independent; nothing here fills in a date
     * when a user is set.
     */
    private String CreateUser;
    private String CreateDate;
    private String ModifyUser;
    private String ModifyDate;
    private String DeviceStatus;
    private String KaiguanStatus;
    private String AbStatus;
    private String ParameterCode;
    private String UpdateTime;
    /**
     * The three counts default to 0, and nothing here keeps them non-negative or consistent with
     * one another.
     */
    private int CloseCount;
    private int OpenCount;
    private int ProblemCount;
    /**
     * Independent of DeviceCode; no link between the two values is enforced in this class.
     */
    private String PDeviceCode;
    /**
     * AscFields and DescFields are free text; nothing stops both being set or checks what they
     * contain.
     */
    private String AscFields;
    private String DescFields;
    /**
     * Paging values are unchecked ints, so zero or negative numbers pass through unchanged, and
     * this class does not fix whether pages count from 0 or 1.
     */
    private int pageIndex;
    private int pageSize;
    private String PowerName;
    private String ParameterName;

    /**
     * These accessors for PowerName and ParameterName come ahead of the rest but behave the same
     * way, returning or overwriting the field without checks.
     */
    public String getPowerName() {
        return PowerName;
    }

    public void setPowerName(String powerName) {
        PowerName = powerName;
    }

    public String getParameterName() {
        return ParameterName;
    }

    public void setParameterName(String parameterName) {
        ParameterName = parameterName;
    }

    /**
     * Returns 0 for a bean whose id was never set, since Id is a primitive int.
     */
    public int getId() {
        return Id;
    }

    /**
     * The parameter shadows the field, so the this. prefix is what makes the assignment reach the
     * field; without it the parameter would just be assigned to itself and the field would stay
     * unchanged.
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

    /**
     * Accepts any int, negative values included.
     */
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

    public String getEprice() {
        return Eprice;
    }

    public void setEprice(String Eprice) {
        this.Eprice = Eprice;
    }

    public String getPowerCode() {
        return PowerCode;
    }

    /**
     * Here the parameter is lower-case and does not shadow the field, so the assignment reaches
     * the field without a this. prefix.
     */
    public void setPowerCode(String powerCode) {
        PowerCode = powerCode;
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

    public String getUpdateTime() {
        return UpdateTime;
    }

    public void setUpdateTime(String UpdateTime) {
        this.UpdateTime = UpdateTime;
    }

    public int getCloseCount() {
        return CloseCount;
    }

    public void setCloseCount(int CloseCount) {
        this.CloseCount = CloseCount;
    }

    public int getOpenCount() {
        return OpenCount;
    }

    public void setOpenCount(int OpenCount) {
        this.OpenCount = OpenCount;
    }

    public int getProblemCount() {
        return ProblemCount;
    }

    public void setProblemCount(int ProblemCount) {
        this.ProblemCount = ProblemCount;
    }

    public String getPDeviceCode() {
        return PDeviceCode;
    }

    public void setPDeviceCode(String PDeviceCode) {
        this.PDeviceCode = PDeviceCode;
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
     * Leaves every string null and every int 0; build relies on this constructor to create the
     * instance before copying values into it.
     */
    public RequestAddDeviceBean() {
    }


    /**
     * Staging object for a RequestAddDeviceBean: it keeps its own copy of all 42 values, and
     * nothing reaches a bean until build is called.
     */
    public static final class RequestAddDeviceBeanBuilder {
        /**
         * The builder's fields mirror the bean's one for one; a new bean field needs a matching
         * field here, a with-method and a line in build, or beans from the builder will always
         * carry that field's default.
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
        private String Crc;
        private String QueryInterval;
        private String Mac;
        private int DeadZoneSet;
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
        private String KaiguanStatus;
        private String AbStatus;
        private String ParameterCode;
        private String UpdateTime;
        private int CloseCount;
        private int OpenCount;
        private int ProblemCount;
        private String PDeviceCode;
        private String AscFields;
        private String DescFields;
        private int pageIndex;
        private int pageSize;
        private String ParameterName;
        private String PowerName;
        /**
         * Private, so builders can only be obtained through aRequestAddDeviceBean.
         */
        private RequestAddDeviceBeanBuilder() {
        }

        /**
         * Returns a fresh builder on every call, so separate chains never share staged values.
         */
        public static RequestAddDeviceBeanBuilder aRequestAddDeviceBean() {
            return new RequestAddDeviceBeanBuilder();
        }

        /**
         * Each with-method assigns one staged field and returns this same builder so calls can be
         * chained; calling the same method twice keeps the last value.
         */
        public RequestAddDeviceBeanBuilder withPowerName(String powerName) {
            PowerName = powerName;
            return this;
        }

        public RequestAddDeviceBeanBuilder withParameterName(String parameterName) {
            ParameterName = parameterName;
            return this;
        }


        public RequestAddDeviceBeanBuilder withId(int Id) {
            this.Id = Id;
            return this;
        }

        /**
         * Null is accepted and simply leaves the built bean's group code null.
         */
        public RequestAddDeviceBeanBuilder withGroupCode(String GroupCode) {
            this.GroupCode = GroupCode;
            return this;
        }

        public RequestAddDeviceBeanBuilder withCompanyCode(String CompanyCode) {
            this.CompanyCode = CompanyCode;
            return this;
        }

        public RequestAddDeviceBeanBuilder withDepartmentCode(String DepartmentCode) {
            this.DepartmentCode = DepartmentCode;
            return this;
        }

        public RequestAddDeviceBeanBuilder withDeviceCode(String DeviceCode) {
            this.DeviceCode = DeviceCode;
            return this;
        }

        public RequestAddDeviceBeanBuilder withDeviceName(String DeviceName) {
            this.DeviceName = DeviceName;
            return this;
        }

        public RequestAddDeviceBeanBuilder withInstallationTime(String InstallationTime) {
            this.InstallationTime = InstallationTime;
            return this;
        }

        public RequestAddDeviceBeanBuilder withConnectDevice(String ConnectDevice) {
            this.ConnectDevice = ConnectDevice;
            return this;
        }

        public RequestAddDeviceBeanBuilder withDeviceType(String DeviceType) {
            this.DeviceType = DeviceType;
            return this;
        }

        public RequestAddDeviceBeanBuilder withDeviceStationNo(String DeviceStationNo) {
            this.DeviceStationNo = DeviceStationNo;
            return this;
        }

        public RequestAddDeviceBeanBuilder withCrc(String Crc) {
            this.Crc = Crc;
            return this;
        }

        public RequestAddDeviceBeanBuilder withQueryInterval(String QueryInterval) {
            this.QueryInterval = QueryInterval;
            return this;
        }

        public RequestAddDeviceBeanBuilder withMac(String Mac) {
            this.Mac = Mac;
            return this;
        }

        /**
         * Passing 0 here gives the same result as not calling this method at all.
         */
        public RequestAddDeviceBeanBuilder withDeadZoneSet(int DeadZoneSet) {
            this.DeadZoneSet = DeadZoneSet;
            return this;
        }

        public RequestAddDeviceBeanBuilder withJd(String Jd) {
            this.Jd = Jd;
            return this;
        }

        public RequestAddDeviceBeanBuilder withWd(String Wd) {
            this.Wd = Wd;
            return this;
        }

        public RequestAddDeviceBeanBuilder withProvince(String Province) {
            this.Province = Province;
            return this;
        }

        public RequestAddDeviceBeanBuilder withCity(String City) {
            this.City = City;
            return this;
        }

        public RequestAddDeviceBeanBuilder withAddress(String Address) {
            this.Address = Address;
            return this;
        }

        public RequestAddDeviceBeanBuilder withEprice(String Eprice) {
            this.Eprice = Eprice;
            return this;
        }

        public RequestAddDeviceBeanBuilder withPowerCode(String PowerCode) {
            this.PowerCode = PowerCode;
            return this;
        }

        public RequestAddDeviceBeanBuilder withStatus(String Status) {
            this.Status = Status;
            return this;
        }

        public RequestAddDeviceBeanBuilder withRemarks(String Remarks) {
            this.Remarks = Remarks;
            return this;
        }

        public RequestAddDeviceBeanBuilder withCreateUser(String CreateUser) {
            this.CreateUser = CreateUser;
            return this;
        }

        public RequestAddDeviceBeanBuilder withCreateDate(String CreateDate) {
            this.CreateDate = CreateDate;
            return this;
        }

        public RequestAddDeviceBeanBuilder withModifyUser(String ModifyUser) {
            this.ModifyUser = ModifyUser;
            return this;
        }

        public RequestAddDeviceBeanBuilder withModifyDate(String ModifyDate) {
            this.ModifyDate = ModifyDate;
            return this;
        }

        public RequestAddDeviceBeanBuilder withDeviceStatus(String DeviceStatus) {
            this.DeviceStatus = DeviceStatus;
            return this;
        }

        public RequestAddDeviceBeanBuilder withKaiguanStatus(String KaiguanStatus) {
            this.KaiguanStatus = KaiguanStatus;
            return this;
        }

        public RequestAddDeviceBeanBuilder withAbStatus(String AbStatus) {
            this.AbStatus = AbStatus;
            return this;
        }

        public RequestAddDeviceBeanBuilder withParameterCode(String ParameterCode) {
            this.ParameterCode = ParameterCode;
            return this;
        }

        public RequestAddDeviceBeanBuilder withUpdateTime(String UpdateTime) {
            this.UpdateTime = UpdateTime;
            return this;
        }

        /**
         * Counts are staged exactly as given, with no check that they are non-negative.
         */
        public RequestAddDeviceBeanBuilder withCloseCount(int CloseCount) {
            this.CloseCount = CloseCount;
            return this;
        }

        public RequestAddDeviceBeanBuilder withOpenCount(int OpenCount) {
            this.OpenCount = OpenCount;
            return this;
        }

        public RequestAddDeviceBeanBuilder withProblemCount(int ProblemCount) {
            this.ProblemCount = ProblemCount;
            return this;
        }

        public RequestAddDeviceBeanBuilder withPDeviceCode(String PDeviceCode) {
            this.PDeviceCode = PDeviceCode;
            return this;
        }

        public RequestAddDeviceBeanBuilder withAscFields(String AscFields) {
            this.AscFields = AscFields;
            return this;
        }

        public RequestAddDeviceBeanBuilder withDescFields(String DescFields) {
            this.DescFields = DescFields;
            return this;
        }

        /**
         * Example: aRequestAddDeviceBean().withPageIndex(2).withPageSize(20).build() yields a bean
         * with pageIndex 2 and pageSize 20, every string null and every other int 0.
         */
        public RequestAddDeviceBeanBuilder withPageIndex(int pageIndex) {
            this.pageIndex = pageIndex;
            return this;
        }

        /**
         * A page size of 0 is passed through unchanged; nothing substitutes a default.
         */
        public RequestAddDeviceBeanBuilder withPageSize(int pageSize) {
            this.pageSize = pageSize;
            return this;
        }

        /**
         * Creates a new bean and copies all 42 staged values into it through setters, so each call
         * yields a separate instance; the builder keeps its values and can be built again or
         * adjusted for the next bean.
         */
        public RequestAddDeviceBean build() {
            RequestAddDeviceBean requestAddDeviceBean = new RequestAddDeviceBean();
            // The power and parameter names are copied first, but each setter writes a distinct
            // field, so the order of these copies does not change the result.
            requestAddDeviceBean.setPowerName(PowerName);
            requestAddDeviceBean.setParameterName(ParameterName);
            requestAddDeviceBean.setId(Id);
            requestAddDeviceBean.setGroupCode(GroupCode);
            requestAddDeviceBean.setCompanyCode(CompanyCode);
            requestAddDeviceBean.setDepartmentCode(DepartmentCode);
            requestAddDeviceBean.setDeviceCode(DeviceCode);
            requestAddDeviceBean.setDeviceName(DeviceName);
            requestAddDeviceBean.setInstallationTime(InstallationTime);
            requestAddDeviceBean.setConnectDevice(ConnectDevice);
            requestAddDeviceBean.setDeviceType(DeviceType);
            requestAddDeviceBean.setDeviceStationNo(DeviceStationNo);
            requestAddDeviceBean.setCrc(Crc);
            requestAddDeviceBean.setQueryInterval(QueryInterval);
            requestAddDeviceBean.setMac(Mac);
            requestAddDeviceBean.setDeadZoneSet(DeadZoneSet);
            requestAddDeviceBean.setJd(Jd);
            requestAddDeviceBean.setWd(Wd);
            requestAddDeviceBean.setProvince(Province);
            requestAddDeviceBean.setCity(City);
            requestAddDeviceBean.setAddress(Address);
            requestAddDeviceBean.setEprice(Eprice);
            requestAddDeviceBean.setPowerCode(PowerCode);
            requestAddDeviceBean.setStatus(Status);
            requestAddDeviceBean.setRemarks(Remarks);
            requestAddDeviceBean.setCreateUser(CreateUser);
            requestAddDeviceBean.setCreateDate(CreateDate);
            requestAddDeviceBean.setModifyUser(ModifyUser);
            requestAddDeviceBean.setModifyDate(ModifyDate);
            requestAddDeviceBean.setDeviceStatus(DeviceStatus);
            requestAddDeviceBean.setKaiguanStatus(KaiguanStatus);
            requestAddDeviceBean.setAbStatus(AbStatus);
            requestAddDeviceBean.setParameterCode(ParameterCode);
            requestAddDeviceBean.setUpdateTime(UpdateTime);
            // Every int is copied unconditionally, so a count that was never staged arrives as 0
            // rather than being skipped.
            requestAddDeviceBean.setCloseCount(CloseCount);
            requestAddDeviceBean.setOpenCount(OpenCount);
            requestAddDeviceBean.setProblemCount(ProblemCount);
            requestAddDeviceBean.setPDeviceCode(PDeviceCode);
            requestAddDeviceBean.setAscFields(AscFields);
            requestAddDeviceBean.setDescFields(DescFields);
            requestAddDeviceBean.setPageIndex(pageIndex);
            requestAddDeviceBean.setPageSize(pageSize);
            // The returned bean stays mutable; later setter calls on it do not reach the builder,
            // and later with-calls on the builder do not reach this bean.
            return requestAddDeviceBean;
        }
    }
}
