package com.landavan.smarthome.bean;

/**
 * Alarm count of one alarm type (异常统计): Name and Value.
 */
public class GetYiCangTongJiAbTypeBean {

    private String Name;
    private String Value;

    public String getName() {
        return Name;
    }

    public String getValue() {
        return Value;
    }
}
