package com.caldemex.mposlib.netservice.request;

/**
 * Binds a card to the payer: the card holder's identity and the SMS code sent for the same order
 * number.
 */
public class MPSdkBindCardRequest extends MPBaseRequest {
    /**
     * Set by the caller; the card holder fields sit beside it.
     */
    private String registerFlag;
    private String cardNo;
    private String payerName;
    private String idCardNo;
    private String phoneNo;
    /**
     * The SMS code sent by an MPSdkSendCodeRequest.
     */
    private String validationCode;
    /**
     * Must be the order number that the SMS code was sent for.
     */
    private String orderNum;

    public void setRegisterFlag(String registerFlag) {
        this.registerFlag = registerFlag;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public void setPayerName(String payerName) {
        this.payerName = payerName;
    }

    public void setIdCardNo(String idCardNo) {
        this.idCardNo = idCardNo;
    }

    public void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }

    public void setValidationCode(String validationCode) {
        this.validationCode = validationCode;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }
}
