package com.caldemex.mposlib.netservice;

/**
 * Return codes of the SDK's server.
 */
public enum ResponseCode {
    /**
     * The only success code listed here; TRX_DOING means the payment is still pending.
     */
    SUCCESS("0000"),
    /** The payment is still processing. */
    TRX_DOING("0100"),
    /** The card has to be bound to the payer before it pays. */
    CARD_NO_BINDIND("0201");

    /**
     * The four-digit code as the server sends it, compared with retCode.
     */
    public final String code;

    ResponseCode(String code) {
        this.code = code;
    }
}
