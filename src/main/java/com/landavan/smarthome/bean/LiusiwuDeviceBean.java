/*
 * Holds one record of string values and carries it across Android component or process boundaries
 * as a Parcelable. Each value sits in a package-private String field with a plain getter and
 * setter, and none of them parses, checks or converts what it stores. The Parcel constructor,
 * reached through CREATOR, reads the fields back in exactly the sequence that writeToParcel writes
 * them, so those two lists together define the layout of the parcelled data. Any field added,
 * removed or moved must change both lists at the same position, or every later value lands in the
 * wrong field.
 */
package com.landavan.smarthome.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The only declared constructor takes a Parcel, so Java supplies no no-argument constructor.
 * Outside this package and its subclasses, new instances therefore come only from
 * CREATOR.createFromParcel.
 */
public class LiusiwuDeviceBean  implements Parcelable {


    /**
     * Fields have no access modifier, so classes in com.landavan.smarthome.bean can read and write
     * them directly without the accessors. Each field is null until it is set or read from a
     * Parcel.
     */
    String Id;
    String CreateTime;
    String UpdateTime;

    /**
     * Getters return the stored reference directly, null included, and substitute no default or
     * fallback.
     */
    public String getId() {
        return Id;
    }

    /**
     * Setters store the argument as given. Null and empty strings are kept unchanged, and no
     * numeric or date format is checked.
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

    public String getOnline() {
        return Online;
    }

    public void setOnline(String online) {
        Online = online;
    }

    /**
     * Online is declared here, among the accessors, rather than with the other fields. Where a
     * field is declared has no effect on its Parcel slot. The slot is fixed by the field's place
     * in the constructor and in writeToParcel, which is fourth for Online.
     */
    String Online;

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

    public String getDeviceName() {
        return DeviceName;
    }

    public void setDeviceName(String deviceName) {
        DeviceName = deviceName;
    }

    public String getKaiguanStatus() {
        return KaiguanStatus;
    }

    public void setKaiguanStatus(String kaiguanStatus) {
        KaiguanStatus = kaiguanStatus;
    }

    public String getDqAxiangDianYa() {
        return DqAxiangDianYa;
    }

    public void setDqAxiangDianYa(String dqAxiangDianYa) {
        DqAxiangDianYa = dqAxiangDianYa;
    }

    public String getDqBxiangDianYa() {
        return DqBxiangDianYa;
    }

    public void setDqBxiangDianYa(String dqBxiangDianYa) {
        DqBxiangDianYa = dqBxiangDianYa;
    }

    public String getDqCxiangDianYa() {
        return DqCxiangDianYa;
    }

    public void setDqCxiangDianYa(String dqCxiangDianYa) {
        DqCxiangDianYa = dqCxiangDianYa;
    }

    public String getDqAxiangDianLiu() {
        return DqAxiangDianLiu;
    }

    public void setDqAxiangDianLiu(String dqAxiangDianLiu) {
        DqAxiangDianLiu = dqAxiangDianLiu;
    }

    public String getDqBxiangDianLiu() {
        return DqBxiangDianLiu;
    }

    public void setDqBxiangDianLiu(String dqBxiangDianLiu) {
        DqBxiangDianLiu = dqBxiangDianLiu;
    }

    public String getDqCxiangDianLiu() {
        return DqCxiangDianLiu;
    }

    public void setDqCxiangDianLiu(String dqCxiangDianLiu) {
        DqCxiangDianLiu = dqCxiangDianLiu;
    }

    public String getDqLouDianLiu() {
        return DqLouDianLiu;
    }

    public void setDqLouDianLiu(String dqLouDianLiu) {
        DqLouDianLiu = dqLouDianLiu;
    }

    public String getSsZongYouGongLv() {
        return SsZongYouGongLv;
    }

    public void setSsZongYouGongLv(String ssZongYouGongLv) {
        SsZongYouGongLv = ssZongYouGongLv;
    }

