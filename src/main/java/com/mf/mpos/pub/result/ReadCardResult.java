/*
 * Holds the outcome of a card read: loadFromMessageRecv takes the result code and TLV block from a
 * MessageRecv and copies each tag into a public field, decoding some as text, some as hex strings
 * and some as numbers. For card type 3 on manufacturer IDs 12 and 23 it also zeroes a nonzero TVR
 * inside the IC data. The other methods derive views from those fields: a success check, a
 * localized card type name, a remapped type code, a PSAM ID from the KSN, and tracks cut to their
 * stated lengths.
 */
package com.mf.mpos.pub.result;

import com.mf.mpos.message.MessageRecv;
import com.mf.mpos.pub.CommEnum;
import com.mf.mpos.pub.Controler;
import com.mf.mpos.pub.EmvTagDef;
import com.mf.mpos.pub.EmvTlvData;
import com.mf.mpos.util.Misc;

import java.util.Locale;

public class ReadCardResult extends CommTLVResult {
    private static final String TAG = "ReadCardResult";
    /**
     * Tag numbers match the one-byte tags in the TLV block; toByte gives the key used for
     * CommTLVResult lookups.
     */
    public enum Tag{
        cardType(1),
        pan(2),
        expData(3),
        serviceCode(4),
        track2Len(5),
        track3Len(6),
        track2(7),
        track3(8),
        randomdata(9),
        plaintlen(10),
        icData(11),
        fallback(12),
        pinLen(13),
        pinblock(14),
        pansn(15),
        ksn(16),
        mac(17),
        macrandom(18),
        encPAN(19),
        trackisplain(20),
        cardname(21),
        fallback_error(22),
        pin_ksn(23),
        ic_ksn(24),
        Max(0xFF);
        byte tag;
        Tag(int i) {
            tag = (byte) i;
        }
        public final byte toByte() {
            return tag;
        }
    }
    /**
     * Not filled from the TLV block; only setAmount changes it.
     */
    private long amount;
    public int cardType;
    public boolean fallback;
    public int fallback_error;
    public String cardname;
    public String pan;
    public String expData;
    public String serviceCode;
    public String track2;
    public int track2Len;
    public String track3;
    public int track3Len;
    public String randomdata;
    public int plaintlen;
    public String icData;
    public int pinLen;
    public String pinblock;
    public String ksn;
    public String pin_ksn;
    public String ic_ksn;
    public String encPAN;
    public String mac;
    public String macrandom;
    public String pansn;
    public boolean trackisplain;
    /**
     * True only for a NOERROR result with card type 1, 2 or 3, which getCartTypeName names swipe,
     * insert and swing; cancel, timeout, error and other codes give false.
     */
    public boolean isSucc(){
        if(commResult == CommEnum.COMMRET.NOERROR
                && (cardType == 1 || cardType == 2 || cardType == 3)
                ){
            return true;
        }
        return false;
    }

    /**
     * 交易金额
     */
    public long getAmount() {
        return amount;
    }

    public void setAmount(long amount) {
        this.amount = amount;
    }

    public String getCartTypeName(){
        // English text only when the locale equals Locale.ENGLISH exactly; a locale such as
        // Locale.US differs and gets the Chinese names. Unknown codes print the number, e.g. 7
        // gives "Card Type:7".
        if(Controler.locale.equals(Locale.ENGLISH)) {
            switch (cardType) {
                case 0:
                    return "Canceled";
                case 1:
                    return "Swipe card";
                case 2:
                    return "Insert card";
                case 3:
                    return "Swing card";
                case 4:
                    return "Force IC";
                case 5:
                    return "Timeout";
                case 6:
                    return "Error";
                default:
                    return String.format("Card Type:%d", cardType);
            }
        }
        else {
            switch (cardType) {
                case 0:
                    return "取消";
                case 1:
                    return "刷卡";
                case 2:
                    return "插卡";
                case 3:
                    return "挥卡";
                case 4:
                    return "强制IC卡";
                case 5:
                    return "超时";
                case 6:
                    return "读卡错误";
                default:
                    return String.format("用卡类型:%d", cardType);
            }
        }
    }

    /**
     * Swaps codes 6 and 8 and passes every other value through, e.g. 6 gives 8, 8 gives 6, 2 stays
     * 2.
     */
    public int getCcardTypeCode(){
        if(cardType == 6){
            return 8;
        }
        else if(cardType == 8) {
            return 6;
        }
        else {
            return cardType;
        }
    }

    public int getFallback_error() {
        return fallback_error;
    }

    /**
     * Takes the last 16 characters of ksn, so a 20-character ksn drops its first 4; a null ksn, or
     * one of 16 characters or fewer, gives an empty string.
     */
    public String getPsamID(){
        String strRet = "";
        if(ksn!=null && ksn.length()>16){
            strRet = ksn.substring(ksn.length() - 16);
        }
        return strRet;
    }

    /**
     * Cuts track2 to track2Len whenever it is longer, whatever trackisplain says; null stays null.
     */
    public String getTrack2_byLen(){
        String strRet = track2;
        if(strRet!=null && strRet.length()>track2Len){
            strRet = strRet.substring(0,track2Len);
        }
        return strRet;
    }
    public String getTrack3_byLen(){
        String strRet = track3;
        if(strRet!=null && strRet.length()>track3Len){
            strRet = strRet.substring(0,track3Len);
        }
        return strRet;
    }

