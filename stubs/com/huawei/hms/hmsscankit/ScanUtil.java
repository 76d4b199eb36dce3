// Stand-in for Huawei HMS Scan Kit (com.huawei.hms), which no registry serves: the members this app
// calls. It does no real scanning (no camera here).
package com.huawei.hms.hmsscankit;

import android.app.Activity;

import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;

public class ScanUtil {

    /** Intent extra holding the HmsScan of a finished scan. */
    public static final String RESULT = "SCAN_RESULT";

    /** Returned by startScan: there is no camera to scan with. */
    private static final int ERROR_NO_CAMERA = -1;

    private ScanUtil() {
    }

    /**
     * Opens no scanner and delivers no result: the caller stays where it is, as after a cancelled
     * scan, and gets an error code back.
     */
    public static int startScan(Activity activity, int requestCode, HmsScanAnalyzerOptions options) {
        return ERROR_NO_CAMERA;
    }
}
