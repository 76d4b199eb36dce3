/*
 * System-parameter-change event with eleven public ints, each set by its own setter with no
 * checks. keyType and keyId come first, then openMode, normallyOpenMode, volumeEnable,
 * systemVolume, the shackle, lock-cylinder and lock-cover alarm enables, antilockEnable and
 * systemLanguage.
 */
package com.example.hxjblinklibrary.blinkble.entity.reslut;

/**
 * Event: system parameters were changed at the lock.
 */
public class KeyEventSetSysParam {

    /**
     * These two fields identify a key, not a setting. The setting fields begin at openMode, and
     * their names differ from those used in SetSysParamAction and SysParamResult.
     */
    public int keyType;
    public int keyId;
    public int openMode;
    public int normallyOpenMode;
    public int volumeEnable;
    public int systemVolume;
    public int shackleAlarmEnable;
    public int lockCylinderAlarmEnable;
    public int antilockEnable;
    public int lockCoverAlarmEnable;
    public int systemLanguage;

    public void setKeyType(int keyType) {
        this.keyType = keyType;
    }

    public void setKeyId(int keyId) {
        this.keyId = keyId;
    }

    public void setOpenMode(int openMode) {
        this.openMode = openMode;
    }

    public void setNormallyOpenMode(int normallyOpenMode) {
        this.normallyOpenMode = normallyOpenMode;
    }

    public void setVolumeEnable(int volumeEnable) {
        this.volumeEnable = volumeEnable;
    }

    public void setSystemVolume(int systemVolume) {
        this.systemVolume = systemVolume;
    }

    public void setShackleAlarmEnable(int shackleAlarmEnable) {
        this.shackleAlarmEnable = shackleAlarmEnable;
    }

    public void setLockCylinderAlarmEnable(int lockCylinderAlarmEnable) {
        this.lockCylinderAlarmEnable = lockCylinderAlarmEnable;
    }

    public void setAntilockEnable(int antilockEnable) {
        this.antilockEnable = antilockEnable;
    }

    public void setLockCoverAlarmEnable(int lockCoverAlarmEnable) {
        this.lockCoverAlarmEnable = lockCoverAlarmEnable;
    }

    public void setSystemLanguage(int systemLanguage) {
        this.systemLanguage = systemLanguage;
    }
}
