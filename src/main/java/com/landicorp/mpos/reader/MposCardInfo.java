/*
 * Holds one card-read result as plain mutable fields, each with its own getter and setter. The
 * fields cover the card number, expiry, key serial, encrypted tracks with three track lengths, IC
 * data, PIN block and card type. Nothing is validated or derived. Unset strings read as null,
 * lengths as 0 and isIC as false.
 */
package com.landicorp.mpos.reader;

public class MposCardInfo {

    /**
     * Kept separate from cardHolderName below. Each is stored and returned on its own, and nothing
     * copies one into the other.
     */
    private String holderName;
    private String ksn;
    private String pan;
    private String expiryData;
    private String cardHolderName;
    private String cardType;
    private String cardMac;
    private String encTracks;
    /**
     * The three track lengths are plain ints with no link to encTracks. Nothing here checks that
     * they match its content.
     */
    private int track1L;
    private int track2L;
    private int track3L;
    private String trackRandom;
    private String icData;
    private String pinBlock;
    private boolean isIC;
    private String handBrushWay;

    public String getHolderName() {
        return holderName;
    }

    public void setHolderName(String holderName) {
        this.holderName = holderName;
    }

    /**
     * Accessor names keep the field's lower-case first letter (getksn, setencTracks and so on), so
     * callers must use them exactly as spelled.
     */
    public String getksn() {
        return ksn;
    }

    public void setksn(String ksn) {
        this.ksn = ksn;
    }

    public String getencTracks() {
        return encTracks;
    }

    public void setencTracks(String encTracks) {
        this.encTracks = encTracks;
    }

    public int gettrack1L() {
        return track1L;
    }

    public void settrack1L(int track1l) {
        this.track1L = track1l;
    }
    public int gettrack2L() {
        return track2L;
    }
    public void settrack2L(int track2l) {
        this.track2L = track2l;
    }
    public int gettrack3L() {
        return track3L;
    }
    public void settrack3L(int track3l) {
        this.track3L = track3l;
    }

    public String gettrackRandom() {
        return trackRandom;
    }

    public void settrackRandom(String trackRandom) {
        this.trackRandom = trackRandom;
    }

    public String getpan() {
        return pan;
    }

    public void setpan(String pan) {
        this.pan = pan;
    }

    public String getexpiryData() {
        return expiryData;
    }

    public void setexpiryData(String expiryData) {
        this.expiryData = expiryData;
    }

    public String getcardHolderName() {
        return cardHolderName;
    }

    public void setcardHolderName(String cardHolderName) {
        this.cardHolderName = cardHolderName;
    }

    public String getcardType() {
        return cardType;
    }

    public void setcardType(String cardType) {
        this.cardType = cardType;
    }

    public String getcardMac() {
        return cardMac;
    }

    /**
     * The parameter is named carMac, but its value is stored in cardMac.
     */
    public void setcardMac(String carMac) {
        this.cardMac = carMac;
    }

    public String geticData() {
        return icData;
    }

    public void seticData(String icData) {
        this.icData = icData;
    }

    /**
     * Returns the primitive flag, which stays false until setisIC(true) is called.
     */
    public boolean getisIC() {
        return isIC;
    }

    public void setisIC(boolean isIC) {
        this.isIC = isIC;
    }

    public String getpinBlock() {
        return pinBlock;
    }

    public void setpinBlock(String pinBlock) {
        this.pinBlock = pinBlock;
    }

    public String gethandBrushWay() {
        return handBrushWay;
    }

    public void sethandBrushWay(String handBrushWay) {
        this.handBrushWay = handBrushWay;
    }


}
