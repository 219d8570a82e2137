package com.caldemex.mposlib.netservice.response;

/**
 * A merchant of a category that a payment can be made for.
 */
public class MPSelectMccMerchantItem {
    private String name;
    private String consumptionId;
    private String subMerchantId;

    public String getName() {
        return name;
    }

    /**
     * consumptionId and subMerchantId identify the merchant for the payment; the name is what the
     * list shows.
     */
    public String getConsumptionId() {
        return consumptionId;
    }

    public String getSubMerchantId() {
        return subMerchantId;
    }

    /** The name, as a list shows the item. */
    @Override
    public String toString() {
        return name;
    }
}
