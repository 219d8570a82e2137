package com.caldemex.mposlib.netservice.request;

/**
 * Asks for an order's status and details.
 */
public class MPQueryOrderDetailRequest extends MPBaseRequest {
    /**
     * The order number from the payment; no other field identifies the order.
     */
    private String orderNum;

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }
}
