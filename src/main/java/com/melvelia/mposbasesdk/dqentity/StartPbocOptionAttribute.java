/*
 * Collects the parameters for starting a card transaction and turns them into TLV bytes for the
 * device. Setters store values, and setAuthAmount and setSenNO normalize the amount and the
 * sequence number first. getTlv writes only amount, date and time, each only if set, through
 * getTlvV1 into a scratch buffer. getTlvV2 builds nine TLV items with TlvUtils and merges them.
 * Both build methods read the fields at call time, so every setter must run before them.
 */
package com.melvelia.mposbasesdk.dqentity;

import android.text.TextUtils;

import com.melvelia.mposbasesdk.utils.ByteUtils;
import com.melvelia.mposbasesdk.utils.LogUtils;
import com.melvelia.mposbasesdk.utils.TlvUtils;

import java.io.Serializable;

public class StartPbocOptionAttribute implements Serializable
{
    private static final String TAG = "StartPbocOptionAttribute";
    private int cardType; //卡片类型
    private int callBackMode; //回调模式
    private int callBackTimeout; //等待超时时间限制
    private int customTradeType;  //自定义交易类型
    private int tradeType;  //指定返回信息中包含的交易类型
    private int compulsoryOnlineId; //终端强制联机标识，
    private String authAmount; //交易金额
    private String authAmountOther; //其他交易金额
    private String senNO; //流水号
    private String transDate;//交易日期
    private String transTime;//交易时间
    private String merName;//商户（商店）名称
    private String merID;//商户代码
    private String termID;//设备终端编号
    /**
     * Tag constants are hex strings; getTlvV1 converts them with ByteUtils.hexString2ByteArray,
     * while getTlvV2 passes them to TlvUtils.getTLVData as strings.
     */
    private final String authTag = "9F02"; //交易金额的tag
    private final String authOtherTag = "9F03"; //其他交易金额的tag
    private final String tradeTypeTag = "9C"; //交易类型
    private final String customTradeTypeTag = "DF7C"; //自定义交易类型
    private final String pbocProcessTag = "DF71"; //PBOC处理流程
    private final String compulsoryOnlineIdTag = "DF72"; //终端强制联机标识
    private final String callBackModeTag = "BF71";
    private final String callBackTimeoutTag = "BF72"; //等待卡操作超时时间
    private final String SEQNOTAG = "9F41";//交易流水号
    private final String TRANSDATETAG = "9A";//交易日期
    private final String TRANSTIMETAG = "9F21";//交易时间
    private final String MERNAMETAG = "9F4E";//商户名称
    private final String MERIDTAG = "9F16";//商户代码
    private final String TERMIDTAG = "9F1C";//终端号。
    private int pbocProcess; //指定PBOC处理流程
    private byte[] TEK2_TEXT;

    /**
     * These defaults let getTlvV2 build callback mode 0 and a timeout of 10. cardType stays 0, and
     * every String field stays null until it is set.
     */
    public StartPbocOptionAttribute() {

        tradeType = 0; //指定返回信息中包含的交易类型，默认设置为0
        customTradeType = 1; //自定义交易类型，默认设置为1
        pbocProcess = 1;
        compulsoryOnlineId = 1; //终端强制联机标识，
        callBackMode = 0x00;
        callBackTimeout = 10;
    }

