/*
 * Holds a flat record of text values, one String field per value, each reached through a getter
 * and setter pair that reads or writes only that field. No method touches a second field, so
 * nothing is derived from anything else and no call order is needed. A field reads as null until
 * its setter runs, and each later set replaces the earlier value outright. The class does no
 * parsing, validation or synchronization, so whatever string a caller passes, null and the empty
 * string included, is exactly what the matching getter later returns.
 */
package com.landavan.smarthome.bean;

/**
 * No constructor is declared, so Java supplies a public no-argument one that leaves every field
 * null. The class overrides none of equals, hashCode or toString, so two instances holding
 * identical values still compare unequal and hash by identity. It implements no interface, so
 * ObjectOutputStream would reject it with NotSerializableException. Fields are plain, not
 * volatile, and no method synchronizes, so an instance written on one thread and read on another
 * has no visibility guarantee unless the caller supplies one.
 */
public class ParaBean {
    /**
     * Fields have package access, so any class in com.landavan.smarthome.bean can read or write
     * them directly and bypass the setters. Field names keep their leading capital while the
     * accessors follow bean naming. Anything that maps by field name sees "Id", and anything that
     * maps through getId and setId sees the property "id".
     */
    String Id;
    /**
     * The two time fields are plain strings with no format check. No setter in the class touches
     * them, so UpdateTime keeps its old value when other fields change unless a caller sets it
     * too.
     */
    String CreateTime;
    String UpdateTime;
    /**
     * DeviceNo and DeviceCode are independent. Nothing checks that they agree or that either is
     * present, so a record may carry one, both or neither.
     */
    String DeviceNo;
    String DeviceCode;
    /**
     * DqRiQi and DqShiJian are stored and returned separately. The class never joins or compares
     * them, so the caller has to build any combined value from both getters.
     */
    String DqRiQi;
    String DqShiJian;
    String ZiChanGuanLiBm;
    /**
     * Values in this run are kept as text, so equality is textual: "10" and "10.0" are different
     * strings, and equals between them is false even if a caller means the same quantity. Any
     * arithmetic or range check needs the caller to parse the text, and a parse failure surfaces
     * there, not here.
     */
    String EdDianYa;
    String EdDianLiu;
    String ZuiDaDianLiu;
    String SheBeiXingHao;
    String ShengChanRiQi;
    String XieYiBanBen;
    String TongXunBoTeLvTz;
    String ChangJiaGcDm;
    String ChangJiaGJBanben;
    String ChangJiaYingJiaBanben;
    String EdSyDlDzCanShuZhu;
    String EdJxBqdsjShuZhu;
    String ZiCHeZhaSJFanWei;
    String SyDianLiuDzTx;
    /**
     * The seven numbered KongZhiZi fields hold independent strings. Setting one does not update
     * the Kzz1 to Kzz7 fields or the KongZhiZi_Inner_List fields further down, so whoever writes
     * them has to keep them consistent.
     */
    String KongZhiZi_1;
    String KongZhiZi_2;
    String KongZhiZi_3;
    String KongZhiZi_4;
    String KongZhiZi_5;
    String KongZhiZi_6;
    String KongZhiZi_7;
    String AnZhuangXwb;
    String Yxztz1_yy;
    /**
     * Held as a String, not a boolean, so the bean imposes no fixed set of values and keeps any
     * text, including null, as given.
     */
    String KaiguanStatus;
    String Sydlcxbjzdz;
    String Sydlyjxz;
    String Sydlcyjsc;
    String Sydljlbhczzdz;
    String Sydljljgsjzdz;
    String Dszjzdsj;
    String Gdyzdz;
    String Qdyzdz;
    String Dxdyzdz;
    /**
     * From here the field names start with a lowercase letter, so for these fields the field name
     * and the bean property name are identical, unlike the capitalized fields above. Their setters
     * need the this qualifier because each parameter has exactly the field's name.
     */
    String qldyzdz;
    String fdyzdz;
    String sdyzdz;
    String gdydzz;
    String qdydzsj;
    String dxdydzsj;
    String qldydzsj;
    String fdydzsj;
    String sdydzsj;
    String eddlzdzgzbhdzdl;
    String fhdlcxbjzdz;
    String gzdzbhsj;
    /**
     * Dlcyssj keeps a capital initial inside the lowercase run. Its field name and its bean
     * property "dlcyssj" therefore differ by case, while those of its neighbours do not.
     */
    String Dlcyssj;
    String dldysbs;
    String dldyssj;
    String dlssbs;
    String dldysdzdl;
    String dldysdzsj;
    String dlsjdl;
    String gwdzdz;
    String gwddzsj;
    String dybphzdz;
    String dybphdzsj;
    String dlbphzdz;
    String dlbphdzsj;
    String dyxbzdz;
    String dyxbdzsj;
    String dlxbzdz;
    String dlxbdzsj;
    String gddybd;
    String gdplbd;
    String gdxwbd;
    String gdxbbd;
    String gddzsj;
    String kjdl;
    /**
     * GongNengQuanKai and GongNengQuanGuan are separate fields with no link between them. Both can
     * be set, or both be null, at the same time, and setting one never clears the other.
     */
    String GongNengQuanKai;
    String GongNengQuanGuan;
    /**
     * Each Inner_List field is a single String, not a collection. Any list content lives inside
     * that one text value, and the bean never splits or joins it.
     */
    String YunXingZtz2_Inner_List;
    String KongZhiZi_Inner_List1;
    String KongZhiZi_Inner_List2;
    String KongZhiZi_Inner_List3;
    String KongZhiZi_Inner_List4;
    String KongZhiZi_Inner_List5;
    String KongZhiZi_Inner_List6;
    String KongZhiZi_Inner_List7;
    /**
     * Fields with a Kzz prefix keep their underscore in the bean property name: getKzz1_chz maps
     * to the property "kzz1_chz", while the field itself is "Kzz1_chz".
     */
    String Kzz1_chz;
    String Kzz1_dwfh;
    String Kzz1_dszj;
    String Kzz1_bjsy;
    String Kzz1_bjdg;
    String Kzz1_sjgjzkg;
    String Kzz1_wbfd;
    String Kzz2_qlbh;
    String Kzz2_qxbh;
    String Kzz2_gybh;
    String Kzz2_qybh;
    String Kzz2_glbh;
    /**
     * Some fields come as a base name plus _tzkz and _sjgj variants, as Kzz2_glbh does here. The
     * three are separate slots, and setting the base one never sets or clears its variants.
     */
    String Kzz2_glbh_tzkz;
    String Kzz2_glbh_sjgj;
    String Kzz2_qxbh_tzkz;
    String Kzz2_qxbh_sjgj;
    String Kzz2_gybh_tzkz;
    String Kzz2_gybh_sjgj;
    String Kzz2_qybh_tzkz;
    String Kzz2_qybh_sjgj;
    /**
     * The same suffix appears under different prefixes, so Kzz2_glbh and Kzz3_glbh are two
     * unrelated fields. Any lookup by name must use the full name, prefix included.
     */
    String Kzz3_glbh;
    String Kzz3_dldysbh;
    String Kzz3_dlssbh;
    String Kzz3_sydlbhyj;
    String Kzz3_sty;
    String Kzz3_qlbh;
    String Kzz3_qlbh_tzkz;
    String Kzz3_qlbh_sjgj;
    String Kzz3_tbbh;
    String Kzz3_tbbh_tzkz;
    String Kzz3_tbbh_sjgj;
    String Kzz3_tebobh;
    String Kzz3_tebobh_tzkz;
    String Kzz3_tebobh_sjgj;
    String Kzz3_qsybh;
    String Kzz4_sydlbh;
    String Kzz4_edjxbqdsj;
    String Kzz4_edsydldzz;
    String Kzz4_sydlbjsj;
    String Kzz5_sydltbbh;
    String Kzz5_sybh;
    String Kzz5_gwbh;
    String Kzz5_fyhz;
    String Kzz5_yykfhz;
    String Kzz5_dlys;
    String Kzz6_dybphbh;
    String Kzz6_dlbphbh;
    String Kzz6_dyxbbh;
    String Kzz6_dlxbbh;
    String Kzz7_gdbh;
    String Kzz7_gddybd;
    String Kzz7_gdplbd;
    String Kzz7_gdxbbd;
    String Kzz7_gdxwbd;
    String Kzz7_bwbh;
    String ConnectDevice;
    /**
     * The bean never compares Dlqwdsx with Dlqwdxx, so it stores a pair whose first value is below
     * the second without complaint. Any ordering rule between the two is up to the caller.
     */
    String Dlqwdsx;//电缆其温度上限
    String Dlqwdxx;//电缆其温度下限

