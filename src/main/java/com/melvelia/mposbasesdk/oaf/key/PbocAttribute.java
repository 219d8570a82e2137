/*
 * Holds an operation code and an optional TLV byte array; each constructor sets one or both, and a
 * field left out stays 0 or null.
 */
package com.melvelia.mposbasesdk.oaf.key;

import java.io.Serializable;

public class PbocAttribute implements Serializable {
    private byte operationCode;
    private byte[] tlv;

    public PbocAttribute(byte operationCode) {
        this.operationCode = operationCode;
    }

    public PbocAttribute(byte operationCode, byte[] tlv) {
        this.operationCode = operationCode;
        this.tlv = tlv;
    }
    public PbocAttribute(byte[] tlv) {
        this.tlv = tlv;
    }
    public byte getOperationCode() {
        return operationCode;
    }

    public byte[] getTlv() {
        return tlv;
    }
}
