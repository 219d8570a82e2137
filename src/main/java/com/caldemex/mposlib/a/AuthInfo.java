package com.caldemex.mposlib.a;

/**
 * The merchant's real-name status as last queried, and the server's note when it did not pass.
 */
public enum AuthInfo {
    INSTANCE;

    /**
     * Set from the server's answer each time the identity is submitted.
     */
    public String authStatus;
    /**
     * The intro screen shows this only when it is not empty.
     */
    public String authUnpasscheckMsg;
}
