// Stand-in for Huawei HMS Scan Kit (com.huawei.hms), which no registry serves: the members this app
// calls. There is no camera here: its scanner screen (ScanKitActivity) takes the code's text typed in.
package com.huawei.hms.hmsscankit;

import android.app.Activity;
import android.content.Intent;

import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;

public class ScanUtil {

    /** Intent extra holding the HmsScan of a finished scan. */
    public static final String RESULT = "SCAN_RESULT";

    private static final int SUCCESS = 0;

    private ScanUtil() {
    }

    /** Opens the scanner screen; its result (RESULT_OK with RESULT) comes back to requestCode. */
    public static int startScan(Activity activity, int requestCode, HmsScanAnalyzerOptions options) {
        activity.startActivityForResult(new Intent(activity, ScanKitActivity.class), requestCode);
        return SUCCESS;
    }
}
