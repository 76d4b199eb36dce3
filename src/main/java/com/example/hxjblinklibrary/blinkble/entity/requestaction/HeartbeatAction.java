package com.example.hxjblinklibrary.blinkble.entity.requestaction;

/**
 * Sets the lock's heartbeat interval.
 */
public class HeartbeatAction extends BlinkyAction {
    private int heartbeatTime;

    public int getHeartbeatTime() {
        return heartbeatTime;
    }
}
