/*
 * Mutable holder for the settings of one card read: whether fallback is allowed, the timeout, the
 * amount and the trade type. Its plain accessors set and return these values with no checks.
 */
package com.landeto.depend.entity;

public class CardReadEntity {

    private boolean supportFallback;//是否支持插卡降级
    private int timeout;// 交易超时
    /**
     * Amount is kept as a String exactly as set, and no format or range is checked here.
     */
    private String amount; //金额
    private int tradeType;// 交易类型

    public boolean isSupportFallback() {
        return supportFallback;
    }

    public void setSupportFallback(boolean supportFallback) {
        this.supportFallback = supportFallback;
    }

    public int getTimeout() {
        return timeout;
    }

    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public int getTradeType() {
        return tradeType;
    }

    public void setTradeType(int tradeType) {
        this.tradeType = tradeType;
    }
}
