/*
 * Parses the reader's reply to the EMV processing step (instruction "FF81", P1 0x12) into an
 * MPosEMVProcessResult and passes it to eMVProcessListener, or reports a failure through
 * onErrorListener with code 65535. The base class sends the command and then calls
 * processResponseData, which reads tags from the map returned by parseRespDataToMap. Tag FF71 must
 * hold the single byte 0xA0 before any card data is read. A card number in FF03 is required, while
 * track 2, cardholder name, expiry, sequence number and random code are optional. Each error
 * branch returns before the success listener is reached, so one response yields either an error or
 * a result, never both.
 */
package com.landicorp.mpos.readerBase.basicCommand;

import com.landicorp.mpos.commonClass.MPosEMVProcessResult;
import com.landicorp.mpos.readerBase.BaseCommandCell;
import com.landicorp.mpos.readerBase.BasicReaderListeners;
import com.landicorp.robert.comm.util.StringUtil;

import java.io.UnsupportedEncodingException;
import java.util.Hashtable;

public class EmvProcess extends BaseCommandCell {

    /**
     * Receives the parsed result on success; it is dereferenced without a null check, so it has to
     * be assigned before a response is processed.
     */
    public BasicReaderListeners.EMVProcessListener eMVProcessListener=null;

    /**
     * P1 selects the step under the shared FF81 instruction: this class uses 0x12, EmvStart 0x10
     * and EmvStop 0x15.
     */
    public EmvProcess() {
        super("FF81");
        ucP1 = (byte) 0x12;
        ucP2 = (byte) 0x00;
    }

    @Override
    protected void processResponseData() {
        MPosEMVProcessResult result=new MPosEMVProcessResult();
        Hashtable<String, BERTLV> hashtable=parseRespDataToMap();
        BERTLV tlv1=hashtable.get("FF71");
        // A missing FF71, a null value or a value of any length other than one byte all fall to
        // the result-data parse error at the end; only a one-byte value reaches the status check.
        if(tlv1!=null&&tlv1.getValueBytes()!=null&&tlv1.getValueBytes().length==1){
            // 0xA0 is the only status treated as success; any other single byte reports an EMV
            // processing failure.
            if(tlv1.getValueBytes()[0]==(byte)0xa0){
                BERTLV t6c=hashtable.get("FF6C");
                MPosEMVProcessResult.CardHolderAuthentication cha;
                // FF6C maps one byte to the verification method: 0x00 without online PIN, 0x01
                // online PIN, 0x02 offline PIN, 0x05 credential; any other value, such as 0x03,
                // aborts with an error.
                if(t6c!=null&&t6c.getValueBytes()!=null&&t6c.getValueBytes().length==1){
                    if(t6c.getValueBytes()[0]==(byte)0x00){
                        cha= MPosEMVProcessResult.CardHolderAuthentication.WITHOUT_ONLINE_PIN;
                    }else if(t6c.getValueBytes()[0]==(byte)0x01){
                        cha= MPosEMVProcessResult.CardHolderAuthentication.ONLINE_PIN_AUTH;
                    }else if(t6c.getValueBytes()[0]==(byte)0x02){
                        cha= MPosEMVProcessResult.CardHolderAuthentication.OFFLINE_PIN_AUTH;
                    }else if(t6c.getValueBytes()[0]==(byte)0x05){
                        cha= MPosEMVProcessResult.CardHolderAuthentication.CREDENTIAL_AUTH;
                    }else{
                        onErrorListener.onError(65535,"持卡人验证方法错");
                        return;
                    }
                }else{
                    // When FF6C is absent or is not exactly one byte, the method defaults to
                    // online PIN instead of failing.
                    cha= MPosEMVProcessResult.CardHolderAuthentication.ONLINE_PIN_AUTH;
                }
                result.setAuthentication(cha);
                BERTLV pans=hashtable.get("FF03");
                // Without FF03 the error listener fires and no result is delivered, because the
                // card number is mandatory.
                if(pans!=null){
                    String pan = null;
                    try{
                        pan=new String(pans.getValueBytes(),"US-ASCII");
                    }catch(UnsupportedEncodingException e){
                        e.printStackTrace();
                        onErrorListener.onError(65535,"解析卡号出错");
                        return;
                    }
                    result.setPan(pan);
                }else{
                    onErrorListener.onError(65535,"未找到卡号");
                    return;
                }
                BERTLV bertlvTrack2Cipher= hashtable.get("57");
                // Track 2 is stored twice from the same bytes: as hex text in the cipher field and
                // as gbk-decoded text in the track field. An absent tag 57 is not an error.
                if(bertlvTrack2Cipher!=null&&bertlvTrack2Cipher.getValueBytes()!=null){
                    try{
                        String track2Cipher=ByteUtils.byte2hex(bertlvTrack2Cipher.getValueBytes());
                        result.setTrack2(new String(bertlvTrack2Cipher.getValueBytes(),"gbk"));
                        result.setTracke2Cipher(track2Cipher);
                    }catch(Exception e){
                        e.printStackTrace();
                        onErrorListener.onError(65535,"解析2磁道等效数据错");
                        return;
                    }
                }
                BERTLV bertlvCardHolderName=hashtable.get("5F20");
                if(bertlvCardHolderName!=null&&bertlvCardHolderName.getValueBytes()!=null){
                    try{
                        result.setCardHolderName(new String(bertlvCardHolderName.getValueBytes(),"gbk"));
                    }catch(Exception e){
                        e.printStackTrace();
                        onErrorListener.onError(65535,"解析持卡人姓名出错");
                        return;
                    }
                }
                BERTLV bertlvExpireData=hashtable.get("5F24");
                if(bertlvExpireData!=null&&bertlvExpireData.getValueBytes()!=null){
                    try{
                        // Only the first four characters of the decoded expiry are kept, so
                        // "251231" becomes "2512". A value shorter than four characters makes
                        // substring throw, which is reported as an expiry parse error.
                        result.setExpireData(new String(bertlvExpireData.getValueBytes(),"gbk").substring(0,4));
                    }catch(Exception e){
                        e.printStackTrace();
                        onErrorListener.onError(65535,"解析有效期出错");
                        return;
                    }
                }
                BERTLV bertlvPanSeria=hashtable.get("5F34");
                if(bertlvPanSeria!=null&&bertlvPanSeria.getValueBytes()!=null){
                    try{
                        result.setPanSerial(new String(bertlvPanSeria.getValueBytes(),"gbk"));
                    }catch(Exception e){
                        e.printStackTrace();
                        onErrorListener.onError(65535,"解析卡片序列号出错");
                        return;
                    }
                }else{
                    // A missing card sequence number defaults to "000" instead of being left
                    // unset.
                    result.setPanSerial("000");
                }
                BERTLV bertlvRandomCode= hashtable.get("FF40");
                if(bertlvRandomCode!=null&&bertlvRandomCode.getValueBytes()!=null){
                    try{
		    			// Any exception while converting FF40 is swallowed, which leaves the
		    			// random code unset without blocking success.
		    			String randomCode= StringUtil.byte2HexStr(bertlvRandomCode.getValueBytes());
                        result.setRandomCode(randomCode);
                    }catch(Exception e){}
                }

                eMVProcessListener.onEMVProcessSucc(result);
            }else{
                onErrorListener.onError(65535,"EMV处理失败");
                return;
            }
        }else{
            onErrorListener.onError(65535,"解析EMV结果数据错");
            return;
        }
    }
}
