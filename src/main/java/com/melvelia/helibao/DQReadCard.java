/*
 * Holds the values of one card read as plain mutable state: each private field has a public getter
 * and setter, and no method checks, converts or combines values. Every field is a String except
 * the IC flag, so track lengths, dates and codes stay as text exactly as the caller set them.
 * Field names follow those of NpReadCardInfo, which keeps the track lengths as int and also
 * carries a2.
 */
package com.melvelia.helibao;

public class DQReadCard {
    /**
     * All twenty fields start as null and stay null until their setter runs, so a caller reading a
     * partly filled object must expect null from any getter.
     */
    private String
            appVerNum,
            cardType,
            deviceType,
            expiryDate,
            handBrushWay,
            hardwareNum,
            icdata,
            ksn,
            pan,
            panSeqNo,
            randomFac,
            termSeqNum,
            track1,
            track1length,
            track2,
            track2length,
            track3,
            track3length,
            trackData59,
            trackRandom;

    /**
     * Defaults to false, so an object whose setIC was never called reads as not IC rather than
     * unknown.
     */
    private boolean isIC;

    public String getAppVerNum() {
        return appVerNum;
    }

    public String getCardType() {
        return cardType;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    public String getHandBrushWay() {
        return handBrushWay;
    }

    public String getHardwareNum() {
        return hardwareNum;
    }

    public String getIcdata() {
        return icdata;
    }

    public String getKsn() {
        return ksn;
    }

    public String getPan() {
        return pan;
    }

    public String getPanSeqNo() {
        return panSeqNo;
    }

    public String getRandomFac() {
        return randomFac;
    }

    public String getTermSeqNum() {
        return termSeqNum;
    }

    public String getTrack1() {
        return track1;
    }

    /**
     * Returns the length as text, so a caller needing a number must parse it, and Integer.parseInt
     * would throw on a null or non-numeric value.
     */
    public String getTrack1length() {
        return track1length;
    }

    public String getTrack2() {
        return track2;
    }

    public String getTrack2length() {
        return track2length;
    }

    public String getTrack3() {
        return track3;
    }

    public String getTrack3length() {
        return track3length;
    }

    public String getTrackData59() {
        return trackData59;
    }

    public String getTrackRandom() {
        return trackRandom;
    }

    public boolean isIC() {
        return isIC;
    }

    public void setAppVerNum(String appVerNum) {
        this.appVerNum = appVerNum;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public void setExpiryDate(String expiryDate) {
        this.expiryDate = expiryDate;
    }

    public void setHandBrushWay(String handBrushWay) {
        this.handBrushWay = handBrushWay;
    }

    public void setHardwareNum(String hardwareNum) {
        this.hardwareNum = hardwareNum;
    }

    /**
     * The parameter is named IC, unlike the field, so the assignment needs no this qualifier.
     */
    public void setIC(boolean IC) {
        isIC = IC;
    }

    public void setIcdata(String icdata) {
        this.icdata = icdata;
    }

    public void setKsn(String ksn) {
        this.ksn = ksn;
    }

    /**
     * Accepts any string, including null or empty, with no format or length check.
     */
    public void setPan(String pan) {
        this.pan = pan;
    }

    public void setPanSeqNo(String panSeqNo) {
        this.panSeqNo = panSeqNo;
    }

    public void setRandomFac(String randomFac) {
        this.randomFac = randomFac;
    }

    public void setTermSeqNum(String termSeqNum) {
        this.termSeqNum = termSeqNum;
    }

    public void setTrack1(String track1) {
        this.track1 = track1;
    }

    /**
     * Stores the length unchecked, and nothing ties it to the length of the track1 string, so
     * keeping the two consistent is up to the caller.
     */
    public void setTrack1length(String track1length) {
        this.track1length = track1length;
    }

    public void setTrack2(String track2) {
        this.track2 = track2;
    }

    public void setTrack2length(String track2length) {
        this.track2length = track2length;
    }

    public void setTrack3(String track3) {
        this.track3 = track3;
    }

    public void setTrack3length(String track3length) {
        this.track3length = track3length;
    }

    public void setTrackData59(String trackData59) {
        this.trackData59 = trackData59;
    }

    public void setTrackRandom(String trackRandom) {
        this.trackRandom = trackRandom;
    }
}
