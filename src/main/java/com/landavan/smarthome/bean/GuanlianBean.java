/*
 * Groups two lists of integer ids and one int link id, each reached through plain accessors.
 */
package com.landavan.smarthome.bean;

import java.util.List;

public class GuanlianBean {


    /**
     * These fields have no access modifier, so same-package code can bypass the accessors. The
     * setters keep the caller's list itself, so later changes to it show through the getters, and
     * a list never set reads null.
     */
    List<Integer> DeviceCatId;
    int UserDeviceLink_Id;


    List<Integer> UserDeviceIdList;

    public List<Integer> getDeviceCatId() {
        return DeviceCatId;
    }

    public void setDeviceCatId(List<Integer> deviceCatId) {
        DeviceCatId = deviceCatId;
    }

    public int getUserDeviceLink_Id() {
        return UserDeviceLink_Id;
    }

    public void setUserDeviceLink_Id(int userDeviceLink_Id) {
        UserDeviceLink_Id = userDeviceLink_Id;
    }

    public List<Integer> getUserDeviceIdList() {
        return UserDeviceIdList;
    }

    public void setUserDeviceIdList(List<Integer> userDeviceIdList) {
        UserDeviceIdList = userDeviceIdList;
    }

}