    /**
     * Returns the stored reference directly, so the result is null until setId or a direct field
     * write has run. No default or generated value is supplied.
     */
    public String getId() {
        return Id;
    }

    /**
     * Overwrites any earlier value without a check. Passing null clears the field, and passing the
     * same value twice leaves it as it was.
     */
    public void setId(String id) {
        Id = id;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    /**
     * Nothing sets the creation time when the object is built, so a new instance reports null here
     * until a caller stores a value. Any text is accepted.
     */
    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }

    public String getUpdateTime() {
        return UpdateTime;
    }

    /**
     * Callers that change other fields have to call this themselves if they want the update time
     * to move, because no other setter does it.
     */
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

    public String getDqRiQi() {
        return DqRiQi;
    }

    public void setDqRiQi(String dqRiQi) {
        DqRiQi = dqRiQi;
    }

    public String getDqShiJian() {
        return DqShiJian;
    }

    public void setDqShiJian(String dqShiJian) {
        DqShiJian = dqShiJian;
    }

    public String getZiChanGuanLiBm() {
        return ZiChanGuanLiBm;
    }

    public void setZiChanGuanLiBm(String ziChanGuanLiBm) {
        ZiChanGuanLiBm = ziChanGuanLiBm;
    }

    /**
     * The result is text, so a caller needing a number must parse it, for instance with
     * Double.parseDouble. That call throws NumberFormatException on malformed text and
     * NullPointerException when the field was never set.
     */
    public String getEdDianYa() {
        return EdDianYa;
    }

    public void setEdDianYa(String edDianYa) {
        EdDianYa = edDianYa;
    }

    public String getEdDianLiu() {
        return EdDianLiu;
    }

    public void setEdDianLiu(String edDianLiu) {
        EdDianLiu = edDianLiu;
    }