    /**
     * @param data      内容
     * @param dataBegin 传入的数据开始下标
     * @return 写入后的数据结束下标
     */
    private int getTlvV1(byte[] data, int dataBegin) {

        // Each item is written as the tag bytes, one length byte, then the value, and dataBegin
        // moves past it; a 2-byte tag with a 6-byte value takes 9 bytes. TextUtils.isEmpty treats
        // null and "" alike, so unset fields are skipped and dataBegin can come back unchanged.
        if (!TextUtils.isEmpty(authAmount)) //当交易金额不为空时才设置
        {

            byte[] tagNumBuff = ByteUtils.hexString2ByteArray(authTag);

            byte[] tagValBuff = ByteUtils.hexString2ByteArray(authAmount);
            System.arraycopy(tagNumBuff, 0, data, dataBegin, tagNumBuff.length);
            dataBegin += tagNumBuff.length;
            // The (byte) cast keeps only the low 8 bits of the value's length, so the format holds
            // values of at most 255 bytes.
            data[dataBegin] = (byte) tagValBuff.length;
            dataBegin++;
            System.arraycopy(tagValBuff, 0, data, dataBegin, tagValBuff.length);
            dataBegin += tagValBuff.length;
        }
        if (!TextUtils.isEmpty(transDate)) {
            byte[] tagNumBuff = ByteUtils.hexString2ByteArray(TRANSDATETAG);
            System.arraycopy(tagNumBuff, 0, data, dataBegin, tagNumBuff.length);
            dataBegin += tagNumBuff.length;

            byte[] tagValBuff = ByteUtils.hexString2ByteArray(transDate);
            data[dataBegin] = (byte) tagValBuff.length;
            dataBegin++;
            System.arraycopy(tagValBuff, 0, data, dataBegin, tagValBuff.length);
            dataBegin += tagValBuff.length;
        }
        if (!TextUtils.isEmpty(transTime)) {
            byte[] tagNumBuff = ByteUtils.hexString2ByteArray(TRANSTIMETAG);
            System.arraycopy(tagNumBuff, 0, data, dataBegin, tagNumBuff.length);
            dataBegin += tagNumBuff.length;

            byte[] tagValBuff = ByteUtils.hexString2ByteArray(transTime);
            data[dataBegin] = (byte) tagValBuff.length;
            dataBegin++;
            System.arraycopy(tagValBuff, 0, data, dataBegin, tagValBuff.length);
            dataBegin += tagValBuff.length;
        }

        // Returns the index just past the last byte written, which getTlv uses as the length to
        // copy.
        return dataBegin;
    }

    private String setAmount(String amount) {
        // Turns a decimal string into whole minor units with no dot, then left-pads it to 12
        // digits; a null amount throws at contains.
        if (amount.contains(".")) {
            // The -1 limit keeps a trailing empty part, so "12." yields ["12", ""] instead of a
            // one-element array.
            String strAuthAmount[] = amount.split("\\.", -1);
            // The fractional part is right-padded to 2 digits, so "12." gives "1200" and "10.5" gives "1050".
            String fraction = strAuthAmount[1];
            // Fractions longer than two digits are kept whole: "1.234" gives "1234".
            while (fraction.length() < 2) {
                fraction = fraction + "0";
            }
            amount = strAuthAmount[0] + fraction;
        }

        // Example: "10.5" becomes "1050", then eight zeros are prepended, giving "000000001050";
        // strings of 12 or more characters are left as they are.
        if (amount.length() < 12) {
            int num = 12 - amount.length();
            for (int i = 0; i < num; i++) {
                amount = "0" + amount;
            }
        }
        // Stores the result as well as returning it, so setAuthAmount's own assignment writes the
        // same value again.
        this.authAmount = amount;
        return amount;
    }


    public String getAuthAmount() {
        return authAmount;
    }

    public String getAuthAmoutOther() {
        return authAmountOther;
    }

    public int getCallBackMode() {
        return callBackMode;
    }

    public int getCallBackTimeout() {
        return callBackTimeout;
    }

    public int getCardType() {
        return cardType;
    }

    public int getCompulsoryOnlineId() {
        return compulsoryOnlineId;
    }

    public int getCustomTradeType() {
        return customTradeType;
    }

    public String getMerID() {
        return merID;
    }

    public String getMerName() {
        return merName;
    }

    public int getPbocProcess() {
        return pbocProcess;
    }


    public String getSenNO() {
        return senNO;
    }

