/*
 * Holds 23 text fields as a mutable bean, each with a getter returning the field and a setter
 * replacing it, plus an empty nested class. Flag-like members such as IsHz, IsFz, IsAllZhou,
 * IsAlltime and IsXq1 to IsXq7 are Strings. Any true or false meaning therefore comes only from
 * how a caller compares the text; nothing here interprets or cross-checks them. All fields start
 * null because only the implicit constructor exists.
 */
package com.landavan.smarthome.bean;

public class GetDeviceFhDataBean {

    private String Id;
    private String CreateTime;
    private String UpdateTime;
    private String SN;
    private String DzType;
    private String IsAllZhou;
    private String Zuhao;
    private String IsHz;
    /**
     * Hzdate and Hztime are held as two separate strings, as are Fzdate and Fztime below. Nothing
     * combines or checks them, so one can be set without the other.
     */
    private String Hzdate;
    private String Hztime;
    private String IsFz;
    private String Fzdate;
    private String Fztime;
    private String IsAlltime;
    /**
     * IsXq1 through IsXq7 are seven independent fields, each with its own accessor pair. Code that
     * selects one by number must map the number to the matching getter itself, since there is no
     * indexed access.
     */
    private String IsXq1;
    private String IsXq2;
    private String IsXq3;
    private String IsXq4;
    private String IsXq5;
    private String IsXq6;
    private String IsXq7;
    private String Status;
    /**
     * baowen is the only field starting with a lowercase letter, yet its accessors are still
     * getBaowen and setBaowen.
     */
    private String baowen;

    public String getId() {
        return Id;
    }

    /**
     * The parameter is lowercase id while the field is Id, so the bare assignment reaches the
     * field without this. The other setters reuse the field's own name and need the qualifier.
     */
    public void setId(String id) {
        Id = id;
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

    public String getSN() {
        return SN;
    }

    public void setSN(String SN) {
        this.SN = SN;
    }

    public String getDzType() {
        return DzType;
    }

    public void setDzType(String DzType) {
        this.DzType = DzType;
    }

    public String getIsAllZhou() {
        return IsAllZhou;
    }

    public void setIsAllZhou(String IsAllZhou) {
        this.IsAllZhou = IsAllZhou;
    }

    public String getZuhao() {
        return Zuhao;
    }

    public void setZuhao(String Zuhao) {
        this.Zuhao = Zuhao;
    }

    public String getIsHz() {
        return IsHz;
    }

    public void setIsHz(String IsHz) {
        this.IsHz = IsHz;
    }

    public String getHzdate() {
        return Hzdate;
    }

    public void setHzdate(String Hzdate) {
        this.Hzdate = Hzdate;
    }

    public String getHztime() {
        return Hztime;
    }

    public void setHztime(String Hztime) {
        this.Hztime = Hztime;
    }

    public String getIsFz() {
        return IsFz;
    }

    public void setIsFz(String IsFz) {
        this.IsFz = IsFz;
    }

    public String getFzdate() {
        return Fzdate;
    }

    public void setFzdate(String Fzdate) {
        this.Fzdate = Fzdate;
    }

    public String getFztime() {
        return Fztime;
    }

    public void setFztime(String Fztime) {
        this.Fztime = Fztime;
    }

    public String getIsAlltime() {
        return IsAlltime;
    }

    public void setIsAlltime(String IsAlltime) {
        this.IsAlltime = IsAlltime;
    }

    public String getIsXq1() {
        return IsXq1;
    }

    public void setIsXq1(String IsXq1) {
        this.IsXq1 = IsXq1;
    }

    public String getIsXq2() {
        return IsXq2;
    }

    public void setIsXq2(String IsXq2) {
        this.IsXq2 = IsXq2;
    }

    public String getIsXq3() {
        return IsXq3;
    }

    public void setIsXq3(String IsXq3) {
        this.IsXq3 = IsXq3;
    }

    public String getIsXq4() {
        return IsXq4;
    }

    public void setIsXq4(String IsXq4) {
        this.IsXq4 = IsXq4;
    }

    public String getIsXq5() {
        return IsXq5;
    }

    public void setIsXq5(String IsXq5) {
        this.IsXq5 = IsXq5;
    }

    public String getIsXq6() {
        return IsXq6;
    }

    public void setIsXq6(String IsXq6) {
        this.IsXq6 = IsXq6;
    }

    public String getIsXq7() {
        return IsXq7;
    }

    public void setIsXq7(String IsXq7) {
        this.IsXq7 = IsXq7;
    }

    public String getStatus() {
        return Status;
    }

    public void setStatus(String Status) {
        this.Status = Status;
    }

    public String getBaowen() {
        return baowen;
    }

    public void setBaowen(String baowen) {
        this.baowen = baowen;
    }

    /**
     * IdBean declares no members, so an instance carries no data. Being static, it can be created
     * without an instance of the enclosing class.
     */
    public static class IdBean {
    }
}
