/*
 * Collects the parameters for a PIN entry request: manufacturer code, PIN length bounds, timeout,
 * PIN block format, amount, random bytes, key index and card number.
 */
package com.landicorp.mpos.commonClass;

/*
* 输入参数InputPinDataIn结构
* *formatPANBlock, cardNO/amount可不设,表示不对参数进行填充字符,保持原样.*/
public class MPosInputPinDataIn {

    //厂商代码
    private Byte manufacturerCode;
    //输入的字节数  0:4-12位密码； 1:6位数字密码； 2:固定长度  最大12
    private int minPinLen = 0;
    /**
     * Both lengths start at 0 and are not checked against each other or against the limit of 12
     * noted above.
     */
    private int maxPinLen = 0;
    /**
     * Byte wrapper, so it stays null when no timeout is given.
     */
    private Byte timeout;
    //9个字节 PIN块格式 (8字节) + 轮询次数 (1字节)
    private byte[] formatPANBlock;
    //13个字节
    private byte[] amount;
    //4个字节
    private byte[] random;
    //密钥的索引号
    private Byte pinKeyIndex;
    /**
     * Set through setPan, whose parameter is named cardNO; the bytes are stored as passed, with no
     * length or format check.
     */
    private byte[] pan;

    public Byte getManufacturerCode() {
        return manufacturerCode;
    }

    public void setManufacturerCode(Byte manufacturerCode) {
        this.manufacturerCode = manufacturerCode;
    }

    public byte[] getFormatPANBlock() {
        return formatPANBlock;
    }

    public void setFormatPANBlock(byte[] formatPANBlock) {
        this.formatPANBlock = formatPANBlock;
    }

    public byte[] getAmount() {
        return amount;
    }

    /**
     * No length is enforced, so an array of any size other than the 13 bytes noted on the field is
     * stored unchanged.
     */
    public void setAmount(byte[] amount) {
        this.amount = amount;
    }

    public byte[] getRandom() {
        return random;
    }

    public void setRandom(byte[] random) {
        this.random = random;
    }

    public Byte getPinKeyIndex() {
        return pinKeyIndex;
    }

    public void setPinKeyIndex(Byte pinKeyIndex) {
        this.pinKeyIndex = pinKeyIndex;
    }

    public Byte getTimeout() {
        return timeout;
    }

    public void setTimeout(Byte timeout) {
        this.timeout = timeout;
    }

    public byte[] getPan() {
        return pan;
    }

    public void setPan(byte[] cardNO) {
        this.pan = cardNO;
    }

    public int getMinPinLen() {
        return minPinLen;
    }

    public void setMinPinLen(int minPinLen) {
        this.minPinLen = minPinLen;
    }

    public int getMaxPinLen() {
        return maxPinLen;
    }

    public void setMaxPinLen(int maxPinLen) {
        this.maxPinLen = maxPinLen;
    }
}
