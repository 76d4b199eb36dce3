/*
 * Holds one device status record in which every value, including numeric-looking ones such as
 * battery_voltage and temperature, is a String. Each field has a direct getter and setter, with no
 * parsing or checks. Many readings come as a raw field plus a matching _msg field, stored
 * independently.
 */
package com.landavan.smarthome.bean;

public class HmDxQiganBean {

    /**
     * All fields are package-private, so other classes in this package can set them without the
     * setters, and every field starts null.
     */
    String _id;
    String CreateTime;
    String UpdateTime;
    String deviceId;
    /**
     * rsrp, sinr, pci, ecl and cell_id are kept as text. A caller wanting numbers parses them:
     * Integer.parseInt("-95") gives -95, while null or non-numeric text throws
     * NumberFormatException.
     */
    String rsrp;
    String sinr;
    String pci;
    String ecl;
    String cell_id;
    /**
     * Each _msg field is set on its own. Changing gas_sensor_state leaves gas_sensor_state_msg
     * untouched, so after one setter the two can disagree until the other is set too.
     */
    String gas_sensor_state;
    String gas_sensor_state_msg;
    String battery_voltage;
    String battery_value;
    String medium;
    String medium_msg;
    /**
     * gas_sample_value and gas_value are distinct fields with separate accessors; reading the one
     * the source did not fill returns null.
     */
    String gas_sample_value;
    /**
     * error_code is text, so "0" and "00" are different values under equals; codes match only in
     * the exact form the source supplies.
     */
    String error_code;
    String error_code_msg;
    String button_state;
    String button_state_msg;
    String valve_state;
    String valve_state_msg;
    String fan_state;
    String fan_state_msg;
    /**
     * temperature is text: Double.parseDouble("23.5") gives 23.5, but null throws
     * NullPointerException and non-numeric text throws NumberFormatException.
     */
    String temperature;
    String heartbeat_time;
    String manufacturer_name;
    String terminal_type;
    /**
     * IMEI, IMSI and ICCID are strings, so leading zeros survive; converting them to long would
     * drop those zeros.
     */
    String IMEI;
    String IMSI;
    String ICCID;
    String hardware_version;
    String software_version;
    String gas_value;
    /**
     * valve_control and valve_state are separate fields. Setting one never changes the other, so
     * the two may hold different values at the same time.
     */
    String valve_control;
    String valve_control_msg;
    String OutType;
    String OutType_msg;

    public String get_id() {
        return _id;
    }

