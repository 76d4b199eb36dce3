/*
 * Holds one configuration entry: an int ConfigType paired with a text ConfigVal, plus ids and time
 * strings, each read and replaced through a direct getter and setter.
 */
package com.landavan.smarthome.bean;

public class GetUser_DeviceElecConfigBean {

    private int Id;
    private int User_Id;
    private String DeviceCode;
    private int ConfigType;

    /**
     * ConfigVal stays text whatever ConfigType holds, and it is never parsed or checked against
     * the type. A caller needing a number converts it: Double.parseDouble("1.5") gives 1.5, and
     * non-numeric text throws NumberFormatException.
     */
    private String ConfigVal;
    private String AddTime;
    private String UpdateTime;

    public int getId() {
        return Id;
    }

    public void setId(int Id) {
        this.Id = Id;
    }

    public int getUser_Id() {
        return User_Id;
    }

    public void setUser_Id(int User_Id) {
        this.User_Id = User_Id;
    }

    public String getDeviceCode() {
        return DeviceCode;
    }

    public void setDeviceCode(String DeviceCode) {
        this.DeviceCode = DeviceCode;
    }

    public int getConfigType() {
        return ConfigType;
    }

    public void setConfigType(int ConfigType) {
        this.ConfigType = ConfigType;
    }

    public String getConfigVal() {
        return ConfigVal;
    }

    public void setConfigVal(String ConfigVal) {
        this.ConfigVal = ConfigVal;
    }

    public String getAddTime() {
        return AddTime;
    }

    public void setAddTime(String AddTime) {
        this.AddTime = AddTime;
    }

    public String getUpdateTime() {
        return UpdateTime;
    }

    public void setUpdateTime(String UpdateTime) {
        this.UpdateTime = UpdateTime;
    }
}
