package com.caldemex.mposlib.netservice.response;

import java.util.List;

/**
 * An order's status (see OrderStatus), its amount, what the server says about it, and the rows
 * that describe it.
 */
public class MPQueryOrderDetailModel extends MPBaseModel {
    /**
     * Compare with the OrderStatus codes: SUCCESS, DOING or FAILED.
     */
    private String orderStatus;
    /**
     * The amount as text, exactly as the server formats it.
     */
    private String orderAmount;
    private String titleDesc;
    /**
     * Free text from the server about the order.
     */
    private String failMsg;
    /**
     * Gson leaves this null when the server sends no rows, so check it before iterating.
     */
    private List<Item> orderViewList;

    public String getOrderStatus() {
        return orderStatus;
    }

    public String getOrderAmount() {
        return orderAmount;
    }

    public String getTitleDesc() {
        return titleDesc;
    }

    public String getFailMsg() {
        return failMsg;
    }

    public List<Item> getOrderViewList() {
        return orderViewList;
    }

    /** One row: a title and its contents. */
    public static class Item {
        private String title;
        private String contents;

        public String getTitle() {
            return title;
        }

        public String getContents() {
            return contents;
        }
    }
}
