package com.caldemex.mposlib.netservice.a;

/**
 * The merchant account's status as the server reports it.
 */
public enum MemberStatus {
    INACTIVE("INACTIVE");

    /**
     * Holds the status text exactly as the server sends it.
     */
    public final String code;

    MemberStatus(String code) {
        this.code = code;
    }
}
