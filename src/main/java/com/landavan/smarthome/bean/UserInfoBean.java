/*
 * Adds nothing to BaseModel; UserModule is a type parameter here.
 */
package com.landavan.smarthome.bean;

import com.landavan.smarthome.base.BaseModel;

public class UserInfoBean<UserModule> extends BaseModel {
}
