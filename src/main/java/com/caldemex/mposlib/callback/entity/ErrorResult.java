package com.caldemex.mposlib.callback.entity;

/**
 * Why a request to the SDK's server failed: the server's return code (or the HTTP status) and its
 * message.
 */
public class ErrorResult {
    public final String errorCode;
    public final String errorInfo;

    public ErrorResult(String errorCode, String errorInfo) {
        this.errorCode = errorCode;
        this.errorInfo = errorInfo;
    }

    /**
     * The same text as errorInfo, and null when the error was built with a null message.
     */
    public String getMessage() {
        return errorInfo;
    }
}
