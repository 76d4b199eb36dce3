/*
 * Holds one device row with ids, status flags, community contact details, position strings and a
 * distance, each exposed only through a getter and setter. Unlike the Parcelable beans beside it,
 * it implements no interface and has no parcel code, so it cannot be placed in an Intent or Bundle
 * as a Parcelable. No constructor is declared, so the compiler's no-arg one creates it with every
 * int at 0, every String null, IsOnline false and distance 0.0.
 */
package com.landavan.smarthome.bean;

public class GetMyZkGkDeviceListBean{

    /**
     * Id, User_Id and the two UserDeviceId_ fields are separate int ids; nothing here links them
     * or checks them against each other.
     */
    private int Id;
    private int User_Id;
    /**
     * DeviceId, DeviceItemId and DeviceCode are strings, unlike the int ids above, so callers must
     * compare them with equals rather than ==, and they are null until set.
     */
    private String DeviceId;
    private String DeviceItemId;
    private String DeviceCode;
    private String UserDeviceName;
    /**
     * Status, SwitchStatus, IsHealth, DeviceType and SuperType are plain ints with no range
     * checks; each setter stores whatever value it receives.
     */
    private int Status;
    private int SwitchStatus;
    private int IsHealth;
    private int DeviceType;
    private int UserDeviceId_Zk;
    private int UserDeviceId_Gk;
    private int CommunityId;
    private String ContactsName;
    private String ContactsPhone;
    private String CommunityName;
    /**
     * DeviceXY and DeviceP are stored as opaque strings; their accessors sit at the end of the
     * class, after distance.
     */
    private String DeviceXY;
    private String DeviceP;
    private int SuperType;
    /**
     * Longitude and Latitude are strings, so anything computing a distance from them must parse
     * them first; the class itself never does.
     */
    private String Longitude;
    private String Latitude;
    private String Address;
    private String CreateTime;
    private String UpdateTime;
    private String LastOfflineTime;
    private int UpdateId;
    private int CatTypeId;
    private int ComeFrom;

    /**
     * This is the only boolean field. Its accessors are named isOnline and setOnline, so code
     * looking for getIsOnline or setIsOnline will not find them.
     */
    private boolean IsOnline;

    /**
     * This field is never derived inside the class. It holds whatever setDistance last received,
     * 0.0 by default, so a 0.0 cannot distinguish an unset distance from a real zero.
     */
    private double distance;
    /**
     * This is an int flag rather than a boolean; the class stores any value and leaves its meaning
     * to callers.
     */
    private int IsMyHomeDevice;


    public int getId() {
        return Id;
    }

    public void setId(int id) {
        Id = id;
    }

    public int getUser_Id() {
        return User_Id;
    }

    public void setUser_Id(int user_Id) {
        User_Id = user_Id;
    }

    public String getDeviceId() {
        return DeviceId;
    }

    public void setDeviceId(String deviceId) {
        DeviceId = deviceId;
    }

    public String getDeviceItemId() {
        return DeviceItemId;
    }

    public void setDeviceItemId(String deviceItemId) {
        DeviceItemId = deviceItemId;
    }

    public String getDeviceCode() {
        return DeviceCode;
    }

    public void setDeviceCode(String deviceCode) {
        DeviceCode = deviceCode;
    }

    public String getUserDeviceName() {
        return UserDeviceName;
    }

    public void setUserDeviceName(String userDeviceName) {
        UserDeviceName = userDeviceName;
    }

    public int getSwitchStatus() {
        return SwitchStatus;
    }

    public void setSwitchStatus(int switchStatus) {
        SwitchStatus = switchStatus;
    }

    public int getIsHealth() {
        return IsHealth;
    }

    public void setIsHealth(int isHealth) {
        IsHealth = isHealth;
    }

    public boolean isOnline() {
        return IsOnline;
    }

    public void setOnline(boolean online) {
        IsOnline = online;
    }

    public int getStatus() {
        return Status;
    }

    public void setStatus(int status) {
        Status = status;
    }

    public int getDeviceType() {
        return DeviceType;
    }

    public void setDeviceType(int deviceType) {
        DeviceType = deviceType;
    }

    public int getUserDeviceId_Zk() {
        return UserDeviceId_Zk;
    }

    public void setUserDeviceId_Zk(int userDeviceId_Zk) {
        UserDeviceId_Zk = userDeviceId_Zk;
    }

    public int getUserDeviceId_Gk() {
        return UserDeviceId_Gk;
    }

    public void setUserDeviceId_Gk(int userDeviceId_Gk) {
        UserDeviceId_Gk = userDeviceId_Gk;
    }

    public int getCommunityId() {
        return CommunityId;
    }

    public void setCommunityId(int communityId) {
        CommunityId = communityId;
    }

    public String getContactsName() {
        return ContactsName;
    }

    public void setContactsName(String contactsName) {
        ContactsName = contactsName;
    }

    public String getContactsPhone() {
        return ContactsPhone;
    }

    public void setContactsPhone(String contactsPhone) {
        ContactsPhone = contactsPhone;
    }

    public String getCommunityName() {
        return CommunityName;
    }

    public void setCommunityName(String communityName) {
        CommunityName = communityName;
    }

    public int getSuperType() {
        return SuperType;
    }

    public void setSuperType(int superType) {
        SuperType = superType;
    }

    public String getLongitude() {
        return Longitude;
    }

    public void setLongitude(String longitude) {
        Longitude = longitude;
    }

    public String getLatitude() {
        return Latitude;
    }

    public void setLatitude(String latitude) {
        Latitude = latitude;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String address) {
        Address = address;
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

    public String getLastOfflineTime() {
        return LastOfflineTime;
    }

    public void setLastOfflineTime(String lastOfflineTime) {
        LastOfflineTime = lastOfflineTime;
    }

    public int getUpdateId() {
        return UpdateId;
    }

    public void setUpdateId(int updateId) {
        UpdateId = updateId;
    }

    public int getCatTypeId() {
        return CatTypeId;
    }

    public void setCatTypeId(int catTypeId) {
        CatTypeId = catTypeId;
    }

    public int getComeFrom() {
        return ComeFrom;
    }

    public void setComeFrom(int comeFrom) {
        ComeFrom = comeFrom;
    }

    public int getIsMyHomeDevice() {
        return IsMyHomeDevice;
    }

    public void setIsMyHomeDevice(int isMyHomeDevice) {
        IsMyHomeDevice = isMyHomeDevice;
    }

    public double getDistance() {
        return distance;
    }

    /**
     * Stores the value as given, including negative numbers or NaN; no validation or rounding
     * happens here.
     */
    public void setDistance(double distance) {
        this.distance = distance;
    }

    public String getDeviceXY() {
        return DeviceXY;
    }

    public void setDeviceXY(String deviceXY) {
        DeviceXY = deviceXY;
    }

    public String getDeviceP() {
        return DeviceP;
    }

    public void setDeviceP(String deviceP) {
        DeviceP = deviceP;
    }

}