    public String getZuiDaDianLiu() {
        return ZuiDaDianLiu;
    }

    public void setZuiDaDianLiu(String zuiDaDianLiu) {
        ZuiDaDianLiu = zuiDaDianLiu;
    }

    public String getSheBeiXingHao() {
        return SheBeiXingHao;
    }

    public void setSheBeiXingHao(String sheBeiXingHao) {
        SheBeiXingHao = sheBeiXingHao;
    }

    public String getShengChanRiQi() {
        return ShengChanRiQi;
    }

    public void setShengChanRiQi(String shengChanRiQi) {
        ShengChanRiQi = shengChanRiQi;
    }

    public String getXieYiBanBen() {
        return XieYiBanBen;
    }

    public void setXieYiBanBen(String xieYiBanBen) {
        XieYiBanBen = xieYiBanBen;
    }

    public String getTongXunBoTeLvTz() {
        return TongXunBoTeLvTz;
    }

    public void setTongXunBoTeLvTz(String tongXunBoTeLvTz) {
        TongXunBoTeLvTz = tongXunBoTeLvTz;
    }

    public String getChangJiaGcDm() {
        return ChangJiaGcDm;
    }

    public void setChangJiaGcDm(String changJiaGcDm) {
        ChangJiaGcDm = changJiaGcDm;
    }

    public String getChangJiaGJBanben() {
        return ChangJiaGJBanben;
    }

    public void setChangJiaGJBanben(String changJiaGJBanben) {
        ChangJiaGJBanben = changJiaGJBanben;
    }

    public String getChangJiaYingJiaBanben() {
        return ChangJiaYingJiaBanben;
    }

    public void setChangJiaYingJiaBanben(String changJiaYingJiaBanben) {
        ChangJiaYingJiaBanben = changJiaYingJiaBanben;
    }

    public String getEdSyDlDzCanShuZhu() {
        return EdSyDlDzCanShuZhu;
    }

    public void setEdSyDlDzCanShuZhu(String edSyDlDzCanShuZhu) {
        EdSyDlDzCanShuZhu = edSyDlDzCanShuZhu;
    }

    public String getEdJxBqdsjShuZhu() {
        return EdJxBqdsjShuZhu;
    }

    public void setEdJxBqdsjShuZhu(String edJxBqdsjShuZhu) {
        EdJxBqdsjShuZhu = edJxBqdsjShuZhu;
    }

    public String getZiCHeZhaSJFanWei() {
        return ZiCHeZhaSJFanWei;
    }

    public void setZiCHeZhaSJFanWei(String ziCHeZhaSJFanWei) {
        ZiCHeZhaSJFanWei = ziCHeZhaSJFanWei;
    }

    public String getSyDianLiuDzTx() {
        return SyDianLiuDzTx;
    }

    public void setSyDianLiuDzTx(String syDianLiuDzTx) {
        SyDianLiuDzTx = syDianLiuDzTx;
    }

    /**
     * Bean introspection lowercases only the first letter of the name after get, so this getter
     * defines the property "kongZhiZi_1" while the field it returns is "KongZhiZi_1".
     */
    public String getKongZhiZi_1() {
        return KongZhiZi_1;
    }

    public void setKongZhiZi_1(String kongZhiZi_1) {
        KongZhiZi_1 = kongZhiZi_1;
    }

    public String getKongZhiZi_2() {
        return KongZhiZi_2;
    }

    public void setKongZhiZi_2(String kongZhiZi_2) {
        KongZhiZi_2 = kongZhiZi_2;
    }

    public String getKongZhiZi_3() {
        return KongZhiZi_3;
    }

    public void setKongZhiZi_3(String kongZhiZi_3) {
        KongZhiZi_3 = kongZhiZi_3;
    }

    public String getKongZhiZi_4() {
        return KongZhiZi_4;
    }

    public void setKongZhiZi_4(String kongZhiZi_4) {
        KongZhiZi_4 = kongZhiZi_4;
    }

    public String getKongZhiZi_5() {
        return KongZhiZi_5;
    }

    public void setKongZhiZi_5(String kongZhiZi_5) {
        KongZhiZi_5 = kongZhiZi_5;
    }

    public String getKongZhiZi_6() {
        return KongZhiZi_6;
    }

    public void setKongZhiZi_6(String kongZhiZi_6) {
        KongZhiZi_6 = kongZhiZi_6;
    }

    public String getKongZhiZi_7() {
        return KongZhiZi_7;
    }

    public void setKongZhiZi_7(String kongZhiZi_7) {
        KongZhiZi_7 = kongZhiZi_7;
    }

    public String getAnZhuangXwb() {
        return AnZhuangXwb;
    }

    public void setAnZhuangXwb(String anZhuangXwb) {
        AnZhuangXwb = anZhuangXwb;
    }

    /**
     * The digit and underscore in the name survive into the bean property, which comes out as
     * "yxztz1_yy".
     */
    public String getYxztz1_yy() {
        return Yxztz1_yy;
    }

    public void setYxztz1_yy(String yxztz1_yy) {
        Yxztz1_yy = yxztz1_yy;
    }

    public String getKaiguanStatus() {
        return KaiguanStatus;
    }

    public void setKaiguanStatus(String kaiguanStatus) {
        KaiguanStatus = kaiguanStatus;
    }

