package com.example.hxjblinklibrary.blinkble.entity.reslut;

import java.util.List;

/**
 * Log records read from the lock.
 */
public class LockRecordDataResult {

    public List<LockLogV2> lockLogV2List;

    public void setLockLogV2List(List<LockLogV2> lockLogV2List) {
        this.lockLogV2List = lockLogV2List;
    }
}
