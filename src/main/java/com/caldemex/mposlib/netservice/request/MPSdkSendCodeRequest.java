package com.caldemex.mposlib.netservice.request;

/**
 * Asks the server to send an SMS code to the phone the card was opened with, to bind the card.
 */
public class MPSdkSendCodeRequest extends MPBaseRequest {
    /**
     * The bind request that carries the SMS code has to reuse this order number.
     */
    private String orderNum;
    private String cardNo;
    private String phoneNo;

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }
}
