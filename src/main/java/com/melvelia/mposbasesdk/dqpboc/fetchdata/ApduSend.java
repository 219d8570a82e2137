package com.melvelia.mposbasesdk.dqpboc.fetchdata;

/**
 * Command posted on EventBus for a subscriber to send to the card.
 */
public class ApduSend{
    private String apduData;

    /**
     * @param apduData 要设置的 apduData
     */
    public ApduSend(String apduData) {
        this.apduData = apduData;
    }

    /**
     * @return String 返回 apduData
     */
    public String getApduData() {
	return apduData;
    }

     /**
     * @param apduData 要设置的 apduData
     */
    public void setApduData(String apduData) {
	this.apduData = apduData;
    }   
}
