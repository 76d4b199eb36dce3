// Stand-in for the EZVIZ open SDK (com.videogo), which no registry serves: the members this app
// calls. It does no real camera work (no camera or video cloud here).
package com.videogo.errorlayer;

public class ErrorInfo {

    public int errorCode;
    public String description;

    public ErrorInfo(int errorCode, String description) {
        this.errorCode = errorCode;
        this.description = description;
    }
}