    /**
     * Like every setter here, this one assigns through this. because its parameter shares the
     * field's exact name; without this. the assignment would hit only the parameter.
     */
    public void set_id(String _id) {
        this._id = _id;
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

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getRsrp() {
        return rsrp;
    }

    public void setRsrp(String rsrp) {
        this.rsrp = rsrp;
    }

    public String getSinr() {
        return sinr;
    }

    public void setSinr(String sinr) {
        this.sinr = sinr;
    }

    public String getPci() {
        return pci;
    }

    public void setPci(String pci) {
        this.pci = pci;
    }

    public String getEcl() {
        return ecl;
    }

    public void setEcl(String ecl) {
        this.ecl = ecl;
    }

    public String getCell_id() {
        return cell_id;
    }

    public void setCell_id(String cell_id) {
        this.cell_id = cell_id;
    }

    public String getGas_sensor_state() {
        return gas_sensor_state;
    }

    public void setGas_sensor_state(String gas_sensor_state) {
        this.gas_sensor_state = gas_sensor_state;
    }

    public String getGas_sensor_state_msg() {
        return gas_sensor_state_msg;
    }

    public void setGas_sensor_state_msg(String gas_sensor_state_msg) {
        this.gas_sensor_state_msg = gas_sensor_state_msg;
    }

    public String getBattery_voltage() {
        return battery_voltage;
    }

    public void setBattery_voltage(String battery_voltage) {
        this.battery_voltage = battery_voltage;
    }

    public String getBattery_value() {
        return battery_value;
    }

    public void setBattery_value(String battery_value) {
        this.battery_value = battery_value;
    }

    public String getMedium() {
        return medium;
    }

    public void setMedium(String medium) {
        this.medium = medium;
    }

    public String getMedium_msg() {
        return medium_msg;
    }

    public void setMedium_msg(String medium_msg) {
        this.medium_msg = medium_msg;
    }

    public String getGas_sample_value() {
        return gas_sample_value;
    }

    public void setGas_sample_value(String gas_sample_value) {
        this.gas_sample_value = gas_sample_value;
    }

    public String getError_code() {
        return error_code;
    }

    public void setError_code(String error_code) {
        this.error_code = error_code;
    }

    public String getError_code_msg() {
        return error_code_msg;
    }

    public void setError_code_msg(String error_code_msg) {
        this.error_code_msg = error_code_msg;
    }

    public String getButton_state() {
        return button_state;
    }

    public void setButton_state(String button_state) {
        this.button_state = button_state;
    }

    public String getButton_state_msg() {
        return button_state_msg;
    }

    public void setButton_state_msg(String button_state_msg) {
        this.button_state_msg = button_state_msg;
    }

    public String getValve_state() {
        return valve_state;
    }

    public void setValve_state(String valve_state) {
        this.valve_state = valve_state;
    }

    public String getValve_state_msg() {
        return valve_state_msg;
    }

    public void setValve_state_msg(String valve_state_msg) {
        this.valve_state_msg = valve_state_msg;
    }

    public String getFan_state() {
        return fan_state;
    }

    public void setFan_state(String fan_state) {
        this.fan_state = fan_state;
    }

    public String getFan_state_msg() {
        return fan_state_msg;
    }

    public void setFan_state_msg(String fan_state_msg) {
        this.fan_state_msg = fan_state_msg;
    }

    public String getTemperature() {
        return temperature;
    }

    public void setTemperature(String temperature) {
        this.temperature = temperature;
    }

    public String getHeartbeat_time() {
        return heartbeat_time;
    }

    public void setHeartbeat_time(String heartbeat_time) {
        this.heartbeat_time = heartbeat_time;
    }

    public String getManufacturer_name() {
        return manufacturer_name;
    }

    public void setManufacturer_name(String manufacturer_name) {
        this.manufacturer_name = manufacturer_name;
    }

    public String getTerminal_type() {
        return terminal_type;
    }

    public void setTerminal_type(String terminal_type) {
        this.terminal_type = terminal_type;
    }

    public String getIMEI() {
        return IMEI;
    }

    public void setIMEI(String IMEI) {
        this.IMEI = IMEI;
    }

    public String getIMSI() {
        return IMSI;
    }

    public void setIMSI(String IMSI) {
        this.IMSI = IMSI;
    }

    public String getICCID() {
        return ICCID;
    }

    public void setICCID(String ICCID) {
        this.ICCID = ICCID;
    }

    public String getHardware_version() {
        return hardware_version;
    }

    public void setHardware_version(String hardware_version) {
        this.hardware_version = hardware_version;
    }

    public String getSoftware_version() {
        return software_version;
    }

    public void setSoftware_version(String software_version) {
        this.software_version = software_version;
    }

    public String getGas_value() {
        return gas_value;
    }

    public void setGas_value(String gas_value) {
        this.gas_value = gas_value;
    }

    public String getValve_control() {
        return valve_control;
    }

    public void setValve_control(String valve_control) {
        this.valve_control = valve_control;
    }

    public String getValve_control_msg() {
        return valve_control_msg;
    }

    public void setValve_control_msg(String valve_control_msg) {
        this.valve_control_msg = valve_control_msg;
    }

    public String getOutType() {
        return OutType;
    }

    public void setOutType(String OutType) {
        this.OutType = OutType;
    }

    public String getOutType_msg() {
        return OutType_msg;
    }

    public void setOutType_msg(String OutType_msg) {
        this.OutType_msg = OutType_msg;
    }
}
