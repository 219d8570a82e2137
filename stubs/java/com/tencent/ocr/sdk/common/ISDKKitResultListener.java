// Stand-in for the Tencent Cloud OCR SDK (com.tencent.ocr.sdk), see OcrSDKKit: the result of one
// reading, on the main thread.
package com.tencent.ocr.sdk.common;

public interface ISDKKitResultListener {
    /** response: the card's fields as JSON; srcBase64Image: the picture read, a Base64 JPEG. */
    void onProcessSucceed(String response, String srcBase64Image, String requestId);

    void onProcessFailed(String errorCode, String message, String requestId);
}
