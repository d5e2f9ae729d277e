/*
 * The constructor wraps whatever background the layout set into a RippleDrawable, keeping it as
 * the drawn content, so a touch draws a ripple on top of it.
 */
package com.rentenix.library.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RippleDrawable;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * Clickable RelativeLayout that shows a ripple over its background when touched.
 */
public class RippleView extends RelativeLayout {
    /**
     * ARGB black at alpha 0x33, about 20 percent opacity.
     */
    private static final int RIPPLE_COLOR = 0x33000000;

    public RippleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Drawable background = getBackground();
        // Without a background the ripple needs a mask to know its bounds.
        Drawable mask = background == null ? new ColorDrawable(Color.WHITE) : null;
        setBackground(new RippleDrawable(ColorStateList.valueOf(RIPPLE_COLOR), background, mask));
        // The ripple follows the pressed state, which a view only takes on when it is clickable.
        setClickable(true);
    }
}
