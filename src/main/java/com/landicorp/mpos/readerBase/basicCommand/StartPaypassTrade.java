/*
 * Starts a card trade with command FF81 (P1 0x41, P2 0). toBytes copies each non-null field of the
 * trade parameter object into its tag and always adds FFFF01 = 02. processResponseData decodes the
 * reply tags into a result code plus card data for the listener. A missing, wrongly sized or
 * unknown result code goes to the error listener with code 0xFFFF, and no success callback is
 * made.
 */
package com.landicorp.mpos.readerBase.basicCommand;

import com.landicorp.mpos.readerBase.BaseCommandCell;
import com.landicorp.mpos.readerBase.BasicReaderListeners;
import com.landicorp.robert.comm.util.StringUtil;

import java.util.Hashtable;

/**
 * 启动paypass交易
 */
public class StartPaypassTrade extends BaseCommandCell {


    public MPosQPBOCStartTradeParameter mPosQPBOCStartTradeParameter = null;
    public BasicReaderListeners.PayPassStartListener paypassStartListener = null;


    // 启动PayPass交易
//命令字：FF81
//P1=0x41 (1 字节)
//P2=0 (1 字节)
//参数体内容：
//DF03 ||用户数据      ||conditional
//9C   ||交易类型      ||conditional
//9F02 ||交易金额      ||conditional
//9F03 ||其他金额      ||conditional
//9A   ||日期          ||conditional
//9F21 ||时间          ||conditional
//FF03 ||主账号        ||conditional
//FF49 ||联机标志      ||conditional
//FFFF01 ||固定为02
    public StartPaypassTrade() {
        super("FF81");
        ucP1 = 0x41;
        ucP2 = 0x00;
    }

    @Override
    public byte[] toBytes() {

        // mPosQPBOCStartTradeParameter must be set before toBytes, because every getter is called
        // on it directly.
        if (mPosQPBOCStartTradeParameter.getUserData() != null) {
            map.put("DF03", StringUtil.byte2HexStr(mPosQPBOCStartTradeParameter.getUserData()));
        }

        if (mPosQPBOCStartTradeParameter.getTradeType() != null) {
            // Trade type and online flag are formatted with %02X, so 0 becomes "00". The amount,
            // other amount, date, time and PAN strings are put in unchanged.
            map.put("9C", String.format("%02X", mPosQPBOCStartTradeParameter.getTradeType()));
        }

        if (mPosQPBOCStartTradeParameter.getTradeAmount() != null) {

            map.put("9F02", mPosQPBOCStartTradeParameter.getTradeAmount());
        }

        if (mPosQPBOCStartTradeParameter.getOtherAmount() != null) {

            map.put("9F03", mPosQPBOCStartTradeParameter.getOtherAmount());
        }
        if (mPosQPBOCStartTradeParameter.getDate() != null) {
            map.put("9A", mPosQPBOCStartTradeParameter.getDate());
        }
        if (mPosQPBOCStartTradeParameter.getTime() != null) {

            map.put("9F21", mPosQPBOCStartTradeParameter.getTime());
        }

        if (mPosQPBOCStartTradeParameter.getPan() != null) {
            map.put("FF03", mPosQPBOCStartTradeParameter.getPan());
        }

        if (mPosQPBOCStartTradeParameter.getOnlineFlag() != null) {
            map.put("FF49", String.format("%02X", mPosQPBOCStartTradeParameter.getOnlineFlag()));
        }
        // FFFF01 is sent on every call, whatever the parameters are.
        map.put("FFFF01", "02");

        return super.toBytes();
    }

