package com.caldemex.mposlib.netservice.response;

/**
 * A merchant category: its code and name.
 */
public class MPSelectMccCategoryItem {
    private String mcc;
    private String name;

    /**
     * The category code to pass to MPSelectMccMerchantRequest; toString gives the name.
     */
    public String getMcc() {
        return mcc;
    }

    public String getName() {
        return name;
    }

    /** The name, as a list shows the item. */
    @Override
    public String toString() {
        return name;
    }
}
