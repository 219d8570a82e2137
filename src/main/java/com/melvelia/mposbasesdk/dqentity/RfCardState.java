/*
 * Extends Status with an integer card type whose values are the constants below.
 */
package com.melvelia.mposbasesdk.dqentity;

/**
 * desc : 表示NFC的状态
 */
public class RfCardState extends Status {
    /**
     * 表示没有交易卡片
     */
    public static final int NONE_CARD = 0x01;
    /**
     * 表示检测到多张卡
     */
    public static final int MULTIPLE_CARDS = 0x02;
    /**
     * 表示检测到是A类指令CPU卡
     */
    public static final int TYPEA_CPU_CARD = 0x03;
    /**
     * 表示检测到是B类指令CPU卡
     */
    public static final int TYPEB_CPU_CARD = 0x04;
    /**
     * 表示检测到是A类指令的内存卡
     */
    public static final int TYPEA_MEMORY_CARD = 0x05;
    /**
     * 表示检测到是B类指令的内存卡
     */
    public static final int TYPEB_MEMORY_CARD = 0x06;
    /**
     * 检测到多张非接卡片
     */
    public static final int MULTIPLE_FELICA_CARD = 0x07;
    /**
     * Holds one of the constants above; the no-argument constructor leaves it 0, which matches
     * none of them.
     */
    private int cardType;

    public RfCardState(){

    }

    public RfCardState(int cardType){
        // The status is Status.OK whatever the card type, so even NONE_CARD reports hasSuccess()
        // as true.
        super(Status.OK);
        this.cardType = cardType;
    }

    /**
     * 获取卡片类型
     */
    public int getCardType(){
        return cardType;
    }

    public void setCardType(int cardType) {
        this.cardType = cardType;
    }
}
