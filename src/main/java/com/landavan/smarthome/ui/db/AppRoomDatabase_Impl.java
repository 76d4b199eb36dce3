/*
 * Builds the Room database that stores lock records in one table, lock_table, at schema version 1.
 * createOpenHelper sets up a RoomOpenHelper delegate that creates, drops, opens and validates that
 * table, then passes it to the configured open-helper factory. createInvalidationTracker registers
 * lock_table so observed queries re-run after writes. clearAllTables empties the table, and
 * lockDao lazily builds one shared LockDao_Impl over this database.
 */
package com.landavan.smarthome.ui.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.landavan.smarthome.ui.db.lock.LockDao;
import com.landavan.smarthome.ui.db.lock.LockDao_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

@SuppressWarnings("unchecked")
public final class AppRoomDatabase_Impl extends AppRoomDatabase {
    /**
     * Written only under the lock in lockDao; volatile, so a thread reading it outside the lock
     * sees either null or a fully built DAO.
     */
    private volatile LockDao _lockDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The first hash passed after the delegate must equal the one inserted into
        // room_master_table in createAllTables; otherwise RoomOpenHelper's identity check fails
        // when an existing file is opened.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // Column types and NOT NULL flags here must match what onValidateSchema expects;
                // lock is the primary key, so each lock value is stored at most once.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `lock_table` (`lock` TEXT NOT NULL, `lockName` TEXT, `deviceType` INTEGER NOT NULL, `projectID` INTEGER NOT NULL, `hardWareVer` TEXT, `softWareVer` TEXT, `protocolVer` INTEGER NOT NULL, `lockFunctionType` INTEGER NOT NULL, `maxVolume` INTEGER NOT NULL, `maxUserNum` INTEGER NOT NULL, `menuFeature` INTEGER NOT NULL, `rFModuleType` INTEGER NOT NULL, `rFModuleMac` TEXT, PRIMARY KEY(`lock`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE keeps a single identity row and overwrites any earlier hash.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'e3aa54ee705b5a17153e0befac27f76c')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                // Only lock_table is dropped and room_master_table is kept; registered callbacks
                // then learn through onDestructiveMigration that the data was discarded.
                _db.execSQL("DROP TABLE IF EXISTS `lock_table`");
                // The notify loops are skipped when no callback list exists.
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onDestructiveMigration(_db);
                    }
                }
            }

            @Override
            protected void onCreate(SupportSQLiteDatabase _db) {
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // The database is stored and the invalidation tracker started before the callbacks
                // run, so a callback that reads or writes during onOpen already works against a
                // tracked database.
                mDatabase = _db;
                internalInitInvalidationTracker(_db);
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                // FTS sync triggers are cleared before a migration; onPostMigrate has nothing to
                // restore here.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            @Override
            protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // Builds the expected shape of lock_table (13 columns, no foreign keys, no
                // indices) and compares it with what TableInfo.read finds in the file. Any
                // difference in a column's type, nullability or primary-key position fails
                // validation, and the message prints both shapes.
                final HashMap<String, TableInfo.Column> _columnsLockTable = new HashMap<String, TableInfo.Column>(13);
                // Arguments are name, type, not-null flag and primary-key position; only lock has
                // position 1, and every other column has 0.
                _columnsLockTable.put("lock", new TableInfo.Column("lock", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLockTable.put("lockName", new TableInfo.Column("lockName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLockTable.put("deviceType", new TableInfo.Column("deviceType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLockTable.put("projectID", new TableInfo.Column("projectID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLockTable.put("hardWareVer", new TableInfo.Column("hardWareVer", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLockTable.put("softWareVer", new TableInfo.Column("softWareVer", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLockTable.put("protocolVer", new TableInfo.Column("protocolVer", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLockTable.put("lockFunctionType", new TableInfo.Column("lockFunctionType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLockTable.put("maxVolume", new TableInfo.Column("maxVolume", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLockTable.put("maxUserNum", new TableInfo.Column("maxUserNum", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLockTable.put("menuFeature", new TableInfo.Column("menuFeature", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLockTable.put("rFModuleType", new TableInfo.Column("rFModuleType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLockTable.put("rFModuleMac", new TableInfo.Column("rFModuleMac", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysLockTable = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesLockTable = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoLockTable = new TableInfo("lock_table", _columnsLockTable, _foreignKeysLockTable, _indicesLockTable);
                final TableInfo _existingLockTable = TableInfo.read(_db, "lock_table");
                if (!_infoLockTable.equals(_existingLockTable)) {
                    return new RoomOpenHelper.ValidationResult(false, "lock_table(com.landavan.smarthome.ui.db.lock.Lock).\n"
                            + " Expected:\n" + _infoLockTable + "\n"
                            + " Found:\n" + _existingLockTable);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "e3aa54ee705b5a17153e0befac27f76c", "64d4f14d9a9af8a8742590dd39a39f98");
        // The SQLite helper gets the caller's context, database name and this callback; the
        // concrete helper comes from whichever factory the configuration carries.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(_openCallback)
                .build();
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // No shadow tables or views are mapped, so only writes to lock_table trigger invalidation.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "lock_table");
    }

    @Override
    public void clearAllTables() {
        // Throws on the main thread because the delete, checkpoint and VACUUM all block.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            _db.execSQL("DELETE FROM `lock_table`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // The checkpoint and VACUUM run after the transaction closes. VACUUM cannot run inside
            // a transaction, so if the caller still holds an outer transaction, the inTransaction
            // check skips it.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public LockDao lockDao() {
        // Double-checked locking: the unsynchronized read serves the common case, and the second
        // null check under the lock stops two racing threads from building two DAOs.
        if (_lockDao != null) {
            return _lockDao;
        } else {
            synchronized (this) {
                if (_lockDao == null) {
                    _lockDao = new LockDao_Impl(this);
                }
                return _lockDao;
            }
        }
    }
}
