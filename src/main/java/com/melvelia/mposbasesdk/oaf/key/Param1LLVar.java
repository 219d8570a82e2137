/*
 * Frames a TLV block for sending by putting a one-byte operation code and a two-byte length field
 * in front of it.
 */
package com.melvelia.mposbasesdk.oaf.key;

import com.melvelia.mposbasesdk.utils.ByteUtils;

import java.io.Serializable;

public class Param1LLVar implements Serializable{
    private byte[] tlv;
    private int op;

    public Param1LLVar(int op,byte [] tlv)
    {
        this.tlv=tlv;
        this.op=op;

    }
    /**
     * The result is 3 + tlv.length bytes: op, then the first two bytes returned by
     * ByteUtils.int2BCDByteArray(tlv.length), then the TLV itself.
     */
    public byte [] toBytes()
    {
            byte [] iptsParamLen=new byte[3];
            byte [] lenBuf= ByteUtils.int2BCDByteArray(tlv.length);
            // The cast keeps only the low 8 bits of op.
            iptsParamLen[0]= (byte) op;
            iptsParamLen[1]=lenBuf[0];
            iptsParamLen[2]=lenBuf[1];
            byte [] tlvParam=new byte[3+tlv.length];
            System.arraycopy(iptsParamLen,0,tlvParam,0,3);
            System.arraycopy(tlv,0,tlvParam,3,tlv.length);
        return tlvParam;
    }
}
