/*
 * Holds a flat record of thirty-two fields: ids and timestamps, connection details, and a set of
 * coded values, each exposed through a plain getter and setter. Everything is a String except
 * Status, which is an int, and no validation or conversion happens here. GetCuanQuanDetailListBean
 * repeats these fields and adds DeviceNo and an Ldcszt pair. Unlike that class, this one is not
 * Parcelable, so it cannot be put into an Intent or Bundle as a parcel.
 */
package com.landavan.smarthome.bean;

/**
 * No constructor is declared, so the implicit no-argument one leaves every String null and Status
 * 0 until the setters fill them.
 */
public class GetCuanQuanDetailBean {

    /**
     * _id is a String kept separately from DeviceId. Neither is checked for null or uniqueness
     * here.
     */
    private String _id;
    private String CreateTime;
    private String UpdateTime;
    private String DeviceId;
    private String Online;
    /**
     * Ip and Port are both kept as text, so the port is not range-checked and may hold any string.
     */
    private String Ip;
    private String Port;
    /**
     * Kept as a plain string with no format check in this class.
     */
    private String DiZhiMaHex;
    /**
     * The only int field. An absent value reads as 0 rather than null, so 0 cannot be told apart
     * from unset.
     */
    private int Status;
    /**
     * From here many fields come in pairs such as Sblx and SblxVal. The class does not link them,
     * and each half is set and read independently, so keeping a pair consistent is up to the
     * caller.
     */
    private String Sblx;
    private String SblxVal;
    private String Yjgz;
    private String YjgzVal;
    private String Yjzt;
    private String YjztVal;
    private String Gzzt;
    private String GzztVal;
    private String Kgzt;
    private String KgztVal;
    private String Kgms;
    private String KgmsVal;
    /**
     * The fields from Dlyxz down to Gzcs have no Val partner and are stored as single strings.
     */
    private String Dlyxz;
    private String Ldl;
    private String Dyyxz;
    private String Yggl;
    private String Wggl;
    private String Glys;
    private String Xpl;
    private String Wdz;
    private String Zygdn;
    private String Djzdcs;
    private String Gzcs;

    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String CreateTime) {
        this.CreateTime = CreateTime;
    }

    public String getUpdateTime() {
        return UpdateTime;
    }

    public void setUpdateTime(String UpdateTime) {
        this.UpdateTime = UpdateTime;
    }

    public String getDeviceId() {
        return DeviceId;
    }

    public void setDeviceId(String DeviceId) {
        this.DeviceId = DeviceId;
    }

    public String getOnline() {
        return Online;
    }

    public void setOnline(String Online) {
        this.Online = Online;
    }

    public String getIp() {
        return Ip;
    }

    public void setIp(String Ip) {
        this.Ip = Ip;
    }

    public String getPort() {
        return Port;
    }

    public void setPort(String Port) {
        this.Port = Port;
    }

    public String getDiZhiMaHex() {
        return DiZhiMaHex;
    }

    public void setDiZhiMaHex(String DiZhiMaHex) {
        this.DiZhiMaHex = DiZhiMaHex;
    }

    public int getStatus() {
        return Status;
    }

    public void setStatus(int Status) {
        this.Status = Status;
    }

    public String getSblx() {
        return Sblx;
    }

    public void setSblx(String Sblx) {
        this.Sblx = Sblx;
    }

    public String getSblxVal() {
        return SblxVal;
    }

    public void setSblxVal(String SblxVal) {
        this.SblxVal = SblxVal;
    }

    public String getYjgz() {
        return Yjgz;
    }

    public void setYjgz(String Yjgz) {
        this.Yjgz = Yjgz;
    }

    public String getYjgzVal() {
        return YjgzVal;
    }

    public void setYjgzVal(String YjgzVal) {
        this.YjgzVal = YjgzVal;
    }

    public String getYjzt() {
        return Yjzt;
    }

    public void setYjzt(String Yjzt) {
        this.Yjzt = Yjzt;
    }

    public String getYjztVal() {
        return YjztVal;
    }

    public void setYjztVal(String YjztVal) {
        this.YjztVal = YjztVal;
    }

    public String getGzzt() {
        return Gzzt;
    }

    public void setGzzt(String Gzzt) {
        this.Gzzt = Gzzt;
    }

    public String getGzztVal() {
        return GzztVal;
    }

    public void setGzztVal(String GzztVal) {
        this.GzztVal = GzztVal;
    }

    public String getKgzt() {
        return Kgzt;
    }

    public void setKgzt(String Kgzt) {
        this.Kgzt = Kgzt;
    }

    public String getKgztVal() {
        return KgztVal;
    }

    public void setKgztVal(String KgztVal) {
        this.KgztVal = KgztVal;
    }

    public String getKgms() {
        return Kgms;
    }

    public void setKgms(String Kgms) {
        this.Kgms = Kgms;
    }

    public String getKgmsVal() {
        return KgmsVal;
    }

    public void setKgmsVal(String KgmsVal) {
        this.KgmsVal = KgmsVal;
    }

    public String getDlyxz() {
        return Dlyxz;
    }

    public void setDlyxz(String Dlyxz) {
        this.Dlyxz = Dlyxz;
    }

    public String getLdl() {
        return Ldl;
    }

    public void setLdl(String Ldl) {
        this.Ldl = Ldl;
    }

    public String getDyyxz() {
        return Dyyxz;
    }

    public void setDyyxz(String Dyyxz) {
        this.Dyyxz = Dyyxz;
    }

    public String getYggl() {
        return Yggl;
    }

    public void setYggl(String Yggl) {
        this.Yggl = Yggl;
    }

    public String getWggl() {
        return Wggl;
    }

    public void setWggl(String Wggl) {
        this.Wggl = Wggl;
    }

    public String getGlys() {
        return Glys;
    }

    public void setGlys(String Glys) {
        this.Glys = Glys;
    }

    public String getXpl() {
        return Xpl;
    }

    public void setXpl(String Xpl) {
        this.Xpl = Xpl;
    }

    public String getWdz() {
        return Wdz;
    }

    public void setWdz(String Wdz) {
        this.Wdz = Wdz;
    }

    public String getZygdn() {
        return Zygdn;
    }

    public void setZygdn(String Zygdn) {
        this.Zygdn = Zygdn;
    }

    public String getDjzdcs() {
        return Djzdcs;
    }

    public void setDjzdcs(String Djzdcs) {
        this.Djzdcs = Djzdcs;
    }

    public String getGzcs() {
        return Gzcs;
    }

    public void setGzcs(String Gzcs) {
        this.Gzcs = Gzcs;
    }
}
