// Replaces com.luck.picture.lib.config.PictureMimeType (PictureSelector 2.x, served only by
// JitPack). Only what the app calls: ofImage().
package com.luck.picture.lib.config;

/**
 * Kinds of media the picker can be opened for.
 */
public final class PictureMimeType {
    public static final int TYPE_IMAGE = 1;

    public static int ofImage() {
        return TYPE_IMAGE;
    }
}
