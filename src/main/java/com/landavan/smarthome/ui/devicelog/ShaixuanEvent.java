package com.landavan.smarthome.ui.devicelog;

/**
 * Filter chosen in DeviceLogMainFragment's panel, posted under the tag "shaixuan" to the log
 * lists. Any field may be an empty string when it was left blank.
 */
public class ShaixuanEvent {
    private String userDeviceName;
    private String startDt;
    private String endDt;

    public ShaixuanEvent(String userDeviceName, String startDt, String endDt) {
        this.userDeviceName = userDeviceName;
        this.startDt = startDt;
        this.endDt = endDt;
    }

    public String getUserDeviceName() {
        return userDeviceName;
    }

    public String getStartDt() {
        return startDt;
    }

    public String getEndDt() {
        return endDt;
    }
}
