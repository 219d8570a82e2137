package com.caldemex.mposlib.api;

/**
 * What the caller gets with a payment refused for a card not yet bound: whose payment it was and
 * the masked card.
 */
public class MPExpandFailResultModel implements IProguardControl {
    /**
     * Nothing here checks or fills these fields, so any of them may be null and the caller must
     * test each one.
     */
    private String agentNo;
    private String userId;
    private String agentOrderId;
    private String cardNo;

    public String getAgentNo() {
        return agentNo;
    }

    public void setAgentNo(String agentNo) {
        this.agentNo = agentNo;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getAgentOrderId() {
        return agentOrderId;
    }

    public void setAgentOrderId(String agentOrderId) {
        this.agentOrderId = agentOrderId;
    }

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }
}
