package com.example.hxjblinklibrary.blinkble.entity.requestaction;

/**
 * Reads readCnt log records starting at record startNum.
 */
public class SyncLockRecordAction extends BlinkyAction {
    private int startNum;
    private int readCnt;

    public int getStartNum() {
        return startNum;
    }

    public int getReadCnt() {
        return readCnt;
    }
}
