/*
 * Adds a Data list of ParameterBean items to BaseModel, exposed through a plain getter and setter.
 */
package com.landavan.smarthome.bean;

import com.landavan.smarthome.base.BaseModel;

import java.util.List;

public class ParameterListEntity extends BaseModel {

    private List<ParameterBean> Data;

    public List<ParameterBean> getData() {
        return Data;
    }

    public void setData(List<ParameterBean> Data) {
        this.Data = Data;
    }
}
