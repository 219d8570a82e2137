package com.caldemex.mposlib.a;

/**
 * The paying user: the caller sets its agent number and user id before starting the SDK; the
 * server's member query fills in the rest.
 */
public enum UserInfo {
    INSTANCE;

    /**
     * Public so the caller writes these directly; the other fields change only through their
     * setters.
     */
    public String agentNo;
    public String userId;
    private String phoneNo;
    private String idCardNo;
    private String payerName;
    private String quickMode;

    public void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }

    public void setIdCardNo(String idCardNo) {
        this.idCardNo = idCardNo;
    }

    public void setPayerName(String payerName) {
        this.payerName = payerName;
    }

    public void setQuickMode(String quickMode) {
        this.quickMode = quickMode;
    }
}
