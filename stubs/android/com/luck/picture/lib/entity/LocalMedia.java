// Replaces com.luck.picture.lib.entity.LocalMedia (PictureSelector 2.x, served only by JitPack).
// Only what the app calls: isCut, isCompressed, getCutPath, getCompressPath, getPath.
package com.luck.picture.lib.entity;

/**
 * One picked picture. This stand-in neither crops nor compresses, so callers always end up at
 * getPath(), a readable file.
 */
public class LocalMedia {
    private final String path;

    public LocalMedia(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    /**
     * Fixed false; the library's LocalMedia returns whatever setCut stored.
     */
    public boolean isCut() {
        return false;
    }

    public boolean isCompressed() {
        return false;
    }

    public String getCutPath() {
        return null;
    }

    public String getCompressPath() {
        return null;
    }
}
