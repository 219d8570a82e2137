// Stand-in for the Tencent Cloud OCR SDK (com.tencent.ocr.sdk), which can't be had here: it reads
// a card from the camera. The stand-in reads cards that carry their printed fields in a QR code,
// as "Field=value" lines named as the answer names them: it answers the first camera frame that
// holds one, with the fields the OcrType reads as JSON and the frame as a Base64 JPEG.
package com.tencent.ocr.sdk.common;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.util.Base64;

import com.google.gson.JsonObject;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.common.HybridBinarizer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class OcrSDKKit implements Camera.PreviewCallback {
    private static final OcrSDKKit INSTANCE = new OcrSDKKit();

    private final MultiFormatReader reader = new MultiFormatReader();
    private Camera camera;
    private OcrType type;
    private ISDKKitResultListener listener;
    private String requestId;

    public static OcrSDKKit getInstance() {
        return INSTANCE;
    }

    /** Reads one card of the type from the camera (uiConfig is not used by the stand-in). */
    public void startProcessOcr(Context context, OcrType type, Object uiConfig, ISDKKitResultListener listener) {
        stop();
        this.type = type;
        this.listener = listener;
        requestId = UUID.randomUUID().toString();
        try {
            camera = Camera.open();
            camera.setPreviewTexture(new SurfaceTexture(0));
            camera.setPreviewCallback(this);
            camera.startPreview();
        } catch (IOException | RuntimeException e) {
            stop();
            listener.onProcessFailed("CAMERA", "相机无法打开", requestId);
        }
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        Camera.Size size = camera.getParameters().getPreviewSize();
        String text;
        try {
            text = reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(new PlanarYUVLuminanceSource(
                    data, size.width, size.height, 0, 0, size.width, size.height, false)))).getText();
        } catch (ReaderException e) {
            return;
        } finally {
            reader.reset();
        }
        stop();
        Map<String, String> printed = new HashMap<>();
        for (String line : text.split("\n")) {
            int equals = line.indexOf('=');
            if (equals > 0) {
                printed.put(line.substring(0, equals).trim(), line.substring(equals + 1).trim());
            }
        }
        JsonObject response = new JsonObject();
        for (String field : type.fields) {
            if (!printed.containsKey(field)) {
                listener.onProcessFailed("CARD", "未识别到卡片的" + field, requestId);
                return;
            }
            response.addProperty(field, printed.get(field));
        }
        // The picture read: the frame's luminance, as a grey JPEG.
        int[] pixels = new int[size.width * size.height];
        for (int i = 0; i < pixels.length; i++) {
            pixels[i] = 0xff000000 | (data[i] & 0xff) * 0x010101;
        }
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        Bitmap.createBitmap(pixels, size.width, size.height, Bitmap.Config.ARGB_8888)
                .compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        listener.onProcessSucceed(response.toString(), Base64.encodeToString(jpeg.toByteArray(), Base64.NO_WRAP), requestId);
    }

    private void stop() {
        if (camera != null) {
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }
}
