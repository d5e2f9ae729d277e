/*
 * Renders any Drawable to PNG bytes. A BitmapDrawable's own bitmap is reused; any other drawable
 * is first drawn onto a new canvas.
 */
package com.rentenix.turingdata.zmbeidiao.mvp.ui.util.image;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import java.io.ByteArrayOutputStream;

/**
 * Turns drawables into bytes that fit into an Intent extra.
 */
public class DrawableUtils {

    /**
     * PNG bytes of the drawable; ImageActivity decodes them with BitmapFactory.
     */
    public static byte[] toBytes(Drawable drawable) {
        Bitmap bitmap;
        // A BitmapDrawable whose bitmap is null falls through to the drawing branch.
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            bitmap = ((BitmapDrawable) drawable).getBitmap();
        } else {
            // Drawables without an intrinsic size, such as colour drawables, report -1, so each
            // side is raised to at least 1 pixel. Such a drawable comes out as a 1x1 image.
            int width = Math.max(drawable.getIntrinsicWidth(), 1);
            int height = Math.max(drawable.getIntrinsicHeight(), 1);
            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            drawable.setBounds(0, 0, width, height);
            drawable.draw(canvas);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value 100 has no effect here.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }
}
