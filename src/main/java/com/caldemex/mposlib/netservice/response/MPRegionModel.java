package com.caldemex.mposlib.netservice.response;

/**
 * A province, city or county, and whether the picker shows it chosen.
 */
public class MPRegionModel {
    private String id;
    private String areaName;
    /**
     * Not sent by the server: it is false after parsing, and the picker sets it to mark the chosen
     * region.
     */
    private boolean select;

    public String getId() {
        return id;
    }

    public String getAreaName() {
        return areaName;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
