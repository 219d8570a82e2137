package com.norlemex.cnepayinterfacelib;

/**
 * Parameters for startWaitingCard. Note the field comments: supportPayType takes the channel
 * constants and channelType takes the SWIPE_ constants, the reverse of what the names suggest.
 */
public class SwipeCardBean {
    // 开始刷卡，或者查询余额的标志
    public static final int SWIPE_DEAL = 1;          //开始交易
    public static final int SWIPE_BALANCE = 2;       //查询余额

    // 刷卡渠道标志
    public static final int MAGNETIC_IC_CARD = 1;           //磁条卡 与 IC卡
    public static final int RF_CARD = 2;                    //非接触卡
    public static final int MAGNETIC_IC_CARD_RFCARD = 3;    //三合一
    public static final int MAGNETIC_CARD = 4;              //磁条卡
    public static final int IC_CARD = 5;                    //IC卡



    // 0：无限等待，>0 超时时间，单位秒
    public long timeout;
    public String text;
    /*设置渠道类型 具体可见SwipeCardBean.IC_CARD
    1=磁条卡 与 IC卡
    2=非接触卡
    3=三合一
    4=磁条卡
    5=IC卡
    */
    public int supportPayType;

    //刷卡动作 具体可见SwipeCardBean.SWIPE_DEAL
    // 1 = 开始交易 2 = 查询余额
    public int channelType;

    // 金额
    public String amount;


    /**
     * Argument order is text, timeout, supportPayType, channelType, amount; both middle ints are
     * easy to swap.
     */
    public SwipeCardBean(String text, long timeout, int supportPayType, int channelType, String amount) {
        this.text = text;
        this.timeout = timeout;
        this.supportPayType = supportPayType;
        this.channelType = channelType;
        this.amount = amount;
    }
}
