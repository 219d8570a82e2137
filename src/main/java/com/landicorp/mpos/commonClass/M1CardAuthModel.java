/*
 * Describes one authentication request for a sector of an M1 card: which key type to use, the key
 * value as a string, and the sector number.
 */
package com.landicorp.mpos.commonClass;

import com.landicorp.mpos.readerBase.BasicReaderListeners;

public class M1CardAuthModel {

    //密钥类型  口令密钥/A密钥
    private BasicReaderListeners.CryptType cyptType;

    //密钥的值
    private String cardCrypt;

    //扇区号
    private int sectorNo;

    public BasicReaderListeners.CryptType getCyptType() {
        return cyptType;
    }

    public void setCyptType(BasicReaderListeners.CryptType cyptType) {
        this.cyptType = cyptType;
    }

    public String getCardCrypt() {
        return cardCrypt;
    }

    public void setCardCrypt(String cardCrypt) {
        this.cardCrypt = cardCrypt;
    }

    /**
     * Defaults to 0 until set; no range is checked here.
     */
    public int getSectorNo() {
        return sectorNo;
    }

    public void setSectorNo(int sectorNo) {
        this.sectorNo = sectorNo;
    }

}
