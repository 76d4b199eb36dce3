/*
 * Implements LockDao over lock_table using Room's statement helpers. The constructor prepares one
 * insertion adapter and two reusable delete statements, which the write methods borrow, run inside
 * their own transaction and hand back. getAlphabetizedWords wraps a SELECT in LiveData owned by
 * the database's invalidation tracker, so the query re-runs whenever lock_table changes. Column
 * names and order are repeated in the insert, the binds and the cursor reads, so a schema change
 * must update all three along with the table definition.
 */
package com.landavan.smarthome.ui.db.lock;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class LockDao_Impl implements LockDao {
    /**
     * The database from which every transaction, pooled query and the invalidation tracker come.
     */
    private final RoomDatabase db;

    /**
     * Holds the compiled INSERT OR IGNORE and binds each Lock field to it.
     */
    private final EntityInsertionAdapter<Lock> __insertionAdapterOfLock;

    /**
     * SharedSQLiteStatement compiles its query once and lends that statement to callers through
     * acquire and release.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    private final SharedSQLiteStatement __preparedStmtOfDelLockWithMac;

    public LockDao_Impl(RoomDatabase __db) {
        this.db = __db;
        this.__insertionAdapterOfLock = new EntityInsertionAdapter<Lock>(__db) {
            @Override
            public String createQuery() {
                // OR IGNORE skips a lock whose key already exists and keeps the stored row
                // unchanged. A null key breaks the NOT NULL rule and is skipped the same way, with
                // no exception.
                return "INSERT OR IGNORE INTO `lock_table` (`lock`,`lockName`,`deviceType`,`projectID`,`hardWareVer`,`softWareVer`,`protocolVer`,`lockFunctionType`,`maxVolume`,`maxUserNum`,`menuFeature`,`rFModuleType`,`rFModuleMac`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Lock value) {
                // Placeholders 1 to 13 follow the column list in createQuery. Absent strings are
                // bound as NULL, while numeric getters are bound directly because their columns
                // are NOT NULL.
                if (value.getLockMac() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getLockMac());
                }
                if (value.getLockName() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getLockName());
                }
                stmt.bindLong(3, value.getDeviceType());
                stmt.bindLong(4, value.getProjectID());
                if (value.getHardWareVer() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getHardWareVer());
                }
                if (value.getSoftWareVer() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getSoftWareVer());
                }
                stmt.bindLong(7, value.getProtocolVer());
                stmt.bindLong(8, value.getLockFunctionType());
                stmt.bindLong(9, value.getMaxVolume());
                stmt.bindLong(10, value.getMaxUserNum());
                stmt.bindLong(11, value.getMenuFeature());
                stmt.bindLong(12, value.getRFModuleType());
                if (value.getRFModuleMac() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getRFModuleMac());
                }
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM lock_table";
                return _query;
            }
        };
        this.__preparedStmtOfDelLockWithMac = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // In SQL, lock=? never matches a NULL parameter, so passing null deletes nothing.
                final String _query = "DELETE  FROM lock_table where lock=?";
                return _query;
            }
        };
    }

    @Override
    public void insert(final Lock word) {
        // Rejects a call made from inside a suspending transaction before any work starts.
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            // The insert commits as one transaction; when the outermost transaction ends, the
            // invalidation tracker checks lock_table, so getAlphabetizedWords observers refresh.
            __insertionAdapterOfLock.insert(word);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public void deleteAll() {
        db.assertNotSuspendingTransaction();
        // The statement is acquired before the transaction begins and released in finally, so it
        // goes back to the pool even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
            __preparedStmtOfDeleteAll.release(_stmt);
        }
    }

    @Override
    public void delLockWithMac(final String lockMac) {
        db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelLockWithMac.acquire();
        // The key is bound before the transaction starts, so the shared statement carries this
        // call's value when it executes.
        if (lockMac == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, lockMac);
        }
        db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
            __preparedStmtOfDelLockWithMac.release(_stmt);
        }
    }

    @Override
    public LiveData<List<Lock>> getAlphabetizedWords() {
        // Rows are ordered by the lock column in ascending text order.
        final String _sql = "SELECT * from lock_table ORDER BY lock ASC";
        // The query has no parameters, so zero bindings are reserved; this one statement object is
        // reused every time the LiveData re-runs the callable.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // false means the query is not wrapped in a transaction. The callable runs again each time
        // lock_table is invalidated while the LiveData is active, and its list replaces the
        // observed value.
        return db.getInvalidationTracker().createLiveData(new String[]{"lock_table"}, false, new Callable<List<Lock>>() {
            @Override
            public List<Lock> call() throws Exception {
                // The cursor is closed in finally whether the mapping below succeeds or throws.
                final Cursor _cursor = DBUtil.query(db, _statement, false, null);
                try {
                    // Indices are looked up by name once per run; a missing column throws instead
                    // of silently reading the wrong field.
                    final int _cursorIndexOfLock = CursorUtil.getColumnIndexOrThrow(_cursor, "lock");
                    final int _cursorIndexOfLockName = CursorUtil.getColumnIndexOrThrow(_cursor, "lockName");
                    final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceType");
                    final int _cursorIndexOfProjectID = CursorUtil.getColumnIndexOrThrow(_cursor, "projectID");
                    final int _cursorIndexOfHardWareVer = CursorUtil.getColumnIndexOrThrow(_cursor, "hardWareVer");
                    final int _cursorIndexOfSoftWareVer = CursorUtil.getColumnIndexOrThrow(_cursor, "softWareVer");
                    final int _cursorIndexOfProtocolVer = CursorUtil.getColumnIndexOrThrow(_cursor, "protocolVer");
                    final int _cursorIndexOfLockFunctionType = CursorUtil.getColumnIndexOrThrow(_cursor, "lockFunctionType");
                    final int _cursorIndexOfMaxVolume = CursorUtil.getColumnIndexOrThrow(_cursor, "maxVolume");
                    final int _cursorIndexOfMaxUserNum = CursorUtil.getColumnIndexOrThrow(_cursor, "maxUserNum");
                    final int _cursorIndexOfMenuFeature = CursorUtil.getColumnIndexOrThrow(_cursor, "menuFeature");
                    final int _cursorIndexOfRFModuleType = CursorUtil.getColumnIndexOrThrow(_cursor, "rFModuleType");
                    final int _cursorIndexOfRFModuleMac = CursorUtil.getColumnIndexOrThrow(_cursor, "rFModuleMac");
                    // The list is sized from the row count so it does not regrow; an empty table
                    // yields an empty list, never null.
                    final List<Lock> _result = new ArrayList<Lock>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final Lock _item;
                        _item = new Lock();
                        final String _tmpLock;
                        // getString returns null for NULL cells, so nullable text columns pass
                        // straight through; numeric columns are NOT NULL and are read without a
                        // null check.
                        _tmpLock = _cursor.getString(_cursorIndexOfLock);
                        _item.setLockMac(_tmpLock);
                        final String _tmpLockName;
                        _tmpLockName = _cursor.getString(_cursorIndexOfLockName);
                        _item.setLockName(_tmpLockName);
                        final int _tmpDeviceType;
                        _tmpDeviceType = _cursor.getInt(_cursorIndexOfDeviceType);
                        _item.setDeviceType(_tmpDeviceType);
                        final long _tmpProjectID;
                        // projectID is read with getLong, while the other integer columns use
                        // getInt.
                        _tmpProjectID = _cursor.getLong(_cursorIndexOfProjectID);
                        _item.setProjectID(_tmpProjectID);
                        final String _tmpHardWareVer;
                        _tmpHardWareVer = _cursor.getString(_cursorIndexOfHardWareVer);
                        _item.setHardWareVer(_tmpHardWareVer);
                        final String _tmpSoftWareVer;
                        _tmpSoftWareVer = _cursor.getString(_cursorIndexOfSoftWareVer);
                        _item.setSoftWareVer(_tmpSoftWareVer);
                        final int _tmpProtocolVer;
                        _tmpProtocolVer = _cursor.getInt(_cursorIndexOfProtocolVer);
                        _item.setProtocolVer(_tmpProtocolVer);
                        final int _tmpLockFunctionType;
                        _tmpLockFunctionType = _cursor.getInt(_cursorIndexOfLockFunctionType);
                        _item.setLockFunctionType(_tmpLockFunctionType);
                        final int _tmpMaxVolume;
                        _tmpMaxVolume = _cursor.getInt(_cursorIndexOfMaxVolume);
                        _item.setMaxVolume(_tmpMaxVolume);
                        final int _tmpMaxUserNum;
                        _tmpMaxUserNum = _cursor.getInt(_cursorIndexOfMaxUserNum);
                        _item.setMaxUserNum(_tmpMaxUserNum);
                        final int _tmpMenuFeature;
                        _tmpMenuFeature = _cursor.getInt(_cursorIndexOfMenuFeature);
                        _item.setMenuFeature(_tmpMenuFeature);
                        final int _tmpRFModuleType;
                        _tmpRFModuleType = _cursor.getInt(_cursorIndexOfRFModuleType);
                        _item.setRFModuleType(_tmpRFModuleType);
                        final String _tmpRFModuleMac;
                        _tmpRFModuleMac = _cursor.getString(_cursorIndexOfRFModuleMac);
                        _item.setRFModuleMac(_tmpRFModuleMac);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // Returns the pooled query when this callable is finalized, so the query stays
                // held for as long as the LiveData keeps the callable alive.
                _statement.release();
            }
        });
    }
}