    public String getSydlcxbjzdz() {
        return Sydlcxbjzdz;
    }

    public void setSydlcxbjzdz(String sydlcxbjzdz) {
        Sydlcxbjzdz = sydlcxbjzdz;
    }

    public String getSydlyjxz() {
        return Sydlyjxz;
    }

    public void setSydlyjxz(String sydlyjxz) {
        Sydlyjxz = sydlyjxz;
    }

    public String getSydlcyjsc() {
        return Sydlcyjsc;
    }

    public void setSydlcyjsc(String sydlcyjsc) {
        Sydlcyjsc = sydlcyjsc;
    }

    public String getSydljlbhczzdz() {
        return Sydljlbhczzdz;
    }

    public void setSydljlbhczzdz(String sydljlbhczzdz) {
        Sydljlbhczzdz = sydljlbhczzdz;
    }

    public String getSydljljgsjzdz() {
        return Sydljljgsjzdz;
    }

    public void setSydljljgsjzdz(String sydljljgsjzdz) {
        Sydljljgsjzdz = sydljljgsjzdz;
    }

    public String getDszjzdsj() {
        return Dszjzdsj;
    }

    public void setDszjzdsj(String dszjzdsj) {
        Dszjzdsj = dszjzdsj;
    }

    public String getGdyzdz() {
        return Gdyzdz;
    }

    public void setGdyzdz(String gdyzdz) {
        Gdyzdz = gdyzdz;
    }

    public String getQdyzdz() {
        return Qdyzdz;
    }

    public void setQdyzdz(String qdyzdz) {
        Qdyzdz = qdyzdz;
    }

    public String getDxdyzdz() {
        return Dxdyzdz;
    }

    public void setDxdyzdz(String dxdyzdz) {
        Dxdyzdz = dxdyzdz;
    }

    public String getQldyzdz() {
        return qldyzdz;
    }

    /**
     * Without this, the statement would assign the parameter to itself and leave the field
     * unchanged, because the parameter shadows the field of the same name.
     */
    public void setQldyzdz(String qldyzdz) {
        this.qldyzdz = qldyzdz;
    }

    public String getFdyzdz() {
        return fdyzdz;
    }

    public void setFdyzdz(String fdyzdz) {
        this.fdyzdz = fdyzdz;
    }

    public String getSdyzdz() {
        return sdyzdz;
    }

    public void setSdyzdz(String sdyzdz) {
        this.sdyzdz = sdyzdz;
    }

    public String getGdydzz() {
        return gdydzz;
    }

    public void setGdydzz(String gdydzz) {
        this.gdydzz = gdydzz;
    }

    public String getQdydzsj() {
        return qdydzsj;
    }

    public void setQdydzsj(String qdydzsj) {
        this.qdydzsj = qdydzsj;
    }

    public String getDxdydzsj() {
        return dxdydzsj;
    }

    public void setDxdydzsj(String dxdydzsj) {
        this.dxdydzsj = dxdydzsj;
    }

    public String getQldydzsj() {
        return qldydzsj;
    }

    public void setQldydzsj(String qldydzsj) {
        this.qldydzsj = qldydzsj;
    }

    public String getFdydzsj() {
        return fdydzsj;
    }

    public void setFdydzsj(String fdydzsj) {
        this.fdydzsj = fdydzsj;
    }

    public String getSdydzsj() {
        return sdydzsj;
    }

    public void setSdydzsj(String sdydzsj) {
        this.sdydzsj = sdydzsj;
    }

    public String getEddlzdzgzbhdzdl() {
        return eddlzdzgzbhdzdl;
    }

    public void setEddlzdzgzbhdzdl(String eddlzdzgzbhdzdl) {
        this.eddlzdzgzbhdzdl = eddlzdzgzbhdzdl;
    }

    public String getFhdlcxbjzdz() {
        return fhdlcxbjzdz;
    }

    public void setFhdlcxbjzdz(String fhdlcxbjzdz) {
        this.fhdlcxbjzdz = fhdlcxbjzdz;
    }

    public String getGzdzbhsj() {
        return gzdzbhsj;
    }

    public void setGzdzbhsj(String gzdzbhsj) {
        this.gzdzbhsj = gzdzbhsj;
    }

    public String getDlcyssj() {
        return Dlcyssj;
    }

    /**
     * No this is needed here because the parameter dlcyssj and the field Dlcyssj differ in case.
     * Java names are case-sensitive, so the assignment reaches the field.
     */
    public void setDlcyssj(String dlcyssj) {
        Dlcyssj = dlcyssj;
    }

    public String getDldysbs() {
        return dldysbs;
    }

    public void setDldysbs(String dldysbs) {
        this.dldysbs = dldysbs;
    }

    public String getDldyssj() {
        return dldyssj;
    }

    public void setDldyssj(String dldyssj) {
        this.dldyssj = dldyssj;
    }

    public String getDlssbs() {
        return dlssbs;
    }

    public void setDlssbs(String dlssbs) {
        this.dlssbs = dlssbs;
    }

    public String getDldysdzdl() {
        return dldysdzdl;
    }

    public void setDldysdzdl(String dldysdzdl) {
        this.dldysdzdl = dldysdzdl;
    }

    public String getDldysdzsj() {
        return dldysdzsj;
    }

