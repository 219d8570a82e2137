package com.caldemex.mposlib.netservice.constant;

/**
 * An order's status as the server reports it.
 */
public enum OrderStatus {
    SUCCESS("SUCCESS"),
    /**
     * Still processing; the order's final status is not known yet.
     */
    DOING("DOING"),
    FAILED("FAILED");

    public final String code;

    OrderStatus(String code) {
        this.code = code;
    }
}
