// Stand-in for the iFlytek MSC speech SDK (com.iflytek.cloud), which no registry serves: the members
// this app calls. It does no real speech work (no cloud here).
package com.iflytek.cloud;

public class RecognizerResult {

    private final String resultString;

    public RecognizerResult(String resultString) {
        this.resultString = resultString;
    }

    public String getResultString() {
        return resultString;
    }
}
