package com.evvaza.hepos.ui.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Saves a bitmap as a JPEG file and tells the gallery about it.
 */
public class ImageUtil {
    /**
     * True when the file dirPath/fileName was written.
     */
    public static boolean saveImageToGallery(Context context, Bitmap bitmap, String dirPath, String fileName) {
        File dir = new File(dirPath);
        // An existing directory is used as it is. Failure to create it gives false before anything
        // is written.
        if (!dir.exists() && !dir.mkdirs()) {
            return false;
        }
        File file = new File(dir, fileName);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // JPEG at quality 90. A file of the same name is overwritten.
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out)) {
                return false;
            }
        } catch (IOException e) {
            return false;
        }
        // The scan is sent only after try-with-resources has closed the stream, so the gallery
        // sees the whole file.
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
        return true;
    }
}
