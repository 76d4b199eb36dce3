package com.example.hxjblinklibrary.blinkble.entity.requestaction;

/**
 * AT configuration of the lock's network module (protocol 15 and up).
 */
public class ATConfigAction extends BlinkyAction {
    private int atType;
    private int atModeTimeOut;
    private String atToken;

    public int getAtType() {
        return atType;
    }

    public int getAtModeTimeOut() {
        return atModeTimeOut;
    }

    public String getAtToken() {
        return atToken;
    }
}
