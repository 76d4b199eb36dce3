/*
 * Holds 48 text values as a mutable bean. Each private String field has a matching getter that
 * returns it and a setter that overwrites it, with no constructor, validation or conversion in
 * between. No field depends on another, so values can be set in any order and any subset can be
 * left unset. Fields start as null because the class relies on the implicit no-argument
 * constructor. Nothing here turns a value into a number, date or address; callers that need those
 * types parse the text themselves.
 */
package com.landavan.smarthome.bean;

/**
 * Declares no constructor, equals, hashCode or toString. New instances therefore come from the
 * implicit no-argument constructor, and two instances holding identical values are still unequal
 * under equals, which falls back to Object identity.
 */
public class GetDeviceDetailModelBean {

    /**
     * Field names start with a capital letter, and each accessor is get or set followed by the
     * exact field name, so renaming a field means renaming its pair of accessors to keep them in
     * step.
     */
    private String Id;
    private String CreateTime;
    private String UpdateTime;
    private String ZzNo;
    private String DeviceNo;
    /**
     * Ip and Port are kept as plain text with no format or range check. A caller needing a number
     * must parse it: Integer.parseInt on "8080" gives 8080, while a null, empty or non-numeric
     * value throws NumberFormatException at that call.
     */
    private String Ip;
    private String Port;
    private String SN;
    /**
     * The fields from here to Kaiguan are independent strings with no length or content rule
     * enforced, so a value of any size, including an empty string, is stored as given.
     */
    private String MinglingShujubao;
    private String Shujuchagndu;
    private String Zhentou;
    private String Changdu;
    private String Mingling;
    private String Dizhi;
    private String Kaiguan;
    /**
     * The five fields ending in yichangma share a naming pattern with Zonglu, Axiang, Bxiang,
     * Cxiang and Lingxian prefixes, but no code links them; each is read and written on its own.
     */
    private String Zongluyichangma;
    private String Axiangyichangma;
    private String Bxiangyichangma;
    private String Cxiangyichangma;
    private String Lingxianyichangma;
    /**
     * The values from here down are also stored as text, so arithmetic on them needs a parse
     * first. Double.parseDouble throws NumberFormatException for an empty string and
     * NullPointerException for a field never set, so check before converting.
     */
    private String Zongdianya;
    private String Zongdianliu;
    private String Zongdianliang;
    private String Zongyougonggonglv;
    private String Zongwugonggonglv;
    private String Zonggonglvyinshu;
    private String Zongloudian;
    /**
     * The A, B and C groups that start here repeat the same six suffixes: dianya, dianliu,
     * yougonggonglv, wugonggonglv, gonglvyinshu and wendu. Adding a suffix to one group does not
     * add it to the others, so each group must be edited separately.
     */
    private String Axiangdianya;
    private String Axiangdianliu;
    private String Axiangyougonggonglv;
    private String Axiangwugonggonglv;
    private String Axianggonglvyinshu;
    private String Axiangwendu;
    private String Bxiangdianya;
    private String Bxiangdianliu;
    private String Bxiangyougonggonglv;
    private String Bxiangwugonggonglv;
    private String Bxianggonglvyinshu;
    private String Bxiangwendu;
    private String Cxiangdianya;
    private String Cxiangdianliu;
    private String Cxiangyougonggonglv;
    private String Cxiangwugonggonglv;
    private String Cxianggonglvyinshu;
    private String Cxiangwendu;
    /**
     * The N prefix carries only two fields, Nxiandianliu and Nxianwendu, rather than the six
     * suffixes of the A, B and C groups.
     */
    private String Nxiandianliu;
    private String Nxianwendu;
    private String Hejiaoyan;

    /**
     * Every getter below returns the field itself, so an unset value comes back as null rather
     * than an empty string.
     */
    public String getId() {
        return Id;
    }

