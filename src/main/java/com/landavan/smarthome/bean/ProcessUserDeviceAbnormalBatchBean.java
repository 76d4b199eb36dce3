/*
 * Holds a pstate value and a list of abnormal-record ids, both filled in once by the constructor;
 * the class declares no getters or setters.
 */
package com.landavan.smarthome.bean;

import java.util.List;

public class ProcessUserDeviceAbnormalBatchBean {


    /**
     * pstate : 0
     * userDeviceAbnormal_Id_List : [0]
     */
    int pstate;
    List<Integer> userDeviceAbnormal_Id_List;

    public ProcessUserDeviceAbnormalBatchBean(int pstate, List<Integer> userDeviceAbnormal_Id_List) {
        this.pstate = pstate;
        // The list reference is stored as given, so later changes to the caller's list show up
        // here too.
        this.userDeviceAbnormal_Id_List = userDeviceAbnormal_Id_List;
    }
}
