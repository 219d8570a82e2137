/*
 * Asks the reader for its TUSN information, sending randomNum under the FF03 tag, and builds an
 * MPosTusnInfo from the reply for the listener. The reply is parsed only when a listener is set.
 */
package com.landicorp.mpos.readerBase.basicCommand;

import com.landicorp.mpos.commonClass.MPosTusnInfo;
import com.landicorp.mpos.readerBase.BaseCommandCell;
import com.landicorp.mpos.readerBase.BasicReaderListeners;
import com.landicorp.robert.comm.util.StringUtil;

import java.util.Hashtable;

public class GetTusnInfo extends BaseCommandCell {
    public String randomNum = "";
    public BasicReaderListeners.GetTusnInfoListener listener = null;

    public GetTusnInfo() {
        super("FF8E");
	    this.ucP1 = (byte) 0x00;
	    this.ucP2 = (byte) 0x00;
    }
    
    @Override
    public byte[] toBytes() {
        // randomNum is turned into bytes with the platform default charset and then hex-encoded;
        // the default empty string gives an empty byte array.
        this.map.put("FF03",  StringUtil.byte2HexStr(randomNum.getBytes()));
        return super.toBytes();
    }

    @Override
    protected void processResponseData() {
        if(this.listener!= null)
        {
            Hashtable<String, BERTLV> tlvMap = this.parseRespDataToMap();
            MPosTusnInfo tusnInfo = new MPosTusnInfo();
            // Support starts as false and becomes true only when the first byte of FF3A is 0x01;
            // any other value or a missing tag leaves it false.
            tusnInfo.setSupportTusn(false);

            BERTLV bertlv = tlvMap.get("FF3A");
            if(bertlv!= null)
            {
                byte[] supportTusnBytes = bertlv.getValueBytes();
                if(supportTusnBytes[0] == (byte)0x01)
                {
                    tusnInfo.setSupportTusn(true);
                }
            }

            BERTLV bertlvTUSN = tlvMap.get("FF3B");
            if(bertlvTUSN!= null)
            {
                // Both TUSN strings use the platform default charset, unlike the ASCII decoding in
                // the other commands.
                tusnInfo.setTusn(new String(bertlvTUSN.getValueBytes()));
            }
            BERTLV bertlvTUSNEnc = tlvMap.get("FF3C");
            if(bertlvTUSNEnc!= null)
            {
                tusnInfo.setTusnEnc(new String(bertlvTUSNEnc.getValueBytes()));
            }

            this.listener.onGetTusnInfoSucc(tusnInfo);
        }
    }
}
