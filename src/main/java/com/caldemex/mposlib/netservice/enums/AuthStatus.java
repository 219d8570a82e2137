package com.caldemex.mposlib.netservice.enums;

/**
 * The merchant's real-name status as the server reports it.
 */
public enum AuthStatus {
    /** Registered, not yet authenticated. */
    REGISTER("REGISTER"),
    AUTH_FAIL("AUTH_FAIL"),
    /** Authenticated but not passed; the server says why. */
    UNPASS("UNPASS"),
    /** Waiting for a manual check. */
    WAIT_CHECK("WAIT_CHECK"),
    /** The settlement card is waiting for its check. */
    WAIT_AUTH("WAIT_AUTH"),
    REFUSED("REFUSED"),
    ACTIVE("ACTIVE");

    /**
     * The status text as the server reports it; each constant's code equals its name.
     */
    public final String code;

    AuthStatus(String code) {
        this.code = code;
    }
}
