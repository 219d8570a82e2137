// Stand-in for the Tencent OCR SDK (com.tencent.ocr.sdk), whose recognition service can't be
// reached: the result callback of one recognition.
package com.tencent.ocr.sdk.common;

public interface ISDKKitResultListener {
    void onProcessSucceed(String response, String srcBase64Image, String requestId);

    void onProcessFailed(String errorCode, String message, String requestId);
}
