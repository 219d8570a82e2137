/*
 * Pushes merchant and terminal settings to the terminal with command FF00 (P1 5, P2 0). toBytes
 * reads each field of the supplied terminal-info object and adds a tagged hex entry only for
 * values that are present and non-empty; the base class then serializes. The reply is acknowledged
 * through an optional listener.
 */
package com.landicorp.mpos.readerBase.basicCommand;

import com.landicorp.mpos.readerBase.BaseCommandCell;
import com.landicorp.mpos.readerBase.BasicReaderListeners;
import com.landicorp.robert.comm.util.StringUtil;

import java.io.UnsupportedEncodingException;

/**
 * 设置终端参数
 *
 */
public class SetTerminalParam extends BaseCommandCell {


    //        商户号   ||商户号    ||conditional
//        商户名称    ||商户名称    ||conditional
//        终端编号    ||终端编号    ||conditional
//        当前批次号  ||当前批次号 ||conditional
//        当前流水号  ||当前流水号 ||conditional
    public BasicReaderListeners.SetTerminalInfoListener setTerminalInfoListener = null;
    /**
     * This must be assigned before toBytes, which dereferences it without a null check.
     */
    public MPosTerminalInfo mPosTerminalInfo = null;
//命令字：FF00
//参数体内容：
//P1=5 (1 字节)
//P2=0 (1 字节)

    public SetTerminalParam() {
        super("FF00");
        ucP1 = 0x05;
        ucP2 = 0x00;
    }


    @Override
    public byte[] toBytes() {

        // Merchant number, terminal number, batch number and trace number use the default charset.
        // On an ASCII-compatible default, batch "000001" becomes hex "303030303031".
        if (mPosTerminalInfo.getMerchantNo() != null && mPosTerminalInfo.getMerchantNo().length() > 0) {
            map.put("FF51", StringUtil.byte2HexStr(mPosTerminalInfo.getMerchantNo().getBytes()));
        }

        if (mPosTerminalInfo.getMerchantName() != null && mPosTerminalInfo.getMerchantName().length() > 0) {
            try {
                // Only the merchant name is GBK-encoded, which stores each Chinese character as
                // two bytes. If the charset were unavailable, this tag would be left out.
                map.put("FF52", StringUtil.byte2HexStr(mPosTerminalInfo.getMerchantName().getBytes("gbk")));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
        if (mPosTerminalInfo.getTerminalNo() != null && mPosTerminalInfo.getTerminalNo().length() > 0) {
            map.put("FF53", StringUtil.byte2HexStr(mPosTerminalInfo.getTerminalNo().getBytes()));
        }
        if (mPosTerminalInfo.getBatchNo() != null && mPosTerminalInfo.getBatchNo().length() > 0) {
            map.put("FF2D", StringUtil.byte2HexStr(mPosTerminalInfo.getBatchNo().getBytes()));
        }
        if (mPosTerminalInfo.getTraceNo() != null && mPosTerminalInfo.getTraceNo().length() > 0) {
            map.put("FF02", StringUtil.byte2HexStr(mPosTerminalInfo.getTraceNo().getBytes()));
        }

        // The raw byte field goes into DF01 unchanged, and is skipped when it is null or
        // zero-length.
        if (mPosTerminalInfo.getTaximeterData() != null && mPosTerminalInfo.getTaximeterData().length > 0) {
            map.put("DF01", StringUtil.byte2HexStr(mPosTerminalInfo.getTaximeterData()));
        }

        return super.toBytes();
    }

    @Override
    protected void processResponseData() {

        if (setTerminalInfoListener != null) {
            setTerminalInfoListener.onSetTerminalInfoSucc();
        }

    }
}