    public void setDldysdzsj(String dldysdzsj) {
        this.dldysdzsj = dldysdzsj;
    }

    public String getDlsjdl() {
        return dlsjdl;
    }

    public void setDlsjdl(String dlsjdl) {
        this.dlsjdl = dlsjdl;
    }

    public String getGwdzdz() {
        return gwdzdz;
    }

    public void setGwdzdz(String gwdzdz) {
        this.gwdzdz = gwdzdz;
    }

    public String getGwddzsj() {
        return gwddzsj;
    }

    public void setGwddzsj(String gwddzsj) {
        this.gwddzsj = gwddzsj;
    }

    public String getDybphzdz() {
        return dybphzdz;
    }

    public void setDybphzdz(String dybphzdz) {
        this.dybphzdz = dybphzdz;
    }

    public String getDybphdzsj() {
        return dybphdzsj;
    }

    public void setDybphdzsj(String dybphdzsj) {
        this.dybphdzsj = dybphdzsj;
    }

    public String getDlbphzdz() {
        return dlbphzdz;
    }

    public void setDlbphzdz(String dlbphzdz) {
        this.dlbphzdz = dlbphzdz;
    }

    public String getDlbphdzsj() {
        return dlbphdzsj;
    }

    public void setDlbphdzsj(String dlbphdzsj) {
        this.dlbphdzsj = dlbphdzsj;
    }

    public String getDyxbzdz() {
        return dyxbzdz;
    }

    public void setDyxbzdz(String dyxbzdz) {
        this.dyxbzdz = dyxbzdz;
    }

    public String getDyxbdzsj() {
        return dyxbdzsj;
    }

    public void setDyxbdzsj(String dyxbdzsj) {
        this.dyxbdzsj = dyxbdzsj;
    }

    public String getDlxbzdz() {
        return dlxbzdz;
    }

    public void setDlxbzdz(String dlxbzdz) {
        this.dlxbzdz = dlxbzdz;
    }

    public String getDlxbdzsj() {
        return dlxbdzsj;
    }

    public void setDlxbdzsj(String dlxbdzsj) {
        this.dlxbdzsj = dlxbdzsj;
    }

    public String getGddybd() {
        return gddybd;
    }

    /**
     * Uses this for the same shadowing reason as the other lowercase fields. An empty string is
     * stored as is, not turned into null.
     */
    public void setGddybd(String gddybd) {
        this.gddybd = gddybd;
    }

    public String getGdplbd() {
        return gdplbd;
    }

    public void setGdplbd(String gdplbd) {
        this.gdplbd = gdplbd;
    }

    public String getGdxwbd() {
        return gdxwbd;
    }

    public void setGdxwbd(String gdxwbd) {
        this.gdxwbd = gdxwbd;
    }

    public String getGdxbbd() {
        return gdxbbd;
    }

    public void setGdxbbd(String gdxbbd) {
        this.gdxbbd = gdxbbd;
    }

    public String getGddzsj() {
        return gddzsj;
    }

    public void setGddzsj(String gddzsj) {
        this.gddzsj = gddzsj;
    }

    public String getKjdl() {
        return kjdl;
    }

    public void setKjdl(String kjdl) {
        this.kjdl = kjdl;
    }

    public String getGongNengQuanKai() {
        return GongNengQuanKai;
    }

    /**
     * Sets only this field and leaves GongNengQuanGuan as it was, so a caller switching from one
     * to the other has to write both.
     */
    public void setGongNengQuanKai(String gongNengQuanKai) {
        GongNengQuanKai = gongNengQuanKai;
    }

    public String getGongNengQuanGuan() {
        return GongNengQuanGuan;
    }

    public void setGongNengQuanGuan(String gongNengQuanGuan) {
        GongNengQuanGuan = gongNengQuanGuan;
    }

    /**
     * Returns the one stored String. Java strings are immutable, so a caller holding the result
     * cannot change what the bean keeps; only a setter call or a direct field write replaces it.
     */
    public String getYunXingZtz2_Inner_List() {
        return YunXingZtz2_Inner_List;
    }

    public void setYunXingZtz2_Inner_List(String yunXingZtz2_Inner_List) {
        YunXingZtz2_Inner_List = yunXingZtz2_Inner_List;
    }

    public String getKongZhiZi_Inner_List1() {
        return KongZhiZi_Inner_List1;
    }

    public void setKongZhiZi_Inner_List1(String kongZhiZi_Inner_List1) {
        KongZhiZi_Inner_List1 = kongZhiZi_Inner_List1;
    }

    public String getKongZhiZi_Inner_List2() {
        return KongZhiZi_Inner_List2;
    }

    public void setKongZhiZi_Inner_List2(String kongZhiZi_Inner_List2) {
        KongZhiZi_Inner_List2 = kongZhiZi_Inner_List2;
    }

    public String getKongZhiZi_Inner_List3() {
        return KongZhiZi_Inner_List3;
    }

    public void setKongZhiZi_Inner_List3(String kongZhiZi_Inner_List3) {
        KongZhiZi_Inner_List3 = kongZhiZi_Inner_List3;
    }

    public String getKongZhiZi_Inner_List4() {
        return KongZhiZi_Inner_List4;
    }

    public void setKongZhiZi_Inner_List4(String kongZhiZi_Inner_List4) {
        KongZhiZi_Inner_List4 = kongZhiZi_Inner_List4;
    }

