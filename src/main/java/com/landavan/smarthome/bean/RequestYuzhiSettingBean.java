/*
 * Holds a flat set of String values that are read and written only through plain getter and setter
 * pairs, with no parsing, validation, defaults or logic linking one field to another. The fields
 * fall into an identifying header (Id, SN, device and network values, audit codes and users) and
 * repeated groups. Those groups are keyed by the prefixes zong, A, B, C and N, joined with
 * suffixes such as huifuzhi, shijian and fazhi, and are followed by six huifuguiwei values. Every
 * field starts as null and keeps whatever String a setter last stored, so a caller can fill fields
 * in any order and read back exactly what it wrote.
 */
package com.landavan.smarthome.bean;

/**
 * No constructor is declared, so the implicit public no-argument constructor is the only way to
 * create one; this suits code that instantiates by reflection and then calls setters. equals,
 * hashCode and toString are inherited from Object, so two instances holding identical values
 * compare unequal and act as distinct keys in a HashMap or HashSet.
 */
public class RequestYuzhiSettingBean {

    /**
     * Field names keep their capital first letter while accessors follow the JavaBeans pattern. A
     * mapper that reads fields sees the name Id, but one that reads accessors derives the property
     * id, so JSON keys must match whichever of the two the mapper uses.
     */
    private String Id;
    /**
     * Under the JavaBeans naming rule a name whose first two letters are capitals is not
     * decapitalized, so getSN yields the property SN and matches the field name, unlike most other
     * fields here.
     */
    private String SN;
    /**
     * Held as text rather than boolean; no value is interpreted here, so any comparison against an
     * expected flag string happens in the caller, and null means it was never set.
     */
    private String IsOk;
    /**
     * Both timestamps are plain strings with no enforced format or time zone; sorting them as
     * strings matches time order only if every writer uses the same fixed-width layout.
     */
    private String CreateTime;
    private String UpdateTime;
    /**
     * ZzNo and DeviceNo are independent strings; nothing here ties them together or checks that
     * either is present.
     */
    private String ZzNo;
    private String DeviceNo;
    /**
     * Ip and Port are kept as strings, so no address syntax or port range is checked. A caller
     * that needs a numeric port must parse it, and Integer.parseInt throws NumberFormatException
     * on null, empty or non-digit text.
     */
    private String Ip;
    private String Port;
    /**
     * These values, together with hejiaoya further down, are stored verbatim, with no length
     * limit, encoding rule or check that they agree with one another.
     */
    private String MinglingShujubao;
    private String Shujuchagndu;
    private String HejiaoyanJ;
    private String zhentou;
    private String changdu;
    private String mingling;
    private String dizhi;
    /**
     * The zong group opens with four values whose suffixes (guoliu, qianya, guoya, guozai) recur
     * for the A, B and C prefixes below. Code that builds accessor names from a prefix and one of
     * these suffixes therefore finds all four for zong, A, B and C.
     */
    private String zongguoliu;
    private String zongqianya;
    private String zongguoya;
    private String zongguozai;
    /**
     * A, B and C each repeat the same four suffixes in the same order; adding a field to one
     * prefix leaves the others untouched unless they are edited too.
     */
    private String Aguoliu;
    private String Aqianya;
    private String Aguoya;
    private String Aguozai;
    private String Bguoliu;
    private String Bqianya;
    private String Bguoya;
    private String Bguozai;
    private String Cguoliu;
    private String Cqianya;
    private String Cguoya;
    private String Cguozai;
    /**
     * N appears here with only the guoliu suffix, and there are no Nqianya, Nguoya or Nguozai
     * fields. A loop over all prefixes and all four suffixes must skip those combinations for N.
     */
    private String Nguoliu;
    /**
     * hejiaoya and HejiaoyanJ are separate fields with separate accessor pairs, so setting one
     * leaves the other unchanged.
     */
    private String hejiaoya;
    /**
     * The three organization codes are independent strings, with no check of any hierarchy between
     * company, group and department.
     */
    private String CompanyCode;
    private String GroupCode;
    private String DepartmentCode;
    /**
     * CreateUser and ModifyUser are never filled automatically; like CreateTime and UpdateTime,
     * they hold only what a caller stores.
     */
    private String CreateUser;
    private String ModifyUser;
    /**
     * The zong huifuzhi values cover guoliu, qianya, guoya, loudain and guozai, one more kind than
     * the four plain zong values above, because the loudian kind has no plain zong field.
     */
    private String Zongguoliuhuifuzhi;
    private String Zongqianyahuifuzhi;
    private String Zongguoyahuifuzhi;
    /**
     * Accessor names follow each field's spelling exactly: this one is getZongloudianfazhi, while
     * its neighbours are getZongloudainhuifuzhi and getZongloudainshijian.
     */
    private String Zongloudianfazhi;
    private String Zongloudainhuifuzhi;
    private String Zongguozaihuifuzhi;
    /**
     * The five zong shijian values line up with the five zong huifuzhi values kind for kind, in
     * the same order.
     */
    private String Zongguoliushijian;
    private String Zongqianyashijian;
    private String Zongguoyashijian;
    private String Zongloudainshijian;
    private String Zongguozaishijian;
    /**
     * Each of A, B and C has fourteen fields here in a fixed layout: fazhi for guowen and diwen,
     * then huifuzhi for guoliu, qianya, guoya, guozai, guowen and diwen, then shijian for the same
     * six kinds.
     */
    private String Aguowenfazhi;
    private String Adiwenfazhi;
    private String Aguoliuhuifuzhi;
    private String Aqianyahuifuzhi;
    private String Aguoyahuifuzhi;
    private String Aguozaihuifuzhi;
    private String Aguowenhuifuzhi;
    private String Adiwenhuifuzhi;
    private String Aguoliushijian;
    private String Aqianyashijian;
    private String Aguoyashijian;
    private String Aguozaishijian;
    private String Aguowenshijian;
    private String Adiwenshijian;
    /**
     * B copies A's fourteen-field layout suffix for suffix, so adding a kind to one prefix means
     * adding matching fields and accessors to the others as well.
     */
    private String Bguowenfazhi;
    private String Bdiwenfazhi;
    private String Bguoliuhuifuzhi;
    private String Bqianyahuifuzhi;
    private String Bguoyahuifuzhi;
    private String Bguozaihuifuzhi;
    private String Bguowenhuifuzhi;
    private String Bdiwenhuifuzhi;
    private String Bguoliushijian;
    private String Bqianyashijian;
    private String Bguoyashijian;
    private String Bguozaishijian;
    private String Bguowenshijian;
    private String Bdiwenshijian;
    /**
     * C repeats the same layout, so A, B and C offer identical accessor name patterns that differ
     * only in their first letter.
     */
    private String Cguowenfazhi;
    private String Cdiwenfazhi;
    private String Cguoliuhuifuzhi;
    private String Cqianyahuifuzhi;
    private String Cguoyahuifuzhi;
    private String Cguozaihuifuzhi;
    private String Cguowenhuifuzhi;
    private String Cdiwenhuifuzhi;
    private String Cguoliushijian;
    private String Cqianyashijian;
    private String Cguoyashijian;
    private String Cguozaishijian;
    private String Cguowenshijian;
    private String Cdiwenshijian;
    /**
     * N keeps only the guoliu, guowen and diwen kinds: two fazhi, three huifuzhi and three shijian
     * fields, with no qianya, guoya or guozai variants.
     */
    private String Nguowenfazhi;
    private String Ndiwenfazhi;
    private String Nguoliuhuifuzhi;
    private String Nguowenhuifuzhi;
    private String Ndiwenhuifuzhi;
    private String Nguoliushijian;
    private String Nguowenshijian;
    private String Ndiwenshijian;
    /**
     * These three trailing values belong to the whole bean rather than to a prefix, and they are
     * stored as text with no unit or numeric check.
     */
    private String shangdianyanshi;
    private String Onenetcunhuo;
    private String xintiaojiangeshijian;
    /**
     * The six huifuguiwei values are keyed only by kind (qianya, guoya, loudian, wendu, guoliu,
     * guozai), giving one value per kind rather than one per prefix.
     */
    private String qianyahuifuguiwei;
    private String guoyahuifuguiwei;
    private String loudianhuifuguiwei;
    private String wenduhuifuguiwei;
    private String guoliuhuifuguiwei;
    private String guozaihuifuguiwei;

