package com.caldemex.mposlib.netservice.request;

/**
 * Asks for what the voucher of a paid order shows.
 */
public class MPSignInfoQueryRequest extends MPBaseRequest {
    /**
     * The number of the paid order whose voucher is asked for.
     */
    private String orderNum;

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }
}
