/*
 * Response model extending BaseModel that carries a list of PowerName entries in its Data field.
 */
package com.landavan.smarthome.bean;

import com.landavan.smarthome.base.BaseModel;

import java.util.List;

public class PowerNameEntity extends BaseModel {


    private List<PowerName> Data;

    public List<PowerName> getData() {
        return Data;
    }

    public void setData(List<PowerName> data) {
        Data = data;
    }

}
