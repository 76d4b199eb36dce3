// Stand-in for the iFlytek MSC speech SDK (com.iflytek.cloud), which no registry serves: the members
// this app calls. It does no real speech work (no cloud here).
package com.iflytek.cloud;

public class ErrorCode {

    public static final int SUCCESS = 0;
    /** Reported by the recognizer here, since there is no speech cloud to reach. */
    public static final int ERROR_NO_NETWORK = 20001;

    private ErrorCode() {
    }
}