    public String getSsAYouGongLv() {
        return SsAYouGongLv;
    }

    public void setSsAYouGongLv(String ssAYouGongLv) {
        SsAYouGongLv = ssAYouGongLv;
    }

    public String getSsBYouGongLv() {
        return SsBYouGongLv;
    }

    public void setSsBYouGongLv(String ssBYouGongLv) {
        SsBYouGongLv = ssBYouGongLv;
    }

    public String getSsCYouGongLv() {
        return SsCYouGongLv;
    }

    public void setSsCYouGongLv(String ssCYouGongLv) {
        SsCYouGongLv = ssCYouGongLv;
    }

    public String getSsZongWuGongLv() {
        return SsZongWuGongLv;
    }

    public void setSsZongWuGongLv(String ssZongWuGongLv) {
        SsZongWuGongLv = ssZongWuGongLv;
    }

    public String getSsAWuGongLv() {
        return SsAWuGongLv;
    }

    public void setSsAWuGongLv(String ssAWuGongLv) {
        SsAWuGongLv = ssAWuGongLv;
    }

    public String getSsBWuGongLv() {
        return SsBWuGongLv;
    }

    public void setSsBWuGongLv(String ssBWuGongLv) {
        SsBWuGongLv = ssBWuGongLv;
    }

    public String getSsCWuGongLv() {
        return SsCWuGongLv;
    }

    public void setSsCWuGongLv(String ssCWuGongLv) {
        SsCWuGongLv = ssCWuGongLv;
    }

    public String getSsBShiZaiGongLv() {
        return SsBShiZaiGongLv;
    }

    public void setSsBShiZaiGongLv(String ssBShiZaiGongLv) {
        SsBShiZaiGongLv = ssBShiZaiGongLv;
    }

    public String getSsCShiZaiGongLv() {
        return SsCShiZaiGongLv;
    }

    public void setSsCShiZaiGongLv(String ssCShiZaiGongLv) {
        SsCShiZaiGongLv = ssCShiZaiGongLv;
    }

    public String getZongGongLvYinShu() {
        return ZongGongLvYinShu;
    }

    public void setZongGongLvYinShu(String zongGongLvYinShu) {
        ZongGongLvYinShu = zongGongLvYinShu;
    }

    public String getAxiangGongLvYinShu() {
        return AxiangGongLvYinShu;
    }

    public void setAxiangGongLvYinShu(String axiangGongLvYinShu) {
        AxiangGongLvYinShu = axiangGongLvYinShu;
    }

    public String getBxiangGongLvYinShu() {
        return BxiangGongLvYinShu;
    }

    public void setBxiangGongLvYinShu(String bxiangGongLvYinShu) {
        BxiangGongLvYinShu = bxiangGongLvYinShu;
    }

    public String getCxiangGongLvYinShu() {
        return CxiangGongLvYinShu;
    }

    public void setCxiangGongLvYinShu(String cxiangGongLvYinShu) {
        CxiangGongLvYinShu = cxiangGongLvYinShu;
    }

    public String getDianWangPinLv() {
        return DianWangPinLv;
    }

    public void setDianWangPinLv(String dianWangPinLv) {
        DianWangPinLv = dianWangPinLv;
    }

    public String getAjinXianWenDu() {
        return AjinXianWenDu;
    }

    public void setAjinXianWenDu(String ajinXianWenDu) {
        AjinXianWenDu = ajinXianWenDu;
    }

    public String getBjinXianWenDu() {
        return BjinXianWenDu;
    }

    public void setBjinXianWenDu(String bjinXianWenDu) {
        BjinXianWenDu = bjinXianWenDu;
    }

    public String getCjinXianWenDu() {
        return CjinXianWenDu;
    }

    public void setCjinXianWenDu(String cjinXianWenDu) {
        CjinXianWenDu = cjinXianWenDu;
    }

    public String getNjinXianWenDu() {
        return NjinXianWenDu;
    }

