/*
 * A mutable holder for four int values: a user device id, a device type, an open-or-close value
 * and YanChi. All four are 0 until set, and no method checks their ranges.
 */
package com.landavan.smarthome.bean;

public class LinkDeviceList {

    private int UserDeviceId;
    private int DeviceType;
    /**
     * A raw int; nothing here ties it to a fixed code set such as the KaiguanStatus values.
     */
    private int OpenOrClose;
    /**
     * Stored and returned unchanged; no unit or range is enforced.
     */
    private int YanChi;

    public int getYanChi() {
        return YanChi;
    }

    public void setYanChi(int yanChi) {
        YanChi = yanChi;
    }

    public int getUserDeviceId() {
        return UserDeviceId;
    }

    public void setUserDeviceId(int UserDeviceId) {
        this.UserDeviceId = UserDeviceId;
    }

    public int getDeviceType() {
        return DeviceType;
    }

    public void setDeviceType(int DeviceType) {
        this.DeviceType = DeviceType;
    }

    public int getOpenOrClose() {
        return OpenOrClose;
    }

    public void setOpenOrClose(int OpenOrClose) {
        this.OpenOrClose = OpenOrClose;
    }
}
