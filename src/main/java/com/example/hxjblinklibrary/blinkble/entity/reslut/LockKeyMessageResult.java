/*
 * Counts of stored keys, laid out as three levels (owner, admin, general) times four kinds
 * (fingerprint, password, card, remote). tempPasswordNum makes thirteen public ints in all. Each
 * int has a setter that only assigns. The class keeps no total.
 */
package com.example.hxjblinklibrary.blinkble.entity.reslut;

/**
 * Number of keys of each kind stored in the lock.
 */
public class LockKeyMessageResult {

    /**
     * A total means summing all thirteen fields. For example, owner 2 fingerprints, owner 1 card,
     * general 3 passwords and 1 temporary password give 7.
     */
    public int ownerFingerprintNum;
    public int ownerPasswordNum;
    public int ownerCardNum;
    public int ownerRemoteNum;
    public int adminFingerprintNum;
    public int adminPasswordNum;
    public int adminCardNum;
    public int adminRemoteNum;
    public int generalFingerprintNum;
    public int generalPasswordNum;
    public int generalCardNum;
    public int generalRemoteNum;
    /**
     * Sits outside the level-by-kind grid: it has no owner, admin or general variant.
     */
    public int tempPasswordNum;

    public void setOwnerFingerprintNum(int ownerFingerprintNum) {
        this.ownerFingerprintNum = ownerFingerprintNum;
    }

    public void setOwnerPasswordNum(int ownerPasswordNum) {
        this.ownerPasswordNum = ownerPasswordNum;
    }

    public void setOwnerCardNum(int ownerCardNum) {
        this.ownerCardNum = ownerCardNum;
    }

    public void setOwnerRemoteNum(int ownerRemoteNum) {
        this.ownerRemoteNum = ownerRemoteNum;
    }

    public void setAdminFingerprintNum(int adminFingerprintNum) {
        this.adminFingerprintNum = adminFingerprintNum;
    }

    public void setAdminPasswordNum(int adminPasswordNum) {
        this.adminPasswordNum = adminPasswordNum;
    }

    public void setAdminCardNum(int adminCardNum) {
        this.adminCardNum = adminCardNum;
    }

    public void setAdminRemoteNum(int adminRemoteNum) {
        this.adminRemoteNum = adminRemoteNum;
    }

    public void setGeneralFingerprintNum(int generalFingerprintNum) {
        this.generalFingerprintNum = generalFingerprintNum;
    }

    public void setGeneralPasswordNum(int generalPasswordNum) {
        this.generalPasswordNum = generalPasswordNum;
    }

    public void setGeneralCardNum(int generalCardNum) {
        this.generalCardNum = generalCardNum;
    }

    public void setGeneralRemoteNum(int generalRemoteNum) {
        this.generalRemoteNum = generalRemoteNum;
    }

    public void setTempPasswordNum(int tempPasswordNum) {
        this.tempPasswordNum = tempPasswordNum;
    }
}
