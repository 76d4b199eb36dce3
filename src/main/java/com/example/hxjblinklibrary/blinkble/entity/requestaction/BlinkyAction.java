package com.example.hxjblinklibrary.blinkble.entity.requestaction;

/**
 * Base of every lock command: the lock and credentials it goes to. The command layout depends on
 * the protocol version, which is the one given on the auth action.
 */
public class BlinkyAction {
    private BlinkyAuthAction baseAuthAction;

    public BlinkyAuthAction getBaseAuthAction() {
        return baseAuthAction;
    }

    public void setBaseAuthAction(BlinkyAuthAction baseAuthAction) {
        this.baseAuthAction = baseAuthAction;
    }

    /**
     * 0 (oldest layout) while no auth action is set.
     */
    public int getBleProtocolVer() {
        return baseAuthAction != null ? baseAuthAction.getBleProtocolVer() : 0;
    }
}
