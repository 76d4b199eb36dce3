/*
 * Holds one device record as plain strings, with a get and set method for every field. Nothing
 * converts, validates or links fields: each setter stores the reference it is given, and each
 * getter returns that reference unchanged. With no constructor declared, Java supplies a
 * no-argument one, and every field starts null until its setter runs or something assigns it. The
 * fields have package access, so other classes in this package can read or write them without
 * going through the accessors.
 */
package com.landavan.smarthome.bean;

public class ShuiBiaoDebiceBean {

    /**
     * _id, CreateTime and UpdateTime are strings, so identifiers and times are kept exactly as
     * given and are never parsed or compared here.
     */
    String _id;
    String CreateTime;
    String UpdateTime;
    String DeviceStatus;
    /**
     * IMEI and DeviceId are independent fields; setting one never fills or checks the other.
     */
    String IMEI;
    String DeviceId;
    String bdz;
    /**
     * faMenOpen and xiuMian are strings rather than booleans. Their values are whatever text was
     * stored, and a null means nothing has assigned them yet.
     */
    String faMenOpen;
    String xiuMian;
    String SbId;
    String dqzxljyl;
    String dqfxljyl;
    /**
     * xsdws and xsdws1 are two separate fields with separate accessors. Nothing keeps them equal,
     * so each has to be set on its own.
     */
    String xsdws;
    /**
     * The zt1_ fields and zt2_dwbj are stored as separate strings rather than as bits of one
     * status value, so each is read and written individually.
     */
    String zt1_fmzt;
    String zt1_dcdl;
    String zt1_cgqgz;
    String zt1_cgqgr;
    String zt1_ycfk;
    String zt2_dwbj;
    String dcdy;
    String fscs;
    String fscgcs;
    /**
     * xhdq_CSQ, RSRP and RSRQ are kept as text, so any numeric use needs parsing by the caller,
     * and a null or non-numeric value would fail that parse.
     */
    String xhdq_CSQ;
    String RSRP;
    String RSRQ;
    String sbbz;
    String sjappdx;
    String sjappcrc;
    String sjyjxzdx;
    String dqljyl;
    String xsdws1;
    String jtdcdy;
    String sbdcdy;
    String rdjgs;
    /**
     * sryl_1 to sryl_6 are six distinct fields, not an array. Code handling all six has to call
     * each numbered getter or setter, because there is no indexed access.
     */
    String sryl_1;
    String sryl_2;
    String sryl_3;
    String sryl_4;
    String sryl_5;
    String sryl_6;
    /**
     * dqljll and jsrljll each have a companion field ending in dw. The pairs are stored
     * separately, so updating one value does not update its companion.
     */
    String dqljll;
    String dqljlldw;
    String jsrljll;
    String jsrljlldw;
    String sssj;

