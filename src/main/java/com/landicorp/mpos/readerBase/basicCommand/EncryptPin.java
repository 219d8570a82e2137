/*
 * Asks the reader to encrypt a PIN. toBytes converts the fields of encryptPinData into hex-string
 * tag values. processResponseData hands the FF07 value of the reply, as hex text, to
 * encryptPinDataListener. encryptPinData has to be set before toBytes runs.
 */
package com.landicorp.mpos.readerBase.basicCommand;

import com.landicorp.mpos.commonClass.EncryptPinData;
import com.landicorp.mpos.readerBase.BaseCommandCell;
import com.landicorp.mpos.readerBase.BasicReaderListeners;
import com.landicorp.robert.comm.util.StringUtil;

public class EncryptPin extends BaseCommandCell {

    public EncryptPinData encryptPinData = null;

    public BasicReaderListeners.EncryptPinDataListener encryptPinDataListener=null;

    public EncryptPin() {
        super("FF8A");
        ucP1 = (byte) 0x09;
        ucP2 = (byte) 0x00;
    }

    @Override
    public byte[] toBytes() {
        if(encryptPinData.getPinData()!=null)
            map.put("FF07", StringUtil.byte2HexStr(encryptPinData.getPinData().getBytes()));
        if(encryptPinData.getPinKeyIndex()!=null)
            map.put("FF42", String.format("%02x", encryptPinData.getPinKeyIndex()));
        if(encryptPinData.getCardNO()!=null)
            map.put("FF03", StringUtil.byte2HexStr(encryptPinData.getCardNO().getBytes()));
        return super.toBytes();
    }

    @Override
    protected void processResponseData() {
        BERTLV berTlvPinDiver = parseRespDataToMap().get("FF07");
        String strEncryptPinData=null;
        if (null != berTlvPinDiver) {
            strEncryptPinData=StringUtil.byte2HexStr(berTlvPinDiver.getValueBytes());
        }
        if(encryptPinDataListener!=null){
            encryptPinDataListener.onEncryptPinSucc(strEncryptPinData);
        }
    }
}