    @Override
    protected void processResponseData() {

//PAYPASS交易应答
//FF71   ||应答码
//FF56   ||55域数据
//FF03   ||卡号
//57     ||2磁道数据
//5F34   ||卡序列号
//5F24   ||卡有效期
//FF24   ||持卡人信息
//FFFF02 ||PayPass模式

        Hashtable<String, BERTLV> tagMap = parseRespDataToMap();

        // These fields stay empty strings when their tags are absent, while the card sequence
        // number falls back to "000" instead.
        String field55Data = "";
        String pan = "";
        String track2Data = "";
        String cardSeqNo;
        String expiryDate = "";
        String cardholderInfo = "";


        BERTLV tag71 = tagMap.get("FF71");
        BERTLV tag56 = tagMap.get("FF56");
        BERTLV tag03 = tagMap.get("FF03");
        BERTLV tag57 = tagMap.get("57");
        BERTLV tag24 = tagMap.get("FF24");

        BERTLV tag5F34 = tagMap.get("5F34");
        BERTLV tag5F24 = tagMap.get("5F24");

        BERTLV tagFFFF02 = tagMap.get("FFFF02");

        // The result code must be exactly one byte; otherwise parsing stops with error 0xFFFF.
        if (tag71 == null || tag71.getValueBytes() == null || tag71.getValueBytes().length != 1) {
            onErrorListener.onError(0xFFFF, "解析Paypass交易应答码失败");
            return;
        }

        BasicReaderListeners.QpbocStartTrade qpbocStartTradeResult = BasicReaderListeners.QpbocStartTrade.FAILURE;

        // Bytes are signed, so -3 and -1 match reply bytes 0xFD and 0xFF. Values 0, 1 and 2 map
        // directly; for example, 0x02 gives TURN_ONLINE.
        if (tag71.getValueBytes()[0] == 0) {
            qpbocStartTradeResult = BasicReaderListeners.QpbocStartTrade.OFFLINE_APPROVE;
        } else if (tag71.getValueBytes()[0] == 1) {
            qpbocStartTradeResult = BasicReaderListeners.QpbocStartTrade.OFFLINE_REFUSE;
        } else if (tag71.getValueBytes()[0] == 2) {
            qpbocStartTradeResult = BasicReaderListeners.QpbocStartTrade.TURN_ONLINE;
        } else if (tag71.getValueBytes()[0] == -3) {
            qpbocStartTradeResult = BasicReaderListeners.QpbocStartTrade.TURN_PAYOFF;
        } else if (tag71.getValueBytes()[0] == -1) {
            qpbocStartTradeResult = BasicReaderListeners.QpbocStartTrade.FAILURE;
        } else {
            onErrorListener.onError(0xFFFF, "终端应答paypass交易应答码错");
            return;
        }

        if (tag56 != null && tag56.getValueBytes() != null) {
            // Field 55 data stays binary and is hex-encoded, while the text fields below are
            // decoded from their bytes with the default charset.
            field55Data = ByteUtils.byte2hex(tag56.getValueBytes());
        }

        if (tag03 != null && tag03.getValueBytes() != null) {
            pan = new String(tag03.getValueBytes());
        }

        if (tag57 != null && tag57.getValueBytes() != null) {
            track2Data = new String(tag57.getValueBytes());
        }

        if (tag5F34 != null && tag5F34.getValueBytes() != null) {
            cardSeqNo = new String(tag5F34.getValueBytes());
        } else {
            //5F34缺省值为000
            cardSeqNo = "000";
        }

        if (tag5F24 != null && tag5F24.getValueBytes() != null) {
            expiryDate = new String(tag5F24.getValueBytes());
        }

        if (tag24 != null && tag24.getValueBytes() != null) {
            cardholderInfo = new String(tag24.getValueBytes());
        }


        // mode stays null when FFFF02 is absent. Otherwise only a first byte of 0x01 selects the
        // magnetic-stripe mode, and every other value maps to EMV mode.
        BasicReaderListeners.PaypassMode mode = null;
        if (tagFFFF02 != null && tagFFFF02.getValueBytes() != null) {
            if (tagFFFF02.getValueBytes()[0] == 0x01) {
                mode = BasicReaderListeners.PaypassMode.MAG_STRIPE_MODE;
            } else {
                mode = BasicReaderListeners.PaypassMode.EMV_MODE;
            }
        }
        // paypassStartListener is called without a null check, so it must be set before the reply
        // is processed.
        paypassStartListener.onPayPassStartSucc(qpbocStartTradeResult, field55Data, pan, track2Data, cardSeqNo, expiryDate, cardholderInfo, mode);

    }
}
