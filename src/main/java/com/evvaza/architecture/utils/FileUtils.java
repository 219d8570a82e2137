package com.evvaza.architecture.utils;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public final class FileUtils {
    private FileUtils() {
    }

    /** Writes the bitmap as a JPEG into the app's cache and returns its absolute path (null if none). */
    public static String Bitmap2File(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        // Falls back to the internal cache when external storage is unavailable.
        File dir = Utils.getApp().getExternalCacheDir() != null ? Utils.getApp().getExternalCacheDir() : Utils.getApp().getCacheDir();
        // Two calls in the same millisecond write the same file, and the later one replaces it.
        File file = new File(dir, System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // JPEG quality 90 of 100.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            LogUtil.e("FileUtils", "Bitmap2File: " + e);
            return null;
        }
        return file.getAbsolutePath();
    }
}