    public void setNjinXianWenDu(String njinXianWenDu) {
        NjinXianWenDu = njinXianWenDu;
    }

    public String getAchuXianWenDu() {
        return AchuXianWenDu;
    }

    public void setAchuXianWenDu(String achuXianWenDu) {
        AchuXianWenDu = achuXianWenDu;
    }

    public String getBchuXianWenDu() {
        return BchuXianWenDu;
    }

    public void setBchuXianWenDu(String bchuXianWenDu) {
        BchuXianWenDu = bchuXianWenDu;
    }

    public String getCchuXianWenDu() {
        return CchuXianWenDu;
    }

    public void setCchuXianWenDu(String cchuXianWenDu) {
        CchuXianWenDu = cchuXianWenDu;
    }

    public String getNchuXianWenDu() {
        return NchuXianWenDu;
    }

    public void setNchuXianWenDu(String nchuXianWenDu) {
        NchuXianWenDu = nchuXianWenDu;
    }

    public String getZongYgdn() {
        return ZongYgdn;
    }

    public void setZongYgdn(String zongYgdn) {
        ZongYgdn = zongYgdn;
    }

    public String getAxiangYgdn() {
        return AxiangYgdn;
    }

    public void setAxiangYgdn(String axiangYgdn) {
        AxiangYgdn = axiangYgdn;
    }

    public String getBxiangYgdn() {
        return BxiangYgdn;
    }

    public void setBxiangYgdn(String bxiangYgdn) {
        BxiangYgdn = bxiangYgdn;
    }

    public String getCxiangYgdn() {
        return CxiangYgdn;
    }

    public void setCxiangYgdn(String cxiangYgdn) {
        CxiangYgdn = cxiangYgdn;
    }

    public String getZongWgdn() {
        return ZongWgdn;
    }

    public void setZongWgdn(String zongWgdn) {
        ZongWgdn = zongWgdn;
    }

    public String getAxiangWgdn() {
        return AxiangWgdn;
    }

    public void setAxiangWgdn(String axiangWgdn) {
        AxiangWgdn = axiangWgdn;
    }

    public String getBxiangWgdn() {
        return BxiangWgdn;
    }

    public void setBxiangWgdn(String bxiangWgdn) {
        BxiangWgdn = bxiangWgdn;
    }

    public String getCxiangWgdn() {
        return CxiangWgdn;
    }

    public void setCxiangWgdn(String cxiangWgdn) {
        CxiangWgdn = cxiangWgdn;
    }

    public String getConnectDevice() {
        return ConnectDevice;
    }

    public void setConnectDevice(String connectDevice) {
        ConnectDevice = connectDevice;
    }

    /**
     * The value comes back as a String, so any yes/no or numeric reading of it must be parsed by
     * the caller. It is null when never set.
     */
    public String getIsYff() {
        return IsYff;
    }

    public void setIsYff(String isYff) {
        IsYff = isYff;
    }

    /**
     * Kept as text, so the value reaches the caller exactly as it was stored. Any arithmetic
     * requires the caller to parse it and to handle null or non-numeric text.
     */
    public String getEprice() {
        return Eprice;
    }

    public void setEprice(String eprice) {
        Eprice = eprice;
    }

    public String getPwrAmount() {
        return PwrAmount;
    }

    public void setPwrAmount(String pwrAmount) {
        PwrAmount = pwrAmount;
    }

    public String getCfhdlyz() {
        return cfhdlyz;
    }

    /**
     * The three lower-case fields cfhdlyz, dlbphdyz and dybphdyz have the same names as their
     * setter parameters, so these setters must assign through this. Without it, the assignment
     * would only change the parameter and leave the field untouched.
     */
    public void setCfhdlyz(String cfhdlyz) {
        this.cfhdlyz = cfhdlyz;
    }

    public String getDlbphdyz() {
        return dlbphdyz;
    }

