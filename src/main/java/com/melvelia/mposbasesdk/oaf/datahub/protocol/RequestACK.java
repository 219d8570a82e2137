/*
 * Holds a code byte array, stored and returned by reference without copying.
 */
package com.melvelia.mposbasesdk.oaf.datahub.protocol;

public class RequestACK {
    private byte[] code;

    public RequestACK(byte[] code) {
        this.code = code;
    }

    public byte[] getCode() {
        return code;
    }
}
