/*
 * Holds one device-linked record as plain text. It covers identity fields (Id, DeviceNo,
 * DeviceCode), CreateTime and UpdateTime, a run of fields whose names mostly end in "cs", and
 * ConnectDevice. Callers fill it through the setters and read it back through the getters. Each
 * accessor touches only its own field, so calls can come in any order, and any field never set
 * stays null.
 */
package com.landavan.smarthome.bean;

/**
 * No constructor is declared, so the default no-argument one leaves every field null. The class
 * has no equals, hashCode or toString, so two instances holding identical text are still unequal
 * and print in the Object default form.
 */
public class SydlLjjlBean {
    /**
     * Fields carry no access modifier, so any class in this package can read or write them
     * directly and bypass the accessors. Names start with a capital letter. Mapping by field name
     * therefore sees "Id", while JavaBeans introspection of getId sees the property "id".
     */
    String Id;
    String CreateTime;
    String UpdateTime;
    String DeviceNo;
    String DeviceCode;
    /**
     * From Sjqlzcs through Wdgjsjxzcs, every field is a String with its own getter and setter.
     * Nothing here checks, trims or converts the text. Null, empty or non-numeric values are kept
     * exactly as passed.
     */
    String Sjqlzcs;
    String Ztzcs;
    String Sydlbstzcs;
    String Sydlbhtzcs;
    String Gzbhtzcs;
    String Gybhtzcs;
    String Sdtzcs;
    String Qlbhtzcs;
    String Sytzcs;
    String Dlystzcs;
    String Dlsstzcs;
    String Qybhtzcs;
    String Qxbhtzcs;
    String Dlbhtzcs;
    String Dybhtzcs;
    String Sdbstzcs;
    String Tcsydlbhcs;
    /**
     * Bhqyxsjzj and Dlqyxsjzlj break the "cs" naming pattern of their neighbours. The class still
     * treats them the same way: stored text with a matching accessor pair.
     */
    String Bhqyxsjzj;
    String Dlqyxsjzlj;
    String Ycgjfshfxzcs;
    String Bhgntchfxzcs;
    String Gyxlsfdxzcs;
    String Zwztbhxzcs;
    String Zjsjxzcs;
    String Bhdzsjxzcs;
    String Wdgjsjxzcs;
    /**
     * ConnectDevice is independent of DeviceNo and DeviceCode. Setting one never updates the
     * others, so callers must keep them consistent themselves.
     */
    String ConnectDevice;

    /**
     * Each getter returns the stored reference unchanged. Because String is immutable, a caller
     * cannot alter the bean through the returned value.
     */
    public String getId() {
        return Id;
    }

    /**
     * Each setter overwrites with no check. Two calls keep only the last value, and passing null
     * clears the field.
     */
    public void setId(String id) {
        Id = id;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }

    public String getUpdateTime() {
        return UpdateTime;
    }

    public void setUpdateTime(String updateTime) {
        UpdateTime = updateTime;
    }

    public String getDeviceNo() {
        return DeviceNo;
    }

    public void setDeviceNo(String deviceNo) {
        DeviceNo = deviceNo;
    }

    public String getDeviceCode() {
        return DeviceCode;
    }

    public void setDeviceCode(String deviceCode) {
        DeviceCode = deviceCode;
    }

    public String getSjqlzcs() {
        return Sjqlzcs;
    }

    public void setSjqlzcs(String sjqlzcs) {
        Sjqlzcs = sjqlzcs;
    }

    public String getZtzcs() {
        return Ztzcs;
    }

    public void setZtzcs(String ztzcs) {
        Ztzcs = ztzcs;
    }

    public String getSydlbstzcs() {
        return Sydlbstzcs;
    }

    public void setSydlbstzcs(String sydlbstzcs) {
        Sydlbstzcs = sydlbstzcs;
    }

    public String getSydlbhtzcs() {
        return Sydlbhtzcs;
    }

    public void setSydlbhtzcs(String sydlbhtzcs) {
        Sydlbhtzcs = sydlbhtzcs;
    }

    public String getGzbhtzcs() {
        return Gzbhtzcs;
    }

    public void setGzbhtzcs(String gzbhtzcs) {
        Gzbhtzcs = gzbhtzcs;
    }

    public String getGybhtzcs() {
        return Gybhtzcs;
    }

    public void setGybhtzcs(String gybhtzcs) {
        Gybhtzcs = gybhtzcs;
    }

