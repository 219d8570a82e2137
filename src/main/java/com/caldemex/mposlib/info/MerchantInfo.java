package com.caldemex.mposlib.info;

/**
 * The merchant category of the payment (given by the caller or chosen in the SDK) and the
 * merchant's category type from the server.
 */
public enum MerchantInfo {
    INSTANCE;

    private String selectedMcc;
    private String selectedName;
    private String agentMccType;

    public String getSelectedMcc() {
        return selectedMcc;
    }

    public void setSelectedMcc(String selectedMcc) {
        this.selectedMcc = selectedMcc;
    }

    public void setSelectedName(String selectedName) {
        this.selectedName = selectedName;
    }

    public void setAgentMccType(String agentMccType) {
        this.agentMccType = agentMccType;
    }
}
