/*
 * Has the terminal prompt for an amount and read it with command FF09 (P1 and P2 both 2). toBytes
 * packs a timeout, two one-byte parameters and a GBK prompt block into tagged fields, and
 * lengthens the communication timeout when needed. processResponseData decodes the entered text
 * from tag FF31 and passes it to the listener, or reports error -4.
 */
package com.landicorp.mpos.readerBase.basicCommand;

import com.landicorp.mpos.readerBase.BaseCommandCell;
import com.landicorp.mpos.readerBase.BasicReaderListeners;
import com.landicorp.robert.comm.util.StringUtil;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.util.Hashtable;

/**
 * 读取终端金额
 * 读取金额显示自定义信息
 * 数据格式为GBK编码
 *
 */
public class ReadAmount extends BaseCommandCell {

    /**
     * Because this is a signed byte, the timeout can be at most 127.
     */
    private byte mTimeout; //单位：S 超时时间
    private BasicReaderListeners.ReadAmountListener mReadAmountListener;


    public byte getTimeout() {
        return mTimeout;
    }

    public void setTimeout(byte timeout) {
        mTimeout = timeout;
    }

    public BasicReaderListeners.ReadAmountListener getReadAmountListener() {
        return mReadAmountListener;
    }

    public void setReadAmountListener(BasicReaderListeners.ReadAmountListener readAmountListener) {
        mReadAmountListener = readAmountListener;
    }

    public ReadAmount() {

        super("FF09");
        ucP1 = ucP2 = 0x02;
    }

    @Override
    public byte[] toBytes() {

        // The link timeout has to outlast the input timeout. With mTimeout 60 and
        // communicationTimeOut 30 it is raised to 70; a longer existing value is kept.
        if (mTimeout > communicationTimeOut) {
            communicationTimeOut = mTimeout + 10;
        }
        //超时时间
        map.put("FF06", StringUtil.byte2HexStr(new byte[]{(byte) mTimeout}));

        map.put("FF32", StringUtil.byte2HexStr(new byte[]{0x01}));
        //主密钥索引
        map.put("FF17", StringUtil.byte2HexStr(new byte[]{0x01}));

        //自定义信息头
        byte[] customerInfos = StringUtil.hexStr2Bytes(String.format("1B%02x%02x%02x", 0x02, 0x01, 0x01));

        byte[] msg = null;
        try {
            msg = "请输入金额:".getBytes("GBK");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        // The prompt encodes to 11 GBK bytes, five two-byte characters plus an ASCII colon.
        // msgNode is therefore 1 + 4 + 11 = 16 bytes: the header, one length byte, then the text.
        byte msgLen = (byte) (msg.length & 0xFF);
        byte[] msgNode = new byte[1 + customerInfos.length + msgLen];

        ByteBuffer buffer = ByteBuffer.allocate(msgNode.length);

        buffer.put(customerInfos);
        buffer.put(msgLen);
        buffer.put(msg);

        map.put("FF15", StringUtil.byte2HexStr(buffer.array()));

        return super.toBytes();
    }

    @Override
    protected void processResponseData() {

        /*
        返回输入信息
        {index=5, value={
        L=2,
        rawData=FF31 02 3836,
        hexValue=3836,
        valueBytes=86}}
         */

        Hashtable<String, BERTLV> tagMap = parseRespDataToMap();

        BERTLV tag31 = tagMap.get("FF31");

        // Without FF31 the listener gets error -4 and no amount.
        if (tag31 == null) {
            if (mReadAmountListener != null) {
                mReadAmountListener.onError(-4, "解析终端应答数据错");
            }
            return;
        }

        byte[] amountBytes = tag31.getValueBytes();

        String amount = null;
        try {
            amount = new String(amountBytes, "GBK");
        } catch (UnsupportedEncodingException e) {

        }

        if (amount == null) {
            // A GBK decoding failure is reported with the same -4 code as a missing tag.
            if (mReadAmountListener != null) {
                mReadAmountListener.onError(-4, "解析终端应答数据错");
            }
            return;
        }
        if (mReadAmountListener != null) {
            mReadAmountListener.onReadAmount(amount);
        }

    }
}
