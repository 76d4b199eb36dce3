package com.example.hxjblinklibrary.blinkble.entity.requestaction;

/**
 * Silences an alarm of the lock.
 */
public class TurnOffAlramAction extends BlinkyAction {
    private int releaseType;

    public int getReleaseType() {
        return releaseType;
    }
}