    public void setDlbphdyz(String dlbphdyz) {
        this.dlbphdyz = dlbphdyz;
    }

    public String getDybphdyz() {
        return dybphdyz;
    }

    public void setDybphdyz(String dybphdyz) {
        this.dybphdyz = dybphdyz;
    }

    public String getGlys() {
        return Glys;
    }

    public void setGlys(String glys) {
        Glys = glys;
    }

    public String getDqSydlz() {
        return DqSydlz;
    }

    public void setDqSydlz(String dqSydlz) {
        DqSydlz = dqSydlz;
    }

    /**
     * The DqAxWd to DqNxWd accessors are separate from the XianWenDu accessors above. Each getter
     * and setter pair touches only its own field, so setting one never changes another.
     */
    public String getDqAxWd() {
        return DqAxWd;
    }

    public void setDqAxWd(String dqAxWd) {
        DqAxWd = dqAxWd;
    }

    public String getDqBxWd() {
        return DqBxWd;
    }

    public void setDqBxWd(String dqBxWd) {
        DqBxWd = dqBxWd;
    }

    public String getDqCxWd() {
        return DqCxWd;
    }

    public void setDqCxWd(String dqCxWd) {
        DqCxWd = dqCxWd;
    }

    public String getDqNxWd() {
        return DqNxWd;
    }

    public void setDqNxWd(String dqNxWd) {
        DqNxWd = dqNxWd;
    }

    public String getDqZxYgZdn() {
        return DqZxYgZdn;
    }

    public void setDqZxYgZdn(String dqZxYgZdn) {
        DqZxYgZdn = dqZxYgZdn;
    }

    public String getDqFxYgZdn() {
        return DqFxYgZdn;
    }

    public void setDqFxYgZdn(String dqFxYgZdn) {
        DqFxYgZdn = dqFxYgZdn;
    }

    public String getZtZcs() {
        return ZtZcs;
    }

    public void setZtZcs(String ztZcs) {
        ZtZcs = ztZcs;
    }

    public String getZhZcs() {
        return ZhZcs;
    }

    public void setZhZcs(String zhZcs) {
        ZhZcs = zhZcs;
    }

    /**
     * The fields below are declared in the same sequence as their Parcel slots, from the fifth
     * slot onward. This lets the constructor and writeToParcel be checked line by line against
     * this list.
     */
    String DeviceNo;
    String DeviceCode;
    String DeviceName;
    String KaiguanStatus;
    String DqAxiangDianYa;
    String DqBxiangDianYa;
    String DqCxiangDianYa;
    String DqAxiangDianLiu;
    String DqBxiangDianLiu;
    String DqCxiangDianLiu;
    String DqLouDianLiu;
    String SsZongYouGongLv;
    String SsAYouGongLv;
    String SsBYouGongLv;
    String SsCYouGongLv;
    String SsZongWuGongLv;
    String SsAWuGongLv;
    String SsBWuGongLv;
    String SsCWuGongLv;
    String SsBShiZaiGongLv;
    String SsCShiZaiGongLv;
    String ZongGongLvYinShu;
    String AxiangGongLvYinShu;
    String BxiangGongLvYinShu;
    String CxiangGongLvYinShu;
    String DianWangPinLv;
    String AjinXianWenDu;
    String BjinXianWenDu;
    String CjinXianWenDu;
    String NjinXianWenDu;
    String AchuXianWenDu;
    String BchuXianWenDu;
    String CchuXianWenDu;
    String NchuXianWenDu;
    String ZongYgdn;
    String AxiangYgdn;
    String BxiangYgdn;
    String CxiangYgdn;
    String ZongWgdn;
    String AxiangWgdn;
    String BxiangWgdn;
    String CxiangWgdn;
    String ConnectDevice;
    String IsYff;
    String Eprice;
    String PwrAmount;
    String cfhdlyz;
    String dlbphdyz;
    String dybphdyz;
    String Glys;
    String DqSydlz;
    String DqAxWd;
    String DqBxWd;
    String DqCxWd;
    String DqNxWd;
    String DqZxYgZdn;
    String DqFxYgZdn;
    String ZtZcs;
    String ZhZcs;