    public String getKongZhiZi_Inner_List5() {
        return KongZhiZi_Inner_List5;
    }

    public void setKongZhiZi_Inner_List5(String kongZhiZi_Inner_List5) {
        KongZhiZi_Inner_List5 = kongZhiZi_Inner_List5;
    }

    public String getKongZhiZi_Inner_List6() {
        return KongZhiZi_Inner_List6;
    }

    public void setKongZhiZi_Inner_List6(String kongZhiZi_Inner_List6) {
        KongZhiZi_Inner_List6 = kongZhiZi_Inner_List6;
    }

    public String getKongZhiZi_Inner_List7() {
        return KongZhiZi_Inner_List7;
    }

    public void setKongZhiZi_Inner_List7(String kongZhiZi_Inner_List7) {
        KongZhiZi_Inner_List7 = kongZhiZi_Inner_List7;
    }

    public String getKzz1_chz() {
        return Kzz1_chz;
    }

    /**
     * The parameter starts lowercase and the field uppercase, so the unqualified assignment
     * reaches the field without this.
     */
    public void setKzz1_chz(String kzz1_chz) {
        Kzz1_chz = kzz1_chz;
    }

    public String getKzz1_dwfh() {
        return Kzz1_dwfh;
    }

    public void setKzz1_dwfh(String kzz1_dwfh) {
        Kzz1_dwfh = kzz1_dwfh;
    }

    public String getKzz1_dszj() {
        return Kzz1_dszj;
    }

    public void setKzz1_dszj(String kzz1_dszj) {
        Kzz1_dszj = kzz1_dszj;
    }

    public String getKzz1_bjsy() {
        return Kzz1_bjsy;
    }

    public void setKzz1_bjsy(String kzz1_bjsy) {
        Kzz1_bjsy = kzz1_bjsy;
    }

    public String getKzz1_bjdg() {
        return Kzz1_bjdg;
    }

    public void setKzz1_bjdg(String kzz1_bjdg) {
        Kzz1_bjdg = kzz1_bjdg;
    }

    public String getKzz1_sjgjzkg() {
        return Kzz1_sjgjzkg;
    }

    public void setKzz1_sjgjzkg(String kzz1_sjgjzkg) {
        Kzz1_sjgjzkg = kzz1_sjgjzkg;
    }

    public String getKzz1_wbfd() {
        return Kzz1_wbfd;
    }

    public void setKzz1_wbfd(String kzz1_wbfd) {
        Kzz1_wbfd = kzz1_wbfd;
    }

    public String getKzz2_qlbh() {
        return Kzz2_qlbh;
    }

    public void setKzz2_qlbh(String kzz2_qlbh) {
        Kzz2_qlbh = kzz2_qlbh;
    }

    public String getKzz2_qxbh() {
        return Kzz2_qxbh;
    }

    public void setKzz2_qxbh(String kzz2_qxbh) {
        Kzz2_qxbh = kzz2_qxbh;
    }

    public String getKzz2_gybh() {
        return Kzz2_gybh;
    }

    public void setKzz2_gybh(String kzz2_gybh) {
        Kzz2_gybh = kzz2_gybh;
    }

    public String getKzz2_qybh() {
        return Kzz2_qybh;
    }

    public void setKzz2_qybh(String kzz2_qybh) {
        Kzz2_qybh = kzz2_qybh;
    }

    public String getKzz2_glbh() {
        return Kzz2_glbh;
    }

    public void setKzz2_glbh(String kzz2_glbh) {
        Kzz2_glbh = kzz2_glbh;
    }

    /**
     * Reads only the _tzkz slot. A caller wanting the base value and both variants has to call
     * getKzz2_glbh, this getter and getKzz2_glbh_sjgj separately.
     */
    public String getKzz2_glbh_tzkz() {
        return Kzz2_glbh_tzkz;
    }

    public void setKzz2_glbh_tzkz(String kzz2_glbh_tzkz) {
        Kzz2_glbh_tzkz = kzz2_glbh_tzkz;
    }

    public String getKzz2_glbh_sjgj() {
        return Kzz2_glbh_sjgj;
    }

    public void setKzz2_glbh_sjgj(String kzz2_glbh_sjgj) {
        Kzz2_glbh_sjgj = kzz2_glbh_sjgj;
    }

    public String getKzz2_qxbh_tzkz() {
        return Kzz2_qxbh_tzkz;
    }

    public void setKzz2_qxbh_tzkz(String kzz2_qxbh_tzkz) {
        Kzz2_qxbh_tzkz = kzz2_qxbh_tzkz;
    }

    public String getKzz2_qxbh_sjgj() {
        return Kzz2_qxbh_sjgj;
    }

    public void setKzz2_qxbh_sjgj(String kzz2_qxbh_sjgj) {
        Kzz2_qxbh_sjgj = kzz2_qxbh_sjgj;
    }

    public String getKzz2_gybh_tzkz() {
        return Kzz2_gybh_tzkz;
    }

    public void setKzz2_gybh_tzkz(String kzz2_gybh_tzkz) {
        Kzz2_gybh_tzkz = kzz2_gybh_tzkz;
    }

    public String getKzz2_gybh_sjgj() {
        return Kzz2_gybh_sjgj;
    }

