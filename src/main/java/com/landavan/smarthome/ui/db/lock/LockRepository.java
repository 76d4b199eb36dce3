/*
 * Wraps LockDao for callers. The constructor fetches the database's DAO and opens the observed
 * lock list once, and getAllLocks hands that list out unchanged. insert and delLockWithMac submit
 * their blocking DAO calls to AppRoomDatabase.databaseWriteExecutor instead of running them on the
 * caller's thread.
 */
package com.landavan.smarthome.ui.db.lock;

import android.app.Application;

import androidx.lifecycle.LiveData;

import com.landavan.smarthome.ui.db.AppRoomDatabase;

import java.util.List;

public class LockRepository {

    private LockDao mLockDao;
    private LiveData<List<Lock>> mAllLocks;


    public LockRepository(Application application) {
        AppRoomDatabase db = AppRoomDatabase.getDatabase(application);
        mLockDao = db.lockDao();
        mAllLocks = mLockDao.getAlphabetizedWords();
    }

    public LiveData<List<Lock>> getAllLocks() {
        return mAllLocks;
    }

    public void insert(Lock lock) {
        AppRoomDatabase.databaseWriteExecutor.execute(() -> {
            mLockDao.insert(lock);
        });
    }

    public void delLockWithMac(String macAddress) {
        AppRoomDatabase.databaseWriteExecutor.execute(() -> {
            mLockDao.delLockWithMac(macAddress);
        });
    }
}
