/*
 * Gson target for one CO alarm's status record. Each field is bound by its exact name, and every
 * reading, threshold, version and period stays the string the server sent. Callers parse or format
 * the values themselves.
 */
package com.landavan.smarthome.bean;

/**
 * Parameters of a CO (carbon monoxide) alarm with NB-IoT module. All values are strings as sent.
 */
public class CoDeviceBean {

    /**
     * Device number and last update time; the time is left unparsed.
     */
    private String DeviceNo;
    private String UpdateTime;
    /**
     * IMEI and IMSI identify the module and its SIM card.
     */
    private String IMEI;
    private String IMSI;
    private String COnd; //CO浓度
    private String Wd; //温度
    private String Bjlx; //报警类型
    private String CODlfz; //CO电量阈值
    private String NBDflz; //NB电量阈值
    private String Ptsbzq; //普通上报周期
    private String Jjsbzq; //紧急上报周期
    private String CORjbbh; //CO软件版本号
    private String Yjbbh; //硬件版本号
    private String NBMkbbh; //NB模块版本号
    private String NBRjbbh; //NB软件版本号
    private String COGddcdl; //CO供电电池电量
    private String Xhqd; //信号强度
    /**
     * Remaining fields are the module's network report values, passed through unchanged.
     */
    private String RSRP;
    private String RSRQ;
    private String SNR;
    private String ECL;
    private String CELLID;

    /**
     * Getters only; a key missing from the reply leaves its getter returning null.
     */
    public String getDeviceNo() {
        return DeviceNo;
    }

    public String getUpdateTime() {
        return UpdateTime;
    }

    public String getIMEI() {
        return IMEI;
    }

    public String getIMSI() {
        return IMSI;
    }

    public String getCOnd() {
        return COnd;
    }

    public String getWd() {
        return Wd;
    }

    public String getBjlx() {
        return Bjlx;
    }

    public String getCODlfz() {
        return CODlfz;
    }

    public String getNBDflz() {
        return NBDflz;
    }

    public String getPtsbzq() {
        return Ptsbzq;
    }

    public String getJjsbzq() {
        return Jjsbzq;
    }

    public String getCORjbbh() {
        return CORjbbh;
    }

    public String getYjbbh() {
        return Yjbbh;
    }

    public String getNBMkbbh() {
        return NBMkbbh;
    }

    public String getNBRjbbh() {
        return NBRjbbh;
    }

    public String getCOGddcdl() {
        return COGddcdl;
    }

    public String getXhqd() {
        return Xhqd;
    }

    public String getRSRP() {
        return RSRP;
    }

    public String getRSRQ() {
        return RSRQ;
    }

    public String getSNR() {
        return SNR;
    }

    public String getECL() {
        return ECL;
    }

    public String getCELLID() {
        return CELLID;
    }
}
