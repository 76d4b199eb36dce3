/*
 * Pairs an int Id with an int SwitchStatus in a plain mutable record; both read as 0 until set,
 * and the setters store values without checks.
 */
package com.landavan.smarthome.bean;

public class DeviceStatusData {
    private int Id;
    private int SwitchStatus;

    public int getId() {
        return Id;
    }

    public void setId(int id) {
        Id = id;
    }

    public int getSwitchStatus() {
        return SwitchStatus;
    }

    public void setSwitchStatus(int switchStatus) {
        SwitchStatus = switchStatus;
    }
}