    public void setKzz2_gybh_sjgj(String kzz2_gybh_sjgj) {
        Kzz2_gybh_sjgj = kzz2_gybh_sjgj;
    }

    public String getKzz2_qybh_tzkz() {
        return Kzz2_qybh_tzkz;
    }

    public void setKzz2_qybh_tzkz(String kzz2_qybh_tzkz) {
        Kzz2_qybh_tzkz = kzz2_qybh_tzkz;
    }

    public String getKzz2_qybh_sjgj() {
        return Kzz2_qybh_sjgj;
    }

    public void setKzz2_qybh_sjgj(String kzz2_qybh_sjgj) {
        Kzz2_qybh_sjgj = kzz2_qybh_sjgj;
    }

    /**
     * Returns the Kzz3 field, never the Kzz2_glbh value, even though the suffix matches.
     */
    public String getKzz3_glbh() {
        return Kzz3_glbh;
    }

    public void setKzz3_glbh(String kzz3_glbh) {
        Kzz3_glbh = kzz3_glbh;
    }

    public String getKzz3_dldysbh() {
        return Kzz3_dldysbh;
    }

    public void setKzz3_dldysbh(String kzz3_dldysbh) {
        Kzz3_dldysbh = kzz3_dldysbh;
    }

    public String getKzz3_dlssbh() {
        return Kzz3_dlssbh;
    }

    public void setKzz3_dlssbh(String kzz3_dlssbh) {
        Kzz3_dlssbh = kzz3_dlssbh;
    }

    public String getKzz3_sydlbhyj() {
        return Kzz3_sydlbhyj;
    }

    public void setKzz3_sydlbhyj(String kzz3_sydlbhyj) {
        Kzz3_sydlbhyj = kzz3_sydlbhyj;
    }

    public String getKzz3_sty() {
        return Kzz3_sty;
    }

    public void setKzz3_sty(String kzz3_sty) {
        Kzz3_sty = kzz3_sty;
    }

    public String getKzz3_qlbh() {
        return Kzz3_qlbh;
    }

    public void setKzz3_qlbh(String kzz3_qlbh) {
        Kzz3_qlbh = kzz3_qlbh;
    }

    public String getKzz3_qlbh_tzkz() {
        return Kzz3_qlbh_tzkz;
    }

    public void setKzz3_qlbh_tzkz(String kzz3_qlbh_tzkz) {
        Kzz3_qlbh_tzkz = kzz3_qlbh_tzkz;
    }

    public String getKzz3_qlbh_sjgj() {
        return Kzz3_qlbh_sjgj;
    }

    public void setKzz3_qlbh_sjgj(String kzz3_qlbh_sjgj) {
        Kzz3_qlbh_sjgj = kzz3_qlbh_sjgj;
    }

    public String getKzz3_tbbh() {
        return Kzz3_tbbh;
    }

    public void setKzz3_tbbh(String kzz3_tbbh) {
        Kzz3_tbbh = kzz3_tbbh;
    }

    public String getKzz3_tbbh_tzkz() {
        return Kzz3_tbbh_tzkz;
    }

    public void setKzz3_tbbh_tzkz(String kzz3_tbbh_tzkz) {
        Kzz3_tbbh_tzkz = kzz3_tbbh_tzkz;
    }

    public String getKzz3_tbbh_sjgj() {
        return Kzz3_tbbh_sjgj;
    }

    public void setKzz3_tbbh_sjgj(String kzz3_tbbh_sjgj) {
        Kzz3_tbbh_sjgj = kzz3_tbbh_sjgj;
    }

    public String getKzz3_tebobh() {
        return Kzz3_tebobh;
    }

    public void setKzz3_tebobh(String kzz3_tebobh) {
        Kzz3_tebobh = kzz3_tebobh;
    }

    public String getKzz3_tebobh_tzkz() {
        return Kzz3_tebobh_tzkz;
    }

    public void setKzz3_tebobh_tzkz(String kzz3_tebobh_tzkz) {
        Kzz3_tebobh_tzkz = kzz3_tebobh_tzkz;
    }

    public String getKzz3_tebobh_sjgj() {
        return Kzz3_tebobh_sjgj;
    }

    public void setKzz3_tebobh_sjgj(String kzz3_tebobh_sjgj) {
        Kzz3_tebobh_sjgj = kzz3_tebobh_sjgj;
    }

    public String getKzz3_qsybh() {
        return Kzz3_qsybh;
    }

    public void setKzz3_qsybh(String kzz3_qsybh) {
        Kzz3_qsybh = kzz3_qsybh;
    }

    public String getKzz4_sydlbh() {
        return Kzz4_sydlbh;
    }

    public void setKzz4_sydlbh(String kzz4_sydlbh) {
        Kzz4_sydlbh = kzz4_sydlbh;
    }

    /**
     * Reads its own field only and shares no storage with EdJxBqdsjShuZhu near the top, despite
     * the shared letters. Each must be set on its own.
     */
    public String getKzz4_edjxbqdsj() {
        return Kzz4_edjxbqdsj;
    }

    public void setKzz4_edjxbqdsj(String kzz4_edjxbqdsj) {
        Kzz4_edjxbqdsj = kzz4_edjxbqdsj;
    }

    public String getKzz4_edsydldzz() {
        return Kzz4_edsydldzz;
    }

