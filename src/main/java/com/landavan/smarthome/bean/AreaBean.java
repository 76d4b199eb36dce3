package com.landavan.smarthome.bean;

/**
 * One administrative area (province → village, level 1 to 5) of the area picker. The codes of
 * every level above it travel with it, so the picked village carries the whole chain.
 */
public class AreaBean {

    private long id;
    private String name;
    private int level;
    private String province_code;
    private String city_code;
    private String area_code;
    private String street_code;
    private String committee_code;

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getProvince_code() {
        return province_code;
    }

    public String getCity_code() {
        return city_code;
    }

    public String getArea_code() {
        return area_code;
    }

    public String getStreet_code() {
        return street_code;
    }

    public String getCommittee_code() {
        return committee_code;
    }
}
