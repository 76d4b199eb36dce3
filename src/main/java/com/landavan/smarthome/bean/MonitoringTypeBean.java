/*
 * Plain holder for two strings, CheckCode and CheckName, whose getters and setters store and
 * return each value unchanged, null included.
 */
package com.landavan.smarthome.bean;

public class MonitoringTypeBean {


    private String CheckCode;
    private String CheckName;

    public String getCheckCode() {
        return CheckCode;
    }

    public void setCheckCode(String CheckCode) {
        this.CheckCode = CheckCode;
    }

    public String getCheckName() {
        return CheckName;
    }

    public void setCheckName(String CheckName) {
        this.CheckName = CheckName;
    }
}
