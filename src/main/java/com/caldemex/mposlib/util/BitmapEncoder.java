package com.caldemex.mposlib.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;

/**
 * Images to bytes for uploads and Intents.
 */
public final class BitmapEncoder {
    private BitmapEncoder() {
    }

    /**
     * Decodes an image at the smallest power-of-two reduction that still covers the given size;
     * null for no image.
     */
    public static Bitmap decodeScaled(byte[] image, int width, int height) {
        if (image == null) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass reads only the size, so no pixels are allocated.
        options.inJustDecodeBounds = true;
        // If the bytes are not an image, outWidth stays -1, the loop is skipped and the second
        // decode returns null.
        BitmapFactory.decodeByteArray(image, 0, image.length, options);
        options.inSampleSize = 1;
        // Doubles while the next halving still covers both sides; e.g. 4000x3000 for 1000x700
        // gives 4, which is 1000x750.
        while (options.outWidth / (options.inSampleSize * 2) >= width && options.outHeight / (options.inSampleSize * 2) >= height) {
            options.inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeByteArray(image, 0, image.length, options);
    }

    /** PNG for an image with transparency, which JPEG would turn black, else JPEG. */
    public static byte[] encodeBitmap(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // The quality of 90 applies to JPEG; PNG is lossless and ignores it.
        bitmap.compress(bitmap.hasAlpha() ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 90, out);
        return out.toByteArray();
    }
}
