package com.example.hxjblinklibrary.blinkble.entity.reslut;

/**
 * Reply to an AT configuration command; param is the module's answer as hex.
 */
public class AtConfigResult {

    public int type;
    public int numParam;
    public int totalParam;
    public String param;

    public void setType(int type) {
        this.type = type;
    }

    public void setNumParam(int numParam) {
        this.numParam = numParam;
    }

    public void setTotalParam(int totalParam) {
        this.totalParam = totalParam;
    }

    public void setParam(String param) {
        this.param = param;
    }
}
