/*
 * Holds the same kind of flat record as GetCuanQuanDetailBean, adds DeviceNo and an
 * Ldcszt/LdcsztVal pair, and makes it Parcelable so an instance can be passed between Android
 * components. writeToParcel writes all thirty-five data fields in declaration order, and the
 * Parcel constructor reads them back in that order. CREATOR connects the two when Android
 * unparcels. A separate selection flag lives only in memory. Any field added, removed or reordered
 * must be changed in both the writer and the reader at the same position.
 */
package com.landavan.smarthome.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Each instance carries its own selection flag. An object rebuilt from a parcel can therefore
 * differ in selection from the one that was written, once either is toggled.
 */
public class GetCuanQuanDetailListBean implements Parcelable {

    private String _id;
    private String CreateTime;
    private String UpdateTime;
    private String DeviceNo;
    private String DeviceId;
    private String Online;
    private String Ip;
    private String Port;
    private String DiZhiMaHex;
    private int Status;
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
    private String Ldcszt;
    private String LdcsztVal;

    // UI selection state; not written to the parcel
    private boolean isChecked;

    /**
     * isChecked is not parceled, so an instance rebuilt by CREATOR always starts with false, even
     * if the sender had it set to true.
     */
    public boolean isChecked() {
        return isChecked;
    }

    /**
     * Only changes the in-memory flag, which has no effect on anything writeToParcel writes.
     */
    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    /**
     * Returns the same CREATOR instance held in the static field and adds no behavior beyond a
     * getter-style access.
     */
    public static Creator<GetCuanQuanDetailListBean> getCREATOR() {
        return CREATOR;
    }

    /**
     * The only declared constructor, and it is protected. There is no no-argument constructor, so
     * code outside this package and its subclasses gets instances through CREATOR. It reads
     * thirty-five values positionally, exactly as writeToParcel wrote them: nine strings, Status
     * as an int in tenth place, then twenty-five strings.
     */
    protected GetCuanQuanDetailListBean(Parcel in) {
        _id = in.readString();
        CreateTime = in.readString();
        UpdateTime = in.readString();
        // DeviceNo is fourth, between UpdateTime and DeviceId. It and the Ldcszt pair have no
        // counterpart in GetCuanQuanDetailBean.
        DeviceNo = in.readString();
        DeviceId = in.readString();
        Online = in.readString();
        Ip = in.readString();
        Port = in.readString();
        DiZhiMaHex = in.readString();
        // This readInt must pair with writeInt(Status). Switching either side to a string would
        // misalign every later field.
        Status = in.readInt();
        Sblx = in.readString();
        SblxVal = in.readString();
        Yjgz = in.readString();
        YjgzVal = in.readString();
        Yjzt = in.readString();
        YjztVal = in.readString();
        Gzzt = in.readString();
        GzztVal = in.readString();
        Kgzt = in.readString();
        KgztVal = in.readString();
        Kgms = in.readString();
        KgmsVal = in.readString();
        Dlyxz = in.readString();
        Ldl = in.readString();
        Dyyxz = in.readString();
        Yggl = in.readString();
        Wggl = in.readString();
        Glys = in.readString();
        Xpl = in.readString();
        Wdz = in.readString();
        Zygdn = in.readString();
        Djzdcs = in.readString();
        Gzcs = in.readString();
        // The Ldcszt pair is read last because it is written last. A new field appended to
        // writeToParcel must also be read after this point.
        Ldcszt = in.readString();
        LdcsztVal = in.readString();
    }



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

    public String getDeviceNo() {
        return DeviceNo;
    }

    public void setDeviceNo(String DeviceNo) {
        this.DeviceNo = DeviceNo;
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

    public String getLdcszt() {
        return Ldcszt;
    }

    public void setLdcszt(String Ldcszt) {
        this.Ldcszt = Ldcszt;
    }

    public String getLdcsztVal() {
        return LdcsztVal;
    }

    public void setLdcsztVal(String LdcsztVal) {
        this.LdcsztVal = LdcsztVal;
    }

    /**
     * Returns 0 because no field is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        // Order must match the Parcel constructor field for field, because a Parcel stores bare
        // values with no names. Writing DeviceNo after DeviceId, for example, would make the
        // reader swap the two values.
        dest.writeString(_id);
        dest.writeString(CreateTime);
        dest.writeString(UpdateTime);
        dest.writeString(DeviceNo);
        dest.writeString(DeviceId);
        dest.writeString(Online);
        dest.writeString(Ip);
        dest.writeString(Port);
        dest.writeString(DiZhiMaHex);
        // Status is the only int in the sequence, so a writeString here would break the readInt at
        // the same position.
        dest.writeInt(Status);
        dest.writeString(Sblx);
        dest.writeString(SblxVal);
        dest.writeString(Yjgz);
        dest.writeString(YjgzVal);
        dest.writeString(Yjzt);
        dest.writeString(YjztVal);
        dest.writeString(Gzzt);
        dest.writeString(GzztVal);
        dest.writeString(Kgzt);
        dest.writeString(KgztVal);
        dest.writeString(Kgms);
        dest.writeString(KgmsVal);
        dest.writeString(Dlyxz);
        dest.writeString(Ldl);
        dest.writeString(Dyyxz);
        dest.writeString(Yggl);
        dest.writeString(Wggl);
        dest.writeString(Glys);
        dest.writeString(Xpl);
        dest.writeString(Wdz);
        dest.writeString(Zygdn);
        dest.writeString(Djzdcs);
        dest.writeString(Gzcs);
        dest.writeString(Ldcszt);
        dest.writeString(LdcsztVal);
    }

    /**
     * Android finds this public static field by the name CREATOR. createFromParcel delegates to
     * the protected constructor, and newArray returns a null-filled array of the given size.
     */
    public static final Creator<GetCuanQuanDetailListBean> CREATOR = new Creator<GetCuanQuanDetailListBean>() {
        @Override
        public GetCuanQuanDetailListBean createFromParcel(Parcel in) {
            return new GetCuanQuanDetailListBean(in);
        }

        @Override
        public GetCuanQuanDetailListBean[] newArray(int size) {
            return new GetCuanQuanDetailListBean[size];
        }
    };

    public static class IdBean {
    }
}
