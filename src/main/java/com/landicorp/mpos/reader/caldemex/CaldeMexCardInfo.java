/*
 * A record of one card read that uses public fields with no accessors or checks. The swiper
 * listener's onReadCardSuccess receives it whole.
 */
package com.landicorp.mpos.reader.caldemex;

public class CaldeMexCardInfo {
    /**
     * Set to false explicitly. The int fields default to 0 and the strings to null.
     */
    public boolean isIC = false;
    public String a2;
    public String strTrackData59;
    public String strPan;
    public String strPanSeqNo;
    public String expiryDate;
    public int cardType;
    public int handBrushWay;
    public String ksn;
    public String icData;
    public String strTrack1;
    public int track1Length;
    public String strTrack2;
    public int track2Length;
    public String strTrack3;
    public int track3Length;
    public String trackRandomStr;
    public String randomFac;
    public String appVerNum;
    public String termSeqNum;
    public String deviceType;
    public String hardwareNum;

}
