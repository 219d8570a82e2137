package com.caldemex.mposlib.netservice;

/**
 * Return codes of the SDK's server.
 */
public enum ResponseCode {
    SUCCESS("0000");

    public final String code;

    ResponseCode(String code) {
        this.code = code;
    }
}
