package com.caldemex.mposlib.pos.common.model;

/**
 * The order the server made for a payment: its number and amount.
 */
public class MPOrderModel {
    private final String orderId;
    /**
     * The amount is text as the server formatted it; both fields are fixed at construction.
     */
    private final String orderAmount;

    public MPOrderModel(String orderId, String orderAmount) {
        this.orderId = orderId;
        this.orderAmount = orderAmount;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getOrderAmount() {
        return orderAmount;
    }
}