    public void setKzz4_edsydldzz(String kzz4_edsydldzz) {
        Kzz4_edsydldzz = kzz4_edsydldzz;
    }

    public String getKzz4_sydlbjsj() {
        return Kzz4_sydlbjsj;
    }

    public void setKzz4_sydlbjsj(String kzz4_sydlbjsj) {
        Kzz4_sydlbjsj = kzz4_sydlbjsj;
    }

    public String getKzz5_sydltbbh() {
        return Kzz5_sydltbbh;
    }

    public void setKzz5_sydltbbh(String kzz5_sydltbbh) {
        Kzz5_sydltbbh = kzz5_sydltbbh;
    }

    public String getKzz5_sybh() {
        return Kzz5_sybh;
    }

    public void setKzz5_sybh(String kzz5_sybh) {
        Kzz5_sybh = kzz5_sybh;
    }

    public String getKzz5_gwbh() {
        return Kzz5_gwbh;
    }

    public void setKzz5_gwbh(String kzz5_gwbh) {
        Kzz5_gwbh = kzz5_gwbh;
    }

    public String getKzz5_fyhz() {
        return Kzz5_fyhz;
    }

    public void setKzz5_fyhz(String kzz5_fyhz) {
        Kzz5_fyhz = kzz5_fyhz;
    }

    public String getKzz5_yykfhz() {
        return Kzz5_yykfhz;
    }

    public void setKzz5_yykfhz(String kzz5_yykfhz) {
        Kzz5_yykfhz = kzz5_yykfhz;
    }

    public String getKzz5_dlys() {
        return Kzz5_dlys;
    }

    public void setKzz5_dlys(String kzz5_dlys) {
        Kzz5_dlys = kzz5_dlys;
    }

    /**
     * Shares letters with the dybphzdz and dybphdzsj fields but no storage. Writing any one of
     * them leaves the others as they were.
     */
    public String getKzz6_dybphbh() {
        return Kzz6_dybphbh;
    }

    public void setKzz6_dybphbh(String kzz6_dybphbh) {
        Kzz6_dybphbh = kzz6_dybphbh;
    }

    public String getKzz6_dlbphbh() {
        return Kzz6_dlbphbh;
    }

    public void setKzz6_dlbphbh(String kzz6_dlbphbh) {
        Kzz6_dlbphbh = kzz6_dlbphbh;
    }

    public String getKzz6_dyxbbh() {
        return Kzz6_dyxbbh;
    }

    public void setKzz6_dyxbbh(String kzz6_dyxbbh) {
        Kzz6_dyxbbh = kzz6_dyxbbh;
    }

    public String getKzz6_dlxbbh() {
        return Kzz6_dlxbbh;
    }

    public void setKzz6_dlxbbh(String kzz6_dlxbbh) {
        Kzz6_dlxbbh = kzz6_dlxbbh;
    }

    public String getKzz7_gdbh() {
        return Kzz7_gdbh;
    }

    public void setKzz7_gdbh(String kzz7_gdbh) {
        Kzz7_gdbh = kzz7_gdbh;
    }

    /**
     * Kzz7_gddybd and the gddybd field further up are likewise two slots. A value set through one
     * accessor never appears through the other.
     */
    public String getKzz7_gddybd() {
        return Kzz7_gddybd;
    }

    public void setKzz7_gddybd(String kzz7_gddybd) {
        Kzz7_gddybd = kzz7_gddybd;
    }

    public String getKzz7_gdplbd() {
        return Kzz7_gdplbd;
    }

    public void setKzz7_gdplbd(String kzz7_gdplbd) {
        Kzz7_gdplbd = kzz7_gdplbd;
    }

    public String getKzz7_gdxwbd() {
        return Kzz7_gdxwbd;
    }

    public void setKzz7_gdxwbd(String kzz7_gdxwbd) {
        Kzz7_gdxwbd = kzz7_gdxwbd;
    }

    public String getKzz7_gdxbbd() {
        return Kzz7_gdxbbd;
    }

    public void setKzz7_gdxbbd(String kzz7_gdxbbd) {
        Kzz7_gdxbbd = kzz7_gdxbbd;
    }

    public String getKzz7_bwbh() {
        return Kzz7_bwbh;
    }

    public void setKzz7_bwbh(String kzz7_bwbh) {
        Kzz7_bwbh = kzz7_bwbh;
    }

    /**
     * Returns text, not an object tied to any connection. The bean opens, holds and closes
     * nothing, so reading this value has no side effect.
     */
    public String getConnectDevice() {
        return ConnectDevice;
    }

    public void setConnectDevice(String connectDevice) {
        ConnectDevice = connectDevice;
    }

    public String getDlqwdsx() {
        return Dlqwdsx;
    }

    public void setDlqwdsx(String dlqwdsx) {
        Dlqwdsx = dlqwdsx;
    }

    /**
     * Like every getter here, this returns null on a freshly built instance, so callers that parse
     * the value should test for null first.
     */
    public String getDlqwdxx() {
        return Dlqwdxx;
    }

    /**
     * Writing this value leaves Dlqwdsx unchanged, so setting both bounds takes two setter calls.
     * A reader that runs between them sees one new value and one old.
     */
    public void setDlqwdxx(String dlqwdxx) {
        Dlqwdxx = dlqwdxx;
    }
}
