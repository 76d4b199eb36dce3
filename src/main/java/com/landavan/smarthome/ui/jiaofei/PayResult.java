/*
 * Reads the three known keys of a result map into fields, so callers can test getResultStatus()
 * instead of looking up the map themselves.
 */
package com.landavan.smarthome.ui.jiaofei;

import android.text.TextUtils;

import java.util.Map;

/**
 * Result map handed back by Alipay's PayTask.payV2: resultStatus ("9000" = paid), result and memo.
 */
public class PayResult {
    private String resultStatus;
    private String result;
    private String memo;

    public PayResult(Map<String, String> rawResult) {
        // A null map leaves resultStatus, result and memo all null, so callers must handle a null
        // status.
        if (rawResult == null) {
            return;
        }
        // Keys other than the three names are ignored, and a missing key leaves its field null.
        for (String key : rawResult.keySet()) {
            if (TextUtils.equals(key, "resultStatus")) {
                resultStatus = rawResult.get(key);
            } else if (TextUtils.equals(key, "result")) {
                result = rawResult.get(key);
            } else if (TextUtils.equals(key, "memo")) {
                memo = rawResult.get(key);
            }
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }

    @Override
    public String toString() {
        // memo has no getter; toString is the only place it is exposed.
        return "resultStatus={" + resultStatus + "};memo={" + memo + "};result={" + result + "}";
    }
}
