/*
 * Lists three card-entry modes, each with a two-digit flag string ("02", "03", "04") and a Chinese
 * description, both fixed at construction and exposed through getters only.
 */
package com.caldemex.mposlib.pos.common.model.enumm;

/**
 * 刷卡类型
 */
public enum MPSwingCardType {
    SWING_CARD("02", "刷卡"),
    IC_INPUT("03", "IC卡插卡"),
    IC_NCCARD("04", "IC卡非接");

    private String describe;
    private String flag;

    private MPSwingCardType(String flag, String describe) {
        this.flag = flag;
        this.describe = describe;
    }

    public final String getDescribe() {
        return describe;
    }

    public final String getFlag() {
        return flag;
    }
}
