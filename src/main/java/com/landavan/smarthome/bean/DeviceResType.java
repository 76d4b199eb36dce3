/*
 * Holds drawable resource ids from R.drawable as int constants, so each can be passed wherever
 * Android expects a drawable resource id, such as setImageResource.
 */
package com.landavan.smarthome.bean;

import com.landavan.smarthome.R;

public interface DeviceResType {


    public static int 塑壳设备 = R.drawable.plasticshellequipment_icon_home_default;
    public static int 微断设备 = R.drawable.microbreakequipment_icon_home_default;
    public static int 气感设备 = R.drawable.air_sensingequipment_icon_home_default;
    public static int 烟感设备 = R.drawable.smokedetector_icon_home_default;
    public static int 门锁设备 = R.drawable.lockmanagement_icon_home_default;
}
