/*
 * Requests the card number from the reader. Each request carries tag FF1C with the value "01". The
 * US-ASCII text of reply tag FF03 goes to getPANListener, or null when the tag is absent.
 */
package com.landicorp.mpos.readerBase.basicCommand;

import com.landicorp.mpos.readerBase.BaseCommandCell;
import com.landicorp.mpos.readerBase.BasicReaderListeners;

import java.io.UnsupportedEncodingException;
import java.util.Hashtable;

public class GetPanOperation extends BaseCommandCell {

    public BasicReaderListeners.GetPANListener getPANListener=null;

    public GetPanOperation() {
        super("FF8A");
        ucP1 = (byte) 0x05;
        ucP2 = (byte) 0x00;
    }

    @Override
    public byte[] toBytes() {
        map.put("FF1C", "01");
        return super.toBytes();
    }

    @Override
    protected void processResponseData() {
        Hashtable<String, BERTLV> hashtable= parseRespDataToMap();
        String strPan=null;
        BERTLV bertlvPan= hashtable.get("FF03");
        if(bertlvPan!=null){
            try{
                strPan=new String(bertlvPan.getValueBytes(),"US-ASCII");
            }catch(UnsupportedEncodingException e1){
                e1.printStackTrace();
            }
        }
        // The listener is still called when no card number was found, so it has to handle a null
        // argument.
        if(getPANListener!=null){
            getPANListener.onGetPANSucc(strPan);
        }
    }
}
