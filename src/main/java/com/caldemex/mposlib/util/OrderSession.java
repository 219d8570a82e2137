package com.caldemex.mposlib.util;

/**
 * The payment in progress and the SDK's cache file.
 */
public enum OrderSession {
    INSTANCE;

    public PreferencesUtil preferencesUtil;
    private final Order order = new Order();

    public Order getOrder() {
        return order;
    }

    /** The order the caller pays. */
    public static class Order {
        private String amount;

        public String getAmount() {
            return amount;
        }
    }
}
