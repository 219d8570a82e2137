/*
 * Carries one payment's outcome from the SDK to the caller: ApiErrorHandler.notifySuccess hands an
 * instance to the caller's MPIConsumeCallback.onSuccess. It is a plain bean of fifteen String
 * fields, each with one getter and one setter, and no logic links them, so the object holds
 * exactly what the code that fills it sets.
 */
package com.caldemex.mposlib.api;

/**
 * The result of a payment, handed to the caller's {@link MPIConsumeCallback}.
 */
public class MPPosResultModel implements IProguardControl {
    /**
     * Every field starts null and stays null until its setter runs; nothing here parses or checks
     * a value, so amounts, times and codes keep the form they were set in.
     */
    private String merchantNo;
    private String transFee;
    private String terminalNo;
    private String bankName;
    private String cardNo;
    private String consumerType;
    private String refNo;
    private String dateTime;
    private String orderAmount;
    private String moneryType;
    /**
     * The same three identifiers that MPExpandFailResultModel carries, so a caller can match a
     * success or a refused-card failure to its own order and user.
     */
    private String agentOrderId;
    private String userId;
    private String agentNo;
    /**
     * The return code and message travel inside the result itself, apart from MPApiError, which
     * only goes with failures.
     */
    private String retCode;
    private String retMsg;

    public String getMerchantNo() {
        return merchantNo;
    }

    public void setMerchantNo(String merchantNo) {
        this.merchantNo = merchantNo;
    }

    public String getTransFee() {
        return transFee;
    }

    public void setTransFee(String transFee) {
        this.transFee = transFee;
    }

    public String getTerminalNo() {
        return terminalNo;
    }

    public void setTerminalNo(String terminalNo) {
        this.terminalNo = terminalNo;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public String getConsumerType() {
        return consumerType;
    }

    public void setConsumerType(String consumerType) {
        this.consumerType = consumerType;
    }

    public String getRefNo() {
        return refNo;
    }

    public void setRefNo(String refNo) {
        this.refNo = refNo;
    }

    public String getDateTime() {
        return dateTime;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    public String getOrderAmount() {
        return orderAmount;
    }

    public void setOrderAmount(String orderAmount) {
        this.orderAmount = orderAmount;
    }

    public String getMoneryType() {
        return moneryType;
    }

    public void setMoneryType(String moneryType) {
        this.moneryType = moneryType;
    }

    public String getAgentOrderId() {
        return agentOrderId;
    }

    public void setAgentOrderId(String agentOrderId) {
        this.agentOrderId = agentOrderId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getAgentNo() {
        return agentNo;
    }

    public void setAgentNo(String agentNo) {
        this.agentNo = agentNo;
    }

    public String getRetCode() {
        return retCode;
    }

    public void setRetCode(String retCode) {
        this.retCode = retCode;
    }

    public String getRetMsg() {
        return retMsg;
    }

    public void setRetMsg(String retMsg) {
        this.retMsg = retMsg;
    }
}
