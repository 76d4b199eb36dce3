package com.example.hxjblinklibrary.blinkble.entity.reslut;

/**
 * Reply to registering the RF module: operation mode and module MAC as hex.
 */
public class RfSignRegResult {

    public int operMode;
    public String moduleMac;

    public void setOperMode(int operMode) {
        this.operMode = operMode;
    }

    public void setModuleMac(String moduleMac) {
        this.moduleMac = moduleMac;
    }
}
