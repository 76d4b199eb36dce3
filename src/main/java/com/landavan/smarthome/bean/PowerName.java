/*
 * Holds a code string and a name string; toString returns only the name, so anything that displays
 * the object via toString shows the name.
 */
package com.landavan.smarthome.bean;

public class PowerName {

    /**
     * PowerCode : System
     * PowerName : 系统管理
     */

    private String PowerCode;
    private String PowerName;

    public String getPowerCode() {
        return PowerCode;
    }

    public void setPowerCode(String PowerCode) {
        this.PowerCode = PowerCode;
    }

    public String getPowerName() {
        return PowerName;
    }

    public void setPowerName(String PowerName) {
        this.PowerName = PowerName;
    }

    @Override
    public String toString() {
        // Returns null when no name has been set.
        return PowerName;
    }
}