    /**
     * Rebuilds an instance by reading one string per field, in a fixed order that must mirror
     * writeToParcel, because a Parcel stores values by position and not by name. Example: suppose
     * writeToParcel gained a new value between Online and DeviceNo but this constructor did not.
     * DeviceNo would then receive the new value, DeviceCode would receive the old DeviceNo, and so
     * on down the list, with ZhZcs finally receiving the value written for ZtZcs.
     */
    protected LiusiwuDeviceBean(Parcel in) {
        // readString returns null for a value that was written as null, so unset fields survive
        // the round trip as null rather than as empty strings.
        Id = in.readString();
        CreateTime = in.readString();
        UpdateTime = in.readString();
        Online = in.readString();
        DeviceNo = in.readString();
        DeviceCode = in.readString();
        DeviceName = in.readString();
        KaiguanStatus = in.readString();
        DqAxiangDianYa = in.readString();
        DqBxiangDianYa = in.readString();
        DqCxiangDianYa = in.readString();
        DqAxiangDianLiu = in.readString();
        DqBxiangDianLiu = in.readString();
        DqCxiangDianLiu = in.readString();
        DqLouDianLiu = in.readString();
        SsZongYouGongLv = in.readString();
        SsAYouGongLv = in.readString();
        SsBYouGongLv = in.readString();
        SsCYouGongLv = in.readString();
        SsZongWuGongLv = in.readString();
        SsAWuGongLv = in.readString();
        SsBWuGongLv = in.readString();
        SsCWuGongLv = in.readString();
        SsBShiZaiGongLv = in.readString();
        SsCShiZaiGongLv = in.readString();
        ZongGongLvYinShu = in.readString();
        AxiangGongLvYinShu = in.readString();
        BxiangGongLvYinShu = in.readString();
        CxiangGongLvYinShu = in.readString();
        DianWangPinLv = in.readString();
        AjinXianWenDu = in.readString();
        BjinXianWenDu = in.readString();
        CjinXianWenDu = in.readString();
        NjinXianWenDu = in.readString();
        AchuXianWenDu = in.readString();
        BchuXianWenDu = in.readString();
        CchuXianWenDu = in.readString();
        NchuXianWenDu = in.readString();
        ZongYgdn = in.readString();
        AxiangYgdn = in.readString();
        BxiangYgdn = in.readString();
        CxiangYgdn = in.readString();
        ZongWgdn = in.readString();
        AxiangWgdn = in.readString();
        BxiangWgdn = in.readString();
        CxiangWgdn = in.readString();
        ConnectDevice = in.readString();
        IsYff = in.readString();
        Eprice = in.readString();
        PwrAmount = in.readString();
        // Slots 51 to 53 hold the three lower-case fields, between PwrAmount and Glys.
        // writeToParcel must use the same positions.
        cfhdlyz = in.readString();
        dlbphdyz = in.readString();
        dybphdyz = in.readString();
        Glys = in.readString();
        DqSydlz = in.readString();
        DqAxWd = in.readString();
        DqBxWd = in.readString();
        DqCxWd = in.readString();
        DqNxWd = in.readString();
        DqZxYgZdn = in.readString();
        DqFxYgZdn = in.readString();
        ZtZcs = in.readString();
        // ZhZcs is the 63rd and last value read, matching the final writeString in writeToParcel.
        ZhZcs = in.readString();
    }

