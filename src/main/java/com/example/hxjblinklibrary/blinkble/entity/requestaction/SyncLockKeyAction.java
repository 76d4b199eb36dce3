package com.example.hxjblinklibrary.blinkble.entity.requestaction;

/**
 * Reads the keys stored in the lock that changed after lastSyncTimestamp (seconds; 0 for all).
 * The lock answers with one reply per key.
 */
public class SyncLockKeyAction extends BlinkyAction {
    private final int lastSyncTimestamp;

    public SyncLockKeyAction(int lastSyncTimestamp) {
        this.lastSyncTimestamp = lastSyncTimestamp;
    }

    public int getLastSyncTimestamp() {
        return lastSyncTimestamp;
    }
}
