package com.caldemex.mposlib.info;

/**
 * The merchant category of the payment (given by the caller or chosen in the SDK) and the
 * merchant's category type from the server.
 */
public enum MerchantInfo {
    /**
     * One instance for the whole process. Values stay until set again.
     */
    INSTANCE;

    private String selectedMcc;
    private String selectedName;
    private String agentMccType;
    private String consumptionId;
    private String subMerchantId;

    public String getSelectedMcc() {
        return selectedMcc;
    }

    public void setSelectedMcc(String selectedMcc) {
        this.selectedMcc = selectedMcc;
    }

    public void setSelectedName(String selectedName) {
        this.selectedName = selectedName;
    }

    /** The merchant the payment is made for, chosen with the category. */
    public void setMerchant(String consumptionId, String subMerchantId) {
        // Always set as a pair. Passing null, null clears the merchant.
        this.consumptionId = consumptionId;
        this.subMerchantId = subMerchantId;
    }

    public String getConsumptionId() {
        return consumptionId;
    }

    public String getSubMerchantId() {
        return subMerchantId;
    }

    public void setAgentMccType(String agentMccType) {
        this.agentMccType = agentMccType;
    }
}