    /**
     * Android finds this public static final field by the name CREATOR when it unparcels this
     * type. Renaming it or making it non-static breaks unparcelling at run time.
     */
    public static final Creator<LiusiwuDeviceBean> CREATOR = new Creator<LiusiwuDeviceBean>() {
        @Override
        public LiusiwuDeviceBean createFromParcel(Parcel in) {
            // Delegates all reading to the Parcel constructor, so the read-side field order lives
            // in one place.
            return new LiusiwuDeviceBean(in);
        }

        @Override
        public LiusiwuDeviceBean[] newArray(int size) {
            // Returns an array of the requested length with every element null. The Parcel fills
            // in the elements itself when it reads a typed array.
            return new LiusiwuDeviceBean[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero means no written value is a file descriptor; all 63 values are plain strings.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Writing starts with Id, CreateTime, UpdateTime and Online, matching the first four reads
        // in the Parcel constructor. writeString accepts null, so no field needs a null check
        // first.
        parcel.writeString(Id);
        parcel.writeString(CreateTime);
        parcel.writeString(UpdateTime);
        parcel.writeString(Online);
        parcel.writeString(DeviceNo);
        parcel.writeString(DeviceCode);
        parcel.writeString(DeviceName);
        parcel.writeString(KaiguanStatus);
        parcel.writeString(DqAxiangDianYa);
        parcel.writeString(DqBxiangDianYa);
        parcel.writeString(DqCxiangDianYa);
        parcel.writeString(DqAxiangDianLiu);
        parcel.writeString(DqBxiangDianLiu);
        parcel.writeString(DqCxiangDianLiu);
        parcel.writeString(DqLouDianLiu);
        parcel.writeString(SsZongYouGongLv);
        parcel.writeString(SsAYouGongLv);
        parcel.writeString(SsBYouGongLv);
        parcel.writeString(SsCYouGongLv);
        parcel.writeString(SsZongWuGongLv);
        parcel.writeString(SsAWuGongLv);
        parcel.writeString(SsBWuGongLv);
        parcel.writeString(SsCWuGongLv);
        parcel.writeString(SsBShiZaiGongLv);
        parcel.writeString(SsCShiZaiGongLv);
        parcel.writeString(ZongGongLvYinShu);
        parcel.writeString(AxiangGongLvYinShu);
        parcel.writeString(BxiangGongLvYinShu);
        parcel.writeString(CxiangGongLvYinShu);
        parcel.writeString(DianWangPinLv);
        parcel.writeString(AjinXianWenDu);
        parcel.writeString(BjinXianWenDu);
        parcel.writeString(CjinXianWenDu);
        parcel.writeString(NjinXianWenDu);
        parcel.writeString(AchuXianWenDu);
        parcel.writeString(BchuXianWenDu);
        parcel.writeString(CchuXianWenDu);
        parcel.writeString(NchuXianWenDu);
        parcel.writeString(ZongYgdn);
        parcel.writeString(AxiangYgdn);
        parcel.writeString(BxiangYgdn);
        parcel.writeString(CxiangYgdn);
        parcel.writeString(ZongWgdn);
        parcel.writeString(AxiangWgdn);
        parcel.writeString(BxiangWgdn);
        parcel.writeString(CxiangWgdn);
        parcel.writeString(ConnectDevice);
        parcel.writeString(IsYff);
        parcel.writeString(Eprice);
        parcel.writeString(PwrAmount);
        // The three lower-case fields go into slots 51 to 53, the same slots the constructor reads
        // them from.
        parcel.writeString(cfhdlyz);
        parcel.writeString(dlbphdyz);
        parcel.writeString(dybphdyz);
        parcel.writeString(Glys);
        parcel.writeString(DqSydlz);
        parcel.writeString(DqAxWd);
        parcel.writeString(DqBxWd);
        parcel.writeString(DqCxWd);
        parcel.writeString(DqNxWd);
        parcel.writeString(DqZxYgZdn);
        parcel.writeString(DqFxYgZdn);
        parcel.writeString(ZtZcs);
        // ZhZcs is written last. Any new field appended after it must also be read after ZhZcs in
        // the constructor.
        parcel.writeString(ZhZcs);
    }
}
