package com.landicorp.mpos.commonClass;

/**
 * Magnetic-stripe tracks read from the card, with the card's expiry date.
 */
public class MposTrackData {

    /**
     * Each field stays null until its setter is called.
     */
    private String track1;
    private String track2;
    private String track3;
    /**
     * The expiry date is kept as the String it was set to, and no format is checked here.
     */
    private String cardExpireDate;

    public String getTrack1() {
        return track1;
    }

    public void setTrack1(String track1) {
        this.track1 = track1;
    }

    public String getTrack2() {
        return track2;
    }

    public void setTrack2(String track2) {
        this.track2 = track2;
    }

    public String getTrack3() {
        return track3;
    }

    public void setTrack3(String track3) {
        this.track3 = track3;
    }

    public String getCardExpireDate() {
        return cardExpireDate;
    }

    public void setCardExpireDate(String cardExpireDate) {
        this.cardExpireDate = cardExpireDate;
    }
}
