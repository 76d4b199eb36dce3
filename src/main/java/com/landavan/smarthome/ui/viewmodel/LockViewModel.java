package com.landavan.smarthome.ui.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.landavan.smarthome.ui.db.lock.Lock;
import com.landavan.smarthome.ui.db.lock.LockRepository;

/**
 * Gives screens access to the stored locks.
 */
public class LockViewModel extends AndroidViewModel {

    private final LockRepository mRepository;

    public LockViewModel(@NonNull Application application) {
        super(application);
        mRepository = new LockRepository(application);
    }

    /**
     * Queued on the database executor; a lock whose MAC is already stored is left as it is.
     */
    public void insert(Lock lock) {
        mRepository.insert(lock);
    }
}