    /**
     * Accessor names follow the field names, underscores and capitals included, such as get_id for
     * _id and getZt1_fmzt for zt1_fmzt. Renaming a field does not rename its accessors.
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

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }

    public String getUpdateTime() {
        return UpdateTime;
    }

    public void setUpdateTime(String updateTime) {
        UpdateTime = updateTime;
    }

    public String getDeviceStatus() {
        return DeviceStatus;
    }

    public void setDeviceStatus(String deviceStatus) {
        DeviceStatus = deviceStatus;
    }

    public String getIMEI() {
        return IMEI;
    }

    public void setIMEI(String IMEI) {
        this.IMEI = IMEI;
    }

    public String getDeviceId() {
        return DeviceId;
    }

    public void setDeviceId(String deviceId) {
        DeviceId = deviceId;
    }

    public String getBdz() {
        return bdz;
    }

    public void setBdz(String bdz) {
        this.bdz = bdz;
    }

    public String getFaMenOpen() {
        return faMenOpen;
    }

    public void setFaMenOpen(String faMenOpen) {
        this.faMenOpen = faMenOpen;
    }

    public String getXiuMian() {
        return xiuMian;
    }

    public void setXiuMian(String xiuMian) {
        this.xiuMian = xiuMian;
    }

    public String getSbId() {
        return SbId;
    }

    public void setSbId(String sbId) {
        SbId = sbId;
    }

    public String getDqzxljyl() {
        return dqzxljyl;
    }

    public void setDqzxljyl(String dqzxljyl) {
        this.dqzxljyl = dqzxljyl;
    }

    public String getDqfxljyl() {
        return dqfxljyl;
    }

    public void setDqfxljyl(String dqfxljyl) {
        this.dqfxljyl = dqfxljyl;
    }

    public String getXsdws() {
        return xsdws;
    }

    public void setXsdws(String xsdws) {
        this.xsdws = xsdws;
    }

    public String getZt1_fmzt() {
        return zt1_fmzt;
    }

    public void setZt1_fmzt(String zt1_fmzt) {
        this.zt1_fmzt = zt1_fmzt;
    }

    public String getZt1_dcdl() {
        return zt1_dcdl;
    }

    public void setZt1_dcdl(String zt1_dcdl) {
        this.zt1_dcdl = zt1_dcdl;
    }

    public String getZt1_cgqgz() {
        return zt1_cgqgz;
    }

    public void setZt1_cgqgz(String zt1_cgqgz) {
        this.zt1_cgqgz = zt1_cgqgz;
    }

    public String getZt1_cgqgr() {
        return zt1_cgqgr;
    }

    public void setZt1_cgqgr(String zt1_cgqgr) {
        this.zt1_cgqgr = zt1_cgqgr;
    }

    public String getZt1_ycfk() {
        return zt1_ycfk;
    }

    public void setZt1_ycfk(String zt1_ycfk) {
        this.zt1_ycfk = zt1_ycfk;
    }

    public String getZt2_dwbj() {
        return zt2_dwbj;
    }

    public void setZt2_dwbj(String zt2_dwbj) {
        this.zt2_dwbj = zt2_dwbj;
    }

    public String getDcdy() {
        return dcdy;
    }

    public void setDcdy(String dcdy) {
        this.dcdy = dcdy;
    }

    public String getFscs() {
        return fscs;
    }

    public void setFscs(String fscs) {
        this.fscs = fscs;
    }

    public String getFscgcs() {
        return fscgcs;
    }

    public void setFscgcs(String fscgcs) {
        this.fscgcs = fscgcs;
    }

    public String getXhdq_CSQ() {
        return xhdq_CSQ;
    }

    public void setXhdq_CSQ(String xhdq_CSQ) {
        this.xhdq_CSQ = xhdq_CSQ;
    }

    public String getRSRP() {
        return RSRP;
    }

    public void setRSRP(String RSRP) {
        this.RSRP = RSRP;
    }

    public String getRSRQ() {
        return RSRQ;
    }

    public void setRSRQ(String RSRQ) {
        this.RSRQ = RSRQ;
    }

    public String getSbbz() {
        return sbbz;
    }

    public void setSbbz(String sbbz) {
        this.sbbz = sbbz;
    }

    public String getSjappdx() {
        return sjappdx;
    }

    public void setSjappdx(String sjappdx) {
        this.sjappdx = sjappdx;
    }

    public String getSjappcrc() {
        return sjappcrc;
    }

    public void setSjappcrc(String sjappcrc) {
        this.sjappcrc = sjappcrc;
    }

    public String getSjyjxzdx() {
        return sjyjxzdx;
    }

    public void setSjyjxzdx(String sjyjxzdx) {
        this.sjyjxzdx = sjyjxzdx;
    }

    public String getDqljyl() {
        return dqljyl;
    }

    public void setDqljyl(String dqljyl) {
        this.dqljyl = dqljyl;
    }

    public String getXsdws1() {
        return xsdws1;
    }

    public void setXsdws1(String xsdws1) {
        this.xsdws1 = xsdws1;
    }

    public String getJtdcdy() {
        return jtdcdy;
    }

    public void setJtdcdy(String jtdcdy) {
        this.jtdcdy = jtdcdy;
    }

    public String getSbdcdy() {
        return sbdcdy;
    }

    public void setSbdcdy(String sbdcdy) {
        this.sbdcdy = sbdcdy;
    }

    public String getRdjgs() {
        return rdjgs;
    }

    public void setRdjgs(String rdjgs) {
        this.rdjgs = rdjgs;
    }

    public String getSryl_1() {
        return sryl_1;
    }

    public void setSryl_1(String sryl_1) {
        this.sryl_1 = sryl_1;
    }

    public String getSryl_2() {
        return sryl_2;
    }

    public void setSryl_2(String sryl_2) {
        this.sryl_2 = sryl_2;
    }

    public String getSryl_3() {
        return sryl_3;
    }

    public void setSryl_3(String sryl_3) {
        this.sryl_3 = sryl_3;
    }

    public String getSryl_4() {
        return sryl_4;
    }

    public void setSryl_4(String sryl_4) {
        this.sryl_4 = sryl_4;
    }

    public String getSryl_5() {
        return sryl_5;
    }

    public void setSryl_5(String sryl_5) {
        this.sryl_5 = sryl_5;
    }

    public String getSryl_6() {
        return sryl_6;
    }

    public void setSryl_6(String sryl_6) {
        this.sryl_6 = sryl_6;
    }

    public String getDqljll() {
        return dqljll;
    }

    public void setDqljll(String dqljll) {
        this.dqljll = dqljll;
    }

    public String getDqljlldw() {
        return dqljlldw;
    }

    public void setDqljlldw(String dqljlldw) {
        this.dqljlldw = dqljlldw;
    }

    public String getJsrljll() {
        return jsrljll;
    }

    public void setJsrljll(String jsrljll) {
        this.jsrljll = jsrljll;
    }

    public String getJsrljlldw() {
        return jsrljlldw;
    }

    public void setJsrljlldw(String jsrljlldw) {
        this.jsrljlldw = jsrljlldw;
    }

    /**
     * sssj closes the field list and, like every other field, returns null until it is set.
     */
    public String getSssj() {
        return sssj;
    }

    public void setSssj(String sssj) {
        this.sssj = sssj;
    }
}
