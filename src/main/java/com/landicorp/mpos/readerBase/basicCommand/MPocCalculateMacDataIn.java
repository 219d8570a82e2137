package com.landicorp.mpos.readerBase.basicCommand;

/**
 * Input for a MAC calculation. Every field is nullable, and arrays are stored by reference.
 */
public class MPocCalculateMacDataIn {
    /**
     * The manufacturer code and key index are boxed, so null can mean not given.
     */
    private Byte manufacturerCode; //生产商编码
    private byte[] formatMacBlock; //mac 分组数据
    private byte[] macDataIn; //需要计算 mac 的数据
    /**
     * The random is kept apart from the MAC data because it is a separate input.
     */
    private byte[] random; //随机数
    private Byte macKeyIndex; //MAC	密钥的索引号



    /**
     * @return manufacturerCode 生产商编码
     */
    public Byte getManufacturerCode() {
        return manufacturerCode;
    }
    /**
     * @param manufacturerCode 生产商编码
     */
    public void setManufacturerCode(Byte manufacturerCode) {
        this.manufacturerCode = manufacturerCode;
    }


    /**
     * @return formatMacBlock mac 分组数据
     */
    public byte[] getFormatMacBlock() {
        return formatMacBlock;
    }
    /**
     * @param formatMacBlock mac 分组数据
     */
    public void setFormatMacBlock(byte[] formatMacBlock) {
        this.formatMacBlock = formatMacBlock;
    }


    /**
     * @return macDataIn 需要计算 mac 的数据
     */
    public byte[] getMacDataIn() {
        return macDataIn;
    }
    /**
     * @param macDataIn 需要计算 mac 的数据
     */
    public void setMacDataIn(byte[] macDataIn) {
        this.macDataIn = macDataIn;
    }


    /**
     * @return random 随机数
     */
    public byte[] getRandom() {
        return random;
    }
    /**
     * @param random 随机数
     */
    public void setRandom(byte[] random) {
        this.random = random;
    }


    /**
     * @return macKeyIndex MAC 密钥的索引号
     */
    public Byte getMacKeyIndex() {
        return macKeyIndex;
    }
    /**
     * @param macKeyIndex MAC 密钥的索引号
     */
    public void setMacKeyIndex(Byte macKeyIndex) {
        this.macKeyIndex = macKeyIndex;
    }
}
