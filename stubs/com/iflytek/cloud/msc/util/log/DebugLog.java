// Stand-in for the iFlytek MSC speech SDK (com.iflytek.cloud), which no registry serves: the members
// this app calls. It does no real speech work (no cloud here).
package com.iflytek.cloud.msc.util.log;

import android.util.Log;

public class DebugLog {

    private static final String TAG = "MscSpeechLog";

    private DebugLog() {
    }

    public static void LogD(String message) {
        Log.d(TAG, message);
    }
}
