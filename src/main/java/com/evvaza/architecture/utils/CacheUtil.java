/*
 * Walks the internal and external cache directories recursively, either summing file lengths into
 * a readable size or deleting what they contain. Both public methods cover both directories, and a
 * missing external directory counts as empty.
 */
package com.evvaza.architecture.utils;

import android.content.Context;

import java.io.File;
import java.util.Locale;

/**
 * Size and clearing of the app's cache directories.
 */
public final class CacheUtil {
    private CacheUtil() {
    }

    public static String getCacheSize(Context context) {
        double size = size(context.getCacheDir()) + size(context.getExternalCacheDir());
        String[] units = {"B", "KB", "MB", "GB"};
        int unit = 0;
        // Divides by 1024 until the size drops below 1024 or the unit reaches GB, so 1,572,864
        // bytes becomes 1536 KB and then "1.5MB".
        while (size >= 1024 && unit < units.length - 1) {
            size /= 1024;
            unit++;
        }
        // Bytes print as a whole number, such as "512B"; larger units keep one decimal in US
        // format.
        return unit == 0 ? (long) size + units[0] : String.format(Locale.US, "%.1f%s", size, units[unit]);
    }

    public static void cleanAllCache(Context context) {
        clear(context.getCacheDir());
        clear(context.getExternalCacheDir());
    }

    private static long size(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        File[] children = file.listFiles();
        // listFiles returns null for a plain file, so the file's own length is counted.
        if (children == null) {
            return file.length();
        }
        long total = 0;
        for (File child : children) {
            total += size(child);
        }
        return total;
    }

    private static void clear(File dir) {
        File[] children = dir == null ? null : dir.listFiles();
        if (children != null) {
            for (File child : children) {
                clear(child);
                // Each child is emptied first, so that directories can be deleted; the two cache
                // roots themselves are kept.
                child.delete();
            }
        }
    }
}
