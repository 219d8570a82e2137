package com.landicorp.mpos.readerBase.basicCommand;

/**
 * One BER-TLV element: tag bytes, value length, the length bytes as they were encoded, and the
 * value bytes.
 */
public class BERTLV {

    private final byte[] tagBytes;
    private final int length;
    private final byte[] lengthBytes;
    private final byte[] valueBytes;

    public BERTLV(byte[] tagBytes, int length, byte[] lengthBytes, byte[] valueBytes) {
        this.tagBytes = tagBytes;
        this.length = length;
        this.lengthBytes = lengthBytes;
        this.valueBytes = valueBytes;
    }

    public byte[] getTagBytes() {
        return tagBytes;
    }

    public int getLength() {
        return length;
    }

    public byte[] getValueBytes() {
        return valueBytes;
    }

    /** Tag, length and value as they go on the wire. */
    public byte[] toBERTLVByteArray() {
        byte[] len = lengthBytes != null ? lengthBytes : TlvUtils.makeLength(length);
        byte[] out = new byte[tagBytes.length + len.length + valueBytes.length];
        System.arraycopy(tagBytes, 0, out, 0, tagBytes.length);
        System.arraycopy(len, 0, out, tagBytes.length, len.length);
        System.arraycopy(valueBytes, 0, out, tagBytes.length + len.length, valueBytes.length);
        return out;
    }
}
