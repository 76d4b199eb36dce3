/*
 * Models one paired lock as a Room row of lock_table, and can also be passed around as a
 * Serializable. Room fills it through the no-arg constructor and the setters. Code can build one
 * either the same way or through LockBuilder. Only lockMac is constrained: it is the non-null
 * primary key. Every other field may be left at its Java default (null, or 0).
 */
package com.landavan.smarthome.ui.db.lock;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

/**
 * A paired lock as read from its DNA when it was added (one row of lock_table, keyed by MAC in
 * the column "lock"; a Lock without MAC is not stored).
 */
@Entity(tableName = "lock_table")
public class Lock implements Serializable {

    @PrimaryKey
    @NonNull
    @ColumnInfo(name = "lock")
    private String lockMac;

    private String lockName;
    private int deviceType;
    /**
     * projectID is the only long field; every other numeric field is an int.
     */
    private long projectID;
    private String hardWareVer;
    private String softWareVer;
    private int protocolVer;
    private int lockFunctionType;
    private int maxVolume;
    private int maxUserNum;
    private int menuFeature;
    private int rFModuleType;
    private String rFModuleMac;

    /**
     * Room creates rows through this empty constructor and then calls the setters. Keep it public,
     * and keep a getter and setter for every stored field.
     */
    public Lock() {
    }

    public String getLockMac() {
        return lockMac;
    }

    public void setLockMac(String lockMac) {
        this.lockMac = lockMac;
    }

    public String getLockName() {
        return lockName;
    }

    public void setLockName(String lockName) {
        this.lockName = lockName;
    }

    public int getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
    }

    public long getProjectID() {
        return projectID;
    }

    public void setProjectID(long projectID) {
        this.projectID = projectID;
    }

    public String getHardWareVer() {
        return hardWareVer;
    }

    public void setHardWareVer(String hardWareVer) {
        this.hardWareVer = hardWareVer;
    }

    public String getSoftWareVer() {
        return softWareVer;
    }

    public void setSoftWareVer(String softWareVer) {
        this.softWareVer = softWareVer;
    }

    public int getProtocolVer() {
        return protocolVer;
    }

    public void setProtocolVer(int protocolVer) {
        this.protocolVer = protocolVer;
    }

    public int getLockFunctionType() {
        return lockFunctionType;
    }

    public void setLockFunctionType(int lockFunctionType) {
        this.lockFunctionType = lockFunctionType;
    }

    public int getMaxVolume() {
        return maxVolume;
    }

    public void setMaxVolume(int maxVolume) {
        this.maxVolume = maxVolume;
    }

    public int getMaxUserNum() {
        return maxUserNum;
    }

    public void setMaxUserNum(int maxUserNum) {
        this.maxUserNum = maxUserNum;
    }

    public int getMenuFeature() {
        return menuFeature;
    }

    public void setMenuFeature(int menuFeature) {
        this.menuFeature = menuFeature;
    }

    public int getRFModuleType() {
        return rFModuleType;
    }

    public void setRFModuleType(int rFModuleType) {
        this.rFModuleType = rFModuleType;
    }

    public String getRFModuleMac() {
        return rFModuleMac;
    }

    public void setRFModuleMac(String rFModuleMac) {
        this.rFModuleMac = rFModuleMac;
    }

    /**
     * Each builder wraps one Lock created up front. Every method sets one field on that same
     * instance and returns the builder so calls can be chained.
     */
    public static final class LockBuilder {
        private final Lock lock = new Lock();

        /**
         * Private, so a builder can only be obtained through aLock().
         */
        private LockBuilder() {
        }

        public static LockBuilder aLock() {
            return new LockBuilder();
        }

        /**
         * Nothing checks this value, so a builder chain that never calls lockMac yields a Lock
         * with a null key.
         */
        public LockBuilder lockMac(String lockMac) {
            lock.setLockMac(lockMac);
            return this;
        }

        public LockBuilder deviceType(int deviceType) {
            lock.setDeviceType(deviceType);
            return this;
        }

        public LockBuilder projectID(long projectID) {
            lock.setProjectID(projectID);
            return this;
        }

        public LockBuilder hardWareVer(String hardWareVer) {
            lock.setHardWareVer(hardWareVer);
            return this;
        }

        public LockBuilder softWareVer(String softWareVer) {
            lock.setSoftWareVer(softWareVer);
            return this;
        }

        public LockBuilder protocolVer(int protocolVer) {
            lock.setProtocolVer(protocolVer);
            return this;
        }

        public LockBuilder lockFunctionType(int lockFunctionType) {
            lock.setLockFunctionType(lockFunctionType);
            return this;
        }

        public LockBuilder maxVolume(int maxVolume) {
            lock.setMaxVolume(maxVolume);
            return this;
        }

        public LockBuilder maxUserNum(int maxUserNum) {
            lock.setMaxUserNum(maxUserNum);
            return this;
        }

        public LockBuilder menuFeature(int menuFeature) {
            lock.setMenuFeature(menuFeature);
            return this;
        }

        public LockBuilder rFModuleType(int rFModuleType) {
            lock.setRFModuleType(rFModuleType);
            return this;
        }

        public LockBuilder rFModuleMac(String rFModuleMac) {
            lock.setRFModuleMac(rFModuleMac);
            return this;
        }

        /**
         * Returns the same instance each time. Builder calls made after build() therefore change a
         * Lock that has already been handed out. The builder has no method for lockName, so set
         * the name with setLockName.
         */
        public Lock build() {
            return lock;
        }
    }
}
