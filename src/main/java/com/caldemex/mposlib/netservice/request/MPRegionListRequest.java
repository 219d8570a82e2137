package com.caldemex.mposlib.netservice.request;

/**
 * Asks for the regions within a region ("0" for the provinces).
 */
public class MPRegionListRequest extends MPBaseRequest {
    /**
     * "0" asks for the provinces; otherwise it is a province's or a city's id.
     */
    private final String parentId;

    public MPRegionListRequest(String parentId) {
        this.parentId = parentId;
    }
}
