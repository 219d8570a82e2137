/*
 * Requests a fixed set of terminal parameters from the reader and turns the reply into an
 * MPosTerminalInfo for a listener. toBytes stores the raw request payload in the inherited map
 * before the base class serialises it. When the reply arrives, processResponseData parses it into
 * tags, decodes each field and calls the listener. Any exception during parsing is reported
 * through onErrorListener with code 65535 instead of the success callback.
 */
package com.landicorp.mpos.readerBase.basicCommand;

import com.landicorp.mpos.readerBase.BaseCommandCell;
import com.landicorp.mpos.readerBase.BasicReaderListeners;

import java.util.Hashtable;

public class GetTerminalParam extends BaseCommandCell {

    public BasicReaderListeners.GetTerminalInfoListener getTerminalInfoListener = null;//获取终端信息监听器
    public GetTerminalParam() {
        super("FF00");
        this.ucP1 = (byte) 0x05;
        this.ucP2 = (byte) 0x01;
    }

    @Override
    public byte[] toBytes() {
        // The raw payload is the six tags FF02, FF51, FF52, FF53, FF2D and DF01 joined together,
        // the same tags that processResponseData reads back from the reply.
        this.map.put("RAW_SEND_DATA","FF02FF51FF52FF53FF2DDF01");

        return super.toBytes();
    }

    @Override
    protected void processResponseData() {
        try {
            Hashtable<String, BERTLV> tlvMap = this.parseRespDataToMap();

            BERTLV traceNo = tlvMap.get("FF02");
            BERTLV bathcNo = tlvMap.get("FF2D");
            BERTLV merchantName = tlvMap.get("FF52");
            BERTLV merchantNo = tlvMap.get("FF51");
            BERTLV terminalNo = tlvMap.get("FF53");
            BERTLV taximeter = tlvMap.get("DF01");

            // Each text field defaults to an empty string, so a tag absent from the reply yields
            // "" rather than null; only the DF01 data stays null when missing.
            String traceNoStr = "";
            String batchStr = "";
            String merchantNameStr = "";
            String merchantNoStr = "";
            String terminalNoStr = "";
            byte[] taximeterDataByte = null;

            if(traceNo!= null)
            {
                traceNoStr = new String(traceNo.getValueBytes(),"US-ASCII");
            }
            if(bathcNo!= null)
            {
                batchStr = new String(bathcNo.getValueBytes(),"US-ASCII");
            }
            if(merchantName!= null)
            {
                // Merchant name alone is decoded as GB2312; the other text fields are decoded as
                // ASCII.
                merchantNameStr = new String(merchantName.getValueBytes(),"GB2312");
            }

            if(merchantNo!= null)
            {
                merchantNoStr = new String(merchantNo.getValueBytes(),"US-ASCII");
            }

            if(terminalNo!= null)
            {
                terminalNoStr = new String(terminalNo.getValueBytes(),"US-ASCII");
            }
            if(taximeter!= null)
            {
                taximeterDataByte = taximeter.getValueBytes();
            }

            MPosTerminalInfo terminalInfo = new MPosTerminalInfo();
            terminalInfo.setBatchNo(batchStr);
            terminalInfo.setTraceNo(traceNoStr);
            terminalInfo.setMerchantNo(merchantNoStr);
            terminalInfo.setMerchantName(merchantNameStr);
            terminalInfo.setTaximeterData(taximeterDataByte);
            terminalInfo.setTerminalNo(terminalNoStr);

            if(getTerminalInfoListener!= null)
            {
                getTerminalInfoListener.onGetTerminalInfoSucc(terminalInfo);
            }

        } catch (Exception e) {
            e.printStackTrace();
            this.onErrorListener.onError(65535, "解析参数出错");
        }
    }
}
