package com.caldemex.mposlib.netservice.response;

/**
 * What the voucher of a payment prints: the masked card, the reference number, the amount and its
 * currency, and the bank's message.
 */
public class PrintModelReponse {
    /**
     * Already masked by the server; printed as it is.
     */
    private String cardNo;
    private String referNo;
    private String amount;
    /**
     * The currency of the amount, printed next to it.
     */
    private String moneryType;
    private String retMsg;

    public String getCardNo() {
        return cardNo;
    }

    public String getReferNo() {
        return referNo;
    }

    public String getAmount() {
        return amount;
    }

    public String getMoneryType() {
        return moneryType;
    }

    public String getRetMsg() {
        return retMsg;
    }
}
