package com.caldemex.mposlib.netservice.constant;

/**
 * The levels of the region picker, in the order of its tabs.
 */
public enum RegionLevel {
    PROVINCE("1"),
    CITY("2"),
    COUNTY("3");

    /**
     * The level as a string: "1" for provinces up to "3" for counties.
     */
    public final String code;

    RegionLevel(String code) {
        this.code = code;
    }
}