    /**
     * The parameter shares the field's name, so the this. qualifier is what makes the assignment
     * reach the field. Without it, the parameter would be assigned to itself and the field would
     * stay null. The same pattern holds for every setter in this class.
     */
    public void setId(String Id) {
        this.Id = Id;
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

    public String getPort() {
        return Port;
    }

    public void setPort(String Port) {
        this.Port = Port;
    }

    /**
     * Because SN is two capitals, java.beans introspection derives the property name "SN" from
     * getSN, while getId yields "id" for the field Id. Tools that match by property name and tools
     * that match by field name therefore see different spellings for some members.
     */
    public String getSN() {
        return SN;
    }

    public void setSN(String SN) {
        this.SN = SN;
    }

    public String getMinglingShujubao() {
        return MinglingShujubao;
    }

    public void setMinglingShujubao(String MinglingShujubao) {
        this.MinglingShujubao = MinglingShujubao;
    }

    public String getShujuchagndu() {
        return Shujuchagndu;
    }

    public void setShujuchagndu(String Shujuchagndu) {
        this.Shujuchagndu = Shujuchagndu;
    }

    public String getZhentou() {
        return Zhentou;
    }

    public void setZhentou(String Zhentou) {
        this.Zhentou = Zhentou;
    }

    public String getChangdu() {
        return Changdu;
    }

    public void setChangdu(String Changdu) {
        this.Changdu = Changdu;
    }

    public String getMingling() {
        return Mingling;
    }

    public void setMingling(String Mingling) {
        this.Mingling = Mingling;
    }

    public String getDizhi() {
        return Dizhi;
    }

    public void setDizhi(String Dizhi) {
        this.Dizhi = Dizhi;
    }

    public String getKaiguan() {
        return Kaiguan;
    }

    public void setKaiguan(String Kaiguan) {
        this.Kaiguan = Kaiguan;
    }

    public String getZongluyichangma() {
        return Zongluyichangma;
    }

    public void setZongluyichangma(String Zongluyichangma) {
        this.Zongluyichangma = Zongluyichangma;
    }

    public String getAxiangyichangma() {
        return Axiangyichangma;
    }

    public void setAxiangyichangma(String Axiangyichangma) {
        this.Axiangyichangma = Axiangyichangma;
    }

    public String getBxiangyichangma() {
        return Bxiangyichangma;
    }

    public void setBxiangyichangma(String Bxiangyichangma) {
        this.Bxiangyichangma = Bxiangyichangma;
    }

    public String getCxiangyichangma() {
        return Cxiangyichangma;
    }

    public void setCxiangyichangma(String Cxiangyichangma) {
        this.Cxiangyichangma = Cxiangyichangma;
    }

    public String getLingxianyichangma() {
        return Lingxianyichangma;
    }

    public void setLingxianyichangma(String Lingxianyichangma) {
        this.Lingxianyichangma = Lingxianyichangma;
    }

    /**
     * Setters accept any string, including null, and store it exactly as passed. There is no
     * trimming, so surrounding spaces are kept and reach whatever later parses the value.
     */
    public String getZongdianya() {
        return Zongdianya;
    }

    public void setZongdianya(String Zongdianya) {
        this.Zongdianya = Zongdianya;
    }

    public String getZongdianliu() {
        return Zongdianliu;
    }

    public void setZongdianliu(String Zongdianliu) {
        this.Zongdianliu = Zongdianliu;
    }

    public String getZongdianliang() {
        return Zongdianliang;
    }

    public void setZongdianliang(String Zongdianliang) {
        this.Zongdianliang = Zongdianliang;
    }

    public String getZongyougonggonglv() {
        return Zongyougonggonglv;
    }

    public void setZongyougonggonglv(String Zongyougonggonglv) {
        this.Zongyougonggonglv = Zongyougonggonglv;
    }

    public String getZongwugonggonglv() {
        return Zongwugonggonglv;
    }

    public void setZongwugonggonglv(String Zongwugonggonglv) {
        this.Zongwugonggonglv = Zongwugonggonglv;
    }

    public String getZonggonglvyinshu() {
        return Zonggonglvyinshu;
    }

    public void setZonggonglvyinshu(String Zonggonglvyinshu) {
        this.Zonggonglvyinshu = Zonggonglvyinshu;
    }

    public String getZongloudian() {
        return Zongloudian;
    }

    public void setZongloudian(String Zongloudian) {
        this.Zongloudian = Zongloudian;
    }

    public String getAxiangdianya() {
        return Axiangdianya;
    }

    public void setAxiangdianya(String Axiangdianya) {
        this.Axiangdianya = Axiangdianya;
    }

    public String getAxiangdianliu() {
        return Axiangdianliu;
    }

    public void setAxiangdianliu(String Axiangdianliu) {
        this.Axiangdianliu = Axiangdianliu;
    }

    public String getAxiangyougonggonglv() {
        return Axiangyougonggonglv;
    }

    public void setAxiangyougonggonglv(String Axiangyougonggonglv) {
        this.Axiangyougonggonglv = Axiangyougonggonglv;
    }

    public String getAxiangwugonggonglv() {
        return Axiangwugonggonglv;
    }

    public void setAxiangwugonggonglv(String Axiangwugonggonglv) {
        this.Axiangwugonggonglv = Axiangwugonggonglv;
    }

    public String getAxianggonglvyinshu() {
        return Axianggonglvyinshu;
    }

    public void setAxianggonglvyinshu(String Axianggonglvyinshu) {
        this.Axianggonglvyinshu = Axianggonglvyinshu;
    }

    public String getAxiangwendu() {
        return Axiangwendu;
    }

    public void setAxiangwendu(String Axiangwendu) {
        this.Axiangwendu = Axiangwendu;
    }

    public String getBxiangdianya() {
        return Bxiangdianya;
    }

    public void setBxiangdianya(String Bxiangdianya) {
        this.Bxiangdianya = Bxiangdianya;
    }

    public String getBxiangdianliu() {
        return Bxiangdianliu;
    }

    public void setBxiangdianliu(String Bxiangdianliu) {
        this.Bxiangdianliu = Bxiangdianliu;
    }

    public String getBxiangyougonggonglv() {
        return Bxiangyougonggonglv;
    }

    public void setBxiangyougonggonglv(String Bxiangyougonggonglv) {
        this.Bxiangyougonggonglv = Bxiangyougonggonglv;
    }

    public String getBxiangwugonggonglv() {
        return Bxiangwugonggonglv;
    }

    public void setBxiangwugonggonglv(String Bxiangwugonggonglv) {
        this.Bxiangwugonggonglv = Bxiangwugonggonglv;
    }

    public String getBxianggonglvyinshu() {
        return Bxianggonglvyinshu;
    }

    public void setBxianggonglvyinshu(String Bxianggonglvyinshu) {
        this.Bxianggonglvyinshu = Bxianggonglvyinshu;
    }

    public String getBxiangwendu() {
        return Bxiangwendu;
    }

    public void setBxiangwendu(String Bxiangwendu) {
        this.Bxiangwendu = Bxiangwendu;
    }

    public String getCxiangdianya() {
        return Cxiangdianya;
    }

    public void setCxiangdianya(String Cxiangdianya) {
        this.Cxiangdianya = Cxiangdianya;
    }

    public String getCxiangdianliu() {
        return Cxiangdianliu;
    }

    public void setCxiangdianliu(String Cxiangdianliu) {
        this.Cxiangdianliu = Cxiangdianliu;
    }

    public String getCxiangyougonggonglv() {
        return Cxiangyougonggonglv;
    }

    public void setCxiangyougonggonglv(String Cxiangyougonggonglv) {
        this.Cxiangyougonggonglv = Cxiangyougonggonglv;
    }

    public String getCxiangwugonggonglv() {
        return Cxiangwugonggonglv;
    }

    public void setCxiangwugonggonglv(String Cxiangwugonggonglv) {
        this.Cxiangwugonggonglv = Cxiangwugonggonglv;
    }

    public String getCxianggonglvyinshu() {
        return Cxianggonglvyinshu;
    }

    public void setCxianggonglvyinshu(String Cxianggonglvyinshu) {
        this.Cxianggonglvyinshu = Cxianggonglvyinshu;
    }

    public String getCxiangwendu() {
        return Cxiangwendu;
    }

    public void setCxiangwendu(String Cxiangwendu) {
        this.Cxiangwendu = Cxiangwendu;
    }

    public String getNxiandianliu() {
        return Nxiandianliu;
    }

    public void setNxiandianliu(String Nxiandianliu) {
        this.Nxiandianliu = Nxiandianliu;
    }

    public String getNxianwendu() {
        return Nxianwendu;
    }

    public void setNxianwendu(String Nxianwendu) {
        this.Nxianwendu = Nxianwendu;
    }

    /**
     * Hejiaoyan is the last of the 48 fields. Like the rest, it has no link to any other field, so
     * its value is never recomputed when other fields change.
     */
    public String getHejiaoyan() {
        return Hejiaoyan;
    }

    public void setHejiaoyan(String Hejiaoyan) {
        this.Hejiaoyan = Hejiaoyan;
    }

}
