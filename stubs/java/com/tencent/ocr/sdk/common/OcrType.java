// Stand-in for the Tencent Cloud OCR SDK (com.tencent.ocr.sdk), see OcrSDKKit: the kinds of card
// it reads, each with the fields it answers.
package com.tencent.ocr.sdk.common;

public enum OcrType {
    IDCardOCR_FRONT("Name", "Sex", "Nation", "Birth", "Address", "IdNum"),
    IDCardOCR_BACK("Authority", "ValidDate"),
    BankCardOCR("CardNo", "BankInfo", "ValidDate", "CardType", "CardName");

    /** The printed fields a card of this kind carries, named as the answer names them. */
    final String[] fields;

    OcrType(String... fields) {
        this.fields = fields;
    }
}
