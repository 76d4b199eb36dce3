/*
 * Holds the logged-in user's profile: an id, nickname, head photo, five address names from
 * province down to village, each with its own code, a free-text detail, a room address and a
 * position. The getters return stored values unchanged. Nothing is set or derived here.
 */
package com.landavan.smarthome.bean;

/**
 * Profile of the logged-in user: nickname, head photo and home address with the area codes.
 */
public class GetUserMessageBean {

    private int Id;
    private String NickName;
    private String HeadPhoto;
    private String Province;
    private String City;
    private String District;
    private String Town;
    private String Village;
    /**
     * Each code field matches a name field above it. The two are stored independently, and nothing
     * here keeps a name and its code consistent.
     */
    private String ProvinceCode;
    private String CityCode;
    private String DistrictCode;
    private String TownCode;
    private String VillageCode;
    private String AddressDetail;
    private String RoomAddress;
    /**
     * Kept as a String rather than a number. A caller that needs a coordinate has to parse it and
     * handle null or text that is not a number.
     */
    private String Jd; //经度
    private String Wd; //纬度

    public int getId() {
        return Id;
    }

    public String getNickName() {
        return NickName;
    }

    public String getHeadPhoto() {
        return HeadPhoto;
    }

    public String getProvince() {
        return Province;
    }

    public String getCity() {
        return City;
    }

    public String getDistrict() {
        return District;
    }

    public String getTown() {
        return Town;
    }

    public String getVillage() {
        return Village;
    }

    public String getProvinceCode() {
        return ProvinceCode;
    }

    public String getCityCode() {
        return CityCode;
    }

    public String getDistrictCode() {
        return DistrictCode;
    }

    public String getTownCode() {
        return TownCode;
    }

    public String getVillageCode() {
        return VillageCode;
    }

    public String getAddressDetail() {
        return AddressDetail;
    }

    public String getRoomAddress() {
        return RoomAddress;
    }

    public String getJd() {
        return Jd;
    }

    public String getWd() {
        return Wd;
    }
}