    public byte[] getTEK2_TEXT() {
        return TEK2_TEXT;
    }

    public String getTermID() {
        return termID;
    }

    public byte[] getTlv() {

        // The 1024-byte scratch buffer bounds the total size of the three items.
        byte[] amountBuffer = new byte[1024];
        int dataBegin = getTlvV1(amountBuffer, 0);
        // Trims to the bytes actually written; with no amount, date or time set, the result is an
        // empty array.
        byte[] amountBuffer2 = new byte[dataBegin];
        System.arraycopy(amountBuffer, 0, amountBuffer2, 0, dataBegin);
        return amountBuffer2;
    }

    /**
     * Adds the callback, sequence number, date, time and merchant TLVs after the amount TLV.
     * Unlike getTlv(), every field except the amount must be set, or the call throws.
     */
    public byte[] getTlvV2() {

        // Only the amount TLV is taken here; date and time are added below.
        byte[] amountBuffer2 = TextUtils.isEmpty(authAmount) ? new byte[0]
                : TlvUtils.getTLVData(authTag, ByteUtils.hexString2ByteArray(authAmount));

        //在上面的tag一些通用的tag和自定义的tag的请求，拼接下面的tag请求数据
        byte dataSet[][] = new byte[9][];

        // Slot 0 holds the amount TLV or an empty array, and the other eight slots are always
        // filled; each index fixes that item's place in the array given to
        // ByteUtils.mergeByteArray.
        dataSet[0] = amountBuffer2;


        // The (byte) cast keeps only the low 8 bits of callBackMode, so the mode must fit in one
        // byte.
        byte[] callbackModeTlv = TlvUtils.getTLVData(callBackModeTag, new byte[]{(byte) callBackMode});
        LogUtils.debug("_BF71:" + ByteUtils.byteArray2HexStringWithSpace(callbackModeTlv));
        dataSet[1] = callbackModeTlv;

        // callBackTimeout is narrowed to short first, so only its low 16 bits count; the default
        // of 10 passes through as 10.
        byte[] callbackTimeoutBuffer = ByteUtils.short2ByteArrayHigh( (short) callBackTimeout);
        byte[] callbackTimeoutTlv = TlvUtils.getTLVData(callBackTimeoutTag, callbackTimeoutBuffer);
        LogUtils.debug("_BF72:" + ByteUtils.byteArray2HexStringWithSpace(callbackTimeoutTlv));
        dataSet[2] = callbackTimeoutTlv;

        // senNO is read as setSenNO left it, which is eight characters after its padding or
        // truncation.
        byte[] senNOTlv = TlvUtils.getTLVData(SEQNOTAG, ByteUtils.hexString2ByteArray(senNO));
        LogUtils.debug("_9F41:" + ByteUtils.byteArray2HexStringWithSpace(senNOTlv));
        dataSet[3] = senNOTlv;
        String tmpDate = "";
        // Keeps the last six characters: an 8-character date drops its first two, a 6-character
        // date is kept whole, and a shorter one throws StringIndexOutOfBoundsException.
        tmpDate = transDate.substring(transDate.length() - 6, transDate.length());

        LogUtils.debug("tmpDate:" + tmpDate);
        byte[] transDateTlv = TlvUtils.getTLVData(TRANSDATETAG, ByteUtils.hexString2ByteArray(tmpDate));
        LogUtils.debug("_9A:" + ByteUtils.byteArray2HexStringWithSpace(transDateTlv));
        dataSet[4] = transDateTlv;

        byte[] transTimeTlv = TlvUtils.getTLVData(TRANSTIMETAG, ByteUtils.hexString2ByteArray(transTime));
        LogUtils.debug("_9F21:" + ByteUtils.byteArray2HexStringWithSpace(transTimeTlv));
        dataSet[5] = transTimeTlv;

        // Merchant name, merchant ID and terminal ID go out as ASCII bytes, not hex-decoded like
        // the fields above.
        byte[] merNameBuffer = ByteUtils.string2ASCIIByteArray(merName);
        byte[] merNameTlv = TlvUtils.getTLVData(MERNAMETAG, merNameBuffer);
        LogUtils.debug("_9F4E:" + ByteUtils.byteArray2HexStringWithSpace(merNameTlv));
        dataSet[6] = merNameTlv;

        byte[] merIDBuffer = ByteUtils.string2ASCIIByteArray(merID);
        byte[] merIDTlv = TlvUtils.getTLVData(MERIDTAG, merIDBuffer);
        LogUtils.debug("_9F16:" + ByteUtils.byteArray2HexStringWithSpace(merIDTlv));
        dataSet[7] = merIDTlv;

        byte[] termIDBuffer = ByteUtils.string2ASCIIByteArray(termID);
        byte[] termIDTlv = TlvUtils.getTLVData(TERMIDTAG, termIDBuffer);
        LogUtils.debug("_9F1C:" + ByteUtils.byteArray2HexStringWithSpace(termIDTlv));
        dataSet[8] = termIDTlv;

        byte[] mergeTlv = ByteUtils.mergeByteArray(dataSet);
        LogUtils.debug("mergeTlv:" + ByteUtils.byteArray2HexStringWithSpace(mergeTlv));

        return mergeTlv;


    }

