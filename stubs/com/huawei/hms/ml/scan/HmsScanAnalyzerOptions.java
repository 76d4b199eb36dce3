// Stand-in for Huawei HMS Scan Kit (com.huawei.hms), which no registry serves: the members this app
// calls. It does no real scanning (no camera here).
package com.huawei.hms.ml.scan;

public class HmsScanAnalyzerOptions {

    private HmsScanAnalyzerOptions() {
    }

    public static class Creator {
        public HmsScanAnalyzerOptions create() {
            return new HmsScanAnalyzerOptions();
        }
    }
}
