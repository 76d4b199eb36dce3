/*
 * Holds one category of a user's device list as an int category id and the MyDeviceListModule
 * records under it. Both values are set and read only through plain getters and setters.
 */
package com.landavan.smarthome.bean;

import java.util.List;

public class MyDeviceListItem {
    /**
     * CatTypeId : 0  0:全部，1:智控器，2:常规设备
     * UserDeviceModels : [{"Id":5,"User_Id":1,"DeviceId":"string","DeviceName":"智控器","DeviceItemId":"string","DeviceCode":"","UserDeviceName":"string","SwitchStatus":1,"IsHealth":0,"IsOnline":false,"Status":1,"OpenCount":1,"CloseCount":1,"ProblemCount":0,"CommunityId":"string","Block":"string","Unit":"string","Floor":"string","RoomNo":"string","ContactsName":"string","ContactsPhone":"string","QueryInterval":0,"Mac":"","Longitude":"string","Latitude":"string","Province":"string","City":"string","Address":"string","CreateTime":"2018-01-01","CreateId":0,"UpdateTime":"2018-01-01","UpdateId":0,"Remark":"","CatTypeId":1}]
     */

    private int CatTypeId;
    /**
     * Null until setUserDeviceModels runs. The getter hands back the same list reference, so a
     * caller that edits it changes this item's contents.
     */
    private List<MyDeviceListModule> UserDeviceModels;

    public int getCatTypeId() {
        return CatTypeId;
    }

    public void setCatTypeId(int CatTypeId) {
        this.CatTypeId = CatTypeId;
    }

    public List<MyDeviceListModule> getUserDeviceModels() {
        return UserDeviceModels;
    }

    public void setUserDeviceModels(List<MyDeviceListModule> UserDeviceModels) {
        this.UserDeviceModels = UserDeviceModels;
    }
}
