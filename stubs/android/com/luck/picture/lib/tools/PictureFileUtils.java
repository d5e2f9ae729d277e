// Replaces com.luck.picture.lib.tools.PictureFileUtils (PictureSelector 2.x, served only by
// JitPack). Only what the app calls: deleteCacheDirFile(Context).
package com.luck.picture.lib.tools;

import android.content.Context;

import java.io.File;

/**
 * File helpers of the picker.
 */
public class PictureFileUtils {

    /**
     * The folder where picked pictures are copied to.
     */
    public static File getCacheDir(Context context) {
        File base = context.getExternalCacheDir();
        if (base == null) {
            base = context.getCacheDir();
        }
        return new File(base, "PictureSelector");
    }

    /**
     * Deletes the copies of picked pictures.
     */
    public static void deleteCacheDirFile(Context context) {
        File[] files = getCacheDir(context).listFiles();
        if (files != null) {
            for (File file : files) {
                file.delete();
            }
        }
    }
}
