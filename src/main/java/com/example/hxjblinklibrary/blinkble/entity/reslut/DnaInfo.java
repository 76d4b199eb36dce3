/*
 * Holds one record of device details as plain public fields, each paired with a getter and a
 * setter that read or write that same field with no checks or conversion. Nothing here fills the
 * record; a caller sets the fields. Any field left unset keeps the Java default: 0 for the int and
 * long fields and null for the String fields. toString joins the field values into one line of
 * text for logging.
 */
package com.example.hxjblinklibrary.blinkble.entity.reslut;

/**
 * Has only the implicit no-argument constructor, so a new instance starts with every field at its
 * default until the caller sets it.
 */
public class DnaInfo {

    /**
     * The fields are public, so code may write them directly and bypass the setters. Both routes
     * end in the same field, so a getter returns whichever value was written last.
     */
    public String mac;
    public String initTag;
    public int deviceType;
    public String hardWareVer;
    public String softWareVer;
    public int protocolVer;
    public int appCmdSets;
    public String dnaAes128Key;
    public String authorizedRoot;
    public String authorizedUser;
    public String authorizedTempUser;
    public int rFMoudleType;
    public int lockFunctionType;
    public int maximumVolume;
    public int maximumUserNum;
    public int menuFeature;
    public int fingerPrintfNum;
    /**
     * projectID is the one long field, so its getter and setter take and return long rather than
     * int.
     */
    public long projectID;
    public String RFModuleMac;

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public String getInitTag() {
        return initTag;
    }

    public void setInitTag(String initTag) {
        this.initTag = initTag;
    }

    public int getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
    }

    public String getHardWareVer() {
        return hardWareVer;
    }

    public void setHardWareVer(String hardWareVer) {
        this.hardWareVer = hardWareVer;
    }

    public String getSoftWareVer() {
        return softWareVer;
    }

    public void setSoftWareVer(String softWareVer) {
        this.softWareVer = softWareVer;
    }

    public int getProtocolVer() {
        return protocolVer;
    }

    public void setProtocolVer(int protocolVer) {
        this.protocolVer = protocolVer;
    }

    public int getAppCmdSets() {
        return appCmdSets;
    }

    public void setAppCmdSets(int appCmdSets) {
        this.appCmdSets = appCmdSets;
    }

    public String getDnaAes128Key() {
        return dnaAes128Key;
    }

    public void setDnaAes128Key(String dnaAes128Key) {
        this.dnaAes128Key = dnaAes128Key;
    }

    public String getAuthorizedRoot() {
        return authorizedRoot;
    }

    public void setAuthorizedRoot(String authorizedRoot) {
        this.authorizedRoot = authorizedRoot;
    }

    public String getAuthorizedUser() {
        return authorizedUser;
    }

    public void setAuthorizedUser(String authorizedUser) {
        this.authorizedUser = authorizedUser;
    }

    public String getAuthorizedTempUser() {
        return authorizedTempUser;
    }

    public void setAuthorizedTempUser(String authorizedTempUser) {
        this.authorizedTempUser = authorizedTempUser;
    }

    /**
     * The getter and setter for rFMoudleType keep the field's lowercase first letter after get and
     * set. Code that looks up accessors by name must use getrFMoudleType and setrFMoudleType as
     * written.
     */
    public int getrFMoudleType() {
        return rFMoudleType;
    }

    public void setrFMoudleType(int rFMoudleType) {
        this.rFMoudleType = rFMoudleType;
    }

    public int getLockFunctionType() {
        return lockFunctionType;
    }

    public void setLockFunctionType(int lockFunctionType) {
        this.lockFunctionType = lockFunctionType;
    }

    public int getMaximumVolume() {
        return maximumVolume;
    }

    public void setMaximumVolume(int maximumVolume) {
        this.maximumVolume = maximumVolume;
    }

    public int getMaximumUserNum() {
        return maximumUserNum;
    }

    public void setMaximumUserNum(int maximumUserNum) {
        this.maximumUserNum = maximumUserNum;
    }

    public int getMenuFeature() {
        return menuFeature;
    }

    public void setMenuFeature(int menuFeature) {
        this.menuFeature = menuFeature;
    }

    public int getFingerPrintfNum() {
        return fingerPrintfNum;
    }

    public void setFingerPrintfNum(int fingerPrintfNum) {
        this.fingerPrintfNum = fingerPrintfNum;
    }

    public long getProjectID() {
        return projectID;
    }

    public void setProjectID(long projectID) {
        this.projectID = projectID;
    }

    public String getRFModuleMac() {
        return RFModuleMac;
    }

    public void setRFModuleMac(String RFModuleMac) {
        this.RFModuleMac = RFModuleMac;
    }

    /**
     * lockSystemFunction, lockNetSystemFunction and cabinetLock are declared among the accessors
     * rather than with the other fields, but they behave the same way: public int fields starting
     * at 0.
     */
    public int lockSystemFunction;

    public int getLockSystemFunction() {
        return lockSystemFunction;
    }

    public void setLockSystemFunction(int lockSystemFunction) {
        this.lockSystemFunction = lockSystemFunction;
    }

    public int lockNetSystemFunction;

    public int cabinetLock;

    public int getLockNetSystemFunction() {
        return lockNetSystemFunction;
    }

    public void setLockNetSystemFunction(int lockNetSystemFunction) {
        this.lockNetSystemFunction = lockNetSystemFunction;
    }

    public int getCabinetLock() {
        return cabinetLock;
    }

    public void setCabinetLock(int cabinetLock) {
        this.cabinetLock = cabinetLock;
    }

    /**
     * The text lists the fields from mac through RFModuleMac in declaration order.
     * lockSystemFunction, lockNetSystemFunction and cabinetLock are not part of it, so a field
     * added to the class appears in the output only if it is also added here.
     */
    @Override
    public String toString() {
        // String values other than initTag are wrapped in single quotes, a null String prints as
        // null, and numbers print in decimal.
        return "DnaInfo{" +
               "mac='" + mac + '\'' +
               ", initTag=" + initTag +
               ", deviceType=" + deviceType +
               ", hardWareVer='" + hardWareVer + '\'' +
               ", softWareVer='" + softWareVer + '\'' +
               ", protocolVer=" + protocolVer +
               ", appCmdSets=" + appCmdSets +
               ", dnaAes128Key='" + dnaAes128Key + '\'' +
               ", authorizedRoot='" + authorizedRoot + '\'' +
               ", authorizedUser='" + authorizedUser + '\'' +
               ", authorizedTempUser='" + authorizedTempUser + '\'' +
               ", rFMoudleType=" + rFMoudleType +
               ", lockFunctionType=" + lockFunctionType +
               ", maximumVolume=" + maximumVolume +
               ", maximumUserNum=" + maximumUserNum +
               ", menuFeature=" + menuFeature +
               ", fingerPrintfNum=" + fingerPrintfNum +
               ", projectID=" + projectID +
               ", RFModuleMac='" + RFModuleMac + '\'' +
               '}';
    }
}
