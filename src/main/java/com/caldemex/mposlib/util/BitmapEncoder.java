package com.caldemex.mposlib.util;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

/**
 * Images to bytes for uploads and Intents.
 */
public final class BitmapEncoder {
    private BitmapEncoder() {
    }

    /** PNG for an image with transparency, which JPEG would turn black, else JPEG. */
    public static byte[] encodeBitmap(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(bitmap.hasAlpha() ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 90, out);
        return out.toByteArray();
    }
}
