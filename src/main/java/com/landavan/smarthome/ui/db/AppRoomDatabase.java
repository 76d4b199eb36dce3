package com.landavan.smarthome.ui.db;

import android.app.Application;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.landavan.smarthome.ui.db.lock.Lock;
import com.landavan.smarthome.ui.db.lock.LockDao;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Local store of the paired locks (lock_table). The implementation is the checked-in
 * AppRoomDatabase_Impl, which Room finds by name.
 */
@Database(entities = {Lock.class}, version = 1, exportSchema = false)
public abstract class AppRoomDatabase extends RoomDatabase {

    private static volatile AppRoomDatabase INSTANCE;

    /**
     * Writes run here, off the main thread.
     */
    public static final ExecutorService databaseWriteExecutor = Executors.newFixedThreadPool(4);

    public abstract LockDao lockDao();

    public static AppRoomDatabase getDatabase(Application application) {
        if (INSTANCE == null) {
            synchronized (AppRoomDatabase.class) {
                if (INSTANCE == null) {
                    INSTANCE = Room.databaseBuilder(application.getApplicationContext(),
                            AppRoomDatabase.class, "lock_database")
                            .build();
                }
            }
        }
        return INSTANCE;
    }
}
