// Stand-in for the Tencent OCR SDK (com.tencent.ocr.sdk), whose recognition service can't be
// reached: every recognition fails at once with a message that says so.
package com.tencent.ocr.sdk.common;

import android.content.Context;

public class OcrSDKKit {
    private static final OcrSDKKit INSTANCE = new OcrSDKKit();

    public static OcrSDKKit getInstance() {
        return INSTANCE;
    }

    public void startProcessOcr(Context context, OcrType type, Object uiConfig, ISDKKitResultListener listener) {
        listener.onProcessFailed("-1", "识别服务不可用", "");
    }
}
