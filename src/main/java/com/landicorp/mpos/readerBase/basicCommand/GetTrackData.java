/*
 * Reads magnetic track data from the reader in encrypted or plain form and delivers it through up
 * to four listeners. toBytes chooses ucP2 from needEncTrack and adds the optional random and
 * track-key-index tags from mPosTrackParameter, which must be set before serialising.
 * processResponseData must see the same needEncTrack value. It reads either the encrypted tag set
 * (FF23 to FF25 plus FF40), returned as hex strings, or the plain set (FF0B to FF0D), decoded as
 * ASCII. The plain and generic listeners are then called in both modes.
 */
package com.landicorp.mpos.readerBase.basicCommand;

import com.landicorp.mpos.commonClass.MPosTrackParameter;
import com.landicorp.mpos.commonClass.MposTrackData;
import com.landicorp.mpos.readerBase.BaseCommandCell;
import com.landicorp.mpos.readerBase.BasicReaderListeners;
import com.landicorp.robert.comm.util.StringUtil;

import java.io.UnsupportedEncodingException;
import java.util.Hashtable;

public class GetTrackData extends BaseCommandCell {


    public BasicReaderListeners.GetTrackDataListener getTrackDataListener = null;
    public BasicReaderListeners.GetTrackDataPlainListener getTrackDataPlainListener = null;
    public BasicReaderListeners.GetTrackDataCipherListener getTrackDataCipherListener = null;
    public BasicReaderListeners.GetTrackDataCipherRandomCodeListener getTrackDataCipherRandomCodeListener;
    public boolean needEncTrack = false;//为 true 时读取密文轨道，并回调 getTrackDataCipherListener 和 getTrackDataCipherRandomCodeListener
    public MPosTrackParameter mPosTrackParameter = null;//读取轨道时的参数（随机数、轨道密钥索引）

    public GetTrackData() {
        super("FF8A");
        this.ucP1 = (byte) 0x04;
    }

    @Override
    public byte[] toBytes() {

        // ucP2 1 asks for encrypted tracks and 0 for plain ones. The flag is read again in
        // processResponseData, so changing it between sending and receiving would parse the reply
        // with the wrong tag set.
        if(this.needEncTrack)
        {
            this.ucP2 = (byte) 0x01;
        }else
        {
            this.ucP2 = (byte) 0x00;
        }
        this.map.put("FF1C","01");
        // An empty random array is treated like null, so FF40 is sent only when there is at least
        // one byte.
        if (mPosTrackParameter.getRandom() != null && mPosTrackParameter.getRandom().length > 0){
            this.map.put("FF40",StringUtil.byte2HexStr(mPosTrackParameter.getRandom())) ;
        }
        if (mPosTrackParameter.getTrackKeyIndex() != null){
            // The key index is sent as a single byte, e.g. index 3 becomes the hex value 03.
            this.map.put("FF44",StringUtil.byte2HexStr(new byte[]{mPosTrackParameter.getTrackKeyIndex().byteValue()}));
        }

        return super.toBytes();
    }

    @Override
    protected void processResponseData() {

        Hashtable<String, BERTLV> tlvMap = this.parseRespDataToMap();
        String cardExpDate = null;//卡有效期
        String track1 = null;
        String track2 = null;
        String track3 = null;
        String trackRandom = null;
        if (this.needEncTrack == true)//密文
        {
            BERTLV cardExpDateTLV = tlvMap.get("5F24");
            BERTLV track1TLV = tlvMap.get("FF23");
            BERTLV track2TLV = tlvMap.get("FF24");
            BERTLV track3TLV = tlvMap.get("FF25");
            BERTLV trackRandomTLV = tlvMap.get("FF40");

            if(cardExpDateTLV != null) {
                try {
                    cardExpDate = new String(cardExpDateTLV.getValueBytes(), "US-ASCII");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
            if(track1TLV != null) {
                track1 = StringUtil.byte2HexStr(track1TLV.getValueBytes());
            }
            if(track2TLV != null) {
                track2 = StringUtil.byte2HexStr(track2TLV.getValueBytes());
            }
            if(track3TLV != null) {
                track3 = StringUtil.byte2HexStr(track3TLV.getValueBytes());
            }
            // A missing random becomes "" rather than null, unlike the track fields, which stay
            // null when their tag is absent.
            if(trackRandomTLV != null){
                trackRandom = StringUtil.byte2HexStr(trackRandomTLV.getValueBytes());
            }else{
                trackRandom = "";
            }

            if (this.getTrackDataCipherListener != null) {
                this.getTrackDataCipherListener.onGetTrackDataCipherSucc(track1, track2, track3, cardExpDate);
            }
            if (this.getTrackDataCipherRandomCodeListener != null) {
                this.getTrackDataCipherRandomCodeListener.onGetTrackDataCipherSucc(track1, track2, track3, cardExpDate,trackRandom);
            }

        } else {
            // In plain mode no random is read and neither cipher listener is called.
            try {
                BERTLV cardExpDateTLV = tlvMap.get("5F24");
                if(cardExpDateTLV != null) {
                    cardExpDate = new String(cardExpDateTLV.getValueBytes(), "US-ASCII");
                }
                BERTLV track1TLV = tlvMap.get("FF0B");
                if(track1TLV != null) {
                    track1 = new String(track1TLV.getValueBytes(), "US-ASCII");
                }
                BERTLV track2TLV = tlvMap.get("FF0C");
                if(track2TLV != null) {
                    track2 = new String(track2TLV.getValueBytes(), "US-ASCII");
                }
                BERTLV track3TLV = tlvMap.get("FF0D");
                if(track3TLV != null) {
                    track3 = new String(track3TLV.getValueBytes(), "US-ASCII");
                }

            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }

        // These two callbacks fire in both modes; with needEncTrack true, track1 to track3 hold
        // hex ciphertext while cardExpDate is still the ASCII date.
        if (this.getTrackDataPlainListener != null) {
            this.getTrackDataPlainListener.onGetTrackDataPlainSucc(track1, track2, track3);
        }

        if (this.getTrackDataListener != null) {
            MposTrackData trackData = new MposTrackData();
            trackData.setTrack1(track1);
            trackData.setTrack2(track2);
            trackData.setTrack3(track3);
            trackData.setCardExpireDate(cardExpDate);

            this.getTrackDataListener.onGetTrackDataSucc(trackData);
        }
    }
}
