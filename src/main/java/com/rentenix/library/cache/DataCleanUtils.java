/*
 * Walks the internal and external cache directories recursively. getCacheSize sums the file
 * lengths and shows the total in a single unit. clearAllCache deletes each directory's contents
 * but keeps the directories themselves.
 */
package com.rentenix.library.cache;

import android.content.Context;

import java.io.File;
import java.text.DecimalFormat;

/**
 * Size and clearing of the app's cache directories (internal and external).
 */
public class DataCleanUtils {

    private DataCleanUtils() {
    }

    /**
     * Total size of the cache directories, e.g. "0KB", "12.5KB", "3.2MB".
     */
    public static String getCacheSize(Context context) throws Exception {
        // getExternalCacheDir may return null when external storage is unavailable, and sizeOf
        // then counts it as 0.
        long size = sizeOf(context.getCacheDir()) + sizeOf(context.getExternalCacheDir());
        // Keeps at most two decimals and drops trailing zeros: 2.50 prints as 2.5 and 3.00 prints
        // as 3.
        DecimalFormat format = new DecimalFormat("0.##");
        double kb = size / 1024.0;
        // Example: 2,621,440 bytes is 2560 KB, which is not below 1024, so it becomes 2.5 and
        // prints as "2.5MB"; an empty cache prints "0KB".
        if (kb < 1024) {
            return format.format(kb) + "KB";
        }
        double mb = kb / 1024;
        if (mb < 1024) {
            return format.format(mb) + "MB";
        }
        return format.format(mb / 1024) + "GB";
    }

    /**
     * Deletes everything inside the cache directories; true when all of it is gone.
     */
    public static boolean clearAllCache(Context context) {
        // Both deletions run before the results are combined, so the external cache is cleared
        // even when the internal one fails.
        boolean internal = deleteContents(context.getCacheDir());
        boolean external = deleteContents(context.getExternalCacheDir());
        return internal && external;
    }

    private static long sizeOf(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        // listFiles returns null on an I/O error, and that subtree then counts as 0.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += sizeOf(child);
            }
        }
        return size;
    }

    private static boolean deleteContents(File dir) {
        if (dir == null || !dir.isDirectory()) {
            // A missing directory has nothing to delete, so it counts as success.
            return true;
        }
        boolean ok = true;
        File[] children = dir.listFiles();
        if (children != null) {
            for (File child : children) {
                if (child.isDirectory()) {
                    // The contents go first because File.delete fails on a directory that is not
                    // empty.
                    ok &= deleteContents(child);
                }
                ok &= child.delete();
            }
        }
        return ok;
    }
}
