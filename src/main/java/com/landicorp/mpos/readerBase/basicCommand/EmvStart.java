/*
 * Starts an EMV transaction. toBytes copies the non-null fields of startEMVParameter into the
 * inherited tag map as strings and then delegates to the base encoder. processResponseData turns
 * the reply into an MPosSelectApplicationResult for startEmvTradeListener. startEMVParameter has
 * to be assigned before toBytes runs. A reply counts as success only when the first byte of tag
 * FF71 is 0xA0; each card field after that is optional, and a decoding exception simply leaves
 * that field unset. Any other reply sends code 65535 to onErrorListener.
 */
package com.landicorp.mpos.readerBase.basicCommand;

import com.landicorp.mpos.commonClass.MPosEMVStartParameter;
import com.landicorp.mpos.commonClass.MPosSelectApplicationResult;
import com.landicorp.mpos.readerBase.BaseCommandCell;
import com.landicorp.mpos.readerBase.BasicReaderListeners;
import com.landicorp.robert.comm.util.StringUtil;

import java.util.Hashtable;

public class EmvStart extends BaseCommandCell {

    public BasicReaderListeners.StartEmvTradeListener startEmvTradeListener=null;

    /**
     * Read only in toBytes; fields left null are left out of the request rather than sent empty.
     */
    public MPosEMVStartParameter startEMVParameter=null;

    public EmvStart() {
        super("FF81");
        ucP1 = (byte) 0x10;
        ucP2 = (byte) 0x00;
    }

    @Override
    public byte[] toBytes() {
        if(startEMVParameter.getForceOnline()!=null){
            // The force-online flag becomes the one-byte hex value "01" for true or "00" for
            // false.
            map.put("FF49",startEMVParameter.getForceOnline()?"01":"00");
        }
        if(startEMVParameter.getTransactionType()!=null) {
            // The transaction type is written as at least two uppercase hex digits, e.g. 0 gives
            // "00" and 32 gives "20".
            map.put("9C", String.format("%02X", startEMVParameter.getTransactionType()));
        }
        if(startEMVParameter.getAuthorizedAmount()!=null){
            // The amounts, date and time are inserted as given, with no formatting or length check
            // here.
            map.put("9F02",startEMVParameter.getAuthorizedAmount());
        }
        if(startEMVParameter.getOtherAmount()!=null){
            map.put("9F03",startEMVParameter.getOtherAmount());
        }
        if(startEMVParameter.getDate()!=null){
            map.put("9A",startEMVParameter.getDate());
        }
        if(startEMVParameter.getTime()!=null){
            map.put("9F21",startEMVParameter.getTime());
        }
        // The base encoder builds the frame from the map filled above.
        return super.toBytes();
    }

    @Override
    protected void processResponseData() {
        Hashtable<String, BERTLV> hashtable=parseRespDataToMap();
        MPosSelectApplicationResult readCardResult=new MPosSelectApplicationResult();
        BERTLV bertlvAuthTrans=hashtable.get("FF71");
        // Only the first byte of FF71 is checked here, so a longer value that starts with 0xA0
        // also counts as success.
        if(bertlvAuthTrans!=null&&bertlvAuthTrans.getValueBytes()[0]==(byte)0xa0){
            BERTLV bertlvPAN=hashtable.get("FF03");
            if(bertlvPAN!=null&&bertlvPAN.getValueBytes()!=null){
                try{
                    readCardResult.setPan(new String(bertlvPAN.getValueBytes(),"gbk"));
                }catch(Exception e){}
            }
            BERTLV bertlvTrack2=hashtable.get("57");
            if(bertlvTrack2!=null&&bertlvTrack2.getValueBytes()!=null){
                try{
                    readCardResult.setTrack2(new String(bertlvTrack2.getValueBytes(),"gbk"));
                }catch(Exception e){}
            }
            // The track-2 cipher comes from tag FF24 as gbk-decoded text, whereas EmvProcess
            // hex-encodes tag 57 for the same field.
            BERTLV bertlvTrack2Cipher=hashtable.get("FF24");
            if(bertlvTrack2Cipher!=null&&bertlvTrack2Cipher.getValueBytes()!=null){
                try{
                    readCardResult.setTracke2Cipher(new String(bertlvTrack2Cipher.getValueBytes(),"gbk"));
                }catch(Exception e){}
            }
            BERTLV bertlvCardHolderName=hashtable.get("5F20");
            if(bertlvCardHolderName!=null&&bertlvCardHolderName.getValueBytes()!=null){
                try{
                    readCardResult.setCardHolderName(new String(bertlvCardHolderName.getValueBytes(),"gbk"));
                }catch(Exception e){}
            }
            BERTLV bertlvExpireData=hashtable.get("5F24");
            if(bertlvExpireData!=null&&bertlvExpireData.getValueBytes()!=null){
                try{
                    // Keeps the first four characters of the expiry; a shorter value throws inside
                    // the try, and the expiry stays unset.
                    readCardResult.setExpireDate(new String(bertlvExpireData.getValueBytes(),"gbk").substring(0,4));
                }catch(Exception e){}
            }
            BERTLV bertlvPanSerial=hashtable.get("5F34");
            if(bertlvPanSerial!=null&&bertlvPanSerial.getValueBytes()!=null){
                try{
                    readCardResult.setPanSerial(new String(bertlvPanSerial.getValueBytes(),"gbk"));
                }catch(Exception e){}
            }
            BERTLV bertlvRandomCode= hashtable.get("FF40");
            if(bertlvRandomCode!=null&&bertlvRandomCode.getValueBytes()!=null){
                try{
                    String randomCode= StringUtil.byte2HexStr(bertlvRandomCode.getValueBytes());
                    readCardResult.setRandomCode(randomCode);
                }catch(Exception e){}
            }
            // The success listener is null-checked, so when none is set the result is dropped
            // without notice.
            if(startEmvTradeListener!=null){
                startEmvTradeListener.onStartEmvTradeSucc(readCardResult);
            }
        }else{
            onErrorListener.onError(65535,"EMV处理失败");
            return;
        }
    }
}
