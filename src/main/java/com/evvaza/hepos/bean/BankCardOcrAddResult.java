/*
 * Holds one bank card recognition result as a mutable bean whose public fields are each paired
 * with a plain getter and setter. Nothing is validated, converted or copied, so values come out
 * exactly as they were stored, whether through a field or an accessor.
 */
package com.evvaza.hepos.bean;

import java.util.List;

public class BankCardOcrAddResult {
    /**
     * The text fields start as empty strings, so reading one before it is set gives "" rather than
     * null.
     */
    public String BankInfo = "";
    public String ValidDate = "";
    public String CardNo = "";
    public String CardType = "";
    public String CardName = "";
    /**
     * Unlike the text fields above, the two image fields start as null, so callers must check for
     * null before using them.
     */
    public String BorderCutImage = null;
    public String CardNoImage = null;
    /**
     * Stays null until set; no empty list is created by default.
     */
    public List<Integer> WarningCode;

    public String imageUrl = "";

    public String getBankInfo() {
        return BankInfo;
    }

    public void setBankInfo(String bankInfo) {
        BankInfo = bankInfo;
    }

    public String getValidDate() {
        return ValidDate;
    }

    public void setValidDate(String validDate) {
        ValidDate = validDate;
    }

    public String getCardNo() {
        return CardNo;
    }

    public void setCardNo(String cardNo) {
        CardNo = cardNo;
    }

    public String getCardType() {
        return CardType;
    }

    public void setCardType(String cardType) {
        CardType = cardType;
    }

    public String getCardName() {
        return CardName;
    }

    public void setCardName(String cardName) {
        CardName = cardName;
    }

    public String getBorderCutImage() {
        return BorderCutImage;
    }

    public void setBorderCutImage(String borderCutImage) {
        BorderCutImage = borderCutImage;
    }

    public String getCardNoImage() {
        return CardNoImage;
    }

    public void setCardNoImage(String cardNoImage) {
        CardNoImage = cardNoImage;
    }

    /**
     * Returns the stored list itself, so changes made through it alter this object.
     */
    public List<Integer> getWarningCode() {
        return WarningCode;
    }

    public void setWarningCode(List<Integer> warningCode) {
        WarningCode = warningCode;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