    public int getTradeType() {
        return tradeType;
    }

    public String getTransDate() {
        return transDate;
    }

    public String getTransTime() {
        return transTime;
    }

    public void setAuthAmount(String authAmount) {
        // Goes through setAmount, so the stored value is the 12-digit normalized form, not the
        // caller's string.
        this.authAmount = setAmount(authAmount);
    }

    public void setAuthAmountOther(String authAmountOther) {
        this.authAmountOther = authAmountOther;
    }

    public void setCallBackMode(int callBackMode) {
        this.callBackMode = callBackMode;
    }

    public void setCallBackTimeout(int callBackTimeout) {
        this.callBackTimeout = callBackTimeout;
    }

    public void setCompulsoryOnlineId(int compulsoryOnlineId) {
        this.compulsoryOnlineId = compulsoryOnlineId;
    }

    public void setCustomTradeType(int customTradeType) {
        this.customTradeType = customTradeType;
    }

    public void setMerID(String merID) {
        this.merID = merID;
    }

    public void setMerName(String merName) {
        this.merName = merName;
    }

    public void setPbocProcess(int pbocProcess) {
        this.pbocProcess = pbocProcess;
    }


    public void setSenNO(String senNO) {
        // trim runs before the emptiness check, so null throws NullPointerException, and blank
        // input leaves the earlier senNO unchanged.
        senNO = senNO.trim();
        if (!TextUtils.isEmpty(senNO)) {
            // 不足8位左侧补0，超过8位截取前8位
            if (senNO.length() < 8) {
                this.senNO = "00000000";
                // Example: "123" keeps 8 - 3 = 5 zeros from the template and appends itself,
                // giving "00000123"; "1234567890" becomes "12345678" in the branch below.
                this.senNO = this.senNO.substring(0, 8 - senNO.length()) + senNO;
            } else {
                this.senNO = senNO.substring(0, 8);
            }
        }
    }

    public void setTEK2_TEXT(byte[] TEK2_TEXT) {
        this.TEK2_TEXT = TEK2_TEXT;
    }

    public void setTermID(String termID) {
        this.termID = termID;
    }

    public void setTradeType(int tradeType) {
        this.tradeType = tradeType;
    }

    /**
     * Stored as given; getTlv uses the whole string, and getTlvV2 uses only its last six
     * characters.
     */
    public void setTransDate(String transDate) {
        this.transDate = transDate;
    }

    public void setTransTime(String transTime) {
        this.transTime = transTime;
    }

    public void setcardType(int type) {
        this.cardType = type;
    }
}
