package com.landavan.smarthome.bean;

/**
 * A device category of the add-device screen; CatTypeId is the device type id the add flow
 * needs (1 = smart controller, 2 = common device, ...).
 */
public class DeviceCatBean extends CommmonPerentBean {

    private int Id;
    private String Name;
    private int CatTypeId;

    public int getId() {
        return Id;
    }

    public String getName() {
        return Name;
    }

    @Override
    public String getTitle() {
        return Name;
    }

    public int getCatTypeId() {
        return CatTypeId;
    }
}
