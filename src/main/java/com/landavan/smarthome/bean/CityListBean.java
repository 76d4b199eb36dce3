/*
 * Wraps a list of CityBean entries; Data is public and also exposed through getData and setData.
 */
package com.landavan.smarthome.bean;

import com.landavan.smarthome.base.BaseModel;

import java.util.List;

public class CityListBean extends BaseModel {

    public List<CityBean> Data;

    public List<CityBean> getData() {
        return Data;
    }

    public void setData(List<CityBean> data) {
        Data = data;
    }


}
