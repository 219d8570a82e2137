// Stand-in for the Tencent OCR SDK (com.tencent.ocr.sdk), whose recognition service can't be
// reached: the kinds of card the app asks it to read.
package com.tencent.ocr.sdk.common;

public enum OcrType {
    IDCardOCR_FRONT, IDCardOCR_BACK, BankCardOCR
}
