/*
 * Declares the lock record operations: insert, delete all, delete one by key, and observe every
 * record as LiveData.
 */
package com.landavan.smarthome.ui.db.lock;

import androidx.lifecycle.LiveData;

import java.util.List;

public interface LockDao {

    void insert(Lock lock);

    void deleteAll();

    void delLockWithMac(String lockMac);


    LiveData<List<Lock>> getAlphabetizedWords();
}