    /**
     * The result code is stored first; every field is then reloaded from the new block, and tags
     * absent from it become null, 0 or false.
     */
    public void loadFromMessageRecv(MessageRecv recv){
        commResult = recv.getCommRet();
        loadFromRecv(recv);
        cardType = GetInt(Tag.cardType);
        pan = GetString(Tag.pan);
        expData = GetString(Tag.expData);
        serviceCode = GetString(Tag.serviceCode);
        track2Len = GetInt(Tag.track2Len);
        track3Len = GetInt(Tag.track3Len);
        // Hex-string fields call hex2asc with twice the byte count as the output length.
        track2 = GetStringHex2Asc(Tag.track2);
        track3 = GetStringHex2Asc(Tag.track3);
        randomdata = GetString(Tag.randomdata);
        plaintlen = GetInt(Tag.plaintlen);
        icData = GetStringHex2Asc(Tag.icData);


        //挥卡时对特定厂商设备,若TVR不为0则在IC卡数据中将其清零
        if(cardType == 3){
            if(Controler.s_nManufacturerID == 12 || Controler.s_nManufacturerID == 23) {
                // ic is the map's own array, so writing into it changes the bytes that later
                // GetBytes calls return for icData.
                byte[] ic = GetBytes(Tag.icData.toByte());
                int nLeft = ic == null ? 0 : ic.length;
                int nPos = 0;
                while (nLeft > 0) {
                    EmvTlvData emvTlvData = new EmvTlvData();
                    // Each step parses a tag, then a length field; nLenTag and nLenData are the
                    // bytes each consumed, and a negative count ends the scan.
                    int nLenTag = Misc.tlvParseTag(emvTlvData, ic, nPos);
                    if (nLenTag < 0) {
                        break;
                    }

                    int nPosTagData = nPos + nLenTag;

                    int nLenData = Misc.tlvParseData(emvTlvData, ic, nPosTagData);
                    if (nLenData < 0) {
                        break;
                    }
                    // nPos now points at the value bytes, which the TVR write targets and the step
                    // at the loop's end skips over.
                    nPos = nPosTagData + nLenData;
                    //查找95 TVR
                    if (emvTlvData.isTag(EmvTagDef.EMV_TAG_95_TM_TVR)) {
                        byte[] tvr_0 = new byte[emvTlvData.dataLen];
                        // Only a TVR holding a nonzero byte is overwritten with zeros and icData
                        // rebuilt; the scan stops at the first TVR tag either way.
                        if (Misc.memcmp(emvTlvData.data, tvr_0, tvr_0.length) != 0) {
                            Misc.memcpy(ic, nPos, tvr_0, 0, tvr_0.length);
                            icData = Misc.hex2asc(ic, ic.length * 2, 0);
                        }
                        break;
                    }
                    nPos += emvTlvData.dataLen;
                }
            }
        }
        pansn = GetStringHex2Asc(Tag.pansn);
        fallback = GetBoolean(Tag.fallback);
        pinLen = GetInt(Tag.pinLen);
        pinblock = GetStringHex2Asc(Tag.pinblock);
        ksn = GetString(Tag.ksn);
        mac = GetString(Tag.mac);
        macrandom = GetString(Tag.macrandom);
        trackisplain = GetBoolean(Tag.trackisplain); //是否明文
        cardname = GetString(Tag.cardname);
        encPAN = GetStringHex2Asc(Tag.encPAN);
        fallback_error = GetInt(Tag.fallback_error);
        ic_ksn = GetStringHex2Asc(Tag.ic_ksn);
        pin_ksn = GetStringHex2Asc(Tag.pin_ksn);

        // Plain tracks are cut to their stated lengths, e.g. a 40-character track2 with track2Len
        // 37 keeps its first 37; non-plain tracks stay whole.
        if(trackisplain) {
            if (track2 != null && track2.length() > track2Len)
                track2 = track2.substring(0, track2Len);
            if (track3 != null && track3.length() > track3Len)
                track3 = track3.substring(0, track3Len);
        }

    }
    @Override
    public String toString() {
        return toString(this);
    }

    /**
     * Chinese-labelled dump of selected fields, one per line; amount, ksn, mac, encPAN and several
     * other fields are left out.
     */
    public static String toString(ReadCardResult readCardResult){
        String strRet;
        strRet = "通讯结果:" + readCardResult.commResult.toDisplayName() + "\n";
        strRet += "用卡类型:" + readCardResult.cardType + "\n";
        strRet += "用卡类型说明:" + readCardResult.getCartTypeName() + "\n";
        strRet += "是否FallBack:" + (readCardResult.fallback ? "是" : "否") + "\n";
        strRet += "主账号:" + readCardResult.pan + "\n";
        strRet += "卡有效期:" + readCardResult.expData + "\n";
        strRet += "服务代码:" + readCardResult.serviceCode + "\n";
        strRet += "二磁道长度:" + readCardResult.track2Len + "\n";
        strRet += "磁道二信息:" + readCardResult.track2 + "\n";
        strRet += "三磁道长度:" + readCardResult.track3Len + "\n";
        strRet += "磁道三信息:" + readCardResult.track3 + "\n";
        strRet += "数据随机数:" + readCardResult.randomdata + "\n";
        strRet += "卡片序列号:" + readCardResult.pansn + "\n";

        strRet += "IC卡数据:" + readCardResult.icData + "\n";
        strRet += "PIN长度:" + readCardResult.pinLen + "\n";
        strRet += "PIN密文:" + readCardResult.pinblock + "\n";
        return strRet;
    }
}
