/*
 * Plain mutable data holder that mixes String and int fields, with one getter and one setter per
 * field and no other logic. The class implements no interface and declares no constructor, so it
 * has only the default no-argument one. Fields are package-private, so code in the same package
 * can bypass the accessors.
 */
package com.landavan.smarthome.bean;

public class MqttQiGanBean {

    /**
     * _id and id_id are two independent fields with their own accessors; setting one leaves the
     * other unchanged.
     */
    String _id;
    String CreateTime;
    String UpdateTime;
    String DeviceStatus;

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

    public String getDeviceCode() {
        return DeviceCode;
    }

    public void setDeviceCode(String deviceCode) {
        DeviceCode = deviceCode;
    }

    public String getId_id() {
        return id_id;
    }

    public void setId_id(String id_id) {
        this.id_id = id_id;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getMethod() {
        return method;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public int getAck() {
        return ack;
    }

    public void setAck(int ack) {
        this.ack = ack;
    }

    public int getGasType() {
        return gasType;
    }

    public void setGasType(int gasType) {
        this.gasType = gasType;
    }

    public int getAlarmType() {
        return alarmType;
    }

    public void setAlarmType(int alarmType) {
        this.alarmType = alarmType;
    }

    public int getGas() {
        return gas;
    }

    public void setGas(int gas) {
        this.gas = gas;
    }

    public int getHandonoff() {
        return handonoff;
    }

    public void setHandonoff(int handonoff) {
        this.handonoff = handonoff;
    }

    public int getSignalStrength() {
        return signalStrength;
    }

    public void setSignalStrength(int signalStrength) {
        this.signalStrength = signalStrength;
    }

    public int getPCI() {
        return PCI;
    }

    public void setPCI(int PCI) {
        this.PCI = PCI;
    }

    /**
     * CELLID is stored as a String while its int neighbours are primitives. It can therefore hold
     * non-numeric text, and it is null until set.
     */
    public String getCELLID() {
        return CELLID;
    }

    public void setCELLID(String CELLID) {
        this.CELLID = CELLID;
    }

    public int getSNR() {
        return SNR;
    }

    public void setSNR(int SNR) {
        this.SNR = SNR;
    }

    public int getAlarmLimit() {
        return AlarmLimit;
    }

    /**
     * AlarmLimit, Mcusoftversion, OutType and MuteTimeSet begin with a capital letter, so their
     * setters can assign without this. Setters for lower-case fields use this because their
     * parameter has the same name as the field.
     */
    public void setAlarmLimit(int alarmLimit) {
        AlarmLimit = alarmLimit;
    }

    public int getCycle() {
        return cycle;
    }

    public void setCycle(int cycle) {
        this.cycle = cycle;
    }

    public int getSignalPower() {
        return signalPower;
    }

    public void setSignalPower(int signalPower) {
        this.signalPower = signalPower;
    }

    public int getMcusoftversion() {
        return Mcusoftversion;
    }

    public void setMcusoftversion(int mcusoftversion) {
        Mcusoftversion = mcusoftversion;
    }

    /**
     * nbVersion is a String while Mcusoftversion is an int. They are separate from each other and
     * from version, and no setter updates more than its own field.
     */
    public String getNbVersion() {
        return nbVersion;
    }

    public void setNbVersion(String nbVersion) {
        this.nbVersion = nbVersion;
    }

    public int getOutType() {
        return OutType;
    }

    public void setOutType(int outType) {
        OutType = outType;
    }

    public int getMute() {
        return mute;
    }

    public void setMute(int mute) {
        this.mute = mute;
    }

    public int getMuteTimeSet() {
        return MuteTimeSet;
    }

    public void setMuteTimeSet(int muteTimeSet) {
        MuteTimeSet = muteTimeSet;
    }

    /**
     * Fields are declared after the accessors. That has no effect here, because this class has no
     * ordered serialization of its own.
     */
    String DeviceCode;
    String id_id;
    String version;
    String method;
    /**
     * Primitive int fields default to 0 and can never be null, so a getter cannot tell a value
     * never set from one explicitly set to 0. The String fields return null instead when unset.
     */
    int ack;
    int gasType;
    int alarmType;
    int gas;
    int handonoff;
    int signalStrength;
    int PCI;
    String CELLID;
    int SNR;
    int AlarmLimit;
    int cycle;
    int signalPower;
    int Mcusoftversion;
    String nbVersion;
    int OutType;
    int mute;
    int MuteTimeSet;
}
