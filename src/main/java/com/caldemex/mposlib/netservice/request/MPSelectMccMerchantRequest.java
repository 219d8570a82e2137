package com.caldemex.mposlib.netservice.request;

/**
 * Asks for the merchants of a category.
 */
public class MPSelectMccMerchantRequest extends MPBaseRequest {
    /**
     * A category's code, as MPSelectMccCategoryItem.getMcc returns it.
     */
    private final String mcc;

    public MPSelectMccMerchantRequest(String mcc) {
        this.mcc = mcc;
    }
}
