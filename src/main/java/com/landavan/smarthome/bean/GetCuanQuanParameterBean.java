/*
 * Holds a flat set of forty-two String values and moves them across Android Parcels. The protected
 * constructor reads every field from a Parcel in one fixed sequence, and writeToParcel writes them
 * in that same sequence, so the two methods form a matched pair. CREATOR is the entry point the
 * platform calls to rebuild an instance. Getters and setters only read and replace single fields,
 * with no parsing, range checks or cross-field rules. The only declared constructor takes a
 * Parcel, so the class has no no-argument constructor in Java terms.
 */
package com.landavan.smarthome.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class GetCuanQuanParameterBean implements Parcelable {

    /**
     * Every field is a String, even those whose names suggest numbers or hex text, so any
     * conversion is left to callers. A field holds null when null was written into the Parcel or
     * when it has never been set.
     */
    private String _id;
    private String CreateTime;
    private String UpdateTime;
    private String DeviceId;
    private String Ip;
    private String Port;
    private String DiZhiMaHex;
    private String YuJingShiNeng;
    private String YuJingShiNengVal;
    private String GzBhsn;
    private String GzBhsnVal;
    private String GzSdsn;
    private String GzSdsnVal;
    private String GqyHfsn;
    private String GqyHfsnVal;
    private String XddlYjz;
    private String XddlBhz;
    private String GyYjz;
    private String GyBhz;
    private String QyYjz;
    private String QyBhz;
    private String SyYjz;
    private String SyBhz;
    private String LdlYjz;
    private String LdlBhz;
    private String XdglYjz;
    private String XdglBhz;
    private String SydlYjz;
    private String SydlBhz;
    private String GwYjz;
    private String GwBhz;
    private String DwYjz;
    private String DwBhz;
    private String GqyDzsj;
    private String GqyHfsj;
    private String Hhlb;
    private String DscspzHex1;
    private String DscspzHex2;
    private String DscspzHex3;
    private String DscspzHex4;
    private String Yjscz;
    private String Gzscz;

    /**
     * Reads the forty-two strings in exactly the order writeToParcel writes them. Parcel data
     * carries no field names, so inserting, removing or reordering a line here without the same
     * change there puts later values into the wrong fields. For example, dropping the Port read
     * would put the DiZhiMaHex value into Port, and every following field would take its
     * neighbour's value.
     */
    protected GetCuanQuanParameterBean(Parcel in) {
        _id = in.readString();
        CreateTime = in.readString();
        UpdateTime = in.readString();
        DeviceId = in.readString();
        // Ip and Port are both read as strings, so the port is not range-checked or parsed here.
        Ip = in.readString();
        Port = in.readString();
        // DiZhiMaHex and the four DscspzHex fields are carried as plain text; no hex validation or
        // case normalisation happens anywhere in this class.
        DiZhiMaHex = in.readString();
        YuJingShiNeng = in.readString();
        YuJingShiNengVal = in.readString();
        GzBhsn = in.readString();
        GzBhsnVal = in.readString();
        GzSdsn = in.readString();
        GzSdsnVal = in.readString();
        GqyHfsn = in.readString();
        GqyHfsnVal = in.readString();
        XddlYjz = in.readString();
        XddlBhz = in.readString();
        GyYjz = in.readString();
        GyBhz = in.readString();
        QyYjz = in.readString();
        QyBhz = in.readString();
        SyYjz = in.readString();
        SyBhz = in.readString();
        LdlYjz = in.readString();
        LdlBhz = in.readString();
        XdglYjz = in.readString();
        XdglBhz = in.readString();
        SydlYjz = in.readString();
        SydlBhz = in.readString();
        GwYjz = in.readString();
        GwBhz = in.readString();
        DwYjz = in.readString();
        DwBhz = in.readString();
        GqyDzsj = in.readString();
        GqyHfsj = in.readString();
        Hhlb = in.readString();
        DscspzHex1 = in.readString();
        DscspzHex2 = in.readString();
        DscspzHex3 = in.readString();
        DscspzHex4 = in.readString();
        // Yjscz and Gzscz are the last two reads, matching the last two writes, and nothing
        // follows them in a Parcel written by this class.
        Yjscz = in.readString();
        Gzscz = in.readString();
    }

    /**
     * Static Creator that Parcelable requires under the exact name CREATOR; the platform looks it
     * up by that name when unparcelling, so renaming it breaks reading this type back from a
     * Parcel or Bundle.
     */
    public static final Creator<GetCuanQuanParameterBean> CREATOR = new Creator<GetCuanQuanParameterBean>() {
        @Override
        public GetCuanQuanParameterBean createFromParcel(Parcel in) {
            return new GetCuanQuanParameterBean(in);
        }

        @Override
        public GetCuanQuanParameterBean[] newArray(int size) {
            return new GetCuanQuanParameterBean[size];
        }
    };

    /**
     * Plain accessor pairs follow. Each setter replaces one field with no validation, and a set
     * value survives parcelling because writeToParcel lists every field.
     */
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

    public String getYuJingShiNeng() {
        return YuJingShiNeng;
    }

    public void setYuJingShiNeng(String YuJingShiNeng) {
        this.YuJingShiNeng = YuJingShiNeng;
    }

    public String getYuJingShiNengVal() {
        return YuJingShiNengVal;
    }

    public void setYuJingShiNengVal(String YuJingShiNengVal) {
        this.YuJingShiNengVal = YuJingShiNengVal;
    }

    public String getGzBhsn() {
        return GzBhsn;
    }

    public void setGzBhsn(String GzBhsn) {
        this.GzBhsn = GzBhsn;
    }

    public String getGzBhsnVal() {
        return GzBhsnVal;
    }

    public void setGzBhsnVal(String GzBhsnVal) {
        this.GzBhsnVal = GzBhsnVal;
    }

    public String getGzSdsn() {
        return GzSdsn;
    }

    public void setGzSdsn(String GzSdsn) {
        this.GzSdsn = GzSdsn;
    }

    public String getGzSdsnVal() {
        return GzSdsnVal;
    }

    public void setGzSdsnVal(String GzSdsnVal) {
        this.GzSdsnVal = GzSdsnVal;
    }

    public String getGqyHfsn() {
        return GqyHfsn;
    }

    public void setGqyHfsn(String GqyHfsn) {
        this.GqyHfsn = GqyHfsn;
    }

    public String getGqyHfsnVal() {
        return GqyHfsnVal;
    }

    public void setGqyHfsnVal(String GqyHfsnVal) {
        this.GqyHfsnVal = GqyHfsnVal;
    }

    public String getXddlYjz() {
        return XddlYjz;
    }

    public void setXddlYjz(String XddlYjz) {
        this.XddlYjz = XddlYjz;
    }

    public String getXddlBhz() {
        return XddlBhz;
    }

    public void setXddlBhz(String XddlBhz) {
        this.XddlBhz = XddlBhz;
    }

    public String getGyYjz() {
        return GyYjz;
    }

    public void setGyYjz(String GyYjz) {
        this.GyYjz = GyYjz;
    }

    public String getGyBhz() {
        return GyBhz;
    }

    public void setGyBhz(String GyBhz) {
        this.GyBhz = GyBhz;
    }

    public String getQyYjz() {
        return QyYjz;
    }

    public void setQyYjz(String QyYjz) {
        this.QyYjz = QyYjz;
    }

    public String getQyBhz() {
        return QyBhz;
    }

    public void setQyBhz(String QyBhz) {
        this.QyBhz = QyBhz;
    }

    public String getSyYjz() {
        return SyYjz;
    }

    public void setSyYjz(String SyYjz) {
        this.SyYjz = SyYjz;
    }

    public String getSyBhz() {
        return SyBhz;
    }

    public void setSyBhz(String SyBhz) {
        this.SyBhz = SyBhz;
    }

    public String getLdlYjz() {
        return LdlYjz;
    }

    public void setLdlYjz(String LdlYjz) {
        this.LdlYjz = LdlYjz;
    }

    public String getLdlBhz() {
        return LdlBhz;
    }

    public void setLdlBhz(String LdlBhz) {
        this.LdlBhz = LdlBhz;
    }

    public String getXdglYjz() {
        return XdglYjz;
    }

    public void setXdglYjz(String XdglYjz) {
        this.XdglYjz = XdglYjz;
    }

    public String getXdglBhz() {
        return XdglBhz;
    }

    public void setXdglBhz(String XdglBhz) {
        this.XdglBhz = XdglBhz;
    }

    public String getSydlYjz() {
        return SydlYjz;
    }

    public void setSydlYjz(String SydlYjz) {
        this.SydlYjz = SydlYjz;
    }

    public String getSydlBhz() {
        return SydlBhz;
    }

    public void setSydlBhz(String SydlBhz) {
        this.SydlBhz = SydlBhz;
    }

    public String getGwYjz() {
        return GwYjz;
    }

    public void setGwYjz(String GwYjz) {
        this.GwYjz = GwYjz;
    }

    public String getGwBhz() {
        return GwBhz;
    }

    public void setGwBhz(String GwBhz) {
        this.GwBhz = GwBhz;
    }

    public String getDwYjz() {
        return DwYjz;
    }

    public void setDwYjz(String DwYjz) {
        this.DwYjz = DwYjz;
    }

    public String getDwBhz() {
        return DwBhz;
    }

    public void setDwBhz(String DwBhz) {
        this.DwBhz = DwBhz;
    }

    public String getGqyDzsj() {
        return GqyDzsj;
    }

    public void setGqyDzsj(String GqyDzsj) {
        this.GqyDzsj = GqyDzsj;
    }

    public String getGqyHfsj() {
        return GqyHfsj;
    }

    public void setGqyHfsj(String GqyHfsj) {
        this.GqyHfsj = GqyHfsj;
    }

    public String getHhlb() {
        return Hhlb;
    }

    public void setHhlb(String Hhlb) {
        this.Hhlb = Hhlb;
    }

    public String getDscspzHex1() {
        return DscspzHex1;
    }

    public void setDscspzHex1(String DscspzHex1) {
        this.DscspzHex1 = DscspzHex1;
    }

    public String getDscspzHex2() {
        return DscspzHex2;
    }

    public void setDscspzHex2(String DscspzHex2) {
        this.DscspzHex2 = DscspzHex2;
    }

    public String getDscspzHex3() {
        return DscspzHex3;
    }

    public void setDscspzHex3(String DscspzHex3) {
        this.DscspzHex3 = DscspzHex3;
    }

    public String getDscspzHex4() {
        return DscspzHex4;
    }

    public void setDscspzHex4(String DscspzHex4) {
        this.DscspzHex4 = DscspzHex4;
    }

    public String getYjscz() {
        return Yjscz;
    }

    public void setYjscz(String Yjscz) {
        this.Yjscz = Yjscz;
    }

    public String getGzscz() {
        return Gzscz;
    }

    public void setGzscz(String Gzscz) {
        this.Gzscz = Gzscz;
    }

    /**
     * Returns 0 because the object holds only strings and no file descriptors that would need the
     * CONTENTS_FILE_DESCRIPTOR flag.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(_id);
        dest.writeString(CreateTime);
        dest.writeString(UpdateTime);
        dest.writeString(DeviceId);
        dest.writeString(Ip);
        dest.writeString(Port);
        dest.writeString(DiZhiMaHex);
        dest.writeString(YuJingShiNeng);
        dest.writeString(YuJingShiNengVal);
        dest.writeString(GzBhsn);
        dest.writeString(GzBhsnVal);
        dest.writeString(GzSdsn);
        dest.writeString(GzSdsnVal);
        dest.writeString(GqyHfsn);
        dest.writeString(GqyHfsnVal);
        dest.writeString(XddlYjz);
        dest.writeString(XddlBhz);
        dest.writeString(GyYjz);
        dest.writeString(GyBhz);
        dest.writeString(QyYjz);
        dest.writeString(QyBhz);
        dest.writeString(SyYjz);
        dest.writeString(SyBhz);
        dest.writeString(LdlYjz);
        dest.writeString(LdlBhz);
        dest.writeString(XdglYjz);
        dest.writeString(XdglBhz);
        dest.writeString(SydlYjz);
        dest.writeString(SydlBhz);
        dest.writeString(GwYjz);
        dest.writeString(GwBhz);
        dest.writeString(DwYjz);
        dest.writeString(DwBhz);
        dest.writeString(GqyDzsj);
        dest.writeString(GqyHfsj);
        dest.writeString(Hhlb);
        dest.writeString(DscspzHex1);
        dest.writeString(DscspzHex2);
        dest.writeString(DscspzHex3);
        dest.writeString(DscspzHex4);
        dest.writeString(Yjscz);
        dest.writeString(Gzscz);
    }
}
