package com.caldemex.mposlib.netservice.response;

/**
 * A business scope: its code and name.
 */
public class MPCategoryModel {
    private String code;
    private String name;

    /**
     * The scope's code; toString gives the name instead.
     */
    public String getCode() {
        return code;
    }

    /** The name, as a list shows the item. */
    @Override
    public String toString() {
        return name;
    }
}
