/*
 * Lists the location failures, each pairing a short code with a user-facing message.
 */
package com.caldemex.mposlib.util.permission;

/**
 * Why no location came.
 */
public enum LocationError {
    NULL_ERROR("L001", "定位结果为空"),
    PERMISSION_ERROR("L002", "没有定位权限"),
    PROVIDER_ERROR("L003", "定位服务未开启");

    /**
     * A code such as L002 identifies the failure apart from its message text.
     */
    public final String code;
    public final String message;

    LocationError(String code, String message) {
        this.code = code;
        this.message = message;
    }
}