    /**
     * Returns the stored reference unchanged, which is null until setId has been called. Because
     * String is immutable, handing it out exposes no mutable state of the bean.
     */
    public String getId() {
        return Id;
    }

    /**
     * Replaces any previous value without comparison, so null, an empty string or a duplicate of
     * another bean's Id are all accepted as given.
     */
    public void setId(String Id) {
        this.Id = Id;
    }

    public String getSN() {
        return SN;
    }

    public void setSN(String SN) {
        this.SN = SN;
    }

    /**
     * Returns the text as stored. The JavaBeans property derived from this name is isOk, and it is
     * a String, not a boolean is-accessor.
     */
    public String getIsOk() {
        return IsOk;
    }

    public void setIsOk(String IsOk) {
        this.IsOk = IsOk;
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

    public String getZzNo() {
        return ZzNo;
    }

    public void setZzNo(String ZzNo) {
        this.ZzNo = ZzNo;
    }

    public String getDeviceNo() {
        return DeviceNo;
    }

    public void setDeviceNo(String DeviceNo) {
        this.DeviceNo = DeviceNo;
    }

    public String getIp() {
        return Ip;
    }

    public void setIp(String Ip) {
        this.Ip = Ip;
    }

    /**
     * Returns the port exactly as text, including any leading zeros or spaces a caller stored.
     */
    public String getPort() {
        return Port;
    }

    public void setPort(String Port) {
        this.Port = Port;
    }

    public String getMinglingShujubao() {
        return MinglingShujubao;
    }

    public void setMinglingShujubao(String MinglingShujubao) {
        this.MinglingShujubao = MinglingShujubao;
    }

    /**
     * Accessor names follow the field spelling exactly, so callers and any reflective mapping must
     * use Shujuchagndu as written.
     */
    public String getShujuchagndu() {
        return Shujuchagndu;
    }

    public void setShujuchagndu(String Shujuchagndu) {
        this.Shujuchagndu = Shujuchagndu;
    }

    /**
     * Because the second letter is lowercase, the JavaBeans rule lowers the first, so this
     * accessor maps to the property hejiaoyanJ while the field is HejiaoyanJ.
     */
    public String getHejiaoyanJ() {
        return HejiaoyanJ;
    }

    public void setHejiaoyanJ(String HejiaoyanJ) {
        this.HejiaoyanJ = HejiaoyanJ;
    }

    public String getZhentou() {
        return zhentou;
    }

    public void setZhentou(String zhentou) {
        this.zhentou = zhentou;
    }

    public String getChangdu() {
        return changdu;
    }

    public void setChangdu(String changdu) {
        this.changdu = changdu;
    }

    public String getMingling() {
        return mingling;
    }

    public void setMingling(String mingling) {
        this.mingling = mingling;
    }

    public String getDizhi() {
        return dizhi;
    }

    public void setDizhi(String dizhi) {
        this.dizhi = dizhi;
    }

    public String getZongguoliu() {
        return zongguoliu;
    }

    public void setZongguoliu(String zongguoliu) {
        this.zongguoliu = zongguoliu;
    }

    public String getZongqianya() {
        return zongqianya;
    }

    public void setZongqianya(String zongqianya) {
        this.zongqianya = zongqianya;
    }

    public String getZongguoya() {
        return zongguoya;
    }

    public void setZongguoya(String zongguoya) {
        this.zongguoya = zongguoya;
    }

    public String getZongguozai() {
        return zongguozai;
    }

    public void setZongguozai(String zongguozai) {
        this.zongguozai = zongguozai;
    }

    /**
     * Accessors for fields with the A, B, C and N prefixes map to properties that start with a
     * lowercase letter, such as aguoliu, while the fields themselves start with a capital. The
     * four lowercase zong fields above match their properties directly.
     */
    public String getAguoliu() {
        return Aguoliu;
    }

    public void setAguoliu(String Aguoliu) {
        this.Aguoliu = Aguoliu;
    }

    public String getAqianya() {
        return Aqianya;
    }

    public void setAqianya(String Aqianya) {
        this.Aqianya = Aqianya;
    }

    public String getAguoya() {
        return Aguoya;
    }

    public void setAguoya(String Aguoya) {
        this.Aguoya = Aguoya;
    }

    public String getAguozai() {
        return Aguozai;
    }

    public void setAguozai(String Aguozai) {
        this.Aguozai = Aguozai;
    }

    public String getBguoliu() {
        return Bguoliu;
    }

    public void setBguoliu(String Bguoliu) {
        this.Bguoliu = Bguoliu;
    }

    public String getBqianya() {
        return Bqianya;
    }

    public void setBqianya(String Bqianya) {
        this.Bqianya = Bqianya;
    }

    public String getBguoya() {
        return Bguoya;
    }

    public void setBguoya(String Bguoya) {
        this.Bguoya = Bguoya;
    }

    public String getBguozai() {
        return Bguozai;
    }

    public void setBguozai(String Bguozai) {
        this.Bguozai = Bguozai;
    }

    public String getCguoliu() {
        return Cguoliu;
    }

    public void setCguoliu(String Cguoliu) {
        this.Cguoliu = Cguoliu;
    }

    public String getCqianya() {
        return Cqianya;
    }

    public void setCqianya(String Cqianya) {
        this.Cqianya = Cqianya;
    }

    public String getCguoya() {
        return Cguoya;
    }

    public void setCguoya(String Cguoya) {
        this.Cguoya = Cguoya;
    }

    public String getCguozai() {
        return Cguozai;
    }

    public void setCguozai(String Cguozai) {
        this.Cguozai = Cguozai;
    }

    public String getNguoliu() {
        return Nguoliu;
    }

    public void setNguoliu(String Nguoliu) {
        this.Nguoliu = Nguoliu;
    }

    public String getHejiaoya() {
        return hejiaoya;
    }

    public void setHejiaoya(String hejiaoya) {
        this.hejiaoya = hejiaoya;
    }

    public String getCompanyCode() {
        return CompanyCode;
    }

    public void setCompanyCode(String CompanyCode) {
        this.CompanyCode = CompanyCode;
    }

    public String getGroupCode() {
        return GroupCode;
    }

    public void setGroupCode(String GroupCode) {
        this.GroupCode = GroupCode;
    }

    public String getDepartmentCode() {
        return DepartmentCode;
    }

    public void setDepartmentCode(String DepartmentCode) {
        this.DepartmentCode = DepartmentCode;
    }

    public String getCreateUser() {
        return CreateUser;
    }

    public void setCreateUser(String CreateUser) {
        this.CreateUser = CreateUser;
    }

    public String getModifyUser() {
        return ModifyUser;
    }

    public void setModifyUser(String ModifyUser) {
        this.ModifyUser = ModifyUser;
    }

    public String getZongguoliuhuifuzhi() {
        return Zongguoliuhuifuzhi;
    }

    public void setZongguoliuhuifuzhi(String Zongguoliuhuifuzhi) {
        this.Zongguoliuhuifuzhi = Zongguoliuhuifuzhi;
    }

    public String getZongqianyahuifuzhi() {
        return Zongqianyahuifuzhi;
    }

    public void setZongqianyahuifuzhi(String Zongqianyahuifuzhi) {
        this.Zongqianyahuifuzhi = Zongqianyahuifuzhi;
    }

    public String getZongguoyahuifuzhi() {
        return Zongguoyahuifuzhi;
    }

    public void setZongguoyahuifuzhi(String Zongguoyahuifuzhi) {
        this.Zongguoyahuifuzhi = Zongguoyahuifuzhi;
    }

    public String getZongloudianfazhi() {
        return Zongloudianfazhi;
    }

    public void setZongloudianfazhi(String Zongloudianfazhi) {
        this.Zongloudianfazhi = Zongloudianfazhi;
    }

    public String getZongloudainhuifuzhi() {
        return Zongloudainhuifuzhi;
    }

    public void setZongloudainhuifuzhi(String Zongloudainhuifuzhi) {
        this.Zongloudainhuifuzhi = Zongloudainhuifuzhi;
    }

    public String getZongguozaihuifuzhi() {
        return Zongguozaihuifuzhi;
    }

    public void setZongguozaihuifuzhi(String Zongguozaihuifuzhi) {
        this.Zongguozaihuifuzhi = Zongguozaihuifuzhi;
    }

    public String getZongguoliushijian() {
        return Zongguoliushijian;
    }

    public void setZongguoliushijian(String Zongguoliushijian) {
        this.Zongguoliushijian = Zongguoliushijian;
    }

    public String getZongqianyashijian() {
        return Zongqianyashijian;
    }

    public void setZongqianyashijian(String Zongqianyashijian) {
        this.Zongqianyashijian = Zongqianyashijian;
    }

    public String getZongguoyashijian() {
        return Zongguoyashijian;
    }

    public void setZongguoyashijian(String Zongguoyashijian) {
        this.Zongguoyashijian = Zongguoyashijian;
    }

    public String getZongloudainshijian() {
        return Zongloudainshijian;
    }

    public void setZongloudainshijian(String Zongloudainshijian) {
        this.Zongloudainshijian = Zongloudainshijian;
    }

    public String getZongguozaishijian() {
        return Zongguozaishijian;
    }

    public void setZongguozaishijian(String Zongguozaishijian) {
        this.Zongguozaishijian = Zongguozaishijian;
    }

    /**
     * The fazhi, huifuzhi and shijian accessors for A, B and C use the same suffixes, so the same
     * kind is reached for another prefix by changing only the letter after get.
     */
    public String getAguowenfazhi() {
        return Aguowenfazhi;
    }

    public void setAguowenfazhi(String Aguowenfazhi) {
        this.Aguowenfazhi = Aguowenfazhi;
    }

    public String getAdiwenfazhi() {
        return Adiwenfazhi;
    }

    public void setAdiwenfazhi(String Adiwenfazhi) {
        this.Adiwenfazhi = Adiwenfazhi;
    }

    public String getAguoliuhuifuzhi() {
        return Aguoliuhuifuzhi;
    }

    public void setAguoliuhuifuzhi(String Aguoliuhuifuzhi) {
        this.Aguoliuhuifuzhi = Aguoliuhuifuzhi;
    }

    public String getAqianyahuifuzhi() {
        return Aqianyahuifuzhi;
    }

    public void setAqianyahuifuzhi(String Aqianyahuifuzhi) {
        this.Aqianyahuifuzhi = Aqianyahuifuzhi;
    }

    public String getAguoyahuifuzhi() {
        return Aguoyahuifuzhi;
    }

    public void setAguoyahuifuzhi(String Aguoyahuifuzhi) {
        this.Aguoyahuifuzhi = Aguoyahuifuzhi;
    }

    public String getAguozaihuifuzhi() {
        return Aguozaihuifuzhi;
    }

    public void setAguozaihuifuzhi(String Aguozaihuifuzhi) {
        this.Aguozaihuifuzhi = Aguozaihuifuzhi;
    }

    public String getAguowenhuifuzhi() {
        return Aguowenhuifuzhi;
    }

    public void setAguowenhuifuzhi(String Aguowenhuifuzhi) {
        this.Aguowenhuifuzhi = Aguowenhuifuzhi;
    }

    public String getAdiwenhuifuzhi() {
        return Adiwenhuifuzhi;
    }

    public void setAdiwenhuifuzhi(String Adiwenhuifuzhi) {
        this.Adiwenhuifuzhi = Adiwenhuifuzhi;
    }

    public String getAguoliushijian() {
        return Aguoliushijian;
    }

    public void setAguoliushijian(String Aguoliushijian) {
        this.Aguoliushijian = Aguoliushijian;
    }

    public String getAqianyashijian() {
        return Aqianyashijian;
    }

    public void setAqianyashijian(String Aqianyashijian) {
        this.Aqianyashijian = Aqianyashijian;
    }

    public String getAguoyashijian() {
        return Aguoyashijian;
    }

    public void setAguoyashijian(String Aguoyashijian) {
        this.Aguoyashijian = Aguoyashijian;
    }

    public String getAguozaishijian() {
        return Aguozaishijian;
    }

    public void setAguozaishijian(String Aguozaishijian) {
        this.Aguozaishijian = Aguozaishijian;
    }

    public String getAguowenshijian() {
        return Aguowenshijian;
    }

    public void setAguowenshijian(String Aguowenshijian) {
        this.Aguowenshijian = Aguowenshijian;
    }

    public String getAdiwenshijian() {
        return Adiwenshijian;
    }

    public void setAdiwenshijian(String Adiwenshijian) {
        this.Adiwenshijian = Adiwenshijian;
    }

    public String getBguowenfazhi() {
        return Bguowenfazhi;
    }

    public void setBguowenfazhi(String Bguowenfazhi) {
        this.Bguowenfazhi = Bguowenfazhi;
    }

    public String getBdiwenfazhi() {
        return Bdiwenfazhi;
    }

    public void setBdiwenfazhi(String Bdiwenfazhi) {
        this.Bdiwenfazhi = Bdiwenfazhi;
    }

    public String getBguoliuhuifuzhi() {
        return Bguoliuhuifuzhi;
    }

    public void setBguoliuhuifuzhi(String Bguoliuhuifuzhi) {
        this.Bguoliuhuifuzhi = Bguoliuhuifuzhi;
    }

    public String getBqianyahuifuzhi() {
        return Bqianyahuifuzhi;
    }

    public void setBqianyahuifuzhi(String Bqianyahuifuzhi) {
        this.Bqianyahuifuzhi = Bqianyahuifuzhi;
    }

    public String getBguoyahuifuzhi() {
        return Bguoyahuifuzhi;
    }

    public void setBguoyahuifuzhi(String Bguoyahuifuzhi) {
        this.Bguoyahuifuzhi = Bguoyahuifuzhi;
    }

    public String getBguozaihuifuzhi() {
        return Bguozaihuifuzhi;
    }

    public void setBguozaihuifuzhi(String Bguozaihuifuzhi) {
        this.Bguozaihuifuzhi = Bguozaihuifuzhi;
    }

    public String getBguowenhuifuzhi() {
        return Bguowenhuifuzhi;
    }

    public void setBguowenhuifuzhi(String Bguowenhuifuzhi) {
        this.Bguowenhuifuzhi = Bguowenhuifuzhi;
    }

    public String getBdiwenhuifuzhi() {
        return Bdiwenhuifuzhi;
    }

    public void setBdiwenhuifuzhi(String Bdiwenhuifuzhi) {
        this.Bdiwenhuifuzhi = Bdiwenhuifuzhi;
    }

    public String getBguoliushijian() {
        return Bguoliushijian;
    }

    public void setBguoliushijian(String Bguoliushijian) {
        this.Bguoliushijian = Bguoliushijian;
    }

    public String getBqianyashijian() {
        return Bqianyashijian;
    }

    public void setBqianyashijian(String Bqianyashijian) {
        this.Bqianyashijian = Bqianyashijian;
    }

    public String getBguoyashijian() {
        return Bguoyashijian;
    }

    public void setBguoyashijian(String Bguoyashijian) {
        this.Bguoyashijian = Bguoyashijian;
    }

    public String getBguozaishijian() {
        return Bguozaishijian;
    }

    public void setBguozaishijian(String Bguozaishijian) {
        this.Bguozaishijian = Bguozaishijian;
    }

    public String getBguowenshijian() {
        return Bguowenshijian;
    }

    public void setBguowenshijian(String Bguowenshijian) {
        this.Bguowenshijian = Bguowenshijian;
    }

    public String getBdiwenshijian() {
        return Bdiwenshijian;
    }

    public void setBdiwenshijian(String Bdiwenshijian) {
        this.Bdiwenshijian = Bdiwenshijian;
    }

    public String getCguowenfazhi() {
        return Cguowenfazhi;
    }

    public void setCguowenfazhi(String Cguowenfazhi) {
        this.Cguowenfazhi = Cguowenfazhi;
    }

    public String getCdiwenfazhi() {
        return Cdiwenfazhi;
    }

    public void setCdiwenfazhi(String Cdiwenfazhi) {
        this.Cdiwenfazhi = Cdiwenfazhi;
    }

    public String getCguoliuhuifuzhi() {
        return Cguoliuhuifuzhi;
    }

    public void setCguoliuhuifuzhi(String Cguoliuhuifuzhi) {
        this.Cguoliuhuifuzhi = Cguoliuhuifuzhi;
    }

    public String getCqianyahuifuzhi() {
        return Cqianyahuifuzhi;
    }

    public void setCqianyahuifuzhi(String Cqianyahuifuzhi) {
        this.Cqianyahuifuzhi = Cqianyahuifuzhi;
    }

    public String getCguoyahuifuzhi() {
        return Cguoyahuifuzhi;
    }

    public void setCguoyahuifuzhi(String Cguoyahuifuzhi) {
        this.Cguoyahuifuzhi = Cguoyahuifuzhi;
    }

    public String getCguozaihuifuzhi() {
        return Cguozaihuifuzhi;
    }

    public void setCguozaihuifuzhi(String Cguozaihuifuzhi) {
        this.Cguozaihuifuzhi = Cguozaihuifuzhi;
    }

    public String getCguowenhuifuzhi() {
        return Cguowenhuifuzhi;
    }

    public void setCguowenhuifuzhi(String Cguowenhuifuzhi) {
        this.Cguowenhuifuzhi = Cguowenhuifuzhi;
    }

    public String getCdiwenhuifuzhi() {
        return Cdiwenhuifuzhi;
    }

    public void setCdiwenhuifuzhi(String Cdiwenhuifuzhi) {
        this.Cdiwenhuifuzhi = Cdiwenhuifuzhi;
    }

    public String getCguoliushijian() {
        return Cguoliushijian;
    }

    public void setCguoliushijian(String Cguoliushijian) {
        this.Cguoliushijian = Cguoliushijian;
    }

    public String getCqianyashijian() {
        return Cqianyashijian;
    }

    public void setCqianyashijian(String Cqianyashijian) {
        this.Cqianyashijian = Cqianyashijian;
    }

    public String getCguoyashijian() {
        return Cguoyashijian;
    }

    public void setCguoyashijian(String Cguoyashijian) {
        this.Cguoyashijian = Cguoyashijian;
    }

    public String getCguozaishijian() {
        return Cguozaishijian;
    }

    public void setCguozaishijian(String Cguozaishijian) {
        this.Cguozaishijian = Cguozaishijian;
    }

    public String getCguowenshijian() {
        return Cguowenshijian;
    }

    public void setCguowenshijian(String Cguowenshijian) {
        this.Cguowenshijian = Cguowenshijian;
    }

    public String getCdiwenshijian() {
        return Cdiwenshijian;
    }

    public void setCdiwenshijian(String Cdiwenshijian) {
        this.Cdiwenshijian = Cdiwenshijian;
    }

    public String getNguowenfazhi() {
        return Nguowenfazhi;
    }

    public void setNguowenfazhi(String Nguowenfazhi) {
        this.Nguowenfazhi = Nguowenfazhi;
    }

    public String getNdiwenfazhi() {
        return Ndiwenfazhi;
    }

    public void setNdiwenfazhi(String Ndiwenfazhi) {
        this.Ndiwenfazhi = Ndiwenfazhi;
    }

    public String getNguoliuhuifuzhi() {
        return Nguoliuhuifuzhi;
    }

    public void setNguoliuhuifuzhi(String Nguoliuhuifuzhi) {
        this.Nguoliuhuifuzhi = Nguoliuhuifuzhi;
    }

    public String getNguowenhuifuzhi() {
        return Nguowenhuifuzhi;
    }

    public void setNguowenhuifuzhi(String Nguowenhuifuzhi) {
        this.Nguowenhuifuzhi = Nguowenhuifuzhi;
    }

    public String getNdiwenhuifuzhi() {
        return Ndiwenhuifuzhi;
    }

    public void setNdiwenhuifuzhi(String Ndiwenhuifuzhi) {
        this.Ndiwenhuifuzhi = Ndiwenhuifuzhi;
    }

    public String getNguoliushijian() {
        return Nguoliushijian;
    }

    public void setNguoliushijian(String Nguoliushijian) {
        this.Nguoliushijian = Nguoliushijian;
    }

    public String getNguowenshijian() {
        return Nguowenshijian;
    }

    public void setNguowenshijian(String Nguowenshijian) {
        this.Nguowenshijian = Nguowenshijian;
    }

    public String getNdiwenshijian() {
        return Ndiwenshijian;
    }

    public void setNdiwenshijian(String Ndiwenshijian) {
        this.Ndiwenshijian = Ndiwenshijian;
    }

    public String getShangdianyanshi() {
        return shangdianyanshi;
    }

    public void setShangdianyanshi(String shangdianyanshi) {
        this.shangdianyanshi = shangdianyanshi;
    }

    /**
     * The field keeps its capital O, but through getOnenetcunhuo it maps to the property
     * onenetcunhuo.
     */
    public String getOnenetcunhuo() {
        return Onenetcunhuo;
    }

    public void setOnenetcunhuo(String Onenetcunhuo) {
        this.Onenetcunhuo = Onenetcunhuo;
    }

    public String getXintiaojiangeshijian() {
        return xintiaojiangeshijian;
    }

    public void setXintiaojiangeshijian(String xintiaojiangeshijian) {
        this.xintiaojiangeshijian = xintiaojiangeshijian;
    }

    /**
     * Each huifuguiwei accessor holds a single string that is read and written independently of
     * every prefixed field.
     */
    public String getQianyahuifuguiwei() {
        return qianyahuifuguiwei;
    }

    public void setQianyahuifuguiwei(String qianyahuifuguiwei) {
        this.qianyahuifuguiwei = qianyahuifuguiwei;
    }

    public String getGuoyahuifuguiwei() {
        return guoyahuifuguiwei;
    }

    public void setGuoyahuifuguiwei(String guoyahuifuguiwei) {
        this.guoyahuifuguiwei = guoyahuifuguiwei;
    }

    public String getLoudianhuifuguiwei() {
        return loudianhuifuguiwei;
    }

    public void setLoudianhuifuguiwei(String loudianhuifuguiwei) {
        this.loudianhuifuguiwei = loudianhuifuguiwei;
    }

    public String getWenduhuifuguiwei() {
        return wenduhuifuguiwei;
    }

    public void setWenduhuifuguiwei(String wenduhuifuguiwei) {
        this.wenduhuifuguiwei = wenduhuifuguiwei;
    }

    public String getGuoliuhuifuguiwei() {
        return guoliuhuifuguiwei;
    }

    public void setGuoliuhuifuguiwei(String guoliuhuifuguiwei) {
        this.guoliuhuifuguiwei = guoliuhuifuguiwei;
    }

    public String getGuozaihuifuguiwei() {
        return guozaihuifuguiwei;
    }

    /**
     * Like every other setter, this one only assigns, so changing a value never derives or
     * refreshes any other field.
     */
    public void setGuozaihuifuguiwei(String guozaihuifuguiwei) {
        this.guozaihuifuguiwei = guozaihuifuguiwei;
    }
}
