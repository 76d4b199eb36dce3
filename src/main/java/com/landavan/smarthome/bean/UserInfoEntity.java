/*
 * Extends BaseModel with a single UserModule value held in Data, which callers read and replace
 * through getData and setData.
 */
package com.landavan.smarthome.bean;

import com.landavan.smarthome.base.BaseModel;
import com.landavan.smarthome.ui.login.UserModule;

public class UserInfoEntity extends BaseModel {

    private UserModule Data;

    public UserModule getData() {
        return Data;
    }

    public void setData(UserModule Data) {
        this.Data = Data;
    }
}
