// Stand-in for the EZVIZ open SDK (com.videogo), which no registry serves: the members this app
// calls. It does no real camera work (no camera or video cloud here).
package com.videogo.exception;

public class BaseException extends Exception {

    private final int errorCode;

    public BaseException(String message, int errorCode) {
        super(message);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
