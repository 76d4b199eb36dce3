/*
 * Empty BaseModel subtype with no fields or behavior of its own.
 */
package com.landavan.smarthome.ui.deviceList;

import com.landavan.smarthome.base.BaseModel;

public class DeviceInfo extends BaseModel {
}