    public String getSdtzcs() {
        return Sdtzcs;
    }

    public void setSdtzcs(String sdtzcs) {
        Sdtzcs = sdtzcs;
    }

    public String getQlbhtzcs() {
        return Qlbhtzcs;
    }

    public void setQlbhtzcs(String qlbhtzcs) {
        Qlbhtzcs = qlbhtzcs;
    }

    public String getSytzcs() {
        return Sytzcs;
    }

    public void setSytzcs(String sytzcs) {
        Sytzcs = sytzcs;
    }

    public String getDlystzcs() {
        return Dlystzcs;
    }

    public void setDlystzcs(String dlystzcs) {
        Dlystzcs = dlystzcs;
    }

    public String getDlsstzcs() {
        return Dlsstzcs;
    }

    public void setDlsstzcs(String dlsstzcs) {
        Dlsstzcs = dlsstzcs;
    }

    public String getQybhtzcs() {
        return Qybhtzcs;
    }

    public void setQybhtzcs(String qybhtzcs) {
        Qybhtzcs = qybhtzcs;
    }

    public String getQxbhtzcs() {
        return Qxbhtzcs;
    }

    public void setQxbhtzcs(String qxbhtzcs) {
        Qxbhtzcs = qxbhtzcs;
    }

    public String getDlbhtzcs() {
        return Dlbhtzcs;
    }

    public void setDlbhtzcs(String dlbhtzcs) {
        Dlbhtzcs = dlbhtzcs;
    }

    public String getDybhtzcs() {
        return Dybhtzcs;
    }

    public void setDybhtzcs(String dybhtzcs) {
        Dybhtzcs = dybhtzcs;
    }

    public String getSdbstzcs() {
        return Sdbstzcs;
    }

    public void setSdbstzcs(String sdbstzcs) {
        Sdbstzcs = sdbstzcs;
    }

    public String getTcsydlbhcs() {
        return Tcsydlbhcs;
    }

    public void setTcsydlbhcs(String tcsydlbhcs) {
        Tcsydlbhcs = tcsydlbhcs;
    }

    public String getBhqyxsjzj() {
        return Bhqyxsjzj;
    }

    public void setBhqyxsjzj(String bhqyxsjzj) {
        Bhqyxsjzj = bhqyxsjzj;
    }

    public String getDlqyxsjzlj() {
        return Dlqyxsjzlj;
    }

    public void setDlqyxsjzlj(String dlqyxsjzlj) {
        Dlqyxsjzlj = dlqyxsjzlj;
    }

    public String getYcgjfshfxzcs() {
        return Ycgjfshfxzcs;
    }

    public void setYcgjfshfxzcs(String ycgjfshfxzcs) {
        Ycgjfshfxzcs = ycgjfshfxzcs;
    }

    public String getBhgntchfxzcs() {
        return Bhgntchfxzcs;
    }

    public void setBhgntchfxzcs(String bhgntchfxzcs) {
        Bhgntchfxzcs = bhgntchfxzcs;
    }

    public String getGyxlsfdxzcs() {
        return Gyxlsfdxzcs;
    }

    public void setGyxlsfdxzcs(String gyxlsfdxzcs) {
        Gyxlsfdxzcs = gyxlsfdxzcs;
    }

    public String getZwztbhxzcs() {
        return Zwztbhxzcs;
    }

    public void setZwztbhxzcs(String zwztbhxzcs) {
        Zwztbhxzcs = zwztbhxzcs;
    }

    public String getZjsjxzcs() {
        return Zjsjxzcs;
    }

    public void setZjsjxzcs(String zjsjxzcs) {
        Zjsjxzcs = zjsjxzcs;
    }

    public String getBhdzsjxzcs() {
        return Bhdzsjxzcs;
    }

    public void setBhdzsjxzcs(String bhdzsjxzcs) {
        Bhdzsjxzcs = bhdzsjxzcs;
    }

    public String getWdgjsjxzcs() {
        return Wdgjsjxzcs;
    }

    public void setWdgjsjxzcs(String wdgjsjxzcs) {
        Wdgjsjxzcs = wdgjsjxzcs;
    }

    /**
     * This is the last accessor pair and follows the same rules as the rest. No getter derives its
     * result from another field, so reading here never triggers any computation.
     */
    public String getConnectDevice() {
        return ConnectDevice;
    }

    public void setConnectDevice(String connectDevice) {
        ConnectDevice = connectDevice;
    }
}
