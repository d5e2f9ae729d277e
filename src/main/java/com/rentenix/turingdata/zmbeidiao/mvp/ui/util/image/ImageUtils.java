/*
 * Turns Base64 text from a response into a Bitmap.
 */
package com.rentenix.turingdata.zmbeidiao.mvp.ui.util.image;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

/**
 * Image helpers for pictures that arrive inside API responses.
 */
public class ImageUtils {

    /**
     * Decodes a Base64-encoded image (the QR code of a data-source login) into a Bitmap; null when
     * the bytes are not an image.
     */
    public static Bitmap decodeImage(String base64) {
        byte[] bytes = Base64.decode(base64, Base64.DEFAULT);
        // decodeByteArray returns null instead of throwing when the bytes are not a known image
        // format.
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }
}
